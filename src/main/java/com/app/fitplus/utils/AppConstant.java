/*
 * Holds the app's shared constants in one place: date and time patterns, numeric limits, push and
 * notification codes, Bluetooth ids, intent and bundle keys, request codes and storage names.
 * Nearly all members are compile-time constants grouped into nested interfaces and classes, which
 * callers read directly. The nested interfaces carry no methods, and their fields are implicitly
 * public static final. The non-final statics (RESENT_OTP_TIME and the three SimpleDateFormat
 * instances) are single shared objects, so a change made through any caller is seen by every other
 * reader.
 */
package com.app.fitplus.utils;

import android.Manifest;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

public class AppConstant {
    public static final long SPLASH_DELAY = 1500L;
    public static final float MIN_RECORD_DIS = 200;
    /**
     * Not final, so any code can reassign it at runtime and every later reader sees the new value
     * instead of 120.
     */
    public static int RESENT_OTP_TIME = 120;
    public static final String APP_TERMS_COND_VERSION_STAGE = "2.0.6";
    public static final String APP_TERMS_COND_VERSION = "1.4.5";
    /**
     * Built once when the class loads, so Locale.getDefault() is read at that moment and later
     * locale changes do not reach these three formatters. The 'Z' is quoted, so it is printed as a
     * literal letter; the formatter itself works in the JVM's default time zone unless a caller
     * sets another.
     */
    public static SimpleDateFormat TODAY_TIME_STAMP = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * EEE and MMM print short day and month names in the locale captured at class load, so the
     * output text differs by device language.
     */
    public static SimpleDateFormat TODAY_DATE = new SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault());
    public static SimpleDateFormat TODAY_DATE_TIME_SLOTS = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
    public static final String DATE_FORMAT_CREATION = "dd/MM/yyyy";
    public static final String DATE_FORMAT_MEMBERSHIP = "MMM dd, yyyy";
    public static final String DATE_FORMAT_LIVE_SEEION_DETAILS = "EEE, d MMM";
    public static final String DATE_FORMAT_CREATION_2 = "d MMM yyyy HH:mm";
    public static final String TIME_24_FORMAT = "HH:mm";
    /**
     * hh counts hours 1 to 12 and aa appends the AM/PM marker, so 13:05 formats as 01:05 with a PM
     * marker; TIME_24_FORMAT's HH gives 13:05.
     */
    public static final String TIME_12_FORMAT = "hh:mm aa";
    public static final String TIME_12_FORMAT_LIVE = "hh:mm";
    public static final String TIME_UPCOMING_SESSION = "EEE, d MMM";
    public static final String TIME_UPCOMING_SESSION_2 = "EEEE, d MMM yyyy";
    /**
     * The only difference from TIME_UPCOMING_SESSION_4 is d against dd: day 5 prints as "5" here
     * and "05" there, and the spaces before each slash are part of the output.
     */
    public static final String TIME_UPCOMING_SESSION_3 = "d /MM /yy";
    public static final String TIME_UPCOMING_SESSION_4 = "dd /MM /yy";
    public static final String TIME_UPCOMING_SESSION_COINS = "dd-MM-yyyy";
    public static final String COINS_MONTH_DATE_FORMATE = "MMM yyyy";
    public static final String TIME_HOME_SESSION = "MMM/d/yy HH:mm aa";
    public static final String TIME_LIVE_SESSION = "dd/MM/yy";
    public static final String TIME_FORMAT_OUTDOOR_ACTIVITY = "MMM d yyyy HH:mm aa";
    public static final String TIME_STAMP_APPOINTMENT = "d MMM, yyyy";
    public static final String TIME_STAMP_APPOINTMENT_SCHEDULED = "EEE, d MMM, yyyy";
    public static final String OUTDOOR_ACTIVITY = "MMM d, yyyy 'at' HH:mm aa";
    /**
     * Same pattern string as TODAY_TIME_STAMP, kept as a String so callers can build their own
     * SimpleDateFormat instead of sharing the static one.
     */
    public static final String TIME_STAMP_EXERCISE = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String CALL_ENDED_BY_EXPERT = "callEndedByExpert";
    public static final String AUDIO_STATE_CHANGED_BY_USER = "audioStateChangedByUser";
    public static final String AUDIO_STATE_CHANGED_BY_EXPERT = "audioStateChangedByExpert";
    public static final String GROUP_MESSAGE_SUBS_KEY = "LIVE_STREAM";
    public static final String GROUP_MESSAGE_SUBS_PROD_KEY = "LIVE_STREAM_PROD";
    /**
     * The "/topics/" prefix is Firebase Cloud Messaging's form for a topic sender, and each suffix
     * repeats the matching GROUP_MESSAGE_SUBS key above; the pairs are separate literals, so both
     * sides must change together.
     */
    public static final String FROM_TOPIC_NOTI_PROD = "/topics/LIVE_STREAM_PROD";
    public static final String FROM_TOPIC_NOTI = "/topics/LIVE_STREAM";
    public static final String PUSH_TYPE = "push_type";
    /**
     * Used with String.format: 3.14159 becomes "3.1". Locales that use a decimal comma print "3,1"
     * instead.
     */
    public static final String ONE_POINT_DECIMAL_FORMAT = "%.1f";
    public static final int LIVE_SESSION_DETAIL_FROM = 0x2c;

    /**
     * Login-type codes 1 to 3; they share numbers with the unrelated codes below, so an int is
     * read by the field it travels in.
     */
    public static final int USER_TYPE_EMAIL = 1;
    public static final int USER_TYPE_FB = 2;
    public static final int USER_TYPE_GOOGLE = 3;
    public static final int APP_TYPE = 1;
    public static final int PLATFORM = 2;

    /**
     * Target bounds come in MIN/MAX pairs; MIN_WEIGH_Target and MAX_WEIGHT_Target are spelled
     * differently, so search for both when changing the weight range.
     */
    public static final int MAX_STEP_Target = 20000;
    public static final int MIN_STEP_Target = 100;
    public static final int MIN_WATER_Target = 1;
    public static final int MAX_WATER_Target = 22;
    public static final int MIN_WEIGH_Target = 20;
    public static final int MAX_WEIGHT_Target = 130;

    /**
     * Body-measure bounds, separate from the target bounds above: weight here spans 0 to 210,
     * wider than the 20 to 130 target range.
     */
    public static final int MAX_HEIGHT = 300;
    public static final int MIN_HEIGHT = 50;
    public static final int MAX_WEIGHT = 210;
    public static final int MIN_WEIGHT = 0;
    public static final int MAX_BP = 150;
    public static final int MIN_BP = 60;
    public static final int MIN_ACTIVE_TIME = 10;
    public static final int MAX_ACTIVE_TIME = 120;
    public static final String WEB_URL_ABOUT_US = "https://www.vendor.example/about-us";
    public static final String WEB_URL_OUR_PRODUCTS = "https://www.vendor.example/our-product";
    /**
     * These two start with '#', so they are URL fragments to be appended to an address, not
     * complete addresses like the ones above.
     */
    public static final String WEB_URL_GUARANTEED_PLAN = "#GuaranteedPlan";
    public static final String WEB_URL_GUARANTEED_SUBSCRIPTION = "#GuaranteedSubscription";
    public static final String DOCTOR_STRING_POPUP = "Doctors";
    public static final String DIET_STRING_POPUP = "Diet";
    public static final String TAKEN_DIET_EXCEPTION_KEY = "taken_diet_exception";
    public static final String EXCEPTION_KEY = "exception";
    public static final String GRAPH_EXCEPTION_KEY = "graph_exception";
    /**
     * Evaluated in int arithmetic and then widened: 24 * 60 * 60 * 1000 = 86,400,000, one day in
     * milliseconds, which stays below Integer.MAX_VALUE (2,147,483,647), so no overflow happens
     * before widening.
     */
    public static final long APP_UPDATE_DIALOG_AFTER = 24 * 60 * 60 * 1000;
    public static final int DOCTOR = 1;
    public static final int DIETITIAN = 2;
    public static final int HW = 3;
    public static final String websiteURL = "https://www.vendor.example/";
    /**
     * Running is 1 here but 2 in BAND_ACTIVITY_TYPE and HEALTH_COINS_ACTIVITY_TYPE, so these codes
     * must not be compared across groups.
     */
    public static final int ACTIVITY_TYPE_RUNNING = 1;
    public static final int ACTIVITY_TYPE_CYCLING = 2;

    public interface MESSAGING {
        String CHAT_SOCKET_CONNECTED = "isSocketConnected";
        String CHAT_SERVER_URL = "https://socket.vendor.example";
        String CHAT_DIETICIAN_MODEL = "model";
        String CHAT_READ_MESSAGE = "Read_Message";
        String CHAT_SEND_MESSAGE = "SEND_MESSAGE";
        String CHAT_RECIEVED_MESSAGES = "Received_Messages";
        String CHAT_MESSAGE_SUCCESS = "Message_Success";
        String CHAT_SENDER_ID = "senderId";
        String CHAT_RECEIVER_ID = "receiverId";
        String CHAT_PUSH_TYPE = "type";
        String CHAT_CAN = "can_chat";
        String CHAT_DIETICIAN_DETAIL_MODEL = "dietician_details";
        String HOME_VIDEO_SESSION_REFRESH = "Sessions_Refresh";
        String STREAM_JOINED = "STREAM_JOINED";
        String STREAM_DISCONNECT = "STREAM_DISCONNECT";
        String STREAM_ID = "streamingId";
        String UPDATE_MYBOOKING = "confirm_session";
    }

    /**
     * Status strings match only by exact, case-sensitive text, including the space in "In
     * Progress".
     */
    public interface MEMBERSHIP_CONSTANT {
        String INITIAL = "Initial";
        String PAID = "Paid";
        String CANCELLED = "Cancelled";
        String IN_PROGRESS = "In Progress";
        String COMPLETED = "Completed";
        String DELIVERED = "Delivered";
    }

    public static final String PUSH_TYPE_SPEED = "push_type_speed";

    public interface BAND {
        String RANK_AREA_ES = "es";
    }

    public interface BAND_ALARM {
        String KEY_ALARM_MODEL = "alarm_model";
        String KEY_ALARM_POS = "alarm_pos";
        /**
         * The array reference is final, but its seven slots (indices 0 to 6) can be reassigned by
         * any caller, and every reader sees that change.
         */
        String[] ALARM_MOTIVE = new String[]{"Get Up", "Sleep", "Exercise", "Meditation", "Dating", "Party", "Meeting"};
    }

    public interface VIDEO_SESSION_TYPE {
        int ONE_TO_ONE = 1;
        int GROUP_SESSION = 2;
        int FREE_SESSION = 3;
    }

    /**
     * The groups reuse numbers: 1 is both RESCHEDULE and COMING_FROM_HOME, 3 is CANCEL and
     * COMING_FROM_SCHEDULE_CALL, 4 is COMING_FROM_BOOKING and DONE, 5 is COMING_FROM_STREAM and
     * NOT_DONE. A value is interpreted by the field carrying it, never by value alone.
     */
    public interface VIDEO_SESSION {
        int RESCHEDULE = 1;
        int CANCEL = 3;

        int PENDING = 0;
        int COMING_FROM_BOOKING = 4;
        int COMING_FROM_HOME = 1;
        int COMING_FROM_SCHEDULE_CALL = 3;
        int COMING_FROM_STREAM = 5;
        int JOIN_SESSION = 6;

        int DONE = 4;
        int NOT_DONE = 5;
        int REJECTED = 2;
    }

    public interface LB_USER_STATE {
        String INACTIVE = "INACTIVE";
        String ACTIVE = "ACTIVE";
        String FINISHED = "FINISHED";
    }

    /**
     * Key strings with mixed casing ("GameExists", "LeaderBoardInfo"); lookups by these keys are
     * case-sensitive, so the spelling must stay exactly as written.
     */
    public interface LB_RESPONSE {

        String ISPAGINATION = "isPagination";

        String LEADERBOARD = "leaderboard";
        String STARTINDEX = "startIndex";
        String ENDINDEX = "endIndex";
        String TOTALRECORDS = "totalRecords";
        String CURRENTRANK = "currentRank";
        String GAMEEXISTS = "GameExists";

        String LEADERBOARDINFO = "LeaderBoardInfo";
        String CUSTOMLEADERBOARDKEY = "CustomLeaderboardKey";
        String INDIVIDUALCHATPOSTKEY = "IndividualChatPostKey";
        String GROUPCHATPOSTKEY = "GroupChatPostKey";
        String UPDATEPROGRESSKEY = "UpdateProgressKey";
        String GAMEENDKEY = "GameEndKey";
        String ROOMCHAT = "roomChat";
        String LEADERBOARDMYRANKREQUEST = "LeaderBoardMyRankRequest";
    }

    public interface ACTION {
        /**
         * An action string is matched only by its exact text, so a sender and its receivers must
         * use this same constant.
         */
        String SERVICE_DATA_SPEED = "com.app.fitflus.service_data_speed";
    }

    /**
     * Mixes int codes with display names; the ints 0 to 6 are all distinct, and each FS_ code sits
     * next to its name string.
     */
    public interface FS_DEVICE_TYPE {
        int FS_TREADMILL = 0;
        String TREADMILL_NAME = "FITKIT";
        int FS_ELLIPTICAL = 1;
        String ELLIPTICAL_NAME = "Ellipticals";
        int FS_SPINE_BIKE = 2;
        String SPINE_BIKE_NAME = "Spin Bike";
        int SPINE_BIKE = 3;
        int ESLINKER = 6;
        int ELLIPTICAL = 4;
        int RUNNERT = 5;
    }

    /**
     * Codes are not contiguous (5, 8 and others are absent), and the declaration order is not
     * numeric, so they cannot serve as array indices.
     */
    public interface BAND_ACTIVITY_TYPE {
        int WALKING = 0x01; // 1
        int RUNNING = 0x02; // 2
        int CYCLING = 0x03;// 3
        int HIKING = 0x04; // 4
        int CLIMBING = 0x06;// 6
        int BADMINTON = 0x07; // 7
        int SPINING = 0x0a;// 10
        int WORKOUT = 0x09; // 9
        int YOGA = 0x12;// 18
        int BASKETBALL = 0x15; // 21
        int FOOTBALL = 0x16;// 22
        int TENNIS = 0x18; // 24
        int DANCE = 0x1d;// 29
        int TREADMILL = 0x0c; // 12
    }

    /**
     * RUNNING and CYCLING equal BAND_ACTIVITY_TYPE's values, but WATER and DIET reuse 1 and 4,
     * which mean WALKING and HIKING there.
     */
    public interface HEALTH_COINS_ACTIVITY_TYPE {
        int WATER = 0x01; // 1
        int RUNNING = 0x02; // 2
        int CYCLING = 0x03;// 3
        int DIET = 0x04; // 4
    }

    /**
     * Same numbering as java.util.Calendar's SUNDAY (1) through SATURDAY (7), so a value can be
     * compared directly with Calendar.DAY_OF_WEEK.
     */
    public interface DAYS {
        int SUN = 1;
        int MON = 2;
        int TUE = 3;
        int WED = 4;
        int THU = 5;
        int FRI = 6;
        int SAT = 7;
    }

    /**
     * Codes are sparse (6, 8, 9, 18, 27 and 30 to 35 are unused). Codes 1 to 4 and 7 match
     * NOTIFICATION's, but 5 means something different there.
     */
    public interface FCM_PUSH_TYPE {
        int DIETITIAN_ASSIGNED = 1;
        int DIET_PLAN_ASSIGNED = 2;
        int NOTIFICATION_CHAT = 3;
        int NOTIFICATION_DIET_PLAN_EXPIRE = 4;
        int NOTIFICATION_DAILY_REMAINDER = 5;
        int NOTIFICATION_FITNESS_PLAN_ASSIGNED = 7;
        int ADD_DATA_FROM_ALEXA = 10;
        int START_TREADMILL = 11;
        int STOP_TREADMILL = 12;
        int INCREASE_SPEED_TREADMILL = 13;
        int DECREASE_SPEED_TREADMILL = 14;
        int INCREASE_INCLINE_TREADMILL = 15;
        int DECREASE_INCLINE_TREADMILL = 16;
        int NOTIFICATION_ADD_TARGETS = 17;
        int JOIN_VIDEO_SESSION = 19;
        int TRAINER_CONFIRM_SESSION = 20;
        int TRAINER_CANCEL_SESSION_21 = 21;
        int TRAINER_CANCEL_SESSION = 22;
        int REJOIN_VIDEO_SESSION = 23;
        int CALL_RESCHEDULE_BY_TRAINER = 24;
        int CALL_MARK_DONE_BY_TRAINER = 25;
        int CALL_SUCCESSFULLY_DONE_BY_TRAINER = 26;
        int OFFER_REDEEMED_SUCCESS = 28;
        int OFFER_REDEEMED_REJECT = 29;
        int NOTI_POLICY_ASSIGNED_TO_USER = 36;
        int GROUP_MESSAGE = 37;
    }

    public interface FOOD {
        /**
         * Doubles, so a quantity such as 0.5 is a valid lower bound, not rounded up to 1.
         */
        double FOOD_ITEM_QUA_MIN = 0.5;
        double FOOD_ITEM_QUA_MAX = 20;
    }

    public interface WEIGH_KEYS {
        String KEY_WEIGHT = "weight_value";
        String KEY_WEIGHT_TIME = "weight_time";
        String WEIGH_MAC_ADDRESS = "mac_address";
        String WEIGH_NAME = "name";
        /**
         * Unlike its siblings, which are keys, this member is a fixed device-name value.
         */
        String WEIGH_NAME_PARAM = "Chipsea-BLE";
        String KEY_WEIGHT_RESISTANCE = "weight_resistance";
    }

    /**
     * Typed byte, so each value must fit in -128..127. The table climbs in steps of 0x0A up to
     * 0x64, which stays within that range.
     */
    public interface RPM_SPEED_UP {
        byte ONE = 0x0A;
        byte TWO = 0x14;
        byte THREE = 0x1E;
        byte FOUR = 0x28;
        byte FIVE = 0x32;
        byte SIX = 0x3C;
        byte SEVEN = 0x46;
        byte EIGHT = 0x50;
        byte NINE = 0x5A;
        byte TEN = 0x64;
    }

    /**
     * Here each value simply equals its position, 0x01 for ONE through 0x0A for TEN.
     */
    public interface RPM_INCLINE_COMMANDS {
        byte ONE = 0x01;
        byte TWO = 0x02;
        byte THREE = 0x03;
        byte FOUR = 0x04;
        byte FIVE = 0x05;
        byte SIX = 0x06;
        byte SEVEN = 0x07;
        byte EIGHT = 0x08;
        byte NINE = 0x09;
        byte TEN = 0x0A;
    }

    //=================================== ES LINKER =======================================

    public static class ES_LINKER_ACTION {
        /**
         * Broadcast action strings use two prefixes, "com.app.bluetooth.treadmill." and
         * "com.app."; an intent filter must list the exact full string.
         */
        public final static String ACTION_CONNECTED = "com.app.bluetooth.treadmill.ACTION_CONNECTED";
        public final static String ACTION_GATT_CONNECTED = "com.app.bluetooth.treadmill.ACTION_GATT_CONNECTED";
        public final static String ACTION_GATT_DISCONNECTED = "com.app.bluetooth.treadmill.ACTION_GATT_DISCONNECTED";
        public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.app.bluetooth.treadmill.ACTION_GATT_SERVICES_DISCOVERED";
        public final static String ACTION_DATA_AVAILABLE = "com.app.bluetooth.treadmill.ACTION_DATA_AVAILABLE";
        public final static String ACTION_TIMER_START = "com.app.bluetooth.treadmill.ACTION_TIMER_START";
        public final static String ACTION_DISCONNECT_SWITCH = "com.app.bluetooth.treadmill.ACTION_DISCONNECT_SWITCH";
        public final static String ACTION_START_SWITCH = "com.app.treadmill.start.switch";
        public static final String ACTION_TREADMILL_CONNECTED = "com.app.treadmill.connected";
        public final static String ACTION_BASE_DATA = "com.app.base.data";
        public final static String ACTION_TREADMILL_DISCONNECTED = "com.app.treadmill.disconnected";
        public final static String ACTION_RECEIVE_SPEED = "com.app.receive.speed";
        public final static String ACTION_RECEIVE_SLOPE = "com.app.receive.slope";

        /**
         * Extra key used alongside the actions above; getting it back requires this same string.
         */
        public final static String EXTRA_DATA = "com.app.bluetooth.treadmill.EXTRA_DATA";
        public static final String ACTION_PLAN_CHART_DATA = "com.app.plan.chart.data";
        public static final String ACTION_BACK_TO_HOME = "com.app.back.to.home";
    }

    public static class ES_LINKER_UUID {
        /**
         * Standard Client Characteristic Configuration descriptor (0x2902) on the Bluetooth base
         * UUID; writing it on a characteristic is the standard way to turn on notifications or
         * indications for that characteristic.
         */
        public final static UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        /**
         * The three characteristic ids are 16-bit short ids (fff5, fff2, fff1) placed onto the
         * same Bluetooth base UUID as the descriptor above.
         */
        public final static UUID UUID_ISSC_CHAR_5TX = UUID.fromString("0000fff5-0000-1000-8000-00805f9b34fb");
        public final static UUID UUID_ISSC_CHAR_TX = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        public final static UUID UUID_ISSC_CHAR_RX = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    }


    //=================================== ES LINKER ======================================= ###

    public interface BK {
        /**
         * Plain string keys; two constants with the same text address the same entry, so both
         * cannot be stored in one Intent or Bundle.
         */
        String USER_PROFILE = "userprofle";
        String TRACK_ORDER_DETAILS = "orderDetails";
        String CATEGORY_ITEMS = "category_items";

        /**
         * Same text as BUNDLE_KEY.ID, so the two are interchangeable when reading extras.
         */
        String ID = "id";
        String IS_AFTER_LOGIN = "isAfterLogin";
        String DEVICE_TYPE = "device_type";
        String KEY_DEVICE_POSITION = "device_position";
        String IS_FROM_NOTIFICATION = "is_from_notification";
        String IS_FROM_DEVICE = "is_from_device";
        String IS_FROM_V_RESCHEDULE = "isFromVReschedule";
        String REMOTE_MSG_ID = "remoteMsgId";


        String OVERLAY = "overlay";


        String NON_CONNECTED_USER = "NON_CONNECTED_USER";


        String TRANSACTION_DETAILS = "transactionDetails";
        String IS_FROM_PROFILE = "isFromProfile";
        String MODEL = "model";
        String MODEL_TRACK = "model_track";


        String RESCHEDULE_REQ_ID = "rescheduleReqId";
        String FOOD_CATEGORY = "food_category";

        /**
         * Same text as PKN.ACCESS_TOKEN; whether they collide depends only on being written to the
         * same store.
         */
        String ACCESS_TOKEN = "access_token";
        String FREE_SESSION_LEFT = "free_session_left";


        String PROFILE_PIC = "profile_pic";
        String IS_FROM_CAMERA = "camera";
        String HEIGHT = "height";
        String WEIGHT = "weight";
        String BLOOD1 = "b1";
        String BLOOD2 = "b2";
        String HEART_RATE = "heartrate";
        String WATER = "water";
        String LONG_DATE = "date";

        // Check if height, weight & dob is available or not
        String HEIGHT_NULL = "isHeightNull";
        String WEIGHT_NULL = "isWeightNull";
        String DOB_ID_NULL = "isDobNull";


        String VIDEO_SESSION_CAT_ID = "category_id";
        String LIVE_SEEION_STREAMING_ID = "streaming_id";
        String VIDEO_SESSION_TYPE = "session_type";
        String SERVICE_ID = "service_id";
        String SERVICE_TYPE = "SERVICE_TYPE";
        String PRODUCE_TYPE = "PRODUCE_TYPE";
        String SERVICE_NAME = "service_name";
        String FILE_PATH_IMAGE = "filePathImage";
        String WEBVIEW_TITLE = "webview_title";
        String WEB_URL = "webview_url";

        String FITNESS_EXERCISE_DETAIL = "fitness_exercise_detail";
        String FITNESS_EXERCISE_CAT_TITLE = "fitness_exercise_cat_title";

        // Graph keys
        String GRAPH_MAP_INDEX = "graph_idnex";
        String GRAPH_POSITION = "graph_position";
        String GRAPH_UNIT = "unit_text";
        /**
         * "title" is shared with REMINDER_TITLE and BUNDLE_KEY.SCREEN_TITLE; putting more than one
         * of them in one Bundle keeps only the last value.
         */
        String GRAPH_TITLE = "title";
        String LOCAL_REMINDER = "local_reminer";



        // Outdoor activity keys
        String OUTDOOR_ACTIVITY_DATA = "OUTDOOR_ACTIVITY_DATA";
        String OUTDOOR_ACTIVITY_TYPE = "OUTDOOR_ACTIVITY_TYPE";
        String OUTDOOR_DURATION = "outdoor_duration";
        String OUTDOOR_CAL = "outdoor_cal";
        String OUTDOOR_DIS = "outdoor_dis";
        String OUTDOOR_PACE = "outdoor_pace";
        String OUTDOOR_TRACK_ID = "OUTDOOR_TRACK_ID";
        String OUTDOOR_ELEVATION = "OUTDOOR_ELEVATION";
        String OUTDOOR_MAP_PATH = "OUTDOOR_MAP_PATH";
        String OUTDOOR_AVG_SPEED = "OUTDOOR_AVG_SPEED";
        String OUTDOOR_LIVELATLNG = "OUTDOOR_LIVELATLNG";
        String OUTDOOR_LIVE_ELE = "OUTDOOR_LIVE_ELE";
        String OUTDOOR_TRACK_DATA = "OUTDOOR_TRACK_DATA";


        String MAP_DATA = "mapData";

        String REMINDER_TITLE = "title";
        String REMINDER_DESCRIPTION = "description";
        String TIME_SLOT = "time_slot";

        String TODAY_DATE = "today_date";
    }

    public interface BUNDLE_KEY {
        String ID = "id";
        String POS_KEY = "position";
        String LIST_KEY = "list";

        String KEY_BITMAP = "bitmap";
        String KEY_FILE_PATH = "path";
        String KEY_IS_FREE_SESSION = "is_free_session";

        String SCREEN_TITLE = "title";
        String KEY_VIDEO_SESSION_ID = "videoSessionId";
        String KEY_REQUEST_ID = "request_id";
        String KEY_VIDEO_BRO_URL = "broadcast_url";
        String EXERCISE_YOUTUBE_LINK = "exercise_youtube_link";
        /**
         * Members here are distinct from BK, but ID again repeats the text "id".
         */
        String KEY_SESSION_BY_USER = "session_schedule_by_user"; // used to tell the Audio Video Screen whether session is schedule by user or not

        String KEY_FROM = "from";
        String KEY_CALL_TIME_SLOT = "call_time_slot";
        String KEY_CALL_DATE = "call_date";
        String KEY_MINUTES = "MINUTES";
        String KEY_HOUR = "HOUR";
        String KEY_BAND_ACTIVITY_TYPE = "BAND_ACTIVITY_TYPE";
        String KEY_BAND_ACTIVITY_NAME = "BAND_ACTIVITY_NAME";
        String KEY_DELETE_BAND_DATA = "DELETE_BAND_DATA";
        String KEY_BAND_ACTIVITY_DATA = "BAND_ACTIVITY_DATA";
    }

    public interface REQ {
        /**
         * Activity request codes. Fragment-based result calls accept only the lower 16 bits, and
         * every code in this group and REQUEST_CODE is at most 65535 (22222 is the largest decimal
         * one). The hundreds in this group stay apart from REQUEST_CODE's 0 to 4.
         */
        int FITBIT_REQUEST = 11111;
        int GOOGLE_FIT_REQUEST = 22222;
        int IMAGE_CAMERA_PROFILE = 100;
        int IMAGE_GALLERY_PROFILE = 200;
        int IMAGE_CAMERA_BEFORE = 300;
        int IMAGE_GALLERY_BEFORE = 400;
        int IMAGE_CAMERA_AFTER = 500;
        int IMAGE_GALLERY_AFTER = 600;
    }

    public static class GRAPH_INDEX {
        /**
         * Consecutive 0 to 9, so these can index an array or list of ten graph entries.
         */
        public static final int MAP_INDEX_STEPS = 0;
        public static final int MAP_INDEX_ACTIVE_TIME = 1;
        public static final int MAP_INDEX_CALORIE = 2;
        public static final int MAP_INDEX_WEIGHT = 3;
        public static final int MAP_INDEX_BLOOD_PRESSURE = 4;
        public static final int MAP_INDEX_SLEEP = 5;
        public static final int MAP_INDEX_WATERINTAKE = 6;
        public static final int MAP_INDEX_DISTANCE = 7;
        public static final int MAP_INDEX_HEART_RATE = 8;
        public static final int MAP_INDEX_SPIN_BIKE = 9;
    }

    public interface PERMISSION {
        /**
         * Aliases of the platform's Manifest.permission strings, ready to pass to runtime
         * permission requests.
         */
        String WRITE_EXTERNAL = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String READ_EXTERNAL = Manifest.permission.READ_EXTERNAL_STORAGE;
        String CAMERA = Manifest.permission.CAMERA;
    }

    public interface REQUEST_CODE {
        int CAPTURE_IMAGE = 0;
        int GALLARY_IMAGE = 1;
        int CAMERA_PERMISSION = 2;
        int WRITE_EXTERNAL_PERMISSION = 3;
        int GALLARY_VIDEO = 4;
        int READ_CONTACTS_CALL_STATE_PERMISSION = 17;
        /**
         * Hex literals: 0x2cb4 is 11444, and the five that follow run consecutively from 0x89b to
         * 0x89f (2203 to 2207), so none collide with the small codes above.
         */
        int GPS_REQUEST = 0x2cb4;
        int MY_BOOKINGS_CANCEL_UPCOMING = 0x89b;
        int TRACK_SEARCH = 0x89c;
        int FINISH_RECORD = 0x89d;
        int LOCATION_PERMISSION_REQ = 0x89e;
        int REQUEST_CODE_BACKGROUND = 0x89f;
    }

    public interface MT {
        /**
         * The MIME wildcards match any image or video subtype when picking content.
         */
        String IMAGE = "image/*";
        String VEDIO = "video/*";
        String MIME_JSON = "application/json";
        String UPLOAD_JSON = "jsonFile";
        String UPLOAD_MEDIA = "activityMedia";
        /**
         * Four logger file names plus a folder name; FILE through FILE3 differ only by suffix.
         */
        String FILE = "logger.txt";
        String FILE1 = "logger_1.txt";
        String FILE2 = "logger_2.txt";
        String FILE3 = "logger_3.txt";
        String FOLDER_LOGGER = "LoggerFile";
        /**
         * Long arithmetic: 1024 * 1024 = 1,048,576 bytes.
         */
        long _1MB = 1024L * 1024L;
        String TEXT_PLAIN = "text/plain";
    }

    public interface PAYMENT_KEYS {
        String KEY_ORDER_ID = "order_id";
        String KEY_NAME = "name";
        String KEY_IMAGE = "image";
        String KEY_DESCRIPTION = "description";
        String KEY_AMOUNT = "amount";
        String KEY_PREFILL = "prefill";
        String KEY_CONTACT = "contact";
        String KEY_EMAIL = "email";
        String KEY_CURRENCY = "currency";
        /**
         * ISO 4217 currency code, placed with the payment keys above.
         */
        String VALUE_CURRENCY = "INR";
    }

    public interface PKN {
        String USER_LOGIN = "user_login";
        String POLICY = "policy";
        String HELP_SCREEN = "help_screen";
        /**
         * The value is "login", not a token-like string; keep it unchanged or values stored under
         * the old key will no longer be found.
         */
        String FCM_TOKEN = "login";
        String USER = "user";

        String FITBIT = "fitbit";
        String ACCESS_TOKEN = "access_token";
        String FITBIT_ACCESS_TOKEN = "fitbitaccesstoken";

        String GOOGLE_FIT = "google_fit";

        String WEEK_EXERCISES = "week_exercises";
        String TODAY_EXERCISES = "today_exercises";
        String TARGET = "target";

        String BAND_SLEEP = "HealthSleep";
        String BAND_HEART_RATE = "HealthHeartRate";
    }


    public interface NOTIFICATION {
        /**
         * Separate from FCM_PUSH_TYPE but overlapping: 5 means DIET_TRACKING here and
         * DAILY_REMAINDER there, and 6 exists only here.
         */
        int NOTIFICATION_DIETITIAN_ASSIGNED = 1;
        int NOTIFICATION_DIET_PLAN_ASSIGNED = 2;
        int NOTIFICATION_CHAT = 3;
        int NOTIFICATION_DIET_PLAN_EXPIRE = 4;
        int NOTIFICATION_DIET_TRACKING = 5;
        int NOTIFICATION_COUPON_SEND = 6;
        int NOTIFICATION_FITNESS_PLAN_ASSIGNED = 7;
        /**
         * Same text as the top-level PUSH_TYPE, while MESSAGING.CHAT_PUSH_TYPE uses "type".
         */
        String NOTIFICATION_PUSH_TYPE = "push_type";
    }


    public interface DEVICE_NAME_UNIQUE {
        /**
         * Lower-case identifiers, except ELLIPTICALS, whose capitalized "Ellipticals" matches
         * FS_DEVICE_TYPE.ELLIPTICAL_NAME; comparisons are case-sensitive.
         */
        String FITBIT = "fitbit";
        String GOOLE_FIT = "google_fit";
        String FITKIT = "fitkit";
        String OUTDOOR_RUNNING = "outdoor_run";
        String OUTDOOR_CYCLING = "outdoor_cycle";
        String FITNESS_TRACKER = "fitness_trackers";
        String MANUALLY = "manually";
        String VOICE_CONTROL_ALEXA = "alexa";
        String VOICE_CONTROL_GOOGLE_HOME = "googleHome";
        String VOICE_CONTROL = "voice_control";
        String WEIGHT_MACHINE = "weigh_scale";

        String FITPLUS_TREADMILL = "fitplus";

        String SPINE_BIKE = "spin_bike";

        String ELLIPTICALS = "Ellipticals";
        String RPM_FITNESS = "rpm_fitness";
        String RPM_FITNESS_5000 = "rpm_fitness";
    }

}
