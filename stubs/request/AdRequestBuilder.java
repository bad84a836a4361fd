package request;

/**
 * Stand-in for Google Mobile Ads' AdRequest.Builder; the kind given picks the builder.
 */
public class AdRequestBuilder {
    public AdRequestBuilder(int kind) {
    }
}
