package banner;

/**
 * Stand-in for Google Mobile Ads' LoadAdError: why a load failed.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
