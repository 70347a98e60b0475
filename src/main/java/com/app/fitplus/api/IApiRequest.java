/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit turns each annotated
 * method into a request builder, and the returned Call sends nothing until the caller runs execute
 * or enqueue on it. Relative paths such as api/v1/... resolve against the base URL of the Retrofit
 * instance that creates the proxy, while the Fitbit methods near the end carry absolute URLs that
 * bypass that base. Those Fitbit methods return the service's own JSON models, and all other
 * methods decode a BaseResponse wrapping a payload type through the instance's converter.
 * Form-encoded methods send each @Field as one name=value pair in the body, multipart methods send
 * separate parts, and GET methods put their arguments in the query string.
 */
package com.app.fitplus.api;

import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.LiveSessionByIdRes;
import com.app.fitplus.model.apimodel.output.AppVersionConfigInfoModel;
import com.app.fitplus.model.apimodel.output.BookedSessionRes;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.OtpResponse;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.UpdateTokenResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.DeleteExercise;
import com.app.fitplus.model.apimodel.output.exercise.ExerciseData;
import com.app.fitplus.model.apimodel.output.exercise.Exercises;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitCalorie;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitDistance;
import com.app.fitplus.model.apimodel.output.fitbit.FitbitSteps;
import com.app.fitplus.model.apimodel.output.fitbit.WaterResponse;
import com.app.fitplus.model.apimodel.output.usercoin.CoinsTransactionStatusRes;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.model.base.BaseResponse;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.ui.device.band.models.AddBandActivityRes;
import com.app.fitplus.ui.device.band.models.RecordTimingRes;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.diet.model.FetchTimeSlotResponse;
import com.app.fitplus.ui.home.diet.model.SubmitTimeSlotResponse;
import com.app.fitplus.ui.home.diet.model.addfood.AddFoodResponse;
import com.app.fitplus.ui.home.diet.model.addfood.FoodSearchRes;
import com.app.fitplus.ui.home.diet.model.dietplan.GetDietPlanResponse;
import com.app.fitplus.ui.home.diet.model.dietplan.LikeDislikeRes;
import com.app.fitplus.ui.home.diet.model.getdeit.GetDietResponse;
import com.app.fitplus.ui.home.diet.model.quesans.AnsToQuesResponse;
import com.app.fitplus.ui.home.diet.model.quesans.QueAnsResponse;
import com.app.fitplus.ui.home.fitness.models.AddUserExercisesRes;
import com.app.fitplus.ui.home.fitness.models.FitnessExercisesCategoryRes;
import com.app.fitplus.ui.home.fitness.models.FitnessExercisesRes;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanRes;
import com.app.fitplus.ui.home.fitness.models.TodayExercisesRes;
import com.app.fitplus.ui.home.fitness.models.WeekExercisesResData;
import com.app.fitplus.ui.home.healthcoins.models.CoinsFaq;
import com.app.fitplus.ui.home.healthcoins.models.CoinsTransactionRes;
import com.app.fitplus.ui.home.healthcoins.models.CoinsWeightageRes;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUser;
import com.app.fitplus.ui.home.healthcoins.models.TotalCoins;
import com.app.fitplus.ui.home.healthcoins.models.UserCoins;
import com.app.fitplus.ui.home.membership.model.TransactionHistoryResponseData;
import com.app.fitplus.ui.home.membership.model.myorders.MyOrdersResponseData;
import com.app.fitplus.ui.home.outdoor.model.FavouriteTracksRes;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityRes;
import com.app.fitplus.ui.home.outdoor.model.PopularCityResponse;
import com.app.fitplus.ui.home.outdoor.model.SummaryRes;
import com.app.fitplus.ui.home.outdoor.model.TrackListResponse;
import com.app.fitplus.ui.home.outdoor.model.deleteOutdoor.CreateOutdoorResponse;
import com.app.fitplus.ui.home.outdoor.model.deleteOutdoor.DeleteOutdoorResponse;
import com.app.fitplus.ui.home.outdoor.model.met.MetResponse;
import com.app.fitplus.ui.home.profile.models.GetQuestionnaireResp;
import com.app.fitplus.ui.home.service.leaderboard.models.LbConfigResponse;
import com.app.fitplus.ui.home.service.leaderboard.models.LbEmojiResponse;
import com.app.fitplus.ui.home.service.models.AddComplainsRes;
import com.app.fitplus.ui.home.service.models.ChangeRequestStatusRes;
import com.app.fitplus.ui.home.service.models.DuesPaymentRes;
import com.app.fitplus.ui.home.service.models.FreeBroadcastRes;
import com.app.fitplus.ui.home.service.models.FreeSessionLeftResponseData;
import com.app.fitplus.ui.home.service.models.LastVideoCallScheduleByIdRes;
import com.app.fitplus.ui.home.service.models.LiveFeedbackRes;
import com.app.fitplus.ui.home.service.models.PaymentDoneRes;
import com.app.fitplus.ui.home.service.models.RateSessionRes;
import com.app.fitplus.ui.home.service.models.ScheduledVideoSessionsByUserRes;
import com.app.fitplus.ui.home.service.models.ServiceBannerRes;
import com.app.fitplus.ui.home.service.models.ServiceTypeResponseData;
import com.app.fitplus.ui.home.service.models.TimeBufferResData;
import com.app.fitplus.ui.home.service.models.TrainerProfileRes;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlotsResData;
import com.app.fitplus.ui.home.service.models.TrainersResData;
import com.app.fitplus.ui.home.service.models.VideoSessionOrderRes;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsRes;
import com.app.fitplus.ui.home.workout.target.model.BandCaloriesStepsRes;
import com.app.fitplus.ui.home.workout.target.model.BookLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.CancelLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeChimeSessionRes;
import com.app.fitplus.ui.home.workout.target.model.HomeLiveSessionRes;
import com.app.fitplus.ui.home.workout.target.model.SyncMultipleHeartRateRes;
import com.app.fitplus.ui.home.workout.target.model.SyncSleepFromBandRes;
import com.app.fitplus.ui.messaging.models.DieticiansResp;
import com.app.fitplus.ui.messaging.models.GetRatingRes;
import com.app.fitplus.ui.messaging.models.MessageApiResponse;
import com.app.fitplus.ui.messaging.models.TrainersResp;
import com.app.fitplus.ui.messaging.models.dietitian.DietitianCallHisRes;
import com.app.fitplus.ui.messaging.models.dietitian.DietitianTimeSlotsRes;
import com.app.fitplus.ui.messaging.models.dietitian.ScheduleCallRes;
import com.app.fitplus.ui.notification.model.NotificationRes;
import com.app.fitplus.ui.notification.model.NotificationStatusRes;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state: each method only describes a request. Overloads that share a name or endpoint
 * (editProfile, syncExercise, addTransaction) differ only in which fields they put on the wire,
 * and Java picks among them by argument count and types.
 */
