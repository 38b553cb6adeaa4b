// Stand-in for the analytics SDK's reporter configuration (the maker's SDK, not fetched).
package com.yandex.metrica;

public final class ReporterConfig {

    public final String apiKey;

    public final boolean logs;

    private ReporterConfig(String apiKey, boolean logs) {
        this.apiKey = apiKey;
        this.logs = logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {

        private final String apiKey;

        private boolean logs;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public ReporterConfig build() {
            return new ReporterConfig(apiKey, logs);
        }
    }
}
