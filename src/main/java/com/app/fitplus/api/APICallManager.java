/*
 * Wraps Retrofit calls to the app's backend so that each request reports back through one
 * APICallHandler, tagged with the APIType fixed at construction. Each public request method builds
 * a Call from APIHandler.getApiInterface(), stores it in the shared call field and enqueues this
 * object as its own callback. onResponse and onFailure then turn the HTTP status, the BaseResponse
 * envelope or the transport error into onSuccess or onFailure on the handler. A 40-second timer
 * started in the constructor reports a generic failure unless one of those callbacks cancels it
 * first. Some server error codes, and an envelope with neither data nor error, trigger a local
 * sign-out that wipes stored data and opens LoginActivity.
 */
package com.app.fitplus.api;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.messaging.SocketManager;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;
import com.ido.ble.BLEManager;

import java.io.File;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * T is the type of responseData inside BaseResponse. apiType and apiCallHandler are fixed per
 * instance and every outcome is reported under them, so an instance is tied to one request type
 * even though it exposes many request methods.
 */
public class APICallManager<T> implements Callback<BaseResponse<T>>, APIStatusCode {
    /**
     * Timeout task posted on handler. onResponse and onFailure remove it, so it fires only when no
     * Retrofit callback arrives within 40 seconds of construction.
     */
    private Runnable runnable;
    public static final String TAG = APICallManager.class.getSimpleName();
    private APICallHandler apiCallHandler;
    private APIType apiType;
    /**
     * Created with the no-argument Handler constructor, so it binds to the Looper of the thread
     * that builds this object. That thread must have a Looper, such as the main thread, or
     * construction throws.
     */
    private Handler handler;
    /**
     * Call built by the most recent request method; every request method overwrites it.
     */
    private Call call;
    /**
     * Firebase Performance HTTP metric. Only lastExercises sets it, and only the success path of
     * onResponse stops it.
     */
    private HttpMetric metric;

    /**
     * Arms the timeout at once, so the 40-second window counts from construction, not from the
     * moment a request method enqueues its call. Fields start out null here, so the
     * removeCallbacks guard finds nothing to cancel and a new Handler is always created.
     */
    public APICallManager(APIType apiType, APICallHandler apiCallHandler) {
        this.apiType = apiType;
        this.apiCallHandler = apiCallHandler;

        if (runnable != null && handler != null)
            handler.removeCallbacks(runnable);
        if (handler == null)
            handler = new Handler();
        setRunnable();
        // 40000 ms is 40 s. If onResponse or onFailure runs first, it removes this runnable;
        // otherwise run() reports a failure with status 0.
        handler.postDelayed(runnable, 40000);

    }

    /**
     * Builds the timeout task with a fixed network message and status 0. onFailure also uses
     * status 0 for transport errors, so the two cases differ by message, not by code.
     */
    private void setRunnable() {
        runnable = new Runnable() {
            @Override
            public void run() {
                Errors errorModel = new Errors();
                errorModel.errorMessage = "Network has some problem. please try again...";
                // With no handler, nothing is reported when the timer fires.
                if (apiCallHandler != null) {
                    // The Call itself is not cancelled here. If the server answers later,
                    // onResponse still runs and the handler receives that outcome after this
                    // failure.
                    apiCallHandler.onFailure(apiType, 0, errorModel);
                    handler.removeCallbacks(this);
                }
            }
        };
    }

    /**
     * Retrofit invokes this for any HTTP response, successful or not. It cancels the timeout, then
     * sorts by status. 200, 201 and 204 go through the BaseResponse envelope. 401 and 400 get
     * fixed localised messages. Every other code gets the generic error message.
     */
    @Override
    public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
        // Cancelling first means a response within 40 s suppresses the timeout failure.
        if (runnable != null && handler != null)
            handler.removeCallbacks(runnable);

