/*
 * Builds and caches the Retrofit IApiRequest for the backend. getApiInterface reads the base URL
 * resource on every call and rebuilds the cached proxy only when that string differs from the last
 * one used. Both static fields change together under the class lock. buildRetrofit makes a fresh
 * OkHttp client each time, with 60-second connect, read and write timeouts and AUTH_INTERCEPTOR,
 * and Retrofit delivers callbacks through the main looper.
 */
package com.app.fitplus.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's API interface for the classes outside Dagger's graph (APICallManager and the
 * managers). It is built on first use from R.string.base_url and rebuilt when that setting
 * changes. ApplicationModule builds Dagger's Retrofit through buildRetrofit too.
 */
public class APIHandler {
    private static IApiRequest apiInterface;
    private static String baseUrl;

    /**
     * The access token stored at login goes out as "Authorization: Bearer token" on every request
     * that has no Authorization header of its own (the Fitbit calls bring theirs).
     */
    private static final Interceptor AUTH_INTERCEPTOR = chain -> {
        Request request = chain.request();
        // A header the caller set wins: the token is added only when none is present, and a null
        // or empty stored token leaves the request unchanged.
        if (request.header("Authorization") == null) {
            String token = PreferenceKeeper.getInstance().getAccessToken();
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            }
        }
        return chain.proceed(request);
    };

    public static synchronized IApiRequest getApiInterface() {
        String url = App.getInstance().getString(R.string.base_url);
        // On the first call apiInterface is null, so the equals test against the still-null
        // baseUrl is skipped.
        if (apiInterface == null || !url.equals(baseUrl)) {
            apiInterface = buildRetrofit(url).create(IApiRequest.class);
            baseUrl = url;
        }
        return apiInterface;
    }

    /**
     * Retrofit for the backend at baseUrl, with Gson and the access-token interceptor.
     */
    public static Retrofit buildRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(AUTH_INTERCEPTOR)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks come on the main thread, as the screens they update expect.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
