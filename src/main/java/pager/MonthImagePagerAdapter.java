/*
 * Builds one page per drawable id in images, each inflated from page_month_image.
 */
package pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvonix.calendar.R;

import interstitial.InterstitialAds;

import java.util.ArrayList;

/**
 * The full-screen pages: one month picture each.
 */
public class MonthImagePagerAdapter extends PagerAdapter {
    public ArrayList images;
    public InterstitialAds interstitialHelper;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = (ImageView) inflater.inflate(R.layout.page_month_image, container, false);
        page.setImageResource((Integer) images.get(position));
        // Inflated unattached and then added here, since the adapter is the one that puts each
        // page into the container; the page view itself is returned as the page's key.
        container.addView(page);
        return page;
    }
}
