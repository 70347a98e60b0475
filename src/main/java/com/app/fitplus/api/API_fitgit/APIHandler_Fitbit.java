/*
 * Caches one IApiRequest, built under the class lock on first use from buildRetrofit's Retrofit
 * with the client swapped for a bare OkHttp client holding only FITBIT_API_URL, so the 60-second
 * timeouts and the token interceptor are absent. The interceptor then moves each request to the
 * resource URL, which is read afresh on every call.
 */
package com.app.fitplus.api.API_fitgit;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APIHandler;
import com.app.fitplus.api.IApiRequest;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * API interface for the Fitbit Web API calls of IApiRequest (their paths are full URLs and they
 * carry the Fitbit token in their own Authorization header, so no backend token is added here).
 */
public class APIHandler_Fitbit {
    private static final String FITBIT_BASE_URL = "https://api.fitbit.com/";
    private static IApiRequest apiInterface;

    /** Each call goes to its path under R.string.fitbit_api_url, the Fitbit Web API in use. */
    private static final Interceptor FITBIT_API_URL = chain -> {
        HttpUrl api = HttpUrl.get(App.getInstance().getString(R.string.fitbit_api_url));
        // Dropping the leading slash makes the path relative: base path /v1/ and request path
        // /1/x.json resolve to /v1/1/x.json.
        HttpUrl url = api.resolve(chain.request().url().encodedPath().substring(1));
        return chain.proceed(chain.request().newBuilder().url(url).build());
    };

    public static synchronized IApiRequest getApiInterface() {
        if (apiInterface == null) {
            apiInterface = APIHandler.buildRetrofit(FITBIT_BASE_URL).newBuilder()
                    .client(new OkHttpClient.Builder().addInterceptor(FITBIT_API_URL).build())
                    .build()
                    .create(IApiRequest.class);
        }
        return apiInterface;
    }
}
