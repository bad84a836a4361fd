package targeting;

import request.AdRequestBuilder;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder under the holiday screens' name.
 */
public class TargetingOptions extends AdRequestBuilder {
    public TargetingOptions(int kind) {
        super(kind);
    }
}
