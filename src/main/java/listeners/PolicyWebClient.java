package listeners;

import android.webkit.WebViewClient;

/**
 * Keeps the policy's links inside the WebView.
 */
public class PolicyWebClient extends WebViewClient {
}
