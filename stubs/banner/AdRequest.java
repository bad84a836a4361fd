package banner;

import ads.AdLoadRequest;

import targeting.TargetingOptions;

/**
 * Stand-in for Google Mobile Ads' AdRequest under the holiday screens' name.
 */
public class AdRequest extends AdLoadRequest {
    public AdRequest(TargetingOptions options) {
        super(options);
    }
}
