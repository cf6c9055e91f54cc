// Stand-in for the mobile ads SDK's AdRequest; ads never fill here, so a
// request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    /** Stand-in for AdRequest.Builder. */
    public static class Builder {

        /** Adds a test device. */
        public Builder a(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
