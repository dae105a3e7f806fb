package com.app.appmana.utils.qiniu;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking GETs for QiNiuUtils, which calls them from its own threads.
 */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * The JSON object the URL answers, or null when the request fails or does not answer JSON.
     */
    public static JSONObject sendGet(String url) {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return JSON.parseObject(response.body().string());
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
