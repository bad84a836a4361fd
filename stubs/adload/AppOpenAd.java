package adload;

/**
 * Stand-in for Google Mobile Ads' AppOpenAd: loads and shows as the InterstitialAd stand-in does.
 */
public class AppOpenAd extends InterstitialAd {
}
