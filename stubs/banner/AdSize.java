package banner;

import ads.BannerSize;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize under the holiday screens' name.
 */
public class AdSize extends BannerSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public AdSize(int width, int height) {
        super(width, height);
    }

    /** A banner as wide as given, as high as the standard one. */
    public static AdSize getAdaptiveSize(Context context, int width) {
        // Always as high as BANNER, where the SDK's adaptive sizes take their height from the
        // screen.
        return new AdSize(width, BANNER.height);
    }
}
