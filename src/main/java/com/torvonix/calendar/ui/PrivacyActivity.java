/*
 * Shows the privacy policy page in a WebView on a toolbar screen themed like the other screens. It
 * also builds an options menu whose claim_free_ads item is shown only when ConsentManager reports
 * a consent status of 3. Menu item clicks go to an ActivityEventHandler.
 */
package com.torvonix.calendar.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;

import appcompat.CompatActivity;

import com.torvonix.calendar.R;
import com.google.android.material.appbar.MaterialToolbar;

import consent.ConsentManager;

import handlers.ActivityEventHandler;

import listeners.PolicyWebClient;

import navigation.NavigationClickListener;

import theme.ThemeColors;

public class PrivacyActivity extends CompatActivity {
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 8));
        toolbar.setBackgroundColor(ThemeColors.getColor(3, PrivacyActivity.this));
        getWindow().setStatusBarColor(ThemeColors.getColor(3, PrivacyActivity.this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            getWindow().setNavigationBarColor(ThemeColors.getColor(3, PrivacyActivity.this));
        }
        webView = findViewById(R.id.webview);
        // Configure WebView client
        webView.setWebViewClient(new PolicyWebClient());

        webView.loadUrl("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing");

        toolbar.setOnMenuItemClickListener(new ActivityEventHandler(this, 5));
    }

    /**
     * Visibility is worked out once, each time the menu is created, so a later change in consent
     * status shows only after the menu is built again.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_privacy, menu);
        MenuItem claimItem = menu.findItem(R.id.claim_free_ads);
        ConsentManager consentInformation = ConsentManager.getInstance(this);
        int consentStatus = consentInformation.consentInfo.getConsentStatus();
        claimItem.setVisible(consentStatus == 3);

        return true;
    }
}
