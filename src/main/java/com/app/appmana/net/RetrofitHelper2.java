package com.app.appmana.net;

/**
 * The same server API for the RxJava 2 callers (io.reactivex.Observable methods of ApiService),
 * built like RetrofitHelper's.
 */
public class RetrofitHelper2 {

    private static RetrofitHelper2 instance;
    private final ApiService apiService;

    private RetrofitHelper2() {
        apiService = RetrofitHelper.createApiService();
    }

    public static synchronized RetrofitHelper2 getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper2();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }
}