public interface IApiRequest {

    /**
     * Paged by pageNo, whose int goes out as decimal text, e.g. pageNo=2. Messages are selected by
     * receiverId alone; no sender parameter is part of this request.
     */
    @GET("api/v1/messages/getMessages")
    Call<BaseResponse<MessageApiResponse>> getChatMessages(@Query("receiverId") String receiverId,
                                                           @Query("pageNo") int pageNumber);

    @GET("api/v2/user/getAvailableTimeSlotsOfExpert")
    Call<BaseResponse<TrainerTimeSlotsResData>> getAllTimeSlots(
            @Query("videoSessionType") int videoSessionType,
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo,
            @Query("dayOfWeek") int dayOfWeek,
            @Query("categoryId") int categoryId,
            @Query("serviceId") String serviceId);

    /**
     * All chosen slots travel in a single form field, so the caller joins or serializes the ids
     * into one string beforehand. Form encoding escapes any reserved characters in that string.
     */
    @FormUrlEncoded
    @POST("api/v1/timeSlot/submitTimeSlots")
    Call<BaseResponse<SubmitTimeSlotResponse>> submitTimeSlots(@Field("timeSlotIds") String timeSlotIds);

    /**
     * Takes no parameters and shares the GetDietPlanResponse model with getDietPlan, so the same
     * parsing code can handle both.
     */
    @GET("api/v1/dietPlan/getMostLikedPlan")
    Call<BaseResponse<GetDietPlanResponse>> getMostLikeDietPlan();

    /**
     * optionId, the int likeStatus and fieldName go out as three form fields. The meaning of each
     * likeStatus value is defined by the server, not here.
     */
    @FormUrlEncoded
    @POST("api/v1/dietPlan/likeDietPlanOption")
    Call<BaseResponse<LikeDislikeRes>> dietOptionLike(
            @Field("optionId") String optionId,
            @Field("likeStatus") int likeStatus,
            @Field("fieldName") String fieldName);

    /**
     * Takes the same filter shape as getAllTimeSlots, but with a concrete timeSlot string in place
     * of categoryId, and it decodes a TrainersResData instead of a slot list.
     */
    @GET("api/v1/admin/getTrainersByAvailableSlotV2")
    Call<BaseResponse<TrainersResData>> getTrainersByAvailableSlot(
            @Query("videoSessionType") int videoSessionType,
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo,
            @Query("dayOfWeek") int dayOfWeek,
            @Query("timeSlot") String timeSlot,
            @Query("serviceId") String serviceId);

    @GET("api/v1/services/getTimeBufferForSessions")
    Call<BaseResponse<TimeBufferResData>> getTimeBufferForSession();

    @GET("api/v1/services/getServicesForSessionV2")
    Call<BaseResponse<ServiceTypeResponseData>> getServices();

    /**
     * fitnessExerciseId is dropped from the body when null, while the primitive date is always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/v1/userExercise/addUserExercise")
    Call<BaseResponse<AddUserExercisesRes>> addUserExercise(
            @Field("fitnessExerciseId") String fitnessExerciseId,
            @Field("date") long date);

    @GET("api/v1/exerciseCategory/getExerciseCategories")
    Call<BaseResponse<FitnessExercisesCategoryRes>> getExerciseCategories();

    /**
     * First of three editProfile overloads on editProfileV2. It sends weight alone, so no other
     * profile field is part of this request.
     */
    @FormUrlEncoded
    @POST("api/v1/user/editProfileV2")
    Call<BaseResponse<UserProfile>> editProfile(
            @Field("weight") String weight);

    /**
     * Posts to the same editProfileV2 endpoint under another name, so a location update sends only
     * the userLocation field.
     */
    @FormUrlEncoded
    @POST("api/v1/user/editProfileV2")
    Call<BaseResponse<UserProfile>> updateLocation(
            @Field("userLocation") String userlocation);

    /**
     * Every parameter is boxed, so any argument passed as null is left out of the form body rather
     * than sent empty. For example, passing null for everything but height produces a body holding
     * only height=.... By contrast, signUp takes dob and gender as primitives, so they are always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/v1/user/editProfileV2")
    Call<BaseResponse<UserProfile>> editProfile(
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("countryCode") String countryCode,
            @Field("mobileNo") String mobileNo,
            @Field("dob") Long dob,
            @Field("gender") Integer gender,
            @Field("height") String height,
            @Field("weight") String weight,
            @Field("isSmoker") Boolean isSmoker,
            @Field("isHyperTension") Boolean isHyperTension,
            @Field("isDiabetes") Boolean isDiabetes);

    /**
     * The part name embeds quotes, so the Content-Disposition Retrofit writes becomes form-data;
     * name="profilePic"; filename="1.png". Whatever the image, its filename is therefore always
     * 1.png, and the part's Content-Type comes from the RequestBody's own media type.
     */
    @Multipart
    @POST("api/v1/user/editProfileV2")
    Call<BaseResponse<UserProfile>> editProfile(
            @Part("profilePic\"; filename=\"1.png\"") RequestBody file);

