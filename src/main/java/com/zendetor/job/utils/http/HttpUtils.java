/*
 * Builds one shared OkHttpClient and a Retrofit ApiService on top of it, both created lazily under
 * the class lock so every caller reuses the same client. Every request, whether from the
 * ApiService or from getUrl, passes through one interceptor that adds the sign-in token (for the
 * site's own host only) and the site id, then rewrites the address through redirect. getUrl runs a
 * blocking GET with that client, and getSiteHost starts a thread for the site lookup.
 */
package com.zendetor.job.utils.http;

import android.text.TextUtils;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.retrofit.converter.CustomGsonConverterFactory;

import app.sitehost.SiteHostFetcher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The app's HTTP client: the site's API through Retrofit, and plain GETs of other URLs.
 */
public class HttpUtils {

    public static final String BASE_URL = "https://site.example/";

    /**
     * The setting "site.server" (a system property, e.g. http://127.0.0.1:18080): when set, every
     * request goes to that server instead of the host its URL names, keeping the path.
     */
    public static final String SERVER_SETTING = "site.server";

    private static OkHttpClient client;
    private static ApiService api;

    /**
     * Synchronized so two first callers cannot build two clients; the interceptor reads the token
     * and site id from SystemConst on every request, so a later sign-in takes effect without
     * rebuilding the client.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        String token = SystemConst.getToken();
                        // The host is compared before redirect runs, so the token depends on the
                        // URL's own host: a call to the BASE_URL host gets it even when
                        // site.server points elsewhere, while a call to any other host never does.
                        // A token header the caller already set is kept as it is.
                        if (!TextUtils.isEmpty(token) && chain.request().header("token") == null
                                && chain.request().url().host().equals(HttpUrl.get(BASE_URL).host())) {
                            request.header("token", token);
                        }
                        // Unlike the token, the site id goes to every host whenever it is
                        // positive; a site id of 0 or less adds nothing.
                        if (SystemConst.getSiteId() > 0 && chain.request().header("x-cloud-site-id") == null) {
                            request.header("x-cloud-site-id", String.valueOf(SystemConst.getSiteId()));
                        }
                        request.url(redirect(chain.request().url()));
                        return chain.proceed(request.build());
                    })
                    .build();
        }
        return client;
    }

    public static synchronized ApiService getApi() {
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(getClient())
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return api;
    }

    static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty(SERVER_SETTING);
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        HttpUrl to = HttpUrl.get(server);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    /**
     * GETs the URL with the given headers on the calling thread; the body, or "" when the request
     * fails.
     */
    public static String getUrl(String url, HashMap<String, String> headers) {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        // try-with-resources closes the response, and with it the body, on every path.
        try (Response response = getClient().newCall(request.build()).execute()) {
            return response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Fetches the site's name and share host in the background and hands them to the listener.
     */
    public static void getSiteHost(OnGetSiteHostListener listener) {
        new Thread(new SiteHostFetcher(listener)).start();
    }
}
