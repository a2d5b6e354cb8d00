/*
 * Builds the app's Retrofit clients once per process and hands out ApiService proxies for them:
 * one for the main base address and one for the question-and-answer base address.
 */
package com.example.lenovo.waimao.config;

import com.example.lenovo.waimao.network.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One shared Retrofit client for the app's API.
 */
public class ApiClient {
    /**
     * Created when the class is first loaded, so getInstance needs no locking and every caller
     * shares the same clients.
     */
    private static final ApiClient INSTANCE = new ApiClient();

    /**
     * Relative paths in ApiService such as "." or "?service=..." resolve against this base
     * address, so its trailing slash matters.
     */
    private final Retrofit retrofit = build("http://api.example/api/");
    private final ApiService apiService = retrofit.create(ApiService.class);
    // 知识问答走另一个接口地址
    private final ApiService zhishiwendaService = build("http://news-api.example/api/").create(ApiService.class);

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ApiService getZhishiwendaService() {
        return zhishiwendaService;
    }

    /**
     * Each call builds a new Retrofit whose Gson converter maps JSON bodies onto the response
     * classes.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