        // Only these three codes count as HTTP success. For 204, Retrofit returns a null body, so
        // that case lands in the mResponse == null branch and reports error_something_wrong.
        if (response.code() == 200
                || response.code() == 201
                || response.code() == 204) {
            // All envelope handling, including the sign-out branch, is skipped when there is no
            // handler. A manager without a handler therefore never signs the user out.
            if (apiCallHandler != null) {
                // Read as a raw BaseResponse, so responseData reaches onSuccess as an Object
                // without any check against T.
                BaseResponse mResponse = response.body();
                // Success needs both statusCode 1 and non-null responseData. A statusCode of 1
                // with null data falls through to the last branch below.
                if (mResponse != null && mResponse.statusCode == 1
                        && mResponse.responseData != null) {

                    if (metric != null) {
                        metric.stop();
                    }
                    apiCallHandler.onSuccess(apiType, mResponse.responseData);
                } else if (mResponse == null) {
                    Errors errorModel = new Errors();
                    errorModel.errorMessage = App.getInstance().getResources().getString(R.string.error_something_wrong);
                    apiCallHandler.onFailure(apiType, response.code(), errorModel);
                } else {
                    // The envelope is present but not a success: either statusCode is not 1, or it
                    // is 1 with null responseData.
                    Errors error = mResponse.error;
                    // Only statusCode 0 with an error object is written to the log file. Other
                    // status values reach the branches below without this logging.
                    if (mResponse.statusCode == 0 && error != null) {
                        LoggerReport.addLoggerFile(" mCallType "
                                + apiType + "statusCode :" + mResponse.statusCode);
                        LoggerReport.addLoggerFile(" Error " + GsonUtils.getJsonString(error));
                    }

                    // A non-null error whose errorCode is anything other than 30, 31 or 33 goes to
                    // the handler unchanged, with the HTTP code. Codes 30, 31 and 33, and any
                    // envelope with a null error, take the sign-out path. For example, statusCode
                    // 1 with null responseData and null error signs the user out.
                    if (error != null
                            && error.errorCode != 30
                            && error.errorCode != 33
                            && error.errorCode != 31) {
                        LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 111 :" + GsonUtils.getJsonString(mResponse.error));
                        apiCallHandler.onFailure(apiType, response.code(), mResponse.error);
                    } else {
                        // Local sign-out path. It clears exercise, device, message and dietitian
                        // data through DBManager, guarding each DAO against null. It then unbinds
                        // the band, resets stored session preferences and the socket instance,
                        // shows a toast and opens LoginActivity. The handler's onFailure is not
                        // called here, so the caller gets no outcome for this request.
                        if (DBManager.getExerciseDao() != null)
                            DBManager.getExerciseDao().delete();
                        if (DBManager.getDeviceDao() != null)
                            DBManager.getDeviceDao().delete();
                        if (DBManager.getMessageDao() != null)
                            DBManager.getMessageDao().deleteAllMessages();
                        if (DBManager.getDietitianDao() != null)
                            DBManager.getDietitianDao().deleteAllDietitians();

                        // forceUnbind is attempted only while BLEManager reports a connection.
                        if (BLEManager.isConnected())
                            BLEManager.forceUnbind();
                        // Tokens are blanked with empty strings, stored objects are cleared with
                        // null, flags are set to false and the live session filter is reset to 0.
                        PreferenceKeeper.getInstance().setFCMToken("");
                        PreferenceKeeper.getInstance().setAccessToken("");
                        PreferenceKeeper.getInstance().setUserLogin(false);
                        PreferenceKeeper.getInstance().setOneYearDataLoaded(false);
                        PreferenceKeeper.getInstance().setAlexaLoggedIn(false);
                        PreferenceKeeper.getInstance().setShowSyncTick(false);
                        PreferenceKeeper.getInstance().setGoogleHomeLoggedIn(false);
                        PreferenceKeeper.getInstance().setLastWeightMachineMac(null);
                        PreferenceKeeper.getInstance().saveLastExerciseData(null);
                        PreferenceKeeper.getInstance().saveGraphDataLoadedYear(null);
                        PreferenceKeeper.getInstance().saveCouponAppliedByAdmin(null);
                        PreferenceKeeper.getInstance().setLiveSessionFilter(0);
                        PreferenceKeeper.getInstance().saveUser(null);
                        SocketManager.makeInstanceEmpty();
                        // errorCode 31 selects the deactivated-account message. Codes 30 and 33,
                        // and a null error, show the session-expired message.
                        if (error != null && error.errorCode == 31)
                            AppUtil.showToast(App.getInstance().getResources().getString(R.string.error_user_deactivated));
                        else
                            AppUtil.showToast(App.getInstance().getResources().getString(R.string.error_session_expire));
                        Intent loginIntent = new Intent(App.getInstance(), LoginActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from the
                        // application context. FLAG_ACTIVITY_CLEAR_TASK removes the existing back
                        // stack, so Back does not return to signed-in screens.
                        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        App.getInstance().startActivity(loginIntent);
                    }
                }
            }
        } else {
            // Non-success codes never read the response body. The handler gets a locally built
            // Errors with a resource message, plus the real HTTP code.
            if (response.code() == 401) {
                // A 401 is reported as invalid credentials. Unlike envelope error codes 30, 31 and
                // 33, it does not trigger the local sign-out.
                Log.d("unexpectederror auth", "message " + response.message());
                Errors errorModel = new Errors();
                errorModel.errorMessage = App.getInstance().getResources().getString(R.string.invalid_credentials);
                if (apiCallHandler != null) {
                    LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 2 API TYPE :" + apiType);
                    LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 2 :" + errorModel.errorMessage);
                    apiCallHandler.onFailure(apiType, response.code(), errorModel);
                }
            } else if (response.code() == 400) {
                // A 400 is logged even when there is no handler; the 401 branch logs only when a
                // handler exists.
                Errors errorModel = new Errors();
                errorModel.errorMessage = App.getInstance().getResources().getString(R.string.bad_request);
                LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 3 API TYPE :" + apiType);
                LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 3 :" + errorModel.errorMessage);
                if (apiCallHandler != null)
                    apiCallHandler.onFailure(apiType, response.code(), errorModel);
            } else {
                // Any other code, such as 404 or 500, is logged and reported with the generic
                // error message and the actual status code.
                LoggerReport.addLoggerFile("UNEXPACTED-ISSUE SS :" + response.code());
                Log.d("unexpectederror", "code " + response.code());
                Log.d("unexpectederror", "message " + response.message());
                Errors errorModel = new Errors();
                errorModel.errorMessage = App.getInstance().getResources().getString(R.string.error_something_wrong);
                if (apiCallHandler != null) {
                    LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 4 :" + errorModel.errorMessage);
                    LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 4 API TYPE :" + apiType);
                    apiCallHandler.onFailure(apiType, response.code(), errorModel);
                }
            }
        }
    }

