/*
 * Wraps the device endpoints of IApiRequest, sending Retrofit calls asynchronously and publishing
 * each response body through MutableLiveData. connectDevice always writes to the one shared
 * connectDeviceLiveData field, so every observer of it sees the latest connect result. addExercise
 * creates a new LiveData for each call. In both methods, a response with a null body leaves the
 * value unchanged, while a network failure sets null.
 */
package com.app.fitplus.ui.device.repository;

import androidx.lifecycle.MutableLiveData;

import com.app.fitplus.api.IApiRequest;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.model.base.CommonApiResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class DeviceInfoRepository {

    private static final String TAG = "DeviceInfoRepository";

    private IApiRequest iApiRequest;

    /**
     * Shared by all connectDevice calls, so responses that arrive later overwrite earlier ones for
     * every observer.
     */
    public final MutableLiveData<BaseResponse<CommonApiResponse>> connectDeviceLiveData = new MutableLiveData<>();

    @Inject
    public DeviceInfoRepository(IApiRequest APIRepository) {
        this.iApiRequest = APIRepository;
    }

    /**
     * Returns the shared LiveData at once; its value changes only when the asynchronous call
     * completes.
     */
    public MutableLiveData<BaseResponse<CommonApiResponse>> connectDevice(String deviceId) {

        iApiRequest.connectDevice(deviceId).enqueue(new Callback<BaseResponse<CommonApiResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<CommonApiResponse>> call, Response<BaseResponse<CommonApiResponse>> response) {
                if (response.body() != null) {
                    // setValue must run on the main thread, and Retrofit delivers callbacks there
                    // on Android by default.
                    connectDeviceLiveData.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CommonApiResponse>> call, Throwable t) {
                connectDeviceLiveData.setValue(null);
            }
        });

        return connectDeviceLiveData;
    }

    /**
     * Passes every argument to the API unchanged and returns a LiveData that only this call's
     * response fills.
     */
    public MutableLiveData<BaseResponse<Exercise>> addExercise(String deviceId, String exerciseType,
                                                               Double distance, String unit, String startTime,
                                                               Double duration, String endTime,
                                                               Double calorie, Double steps, Double heartRate,
                                                               String note, String date,
                                                               Long startTimeMillis, Long endTimeMillis, Double averageHeartRate,
                                                               Double maxHeartRate, Double minHeartRate, Double weight) {

        final MutableLiveData<BaseResponse<Exercise>> addExercise = new MutableLiveData<>();

        iApiRequest.addExercise(deviceId, exerciseType, distance, unit,
                startTime, duration, endTime, calorie, steps, heartRate,
                note, date, startTimeMillis, endTimeMillis, averageHeartRate,
                maxHeartRate, minHeartRate, weight).enqueue(new Callback<BaseResponse<Exercise>>() {
            @Override
            public void onResponse(Call<BaseResponse<Exercise>> call, Response<BaseResponse<Exercise>> response) {
                if (response.body() != null) {
                    addExercise.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Exercise>> call, Throwable t) {
                addExercise.setValue(null);
            }
        });

        return addExercise;
    }
}
