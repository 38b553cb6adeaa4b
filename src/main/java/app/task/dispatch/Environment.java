package app.task.dispatch;

/**
 * Base URLs for the production and sandbox hosts; each ends with a slash.
 */
public enum Environment {
    PROD("https://pay.yandex.ru/"),
    SANDBOX("https://sandbox.pay.yandex.ru/");

    public final String baseUrl;

    Environment(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The base URL, unless the system property pay.sdk.baseUrl points the SDK elsewhere. */
    public String url() {
        return System.getProperty("pay.sdk.baseUrl", baseUrl);
    }
}
