package ads;

import request.AdRequestBuilder;

/**
 * Stand-in for Google Mobile Ads' AdRequest: what a load asks for.
 */
public class AdLoadRequest {
    public final AdRequestBuilder builder;

    public AdLoadRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
