// Stand-in for the OPPO instant-router SDK's Instant (com.nearme.instant.router), a closed SDK:
// the request and parameter-builder types the app's quick-app code extends.
package com.nearme.instant.router;

public final class Instant {
    private Instant() {
    }

    public abstract static class Req {
        protected Req() {
        }
    }

    public abstract static class FromBuilder {
        public abstract String build();

        public abstract FromBuilder set(String key, String value);

        public abstract FromBuilder setTraceId(String value);

        public abstract FromBuilder setScene(String value);
    }
}
