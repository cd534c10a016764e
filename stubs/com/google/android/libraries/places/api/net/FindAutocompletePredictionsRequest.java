// Stand-in for the Places SDK's prediction request (see Places.java).
package com.google.android.libraries.places.api.net;

/**
 * Keeps only the query; the SDK's request also holds session token and location bias.
 */
public final class FindAutocompletePredictionsRequest {
    private final String query;

    private FindAutocompletePredictionsRequest(String query) { this.query = query; }

    public String getQuery() { return query; }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private String query;

        public Builder setQuery(String query) { this.query = query; return this; }

        public FindAutocompletePredictionsRequest build() { return new FindAutocompletePredictionsRequest(query); }
    }
}
