package ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' AdSize: a banner's width and height in dp.
 */
public class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as given, as high as the standard one. */
    public static BannerSize anchoredAdaptive(Context context, int width) {
        return new BannerSize(width, 50);
    }
}