    /**
     * Sends the credentials, the device id and the push token together as form fields. platform
     * and appType are int codes whose values the server defines; they are always present, while
     * any String passed as null is omitted.
     */
    @FormUrlEncoded
    @POST("api/v1/user/login")
    Call<BaseResponse<User>> login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("deviceId") String deviceID,
            @Field("deviceToken") String deviceToken,
            @Field("platform") int platform,
            @Field("appType") int appType);

    /**
     * Sends nineteen form fields. The int and long ones (platform, userType, dob, gender, appType)
     * are primitives and always sent. Any String passed as null, such as an unused facebookId or
     * googleId, is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/v1/user/register")
    Call<BaseResponse<User>> signUp(
            @Field("deviceId") String deviceID,
            @Field("deviceToken") String deviceToken,
            @Field("platform") int platform,
            @Field("userType") int userType,
            @Field("email") String email,
            @Field("password") String password,
            @Field("dob") long dob,
            @Field("gender") int gender,
            @Field("firstName") String firstName,
            @Field("lastName") String lastName,
            @Field("profilePic") String profilePic,
            @Field("countryCode") String country_code,
            @Field("mobileNo") String mobileNumber,
            @Field("height") String height,
            @Field("weight") String weight,
            @Field("facebookId") String facebookId,
            @Field("googleId") String gmailId,
            @Field("socialToken") String socialToken,
            @Field("appType") int appType);

    /**
     * Sends socialId and socialToken in place of a password, along with the same platform,
     * userType and appType int fields that signUp sends.
     */
    @FormUrlEncoded
    @POST("api/v1/user/socialLogin")
    Call<BaseResponse<User>> socailLogin(
            @Field("deviceId") String deviceID,
            @Field("deviceToken") String deviceToken,
            @Field("platform") int platform,
            @Field("userType") int userType,
            @Field("email") String email,
            @Field("socialId") String socialId,
            @Field("socialToken") String socialToken,
            @Field("appType") int appType);

    @FormUrlEncoded
    @POST("api/v1/user/forgotPassword")
    Call<BaseResponse<CommonApiResponse>> forgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("api/v1/user/emailExists")
    Call<BaseResponse<CommonApiResponse>> emailExits(@Field("email") String email);

    /**
     * Country code and number travel as separate fields, the same split that sendOTP, verifyOTP
     * and editProfile use.
     */
    @FormUrlEncoded
    @POST("api/v1/user/phoneExists")
    Call<BaseResponse<CommonApiResponse>> phoneExists(@Field("countryCode") String countryCode,
                                                      @Field("mobileNo") String phoneNo);

    /**
     * Posts the typed code together with msgId and the same countryCode/mobileNo pair that sendOTP
     * posts. otp is a String, so a code with leading zeros such as 012345 keeps them.
     */
    @FormUrlEncoded
    @POST("api/v1/user/verifyOtpV2")
    Call<BaseResponse<CommonApiResponse>> verifyOTP(
            @Field("msgId") String msgId,
            @Field("mobileNo") String mobileNo,
            @Field("otp") String otp,
            @Field("countryCode") String country_code);

    /**
     * Returns its own OtpResponse payload rather than the CommonApiResponse that the neighbouring
     * user calls decode.
     */
    @FormUrlEncoded
    @POST("api/v1/user/sendOtpV2")
    Call<BaseResponse<OtpResponse>> sendOTP(
            @Field("countryCode") String country_code,
            @Field("mobileNo") String mobile_no);

    @FormUrlEncoded
    @POST("api/v1/user/changePassword")
    Call<BaseResponse<CommonApiResponse>> changePassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword);

    /**
     * connectDevice and disConnectDevice each post one deviceId field and decode
     * CommonApiResponse, so the two differ only in their path.
     */
    @FormUrlEncoded
    @POST("api/v1/user/connectDevice")
    Call<BaseResponse<CommonApiResponse>> connectDevice(@Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("api/v1/user/disconnectDevice")
    Call<BaseResponse<CommonApiResponse>> disConnectDevice(@Field("deviceId") String deviceId);

    @GET("api/v1/admin/getExpertProfileByUser")
    Call<BaseResponse<TrainerProfileRes>> getExpertProfileApi(@Query("expertId") String expertId);

    /**
     * Hits the V3 plan endpoint with a single currentDate. getFitnessExercises below hits the
     * unversioned getFitnessPlan path with a category filter and decodes a different model.
     */
    @GET("api/v1/fitnessPlan/getFitnessPlanV3")
    Call<BaseResponse<FitnessPlanRes>> getFitnessPlane(
            @Query("currentDate") long currentDate);

    @GET("api/v1/fitnessPlan/getFitnessPlan")
    Call<BaseResponse<FitnessExercisesRes>> getFitnessExercises(
            @Query("exerciseCategoryId") String exerciseCategoryId,
            @Query("currentDate") long currentDate);

    /**
     * All answers go in one form field, so the caller serializes the answered questions into a
     * single string first.
     */
    @FormUrlEncoded
    @POST("api/v1/questions/answerToQuestion")
    Call<BaseResponse<AnsToQuesResponse>> submitAnswer(
            @Field("answeredQuestions") String answeredQuestions);

    @GET("api/v1/questions/getAllQuestions")
    Call<BaseResponse<QueAnsResponse>> getQuesAns();

    /**
     * Sends one String field per meal slot plus the day. The caller builds each slot's text; a
     * slot passed as null is left out of the body, while the primitive date is always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/diet/addDiet")
    Call<BaseResponse<AddFoodResponse>> submitTakenFood(
            @Field("morningSnacksEaten") String morningSnacksEaten,
            @Field("breakfastEaten") String breakfastEaten,
            @Field("midMorningDietEaten") String midMorningDietEaten,
            @Field("lunchEaten") String lunchEaten,
            @Field("midEveningDietEaten") String midEveningDietEaten,
            @Field("dinnerEaten") String dinnerEaten,
            @Field("bedTimeDietEaten") String bedTimeDietEaten,
            @Field("date") long date);

    /**
     * Form-encoded overload. The readings travel as one serialized data string bounded by dateFrom
     * and dateTo, and the boolean isFirstSyncing goes out as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/exercise/syncExerciseV4")
    Call<BaseResponse<ExerciseData>> syncExercise(
            @Field("lastSyncedDeviceId") String lastSyncedDeviceId,
            @Field("isFirstSyncing") boolean isFirstSyncing,
            @Field("data") String activeData,
            @Field("dateFrom") long dateFrom,
            @Field("dateTo") long dateTo);


    /**
     * Raw-body overload at a different path. The RequestBody is sent exactly as built, with its
     * own content type and no form encoding, and Java selects this overload by its single
     * RequestBody argument.
     */
    @POST("api/v1/exercise/syncExercise")
    Call<BaseResponse<Exercise>> syncExercise(@Body RequestBody syncObject);

    /**
     * Sends eighteen optional fields mixing Strings with boxed Double and Long values, and every
     * null argument is omitted. For example, a caller passing only deviceId and steps, with null
     * for the rest, produces a body holding just those two fields; a Double such as 7.5 is sent as
     * 7.5.
     */
    @FormUrlEncoded
    @POST("api/v1/exercise/addExerciseV2")
    Call<BaseResponse<Exercise>> addExercise(
            @Field("deviceId") String deviceId,
            @Field("calorie") String calorie,
            @Field("heartRate") Double heartRate,
            @Field("distance") String distance,
            @Field("steps") String steps,
            @Field("sleepData") Double sleepData,
            @Field("waterIntake") String waterIntake,
            @Field("activeTime") Double activeTime,
            @Field("weight") Double weight,
            @Field("weightResistance") Double weightResistance,
            @Field("bloodPressure") String bloodPressure,
            @Field("created") String created,
            @Field("sleepFrom") Long sleepFrom,
            @Field("sleepTo") Long sleepTo,
            @Field("speed") Double speed,
            @Field("deepSleep") Double deepSleep,
            @Field("lightSleep") Double lightSleep,
            @Field("awakeHours") Double awakeHours
    );

    /**
     * Every target is a boxed Double, so only the non-null targets are posted. A steps target of
     * 10000.0 goes out as steps=10000.0, not 10000.
     */
    @FormUrlEncoded
    @POST("api/v1/target/updateTarget")
    Call<BaseResponse<Target>> updateTarget(
            @Field("targetId") String targetId,
            @Field("distance") Double distance,
            @Field("steps") Double steps,
            @Field("waterIntake") Double waterIntake,
            @Field("weight") Double weight,
            @Field("bloodPressure") Double bloodPressure,
            @Field("burnedCalorie") Double burnedCalorie,
            @Field("intakeCalorie") Double intakeCalorie,
            @Field("activeTime") Double activeTime,
            @Field("sleepData") Double sleepData);

    @GET("api/v1/target/getTarget")
    Call<BaseResponse<Target>> getTargets();

    /**
     * startDate and endDate bound the range, and pageNo pages through it. deviceId becomes a query
     * parameter and is omitted if null.
     */
    @GET("api/v1/exercise/getExercise")
    Call<BaseResponse<Exercises>> getExercise(
            @Query("deviceId") String deviceId,
            @Query("startDate") long startDate,
            @Query("endDate") long endDate,
            @Query("pageNo") int pageNo);

    /**
     * Unlike getExercise, this names its bounds dateFrom and dateTo and takes no page number.
     */
    @GET("api/v1/exercise/getLastExercisesV2")
    Call<BaseResponse<LastExercises>> getLastExercises(
            @Query("deviceId") String deviceId,
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo);

    @FormUrlEncoded
    @POST("api/v1/exercise/deleteExercise")
    Call<BaseResponse<DeleteExercise>> deleteExercise(@Field("exerciseId") String exerciseId);

    /**
     * getTotalCoins and getUserCoins both take no arguments and differ only in path and payload
     * model.
     */
    @GET("api/v1/userCoins/getTotalCoins")
    Call<BaseResponse<TotalCoins>> getTotalCoins();

    @GET("api/v1/userCoins/getUserCoins")
    Call<BaseResponse<UserCoins>> getUserCoins();

    /**
     * Paged listing: pageNo selects the page and count its size, with currentTime sent alongside
     * as a third query parameter. All three are primitives and always present.
     */
    @GET("api/v1/rewardProducts/getRewardProductsViaUser")
    Call<BaseResponse<RewardProductsByUser>> getRewardProducts(
            @Query("currentTime") long currentTime,
            @Query("pageNo") int pageNo,
            @Query("count") int count);

    /**
     * Email variant of the two addTransaction overloads, with three String fields. coinsUsed is a
     * String, so the caller formats the number itself, e.g. "250".
     */
    @FormUrlEncoded
    @POST("api/v1/rewardTransactions/addTransaction")
    Call<BaseResponse<CoinsTransactionRes>> addTransaction(
            @Field("productId") String productId,
            @Field("coinsUsed") String coinsUsed,
            @Field("email") String email);

    /**
     * Overload of the same transaction endpoint that sends a postal address instead of an email.
     * Java picks the overload by argument count and types. zip is sent as the text the user
     * typed, e.g. "01234" with its leading zero.
     */
    @FormUrlEncoded
    @POST("api/v1/rewardTransactions/addTransaction")
    Call<BaseResponse<CoinsTransactionRes>> addTransaction(
            @Field("productId") String productId,
            @Field("coinsUsed") String coinsUsed,
            @Field("addressLine1") String addressLine1,
            @Field("country") String country,
            @Field("zip") String zipcode);

    /**
     * Although it only reads a status, this is a form-encoded POST, so productId travels in the
     * body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/v1/rewardTransactions/getStatus")
    Call<BaseResponse<CoinsTransactionStatusRes>> transactionStatus(@Field("productId") String productId);

    @GET("api/v1/coinsFaq/getCoinsFaq")
    Call<BaseResponse<CoinsFaq>> getCoinsFaq();

    @GET("api/v1/coins/getCoinsWeightage")
    Call<BaseResponse<CoinsWeightageRes>> getCoinsWeightage();

    /**
     * Takes no parameters; Retrofit still sends a POST, with an empty body.
     */
    @POST("api/v1/user/logout")
    Call<BaseResponse<CommonApiResponse>> logout();

    @GET("api/v1/user/getPreviousDieticians")
    Call<BaseResponse<DieticiansResp>> getDieticians();

    @GET("api/v1/user/getPreviousTrainers")
    Call<BaseResponse<TrainersResp>> getTrainers();

    /**
     * callDate is a long and callTimeSlot a separate String, so a booking needs both the day value
     * and the slot label.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/scheduleCall")
    Call<BaseResponse<ScheduleCallRes>> scheduleCallWithDietitian(
            @Field("dieticianId") String dieticianId,
            @Field("callDate") long callDate,
            @Field("callTimeSlot") String callTimeSlot);

    /**
     * Decodes CoinsTransactionRes, the same payload model as addTransaction. The videoSessionMode
     * argument is posted under the field name videoSessionType as an int.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/scheduleVideoSession")
    Call<BaseResponse<CoinsTransactionRes>> scheduleVideoSession(
            @Field("expertId") String expertId,
            @Field("callDate") long callDate,
            @Field("callTimeSlot") String callTimeSlot,
            @Field("serviceId") String serviceId,
            @Field("videoSessionType") int videoSessionMode);

    /**
     * Sends the same fields as scheduleVideoSession plus requestId, which names the existing
     * booking to move.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/rescheduleVideoSessionByUser")
    Call<BaseResponse<CoinsTransactionRes>> rescheduleVideoSession(
            @Field("requestId") String requestId,
            @Field("expertId") String expertId,
            @Field("callDate") long callDate,
            @Field("callTimeSlot") String callTimeSlot,
            @Field("serviceId") String serviceId,
            @Field("videoSessionType") int videoSessionMode);

    /**
     * Dietitian counterpart of rescheduleVideoSession: it posts only requestId, the new date and
     * the slot, with no expert or service fields.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/rescheduleCall")
    Call<BaseResponse<ScheduleCallRes>> reScheduleCallWithDietitian(
            @Field("requestId") String requestId,
            @Field("callDate") long callDate,
            @Field("callTimeSlot") String callTimeSlot);

    @GET("api/v1/callScheduling/getScheduledVideoSessionsByUser")
    Call<BaseResponse<ScheduledVideoSessionsByUserRes>> getScheduledVideoSessionsByUser();

    /**
     * Scoped to one dieticianId, with currentDate as a second query parameter.
     */
    @GET("api/v1/callScheduling/getCallHistory")
    Call<BaseResponse<DietitianCallHisRes>> getCallHistory(
            @Query("dieticianId") String dieticianId,
            @Query("currentDate") long currentDate);

    @GET("api/v1/callScheduling/getCallScheduleById")
    Call<BaseResponse<LastVideoCallScheduleByIdRes>> getCallScheduleById(
            @Query("callScheduleId") String callScheduleID);

    @GET("api/v1/user/checkCouponApplied")
    Call<BaseResponse<CouponAppliedByAdminRes>> checkCouponAppliedByAdmin();

    /**
     * Returns the full User payload rather than a coupon-specific model. couponCategory is an int
     * code.
     */
    @FormUrlEncoded
    @POST("api/v1/coupon/useCoupon")
    Call<BaseResponse<User>> couponUse(
            @Field("couponCode") String couponCode,
            @Field("couponCategory") int couponCategory);

    /**
     * Decodes the AddUserExercisesRes model and posts only foodName.
     */
    @FormUrlEncoded
    @POST("api/v1/food/generateFoodRequest")
    Call<BaseResponse<AddUserExercisesRes>> suggestFood(
            @Field("foodName") String foodName);

    /**
     * Retrofit URL-encodes the search text into the query string, and a null search drops the
     * parameter, while count always goes out.
     */
    @GET("api/v1/food/getAllFoodsByUser")
    Call<BaseResponse<FoodSearchRes>> foodSearch(@Query("search") String search,
                                                 @Query("count") int count);

    @GET("api/v1/timeSlot/getAllTimeSlots")
    Call<BaseResponse<FetchTimeSlotResponse>> getTimeSlots();

    /**
     * Takes a single day value, whereas getWeekExercises below takes an explicit dateFrom/dateTo
     * range.
     */
    @GET("api/v1/userExercise/getTodayExercises")
    Call<BaseResponse<TodayExercisesRes>> getTodayExercises(
            @Query("currentDate") long currentDate);

    @GET("api/v1/userExercise/getWeekExercises")
    Call<BaseResponse<WeekExercisesResData>> getWeekExercises(@Query("dateFrom") long dateFrom,
                                                              @Query("dateTo") long dateTo);


    /**
     * amount is an int, so only whole units can be sent, e.g. 499 goes out as amount=499.
     * callScheduleId ties the order to the booked session, and paymentDone posts the same id.
     */
    @FormUrlEncoded
    @POST("api/v1/videoSessionOrders/createOrder")
    Call<BaseResponse<VideoSessionOrderRes>> videoSessionOrder(@Field("amount") int amount,
                                                               @Field("currency") String currency,
                                                               @Field("callScheduleId") String callScheduleId);

    /**
     * Posts the payment gateway's signature, payment id and order id, together with the
     * callScheduleId that was sent to videoSessionOrder.
     */
    @FormUrlEncoded
    @POST("api/v1/videoSessionOrders/paymentDone")
    Call<BaseResponse<PaymentDoneRes>> paymentDone(
            @Field("razorpaySignature") String razorpaySignature,
            @Field("razorpayPaymentId") String razorpayPaymentId,
            @Field("razorpayOrderId") String razorpayOrderId,
            @Field("callScheduleId") String callScheduleId);

    /**
     * requestStatus is an int code whose values the server defines.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/changeRequestStatusByUser")
    Call<BaseResponse<ChangeRequestStatusRes>> changeRequestStatus(
            @Field("requestId") String requestId,
            @Field("requestStatus") int requestStatus);

    @FormUrlEncoded
    @POST("api/v1/videoSessionComplaints/addComplaint")
    Call<BaseResponse<AddComplainsRes>> addComplaint(
            @Field("callScheduleId") String callScheduleId,
            @Field("complaint") String complaint);

    /**
     * Decodes the same AddComplainsRes model as addComplaint and posts only the videoSessionId.
     */
    @FormUrlEncoded
    @POST("api/v1/videoCall/joinSessionByUser")
    Call<BaseResponse<AddComplainsRes>> joinSessionByUser(
            @Field("videoSessionId") String videoSessionId);

    @GET("api/v1/user/getFreeSessionsLeft")
    Call<BaseResponse<FreeSessionLeftResponseData>> getFreeSessionsLeft();

    /**
     * rating is a double, so a rating of 4 goes out as rating=4.0. Compare addDietitianRating,
     * whose float 4.5f is sent as 4.5.
     */
    @FormUrlEncoded
    @POST("api/v1/callScheduling/rateSession")
    Call<BaseResponse<RateSessionRes>> rateSession(
            @Field("videoSessionId") String videoSessionId,
            @Field("rating") double rating,
            @Field("review") String review);

    @FormUrlEncoded
    @POST("api/v1/dieticianRating/addRating")
    Call<BaseResponse<AddUserExercisesRes>> addDietitianRating(
            @Field("dieticianId") String dieticianId,
            @Field("rating") float rating,
            @Field("review") String review);

    @GET("api/v1/dieticianRating/getRatingByUser")
    Call<BaseResponse<GetRatingRes>> getDietitianRating(
            @Query("dieticianId") String dieticianId);

    /**
     * The dietician is chosen by id. dayOfWeek and the dateFrom/dateTo pair are primitives and
     * always present.
     */
    @GET("api/v1/user/getDieticianTimeSlots")
    Call<BaseResponse<DietitianTimeSlotsRes>> getDietitianTimeSlots(
            @Query("dieticianId") String dieticianId,
            @Query("dayOfWeek") int dayOfWeek,
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo);

    /**
     * categoryId is a primitive int and always sent, while search is dropped when null.
     */
    @GET("api/v1/broadCastStream/getBroadcastUserListV2")
    Call<BaseResponse<FreeBroadcastRes>> getFreeBroadcastList(
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo,
            @Query("search") String search,
            @Query("categoryId") int categoryId
    );

    /**
     * limit is declared long, so it is sent as plain integer text, e.g. limit=5.
     */
    @GET("api/v1/videoSessions/getFreeSessionsByUser")
    Call<BaseResponse<HomeChimeSessionRes>> getFreeSessionsByUser(
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo,
            @Query("limit") long limit);

    @GET("api/v1/broadCastStream/getHomeBroadcastListV2")
    Call<BaseResponse<HomeLiveSessionRes>> getHomeBroadcastList();

    /**
     * Looks up one live session by streamingId, the same id that addBooking,
     * cancelLiveSessionBooking and feedbackLiveSession post.
     */
    @GET("api/v1/broadCastStream/getSessionById")
    Call<BaseResponse<LiveSessionByIdRes>>
    getSessionById(@Query("streamingId") String streamingId);

    @FormUrlEncoded
    @POST("api/v1/streamingBooking/cancelSessionBooking")
    Call<BaseResponse<CancelLiveSessionRes>> cancelLiveSessionBooking(
            @Field("streamingId") String streamingId);

    /**
     * rating is a double here as in rateSession, so whole ratings gain a .0 on the wire.
     */
    @FormUrlEncoded
    @POST("api/v1/streamingAttendee/rateLiveStream")
    Call<BaseResponse<LiveFeedbackRes>> feedbackLiveSession(
            @Field("streamingId") String streamingId,
            @Field("rating") double rating,
            @Field("review") String review);

    @GET("api/v1/streamingBooking/getBookedSessions")
    Call<BaseResponse<BookedSessionRes>> getBookedSessions();

    /**
     * adsPlatform is a String here, whereas getEmojis sends its platform as an int.
     */
    @GET("api/v1/ads/getLists")
    Call<BaseResponse<HomeAdsRes>> getHomeAdsList(@Query("searchTitle") String searchTitle,
                                                  @Query("adsPlatform") String adsPlatform);

    @FormUrlEncoded
    @POST("api/v1/streamingBooking/addBooking")
    Call<BaseResponse<BookLiveSessionRes>> addBooking(
            @Field("streamingId") String streamingId);

    /**
     * Sends only the new deviceToken. login, signUp and socailLogin also send one when the user
     * signs in.
     */
    @FormUrlEncoded
    @POST("api/v1/user/updateDeviceToken")
    Call<BaseResponse<UpdateTokenResponse>> updateDeviceToken(
            @Field("deviceToken") String deviceToken);

    /**
     * Tags the readings with deviceId and bounds them by dateFrom and dateTo; the readings
     * themselves travel serialized in the single bandData field.
     */
    @FormUrlEncoded
    @POST("api/v1/exercise/syncFitnessTrackerV5")
    Call<BaseResponse<BandCaloriesStepsRes>> syncFitnessTrackerSteps(
            @Field("dateFrom") long dateFrom,
            @Field("dateTo") long dateTo,
            @Field("deviceId") String deviceId,
            @Field("bandData") String bandData);

    /**
     * The numeric totals are primitive longs and always sent, while heartRate is a String the
     * caller builds and activityType an int code.
     */
    @FormUrlEncoded
    @POST("api/v1/bandActivity/addActivity")
    Call<BaseResponse<AddBandActivityRes>> addBandActivity(
            @Field("deviceId") String deviceId,
            @Field("duration") long duration,
            @Field("caloriesBurned") long caloriesBurned,
            @Field("distance") long distance,
            @Field("steps") long steps,
            @Field("heartRate") String heartRate,
            @Field("activityType") int activityType);

    /**
     * Reads back the band activities for one deviceId between dateFrom and dateTo.
     */
    @GET("api/v1/bandActivity/getActivities")
    Call<BaseResponse<RecordTimingRes>> getBandActivities(
            @Query("deviceId") String deviceId,
            @Query("dateFrom") long dateFrom,
            @Query("dateTo") long dateTo);

    /**
     * Every duration field is a primitive long, so all go out as whole numbers, and only deviceId
     * and created can be omitted, by passing null. This differs from addExercise, whose sleep
     * fields are Doubles and can carry fractions such as 7.5.
     */
    @FormUrlEncoded
    @POST("api/v1/exercise/syncSleepFromBand")
    Call<BaseResponse<SyncSleepFromBandRes>> syncSleepFromBand(
            @Field("deviceId") String deviceId,
            @Field("sleepData") long sleepData,
            @Field("sleepFrom") long sleepFrom,
            @Field("sleepTo") long sleepTo,
            @Field("created") String created,
            @Field("lightSleep") long lightSleep,
            @Field("deepSleep") long deepSleep,
            @Field("awakeHours") long awakeHours);

    /**
     * The heart-rate series travels as one String field covering dateFrom to dateTo.
     */
    @FormUrlEncoded
    @POST("api/v1/exercise/syncMultipleHeartRateV2")
    Call<BaseResponse<SyncMultipleHeartRateRes>> syncMultipleHeartRate(
            @Field("deviceId") String deviceId,
            @Field("heartRate") String heartRate,
            @Field("dateFrom") long dateFrom,
            @Field("dateTo") long dateTo);

    /**
     * Shares the TransactionHistoryResponseData model with getSubscriptionsList, though the two
     * hit different paths.
     */
    @GET("api/v2/subscription/getOrderTransactions")
    Call<BaseResponse<TransactionHistoryResponseData>> getTransactionHistoryListApi();

    /**
     * A bodiless POST like logout, so the request carries an empty body.
     */
    @POST("api/v2/order/getOrderList")
    Call<BaseResponse<MyOrdersResponseData>> getMyOrdersList();

    /**
     * Fetches a profile through a form-encoded POST, so userId is in the body. It decodes
     * UserProfileRes, not the UserProfile model that editProfile returns.
     */
    @FormUrlEncoded
    @POST("api/v1/user/getProfileV2")
    Call<BaseResponse<UserProfileRes>> getProfile(
            @Field("userId") String userId);

    @GET("api/v1/serviceBanners/getServiceBanners")
    Call<BaseResponse<ServiceBannerRes>> getServiceBanners();

    @GET("api/v1/callScheduling/getPaymentDueSession")
    Call<BaseResponse<DuesPaymentRes>> getDuesPaymentOfSessions();

    @GET("api/v1/version/getConfigInfo")
    Call<BaseResponse<AppVersionConfigInfoModel>> getConfigInfo();

    /**
     * currentDate picks the day's plan, and the result is decoded into the same model as
     * getMostLikeDietPlan.
     */
    @GET("api/v1/dietPlan/getDietPlan")
    Call<BaseResponse<GetDietPlanResponse>> getDietPlan(@Query("currentDate") long currentDate);

    /**
     * A range query: both bounds are primitives and always sent.
     */
    @GET("api/v1/diet/getDiet")
    Call<BaseResponse<GetDietResponse>> getTakenDiet(@Query("dateFrom") long dateFrom,
                                                     @Query("dateTo") long dateTo);

    /**
     * Posts an external account id and its access token together. The response reuses
     * AddBandActivityRes, as updateGoogleHomeId does.
     */
    @FormUrlEncoded
    @POST("api/v1/user/updateAmazonId")
    Call<BaseResponse<AddBandActivityRes>> updateAmazonId(
            @Field("amazonId") String amazonId,
            @Field("amazonAccessToken") String amazonAccessToken);

    @FormUrlEncoded
    @POST("api/v1/user/updateGoogleHomeId")
    Call<BaseResponse<AddBandActivityRes>> updateGoogleHomeId(
            @Field("googleHomeId") String googleHomeId);

    /**
     * A config lookup sent as a form POST, with the version string in the body.
     */
    @FormUrlEncoded
    @POST("api/v1/fitplusbot/getLeaderboardConfig")
    Call<BaseResponse<LbConfigResponse>> getLBConfig(@Field("version") String version);

    /**
     * The boolean is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("api/v1/user/changeNotificationStatus")
    Call<BaseResponse<NotificationStatusRes>> changeNotificationStatus(
            @Field("notificationStatus") boolean notification_status);

    /**
     * emojiPlatform is an int code.
     */
    @GET("api/v1/emoji/getEmojisList")
    Call<BaseResponse<LbEmojiResponse>> getEmojis(@Query("emojiPlatform") int emojiPlatform);

    @GET("api/v1/notification/getNotification")
    Call<BaseResponse<NotificationRes>> getNotifications();


    /**
     * A null search drops the parameter, so the request carries no filter.
     */
    @GET("api/v1/outdoorTracks/getTracks")
    Call<BaseResponse<TrackListResponse>> getTracksAPI(@Query("search") String search);

    @GET("api/v1/outdoorTracks/getMetvalue")
    Call<BaseResponse<MetResponse>> getMetValueAPI();

    @FormUrlEncoded
    @POST("api/v1/outdoorActivity/deleteOutdoorActivity")
    Call<BaseResponse<DeleteOutdoorResponse>> outdoorActivitiesDelete(
            @Field("outdoorActivityId") String outdoorActivityId);

    /**
     * Longitude goes out under the query name long. radius is a boxed Double and is omitted when
     * null, while counts is a primitive double, so 10 is sent as count=10.0.
     */
    @GET("api/v1/outdoorTracks/getPopularCity")
    Call<BaseResponse<PopularCityResponse>> getPopularCityAPI(@Query("lat") double lat,
                                                              @Query("long") double longitude,
                                                              @Query("radius") Double radius,
                                                              @Query("count") double counts);

    /**
     * Sends fourteen named text parts, each a RequestBody the caller builds with its own media
     * type, followed by one image part and a list of extra file parts. MultipartBody.Part values
     * carry their own headers, so their annotations take no name, and Retrofit skips a null image
     * or a null list.
     */
    @Multipart
    @POST("api/v1/outdoorActivity/addOutdoorActivity")
    Call<BaseResponse<CreateOutdoorResponse>> addOutdoorActivityAPI(
            @Part("activityTitle") RequestBody activityTitleReqBody,
            @Part("deviceId") RequestBody deviceIdReqBody,
            @Part("duration") RequestBody durationReqBody,
            @Part("caloriesBurned") RequestBody caloriesBurnedReqBody,
            @Part("distance") RequestBody distanceReqBody,
            @Part("steps") RequestBody stepsReqBody,
            @Part("heartRate") RequestBody heartRateReqBody,
            @Part("description") RequestBody descriptionReqBody,
            @Part("activityType") RequestBody activityTypeReqBody,
            @Part("avgSpeed") RequestBody avgSpeedReqBody,
            @Part("trackId") RequestBody trackIdReqBody,
            @Part("difficulty") RequestBody difficultyReqBody,
            @Part("evaluation") RequestBody evaluationReqBody,
            @Part("avgPace") RequestBody avgPaceReqBody,
            @Part MultipartBody.Part image,
            @Part List<MultipartBody.Part> files);

    /**
     * pageNo and page size are both primitive ints and always sent.
     */
    @GET("api/v1/outdoorActivity/getOutdoorActivities")
    Call<BaseResponse<OutdoorActivityRes>> getOutdoorActivities(
            @Query("pageNo") int pageNo,
            @Query("count") int paginationCount);

    @GET("api/v2/subscription/subscriptionList")
    Call<BaseResponse<TransactionHistoryResponseData>> getSubscriptionsList();

    @GET("api/v1/questions/getUserAnswers")
    Call<BaseResponse<GetQuestionnaireResp>> getQuestionnaire();

    @GET("api/v1/outdoorTracks/getFavouriteTracks")
    Call<BaseResponse<FavouriteTracksRes>> getFavouriteTracks();

    /**
     * Posts a single trackId and decodes the generic CommonApiResponse.
     */
    @FormUrlEncoded
    @POST("api/v1/outdoorTracks/markFavouriteTrack")
    Call<BaseResponse<CommonApiResponse>> markFavouriteTrackAPI(
            @Field("trackId") String trackId);

    /**
     * Takes a startDate/endDate range plus a separate currentDate, all always sent, and filters by
     * an int activityType.
     */
    @GET("api/v1/outdoorActivity/getSummary")
    Call<BaseResponse<SummaryRes>> getSummary(
            @Query("startDate") long startDate,
            @Query("endDate") long endDate,
            @Query("currentDate") long currentDate,
            @Query("activityType") int activityType);
    /**
     * The absolute URL makes Retrofit ignore the base URL, and the result is FitbitCalorie rather
     * than BaseResponse. The whole Authorization header value is passed in, so the caller includes
     * the scheme, e.g. "Bearer " followed by the token. In Fitbit's Web API the - user segment
     * means the token's own user, and today/1m asks for the month ending today.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/calories/date/today/1m.json")
    Call<FitbitCalorie> getFitbitCalorie(@Header("Authorization") String key);
    /**
     * Requests a month of water-log data ending today, decoded into WaterResponse like the per-day
     * variant.
     */
    @GET("https://api.fitbit.com/1/user/-/foods/log/water/date/today/1m.json")
    Call<WaterResponse> getFitbitWaterMonth(@Header("Authorization") String key);
    /**
     * Same water log as the month variant, limited to the given day (yyyy-MM-dd). Both share the
     * WaterResponse model.
     */
    @GET("https://api.fitbit.com/1/user/-/foods/log/water/date/{date}/1d.json")
    Call<WaterResponse> getFitbitWaterOnDay(@Header("Authorization") String key, @Path("date") String date);
    /**
     * Distance series with the same month-ending-today shape and header handling as
     * getFitbitCalorie.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/distance/date/today/1m.json")
    Call<FitbitDistance> getFitbitDistance(@Header("Authorization") String key);
    /**
     * Steps series, again the month ending today, decoded into FitbitSteps.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/steps/date/today/1m.json")
    Call<FitbitSteps> getFitbitSteps(@Header("Authorization") String key);
    /**
     * Intraday variant: one day at 15-minute detail. date fills the {date} segment and Retrofit
     * URL-encodes it, so pass it already formatted as yyyy-MM-dd.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/calories/date/{date}/1d/15min.json")
    Call<FitbitCalorie> getCalorieOneDay(@Header("Authorization") String key, @Path("date") String date);
    /**
     * Same single-day, 15-minute request as getCalorieOneDay, for steps.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/steps/date/{date}/1d/15min.json")
    Call<FitbitSteps> getStepsOneDay(@Header("Authorization") String key, @Path("date") String date);
    /**
     * Same single-day, 15-minute request, for distance, decoded into FitbitDistance.
     */
    @GET("https://api.fitbit.com/1/user/-/activities/distance/date/{date}/1d/15min.json")
    Call<FitbitDistance> getDistnaceOneDay(@Header("Authorization") String key, @Path("date") String date);
    /**
     * Back on the app's own base URL: a relative path that decodes a BaseResponse, unlike the
     * Fitbit calls above.
     */
    @GET("api/v1/device/getDevices")
    Call<BaseResponse<GetDeviceResponse>> getAddedDevice();
}
