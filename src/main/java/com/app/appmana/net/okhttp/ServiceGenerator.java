/*
 * Builds a new OkHttpClient and Retrofit on every call, so each download gets its own listener.
 * The client has no token header and the Retrofit no Gson converter, unlike RetrofitHelper's, so
 * the returned ApiService suits methods that return raw bodies.
 */
package com.app.appmana.net.okhttp;

import com.app.appmana.net.ApiService;
import com.app.appmana.net.RetrofitHelper;
import com.app.appmana.net.okhttp.body.ProgressResponseBody;
import com.app.appmana.net.okhttp.listener.ProgressUIListener;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;

/**
 * Builds an ApiService for downloads whose every response body reports its progress to the given
 * listener as it is read.
 */
public class ServiceGenerator {

    public static ApiService getApiServiceForDownload(final ProgressUIListener listener) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener))
                            .build();
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(RetrofitHelper.getBaseUrl())
                .client(client)
                .build()
                .create(ApiService.class);
    }
}
