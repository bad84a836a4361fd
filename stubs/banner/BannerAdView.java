package banner;

import ads.BannerView;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdView under the holiday screens' name; loads nothing.
 */
public class BannerAdView extends BannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
