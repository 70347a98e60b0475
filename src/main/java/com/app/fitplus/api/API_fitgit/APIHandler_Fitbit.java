package com.app.fitplus.api.API_fitgit;

import com.app.fitplus.api.IApiRequest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API interface for the Fitbit Web API calls of IApiRequest (their paths are full URLs and they
 * carry the Fitbit token in their own Authorization header, so no backend token is added here).
 */
public class APIHandler_Fitbit {
    private static final String FITBIT_BASE_URL = "https://api.fitbit.com/";
    private static IApiRequest apiInterface;

    public static synchronized IApiRequest getApiInterface() {
        if (apiInterface == null) {
            apiInterface = new Retrofit.Builder()
                    .baseUrl(FITBIT_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(IApiRequest.class);
        }
        return apiInterface;
    }
}
