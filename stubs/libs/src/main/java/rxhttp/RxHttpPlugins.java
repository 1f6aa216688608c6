// Stand-in for RxHttp's RxHttpPlugins: holds the OkHttpClient every request uses and the default domain.
package rxhttp;

import okhttp3.OkHttpClient;

public final class RxHttpPlugins {
    private static OkHttpClient client;
    private static String defaultDomain = "";

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDefaultDomain(String domain) {
        defaultDomain = domain == null ? "" : domain;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** An absolute URL stays as it is; a relative one ("/login") is joined to the default domain. */
    static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String domain = defaultDomain.endsWith("/") ? defaultDomain.substring(0, defaultDomain.length() - 1) : defaultDomain;
        return domain + (url.startsWith("/") ? url : "/" + url);
    }
}