    /**
     * Retrofit calls this when no HTTP response was obtained or the body could not be converted.
     * The status passed to the handler is always 0, the same as the timeout's.
     */
    @Override
    public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
        LoggerReport.addLoggerFile("UNEXPACTED-ISSUE 1 :" + t.getMessage());
        Log.d("unexpectederror", " " + t.getMessage());
        // Cancelling the timer here gives the handler this single failure rather than a second one
        // at 40 s.
        if (runnable != null && handler != null)
            handler.removeCallbacks(runnable);
        String msg;
        // Unknown host, socket errors and socket timeouts share the generic message. org.json's
        // JSONException gets the JSON message, and every other Throwable gets the API failure
        // message.
        if (t instanceof UnknownHostException || t instanceof SocketException || t instanceof SocketTimeoutException) {
            msg = App.getInstance().getResources().getString(R.string.error_something_wrong);
        } else if (t instanceof JSONException) {
            msg = App.getInstance().getResources().getString(R.string.msg_json_exception);
        } else {
            msg = App.getInstance().getResources().getString(R.string.msg_api_failure);
        }
        Errors errorModel = new Errors();
        errorModel.errorMessage = msg;
        LoggerReport.addLoggerFile(" onFailure UNEXPACTED-ISSUE 2 :" + errorModel.errorMessage);
        if (apiCallHandler != null)
            apiCallHandler.onFailure(apiType, 0, errorModel);
    }


    /**
     * Pattern shared by the request methods: build the Call from the interface, store it in call
     * and enqueue this object. If the interface returns null, nothing is sent, and the only
     * callback the handler gets is the timeout failure 40 s after construction. On Android,
     * Retrofit runs the request off the calling thread and delivers the callbacks on the main
     * thread by default.
     */
    public void emailExits(String email) {
        call = APIHandler.getApiInterface().emailExits(email);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * phone and countryCode travel as separate arguments, in that order.
     */
    public void phoneNumberExits(String phone, String countryCode) {
        call = APIHandler.getApiInterface().phoneExists(phone, countryCode);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The interface method is sendOTP; arguments are forwarded unchanged.
     */
    public void sendOTPAPI(String phone, String countryCode) {
        call = APIHandler.getApiInterface().sendOTP(phone, countryCode);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Besides the credentials, this sends the device id from AppUtil and the FCM token currently
     * held by PreferenceKeeper. The token must already be stored for the server to receive it. The
     * literals 2 and 1 are fixed arguments of the interface method.
     */
    public void loginAPI(String email, String password) {
        call = APIHandler.getApiInterface().login(email, password, AppUtil.getDeviceId(),
                PreferenceKeeper.getInstance().getFCMToken(), 2, 1);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * type is forwarded as given; this class does not restrict its values.
     */
    public void verifyOTPAPI(String phone, String countryCode, String otp, String type) {
        call = APIHandler.getApiInterface().verifyOTP(phone, countryCode, otp, type);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The argument order differs from the parameter order. Device id, FCM token and 2 come first.
     * Then come loginType, name, lastName, dob, height, mobileNumber, countryCode, gender, email,
     * password, weight, address, loc, country and timeZone, followed by a trailing 1. Keep this
     * order in step with the interface when adding fields.
     */
    public void signUpPAPI(int loginType, String name, String lastName, String email, String password,
                           String mobileNumber, String countryCode, String gender, long dob, int height, String weight,
                           String address, String loc, String country, String timeZone) {
        call = APIHandler.getApiInterface().signUp(AppUtil.getDeviceId(),
                PreferenceKeeper.getInstance().getFCMToken(), 2,
                loginType, name, lastName, dob, height, mobileNumber, countryCode, gender,
                email, password, weight, address, loc, country, timeZone, 1);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Uses the same device id, FCM token and literal 2 prefix as signUp, followed by loginType,
     * email, provider, the provider token and a trailing 1. The interface method is named
     * socailLogin.
     */
    public void fbGoogleAPI(int loginType, String email, String provider, String token) {
        call = APIHandler.getApiInterface().socailLogin(AppUtil.getDeviceId(),
                PreferenceKeeper.getInstance().getFCMToken(), 2, loginType,
                email, provider, token, 1);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getProfileAPI(String id) {
        call = APIHandler.getApiInterface().getProfile(id);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The three editProfileAPI overloads reach three different editProfile interface methods,
     * chosen by argument type: a JSON string, separate fields, or a picture file.
     */
    public void editProfileAPI(String userJson) {
        call = APIHandler.getApiInterface().editProfile(userJson);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Boxed parameters let callers pass null for any of these values. The eleven values are
     * forwarded in declaration order.
     */
    public void editProfileAPI(String name, String lastName, String gender,
                               String dob, Long age, Integer weight,
                               String mobileNumber, String countryCode,
                               Boolean notiEmail, Boolean notiPush, Boolean notiSms) {
        call = APIHandler.getApiInterface().editProfile(name, lastName, gender,
                dob, age, weight, mobileNumber, countryCode, notiEmail, notiPush, notiSms);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Only the zip code is sent; no coordinates are involved.
     */
    public void updateLocationAPI(String zipCode) {
        call = APIHandler.getApiInterface().updateLocation(zipCode);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * A null file gives a null RequestBody, which is passed to the interface as is. Otherwise the
     * whole file is sent with media type image/png, whatever its actual format.
     */
    public void editProfileAPI(File profilePicFile) {
        RequestBody profileBody = null;
        if (profilePicFile != null) {

            profileBody = RequestBody.create(MediaType.parse("image/png"), profilePicFile);
        }
        call = APIHandler.getApiInterface().editProfile(profileBody);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void changePassword(String oldPassword, String password) {
        call = APIHandler.getApiInterface().changePassword(oldPassword, password);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void forgotPassword(String email) {
        call = APIHandler.getApiInterface().forgotPassword(email);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Only asks the server to log out. The local data wipe in onResponse runs only when a response
     * carries error code 30, 31 or 33 or a successful envelope without data and error.
     */
    public void logout() {
        call = APIHandler.getApiInterface().logout();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getDeviceAPI() {
        call = APIHandler.getApiInterface().getAddedDevice();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Eighteen values are forwarded in the order they are declared. The boxed types allow any of
     * them to be null. Note that longitude and latitude are Long here, not Double.
     */
    public void addExercise(String type, String name, Double distance, String duration, String measure,
                            Double calories, String date, Double altitude, Double hydration, Double heartBeatRate,
                            String orientation, String source, Long longitude, Long latitude, Double equipmentWatt,
                            Double equipmentSpeedUnit, Double equipmentInclineLevel, Double equipmentOrientationDegree) {

        call = APIHandler.getApiInterface().addExercise(type,name,distance,duration,measure,calories,date,
                altitude,hydration,heartBeatRate,orientation,source,longitude,
                latitude,equipmentWatt,equipmentSpeedUnit,equipmentInclineLevel,equipmentOrientationDegree);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Two syncExercise overloads exist. This one sends discrete values with exerciseData as a
     * string. The RequestBody overload sends a prebuilt body whose content type the caller sets.
     */
    public void syncExercise(String deviceId, boolean register, String exerciseData,
                             long startTime, long endTime) {
        call = APIHandler.getApiInterface().syncExercise(deviceId, register, exerciseData, startTime, endTime);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * stepCount is a String while the sleep counts are longs; all values pass through without
     * conversion.
     */
    public void syncSleepFromBand(String deviceId, long deepCt, long lightCt, long fullCt,
                                  String stepCount, long awakeCt, long startTime, long endTime) {
        call = APIHandler.getApiInterface().syncSleepFromBand(deviceId, deepCt, lightCt, fullCt,
                stepCount, awakeCt, startTime, endTime);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The only method that records a Firebase HTTP metric, named from the built request's URL and
     * HTTP method before enqueueing. call.request() builds the request without sending it. Calling
     * this twice on one instance replaces the earlier metric.
     */
    public void lastExercises(String key, long startTime, long endTime) {
        call = APIHandler.getApiInterface().getLastExercises(key, startTime, endTime);
        if (call != null) {
            metric = FirebasePerformance.getInstance().newHttpMetric(call.request().url().toString(), call.request().method());
            call.enqueue(APICallManager.this);
        }
    }

    public void syncExercise(RequestBody body) {
        call = APIHandler.getApiInterface().syncExercise(body);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * pageToken is forwarded as an int; the caller keeps track of which page comes next.
     */
    public void getExercises(String key, long startTime, long endTime, int pageToken) {
        call = APIHandler.getApiInterface().getExercise(key, startTime, endTime, pageToken);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * connectDevice and disConnectDevice each send only the MAC id string.
     */
    public void connectDevice(String macId) {
        call = APIHandler.getApiInterface().connectDevice(macId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void disConnectDevice(String macId) {
        call = APIHandler.getApiInterface().disConnectDevice(macId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * All target values are boxed Double, so any of them can be null; their order matches the
     * interface call.
     */
    public void updateTarget(String userId, Double targetStep, Double targetHeartRate,
                             Double stepsPercent, Double heartRatePercent, Double stepsDaily,
                             Double stepsOutdoor, Double stepsIndoor, Double heartRateDaily,
                             Double activeMinutes) {
        call = APIHandler.getApiInterface().updateTarget(userId, targetStep, targetHeartRate,
                stepsPercent, heartRatePercent, stepsDaily,
                stepsOutdoor, stepsIndoor, heartRateDaily, activeMinutes);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The interface method is getTargets.
     */
    public void getTarget() {
        call = APIHandler.getApiInterface().getTargets();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //coupon apply API calling
    public void couponUseAPI(String coupon, int plan) {
        call = APIHandler.getApiInterface().couponUse(coupon, plan);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //exercise Delete API calling
    public void deleteExercise(String exerciseId) {
        call = APIHandler.getApiInterface().deleteExercise(exerciseId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get questionAnawser API calling
    public void getQuestionAnswer() {
        call = APIHandler.getApiInterface().getQuesAns();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //submit answer API calling
    public void submitAnswer(String answerJson) {
        call = APIHandler.getApiInterface().submitAnswer(answerJson);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getAllTimeSlots API calling
    public void getAllTimeSlots() {
        // The interface method here is getTimeSlots. getTrainerTimeSlots further down calls the
        // interface's getAllTimeSlots, which is a different method.
        call = APIHandler.getApiInterface().getTimeSlots();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //submittimslot API calling
    public void submitTimeSlots(String slotId) {
        call = APIHandler.getApiInterface().submitTimeSlots(slotId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getDiePlane call
    public void getDietPlan(long id) {
        call = APIHandler.getApiInterface().getDietPlan(id);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get most like Diet call
    public void getMostLikeDietPlan() {
        call = APIHandler.getApiInterface().getMostLikeDietPlan();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * id and weekNo are Strings while page is an int. All three are forwarded unchanged.
     */
    public void getDietPlanOptionLike(String id, int page, String weekNo) {
        call = APIHandler.getApiInterface().dietOptionLike(id, page, weekNo);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The int code travels beside the query string without interpretation here.
     */
    public void foodSearch(String query, int code) {
        call = APIHandler.getApiInterface().foodSearch(query, code);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void suggestFood(String query) {
        call = APIHandler.getApiInterface().suggestFood(query);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get taken food and diet calling
    public void getTakenDiet(long fromDate, long toDate) {
        call = APIHandler.getApiInterface().getTakenDiet(fromDate, toDate);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //food and diet taken submission  by user...
    public void submitTakenFood(String date, String calorie, String carbs, String mealName, String protein, String weight, String foodName, long id) {
        call = APIHandler.getApiInterface().submitTakenFood(date, calorie, carbs, mealName, protein, weight, foodName, id);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getQuestionnaire() {
        call = APIHandler.getApiInterface().getQuestionnaire();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getting Exercise categories...
    public void getExerciseCategories() {
        call = APIHandler.getApiInterface().getExerciseCategories();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getting fitness exercises...
    public void getFitnessExercises(String categoryId, long page) {
        call = APIHandler.getApiInterface().getFitnessExercises(categoryId, page);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getting fitness plane...
    public void getFitnessPlan(long id) {
        call = APIHandler.getApiInterface().getFitnessPlane(id);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getting today fitness plane with exercises...
    public void getTodayExercises(long id) {
        call = APIHandler.getApiInterface().getTodayExercises(id);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getting week fitness plane with exercises...
    public void getWeekExercises(long from, long to) {
        call = APIHandler.getApiInterface().getWeekExercises(from, to);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //add new User exercise
    public void addUserExercise(String categoryId, long label) {
        call = APIHandler.getApiInterface().addUserExercise(categoryId, label);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get dieticians
    public void getDieticians() {
        call = APIHandler.getApiInterface().getDieticians();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get trainers
    public void getTrainers() {
        call = APIHandler.getApiInterface().getTrainers();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get notifications
    public void getNotifications() {
        call = APIHandler.getApiInterface().getNotifications();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //change notification status
    public void changeNotificationStatus(boolean enabled) {
        call = APIHandler.getApiInterface().changeNotificationStatus(enabled);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get messages according to chat id
    public void getChatMessages(String chatId, int page) {
        // page is passed straight through; this class keeps no paging state between calls.
        call = APIHandler.getApiInterface().getChatMessages(chatId, page);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //rate to dietitian
    public void addDietitianRating(String ratedTo, float rating, String review) {
        call = APIHandler.getApiInterface().addDietitianRating(ratedTo, rating, review);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get dietitian rating
    public void getDietitianRating(String ratedTo) {
        call = APIHandler.getApiInterface().getDietitianRating(ratedTo);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get time slot of dietitian
    public void getDietitianTimeSlots(String expertId, int page, long date, long dateEnd) {
        // Both date and dateEnd are sent as longs, in the same form as the other time arguments in
        // this class.
        call = APIHandler.getApiInterface().getDietitianTimeSlots(expertId, page, date, dateEnd);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get call history
    public void getCallHistory(String expertId, long date) {
        call = APIHandler.getApiInterface().getCallHistory(expertId, date);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //schedule call With Dietitian
    public void scheduleCallWithDietitian(String expertId, long date, String timeZone) {
        // The schedule and reschedule methods take the same three arguments but reach different
        // interface methods.
        call = APIHandler.getApiInterface().scheduleCallWithDietitian(expertId, date, timeZone);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //reSchedule call With Dietitian
    public void reScheduleCallWithDietitian(String expertId, long date, String timeZone) {
        call = APIHandler.getApiInterface().reScheduleCallWithDietitian(expertId, date, timeZone);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //add Band Activity
    public void addBandActivity(String activityId, long startTime, long endTime, long milliSecond,
                                long steps, String mode, int source) {
        call = APIHandler.getApiInterface().addBandActivity(activityId, startTime, endTime, milliSecond,
                steps, mode, source);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Band Activities
    public void getBandActivities(String filter, long startTime, long endTime) {
        call = APIHandler.getApiInterface().getBandActivities(filter, startTime, endTime);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //update Amazon Id to server
    public void updateAmazonId(String amazonId, String amazonName) {
        call = APIHandler.getApiInterface().updateAmazonId(amazonId, amazonName);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //update Google home Id to server
    public void updateGoogleHomeId(String googleId) {
        call = APIHandler.getApiInterface().updateGoogleHomeId(googleId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //syncFitnessTrackerSteps
    public void syncFitnessTrackerSteps(long startTime, long endTime, String source, String data) {
        // data is sent as a preformatted String; no serialisation happens here.
        call = APIHandler.getApiInterface().syncFitnessTrackerSteps(startTime, endTime, source, data);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //syncMultipleHeartRate
    public void syncMultipleHeartRate(String deviceId, String dateString, long startTime, long endTime) {
        call = APIHandler.getApiInterface().syncMultipleHeartRate(deviceId, dateString, startTime, endTime);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //check Coupon Applied By Admin
    public void checkCouponAppliedByAdmin() {
        call = APIHandler.getApiInterface().checkCouponAppliedByAdmin();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get reward products
    public void getRewardProducts(long id, int pageNumber, int pageSize) {
        // pageNumber and pageSize are forwarded unchanged alongside the id.
        call = APIHandler.getApiInterface().getRewardProducts(id, pageNumber, pageSize);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get user coins
    public void getUserCoins() {
        call = APIHandler.getApiInterface().getUserCoins();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get total coins
    public void getTotalCoins() {
        call = APIHandler.getApiInterface().getTotalCoins();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Coins Faq
    public void getCoinsFaq() {
        call = APIHandler.getApiInterface().getCoinsFaq();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Coins Weightage
    public void getCoinsWeightage() {
        call = APIHandler.getApiInterface().getCoinsWeightage();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //add Transaction
    public void addTransaction(String orderId, String paymentId, String fees,
                               String paymentGateway, String first) {
        // The two addTransaction overloads reach two interface overloads. This five-argument form
        // places fees before paymentGateway and first after it.
        call = APIHandler.getApiInterface().addTransaction(orderId, paymentId, fees,
                paymentGateway, first);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //add Transaction
    public void addTransaction(String orderId, String paymentId, String paymentGateway) {
        // Three-argument form without fees and first.
        call = APIHandler.getApiInterface().addTransaction(orderId, paymentId, paymentGateway);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //transactionStatus
    public void transactionStatus(String orderId) {
        call = APIHandler.getApiInterface().transactionStatus(orderId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Outdoor Activities
    public void getOutdoorActivities(int pageNumber, int pageSize) {
        call = APIHandler.getApiInterface().getOutdoorActivities(pageNumber, pageSize);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Outdoor Activity MET values
    public void getMetValueAPI() {
        call = APIHandler.getApiInterface().getMetValueAPI();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //Delete Outdoor Activity activity_id
    public void outdoorActivitiesDelete(String deleteActivityId) {
        call = APIHandler.getApiInterface().outdoorActivitiesDelete(deleteActivityId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getFavouriteTracks() {
        call = APIHandler.getApiInterface().getFavouriteTracks();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getTrackListAPI(String categorySelected) {
        call = APIHandler.getApiInterface().getTracksAPI(categorySelected);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Coordinates and distance are sent as doubles without rounding; pageNo selects the result
     * page.
     */
    public void getPopularCityAPI(double lat, double lng, double distance, int pageNo) {
        call = APIHandler.getApiInterface().getPopularCityAPI(lat, lng, distance, pageNo);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getSummary(long time, long date, long weightOnDate, int pageNumber) {
        call = APIHandler.getApiInterface().getSummary(time, date, weightOnDate, pageNumber);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void markFavouriteTrackAPI(String trackId) {
        call = APIHandler.getApiInterface().markFavouriteTrackAPI(trackId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getServiceBanners() {
        call = APIHandler.getApiInterface().getServiceBanners();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getFreeSessionsByUser(long time, long date, int pageNumber) {
        call = APIHandler.getApiInterface().getFreeSessionsByUser(time, date, pageNumber);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getHomeBroadcastList() {
        call = APIHandler.getApiInterface().getHomeBroadcastList();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getFreeSessionsLeft() {
        call = APIHandler.getApiInterface().getFreeSessionsLeft();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The interface method is getServices.
     */
    public void getServiceServices() {
        call = APIHandler.getApiInterface().getServices();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getFreeBroadcastList(long time, long date, String searchText, int pageNumber) {
        call = APIHandler.getApiInterface().getFreeBroadcastList(time, date, searchText, pageNumber);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getTimeBufferForSessions() {
        call = APIHandler.getApiInterface().getTimeBufferForSession();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Arguments go to the interface's getAllTimeSlots in the same order as declared, searchText
     * last.
     */
    public void getTrainerTimeSlots(int time, long date, long weightOnDate, int moneyForSearch, int pageNumber, String searchText) {
        call = APIHandler.getApiInterface().getAllTimeSlots(time, date, weightOnDate, moneyForSearch, pageNumber, searchText);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getTrainersByAvailableSlot(int time, long date, long weightOnDate, int moneyForSearch, String searchText, String sex) {
        call = APIHandler.getApiInterface().getTrainersByAvailableSlot(time, date, weightOnDate, moneyForSearch, searchText, sex);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * string and abc are forwarded positionally after timeZone; their meaning is defined by the
     * interface method.
     */
    public void scheduleVideoSession(String sessionId, long date, String timeZone, String string, int abc) {
        call = APIHandler.getApiInterface().scheduleVideoSession(sessionId, date, timeZone, string, abc);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void rescheduleVideoSession(String sessionId, String callId, long date, String timeZone, String comment, int serviceID) {
        call = APIHandler.getApiInterface().rescheduleVideoSession(sessionId, callId, date, timeZone, comment, serviceID);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getScheduledVideoSessionsByUser() {
        call = APIHandler.getApiInterface().getScheduledVideoSessionsByUser();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void changeRequestStatus(String customExerciseId, int statusAbc) {
        call = APIHandler.getApiInterface().changeRequestStatus(customExerciseId, statusAbc);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The interface method is videoSessionOrder. timeSlotId is an int here, while session ids
     * elsewhere in this class are Strings.
     */
    public void createVideoSessionOrder(int timeSlotId, String categoryId, String sessionType) {
        call = APIHandler.getApiInterface().videoSessionOrder(timeSlotId, categoryId, sessionType);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getCallScheduleById(String requestId) {
        call = APIHandler.getApiInterface().getCallScheduleById(requestId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * All four strings are forwarded as given; this class neither parses nor checks the payment
     * payload or signature.
     */
    public void paymentDone(String paymentDonePostJson, String rawResponse, String signatureCon, String pg) {
        call = APIHandler.getApiInterface().paymentDone(paymentDonePostJson, rawResponse, signatureCon, pg);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //getSubscriptionListApi
    public void getSubscriptionListApi() {
        call = APIHandler.getApiInterface().getSubscriptionsList();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get MyOrders List
    public void getMyOrdersListApi() {
        call = APIHandler.getApiInterface().getMyOrdersList();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get Transaction History List
    public void getTransactionHistoryListApi() {
        call = APIHandler.getApiInterface().getTransactionHistoryListApi();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //get expert profile
    public void getExpertProfileByUserApi(String user) {
        call = APIHandler.getApiInterface().getExpertProfileApi(user);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //rate a session
    public void rateToSession(String sessionId, float rateValue, String review) {
        call = APIHandler.getApiInterface().rateSession(sessionId, rateValue, review);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    //feedback for a live session
    public void feedbackLiveSession(String sessionId, float wellnessValue, String comment) {
        call = APIHandler.getApiInterface().feedbackLiveSession(sessionId, wellnessValue, comment);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void addComplaint(String sessionId, String complaint) {
        call = APIHandler.getApiInterface().addComplaint(sessionId, complaint);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void joinSessionByUser(String sessionId) {
        call = APIHandler.getApiInterface().joinSessionByUser(sessionId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getDuesPaymentOfSessions() {
        call = APIHandler.getApiInterface().getDuesPaymentOfSessions();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getConfigInfo() {
        call = APIHandler.getApiInterface().getConfigInfo();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Builds a multipart request. Each scalar becomes a text/plain part via String.valueOf, and
     * optional strings become null parts when empty. An optional JSON file and any media files
     * become file parts. Everything is passed positionally to the interface's
     * addOutdoorActivityAPI. Follow the values rather than the local variable names when mapping
     * parts to interface positions.
     */
    public void addOutdoorActivityAPI(String categoryId, String outdoorId, float distance, int steps,
                                      float calories, float outdoorTime, String averagePace, String endTime,
                                      int averageHeartRate, float averageSpeed, String totalTime,
                                      int countSteps, float speed, String startTime, String vehicleId, List<String> paths) {

        // TextUtils.isEmpty treats null and the empty string alike, so an absent outdoorId yields
        // a null part rather than an empty one.
        RequestBody outdoor_type = !TextUtils.isEmpty(outdoorId) ? RequestBody.create(MediaType.parse("text/plain"), outdoorId) : null;
        RequestBody category_id = RequestBody.create(MediaType.parse("text/plain"), categoryId);
        // Numbers become text through String.valueOf. For example, distance 2.5f becomes "2.5" and
        // steps 1200 becomes "1200".
        RequestBody distance_val = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(distance));
        RequestBody steps_val = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(steps));
        RequestBody calories_val = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(calories));
        // From here the part variables hold, in order, nine values. These are outdoorTime,
        // averagePace (null if empty), endTime (null if empty), averageHeartRate, averageSpeed,
        // totalTime (null if empty), countSteps, speed, and startTime (null if empty). The
        // interface receives them in argument positions six to fourteen.
        RequestBody calories_pace = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(outdoorTime));
        RequestBody average_pace = !TextUtils.isEmpty(averagePace) ? RequestBody.create(MediaType.parse("text/plain"), String.valueOf(averagePace)) : null;
        RequestBody average_speed = !TextUtils.isEmpty(endTime) ? RequestBody.create(MediaType.parse("text/plain"), endTime) : null;
        RequestBody average_heart_rate = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(averageHeartRate));
        RequestBody total_time = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(averageSpeed));
        RequestBody start_time = !TextUtils.isEmpty(totalTime) ? RequestBody.create(MediaType.parse("text/plain"), totalTime) : null;
        RequestBody end_time = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(countSteps));
        RequestBody path_vibrated = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(speed));
        RequestBody start_point = !TextUtils.isEmpty(startTime) ? RequestBody.create(MediaType.parse("text/plain"), startTime) : null;
        MultipartBody.Part rspJsonFile = null;
        // vehicleId is treated as a filesystem path to a JSON file, sent under the form name
        // jsonFile with the file's own name. Any exception while building the part leaves it null,
        // and the request goes ahead without it.
        if (vehicleId != null) {
            try {
                File mRspFile = new File(vehicleId);
                RequestBody reqFile1 = RequestBody.create(MediaType.parse("application/json"), mRspFile);
                rspJsonFile = MultipartBody.Part.createFormData("jsonFile", mRspFile.getName(), reqFile1);
            } catch (Exception ignored) {
            }
        }

        // Each path becomes an activityMedia part whose MIME type comes from AppUtil.getMimeType.
        // The try surrounds the whole loop, so an exception on one path stops the loop and keeps
        // only the parts already added. For example, a failure on the third of five paths sends
        // two media parts.
        List<MultipartBody.Part> path_list = new ArrayList<>();
        try {
            if (paths != null && paths.size() > 0) {
                for (String pathsList : paths) {
                    File file = new File(pathsList);
                    RequestBody exposureRequestBody = RequestBody.create(MediaType.parse(AppUtil.getMimeType(pathsList)), file);
                    path_list.add(MultipartBody.Part.createFormData("activityMedia", file.getName(), exposureRequestBody));
                }
            }
        } catch (Exception ignored) {
        }


        // Sixteen arguments in a fixed order: outdoor_type, category_id, the twelve values above,
        // then the JSON file part and the media list. An empty list means no media parts.
        call = APIHandler.getApiInterface().addOutdoorActivityAPI(
                outdoor_type,
                category_id,
                distance_val,
                steps_val,
                calories_val,
                calories_pace,
                average_pace,
                average_speed,
                average_heart_rate,
                total_time,
                start_time,
                end_time,
                path_vibrated,
                start_point,
                rspJsonFile,
                path_list
        );

        call.enqueue(APICallManager.this);
    }

    /**
     * Only sends the token to the server; it does not store it in PreferenceKeeper, which login
     * and sign-up read their FCM token from.
     */
    public void updateDeviceToken(String deviceToken) {
        call = APIHandler.getApiInterface().updateDeviceToken(deviceToken);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getHomeAdsList(String userGroup, String appUserRole) {
        call = APIHandler.getApiInterface().getHomeAdsList(userGroup, appUserRole);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * The interface method is addBooking; the session id is sent as given.
     */
    public void bookLiveSession(String createdSessionId) {
        call = APIHandler.getApiInterface().addBooking(createdSessionId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Cancelling a booking uses the same id form that bookLiveSession sends.
     */
    public void cancelLiveSessionBooking(String createdSessionId) {
        call = APIHandler.getApiInterface().cancelLiveSessionBooking(createdSessionId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    public void getBookedSessions() {
        call = APIHandler.getApiInterface().getBookedSessions();
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Looks up one booked session by its id string.
     */
    public void getSessionById(String bookedSessionId) {
        call = APIHandler.getApiInterface().getSessionById(bookedSessionId);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * Only the page number is sent; page size is not a parameter here.
     */
    public void getEmojis(int pageNumber) {
        call = APIHandler.getApiInterface().getEmojis(pageNumber);
        if (call != null) {
            call.enqueue(APICallManager.this);
        }
    }

    /**
     * keys is forwarded as a single String; the request follows the same null-checked enqueue
     * pattern as the other methods.
     */
    public void getLBConfig(String keys){
        call = APIHandler.getApiInterface().getLBConfig(keys);
        if (call!=null){
            call.enqueue(APICallManager.this);
        }

    }
}
