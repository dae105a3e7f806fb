package com.app.appmana.net;

import android.text.TextUtils;

import com.app.appmana.utils.tool.SPUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's server API for the RxJava 1 callers (rx.Observable methods of ApiService).
 * The base URL is the system property appmana.api.base; a logged-in user's token rides along on
 * every request in the "token" header.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;
    private final ApiService apiService;

    private RetrofitHelper() {
        apiService = createApiService();
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    /**
     * One Retrofit with both call adapters, since ApiService mixes RxJava 1 and 2 return types.
     */
    static ApiService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(createClient().build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .registerTypeAdapter(ResponseBody.class, new ResponseBodyAdapter().nullSafe())
                        .create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static String getBaseUrl() {
        return System.getProperty("appmana.api.base", "https://api.example.com/");
    }

    /**
     * The token is the one SPUtils.setUser stores after login; logged out, no header is sent.
     */
    static OkHttpClient.Builder createClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = SPUtils.getString("TOKEN_KEY_PLACEHOLDER", "");
                    if (!TextUtils.isEmpty(token)) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                });
    }

    /**
     * A reply's data declared as ResponseBody (BaseResponseBean<ResponseBody>) keeps its JSON as
     * the body's text.
     */
    static class ResponseBodyAdapter extends TypeAdapter<ResponseBody> {
        @Override
        public void write(JsonWriter out, ResponseBody value) throws IOException {
            out.jsonValue(value.string());
        }

        @Override
        public ResponseBody read(JsonReader in) {
            return ResponseBody.create(MediaType.parse("application/json"), JsonParser.parseReader(in).toString());
        }
    }
}
