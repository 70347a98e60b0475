/*
 * Sends events to Firebase Analytics from anywhere in the app through two static addEvent
 * overloads, and keeps in FA_EVENTS the string values used as event names and bundle keys. Both
 * overloads look up the FirebaseAnalytics instance using the App singleton's context on every
 * call, so App.getInstance() must return a usable context by the time an event is logged. Any
 * Exception raised while logging is caught and printed, so analytics never breaks the calling
 * code. No state is kept between calls.
 */
package com.app.fitplus.fcm;

import android.os.Bundle;

import com.app.fitplus.App;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FAManager {

    /**
     * Wraps className in a one-entry bundle under CLASS_NAME before logging; for example,
     * addEvent("WorkoutFragment", TRACK_SELECTION_DONE) sends event Track_selection_Done_Click
     * with Class_Name = WorkoutFragment.
     */
    public static void addEvent(String className, String eventName) {
        try {
            Bundle facebookParams = new Bundle();
            facebookParams.putString(FAManager.FA_EVENTS.CLASS_NAME, className);
            // The Firebase instance is fetched per call rather than stored; the library hands back
            // one instance per process, so repeated calls cost only the lookup.
            FirebaseAnalytics.getInstance(App.getInstance()).logEvent(eventName, facebookParams);
        } catch (Exception e) {
            // Swallowing the Exception means a failed log is visible only in the printed stack
            // trace; Errors are not caught and still propagate.
            e.printStackTrace();
        }
    }

    /**
     * Logs the caller's bundle unchanged, with no CLASS_NAME entry added, so a caller who wants
     * the class name must put it in the bundle first.
     */
    public static void addEvent(Bundle facebookParams, String eventName) {
        try {
            FirebaseAnalytics.getInstance(App.getInstance()).logEvent(eventName, facebookParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interface fields are implicitly public static final compile-time constants, so callers copy
     * the values in at build time and must be recompiled after a value changes. Nothing in the
     * type separates event names from parameter keys; only how a caller passes a value decides its
     * role.
     */
    public interface FA_EVENTS {
        /**
         * The one key that addEvent(String, String) writes itself, holding the className argument.
         */
        String CLASS_NAME = "Class_Name";
        /**
         * These values contain spaces, as do the Home Workout filter keys below, unlike the
         * underscore style of most other values.
         */
        String ADD_ID = "Add Id";
        String ADD_TYPE = "Add Type";


        // FCM Event
        String TRACK_SELECTION_DONE = "Track_selection_Done_Click";
        /**
         * Analytics reports show these string values, not the constant names, so look up recorded
         * data by the quoted text.
         */
        String VIDEO_SESSION_ID_NAME = "Video_Session_Id";
        String VIDEO_SESSION_TRAINER_NAME = "Video_Session_Trainer_Name";
        String VIDEO_SESSION_DATE = "Video_Session_Date";
        String VIDEO_SESSION_USER_EMAIL = "Video_Session_User_Email";


        // Dialogue Action Event
        String DIALOG_CONTINUE_CLICK = "Dialog_Continue_Booking_Click";
        /**
         * The value of DIALOG_CONTINUE_CLICK mentions Booking while its constant name does not;
         * always match on the value.
         */
        String DIALOG_CANCEL_CLICK = "Dialog_Cancel_Click";
        String FOLLOW_UP_CLICK = "Dialog_Follow_Up_Click";

        /**
         * These values are written in upper case; Firebase names are case-sensitive, so an
         * identical name with different casing counts as a separate key.
         */
        String GLOBAL_USER_NAME = "GLOBAL_USER_NAME";
        String GLOBAL_USER_ID = "GLOBAL_USER_ID";
        String GLOBAL_EMOJI_ID = "GLOBAL_EMOJI_ID";

        //one fit plus Event
        String OFPLIVE_VIDEO_ID = "OFPLive_Video_Id";
        String OFS_OPEN_CONTROL_PANEL = "OFPLive_On_Click_Open_Device_Control_Panel";
        /**
         * Shares its exact value with OFS_YOUTUBE_CLOSE_DEVICE_CONTROLL_PANEL, so events sent
         * under either constant land in a single event in reports.
         */
        String OFS_CLOSE_CONTROL_PANEL = "OFPLive_On_Click_Close_Device_Control_Panel";
        String OFS_OPEN_MATRIC__PANEL = "OFPLive_On_Click_Open_Metric_Panel";
        String OFS_CLOSE_MATRIC_PANEL = "OFPLive_On_Click_Close_Metric_Panel";
        String OFS_FEEDBACK_ON_CLICK_SUBMIT = "OFPLive_On_Feedback_Submit";
        String OFS_FEEDBACK_ON_BACK_PRESS = "OFPLive_On_Feedback_Cancel";

        String OFS_YOUTUBE_VIDEO_SESSION_STARTED = "OFPLive_On_Session_Started";
        String OFS_YOUTUBE_VIDEO_SESSION_ENDED = "OFPLive_On_Close_Session";
        /**
         * Identical in value to OFS_CLOSE_CONTROL_PANEL; reports cannot tell which constant a
         * caller used.
         */
        String OFS_YOUTUBE_CLOSE_DEVICE_CONTROLL_PANEL = "OFPLive_On_Click_Close_Device_Control_Panel";

        String YOU_TUBE_VIDEO_ERROR = "You_Tube_Video_Error";
        String OFS_TREADMILL_START_STOP_BUTTON_CLICK = "OFPLive_On_Start_Stop_Button_Click_Device_Control_Panel";
        String OFS_TREADMILL_PAUSE_BUTTON_CLICK = "OFPLive_On_Pause_Button_Click_Device_Control_Panel";
        /**
         * Unlike the treadmill values around it, this value lacks the Device_Control_Panel suffix
         * and the On_ and Start parts.
         */
        String OFS_SPIN_BIKE_START_STOP_BUTTON_CLICK = "OFPLive_Stop_Button_Click";
        String OFS_TREADMILL_SPEED_UP_CLICK = "OFPLive_On_Speed_Up_Button_Click_Device_Control_Panel";
        String OFS_TREADMILL_SPEED_DOWN_CLICK = "OFPLive_On_Speed_Down_Button_Click_Device_Control_Panel";
        String OFS_TREADMILL_INCLINE_UP_CLICK = "OFPLive_On_Incline_Up_Button_Click_Device_Control_Panel";
        String OFS_TREADMILL_INCLINE_DOWN_CLICK = "OFPLive_On_Incline_Down_Button_Click_Device_Control_Panel";

        /**
         * The SELECT_TREADMILL values say Device, not Treadmill, so searches by value need that
         * wording.
         */
        String SELECT_TREADMILL_FROM_SEARCH = "OFPLive_On_Click_Device";
        String SELECT_TREADMILL_CONNECTION_SUCCESS = "OFPLive_On_Success_Device_Connection";
        String SELECT_TREADMILL_CONNECTION_FAIL = "OFPLive_On_Failure_Device_Connection";

        /**
         * Lower-case identifier-style values, here and in YOUTUBE_VIDEO_ID, sit apart from the
         * title-case event values around them.
         */
        String TREADMILL_IDENTIFIER = "Treadmill_id";
        String TREADMILL_NAME = "Treadmill_name";
        String TREADMILL_MAC = "Treadmill_mac";

        //Session List Event
        String OFPLIVE_ON_CLICK_SESSION_LIST_WATCH_SESSION = "OFPLive_On_Click_Session_List_Watch_Session";
        /**
         * The session list values share the OFPLive_On_Click_Session_List_ prefix, so they can be
         * filtered together by that prefix.
         */
        String OFPLIVE_ON_CLICK_SESSION_LIST_JOIN_SESSION = "OFPLive_On_Click_Session_List_Join_Session";
        String OFPLIVE_ON_CLICK_SESSION_LIST_BOOK_SESSION = "OFPLive_On_Click_Session_List_Book_Session";
        String OFPLIVE_ON_CLICK_SESSION_LIST_CANCEL_SESSION = "OFPLive_On_Click_Session_List_Cancel_Session";
        String OFPLIVE_ON_CLICK_SESSION_LIST_REVIEW_SESSION = "OFPLive_On_Click_Session_List_Review_Session";

        String OFPLIVE_ON_CLICK_SESSION_LIST_CATEGORY = "OFPLive_On_Click_Session_List_Category";
        String OFPLIVE_ON_CLICK_SESSION_LIST_OPEN_CALENDER = "OFPLive_On_Click_Session_List_Open_Calender";
        String OFPLIVE_ON_CLICK_SESSION_LIST_CLOSE_CALENDER = "OFPLive_On_Click_Session_List_Close_Calender";
        String OFPLIVE_ON_CLICK_SESSION_LIST_CALENDER_VIEWSESSIONS = "OFPLive_On_Click_Session_List_Calender_ViewSessions";

        //Home Workout
        String OFP_LIVE_ON_CLICK_WATCH = "OFPLive_On_Watch_Click";

        //Home Session List
        String OFPLIVE_ON_CLICK_UPCOMING_SESSION = "OFPLive_On_Click_UpComing_Session";

        //Home Page
        String OFPLIVE_ON_CLICK_SESSION_HOME_JOIN = "OFPLive_On_Click_Session_home_Join";
        /**
         * The home page values use a lower-case home inside otherwise title-case text; matching is
         * exact, so Home would not find them.
         */
        String OFPLIVE_ON_CLICK_SESSION_HOME_BOOK = "OFPLive_On_Click_Session_home_Book";
        String OFPLIVE_ON_CLICK_SESSION_HOME_CANCEL = "OFPLive_On_Click_Session_home_Cancel";
        String OFPLIVE_ON_CLICK_SESSION_HOME_BOOK_FAIL = "OFPLive_On_Click_Session_home_Book_Fail";
        String OFPLIVE_ON_CLICK_ADD = "OFPLive_On_Click_Add";

        //Home Session Detail
        String OFPLIVE_ON_CLICK_SESSION_DETAIL = "OFPLive_On_Click_Session_Detail";
        /**
         * Detail actions share the OFPLive_On_Click_Session_Detail_ prefix with the plain detail
         * click above them.
         */
        String OFPLIVE_ON_CLICK_SESSION_DETAIL_JOIN = "OFPLive_On_Click_Session_Detail_Join";
        String OFPLIVE_ON_CLICK_SESSION_DETAIL_BOOK = "OFPLive_On_Click_Session_Detail_Book";
        String OFPLIVE_ON_CLICK_SESSION_DETAIL_HOW_TO_WATCH = "OFPLive_On_Click_Session_Detail_How_To_Watch";
        String OFPLIVE_ON_CLICK_SESSION_DETAIL_CANCEL_BOOK = "OFPLive_On_Click_Session_Detail_Cancel_Book";
        String OFPLIVE_ON_CLICK_SESSION_DETAIL_BOOK_FAIL = "OFPLive_On_Click_Session_Detail_Book_Fail";

        /**
         * Values with the OFP_SFS and OFP_Live prefixes drop the OFPLive spelling used elsewhere,
         * so a search for OFPLive misses them.
         */
        String OFP_SFS_CONNECTION_FAIL = "OFP_SFS_Connection_Fail";
        String OFP_SFS_CONNECTION_SUCCESS = "OFP_SFS_Connection_Success";
        String OFP_SFS_CONNECTION_ERROR = "OFP_SFS_Connection_Error";
        String OFP_LIVE_SFS_LOGIN_ERROR = "OFP_Live_Sfs_Login_Error";
        String OFP_LIVE_ROOM_JOIN_ERROR = "OFP_Live_Room_Join_Error";
        String OFP_LIVE_ROOM_NAME_CHANGE = "OFP_Live_Room_Name_Change";

        /**
         * This value and OFP_LIVE_LB_TYPE mix title-case and upper-case parts in one string, and
         * reports keep that exact casing.
         */
        String OFP_LIVE_LB_DEVICE_ID = "OFP_Live_LB_DEVICE_ID";

        //global leaderboard event
        String OFP_LIVE_LB_OPEN = "OFP_Live_LB_Open";
        /**
         * Leaderboard values all start with OFP_Live_LB_, so one prefix filter gathers them.
         */
        String OFP_LIVE_LB_CLOSE = "OFP_Live_LB_Close";
        String OFP_LIVE_LB_SCROLL_UP = "OFP_Live_LB_Scroll_Up";
        String OFP_LIVE_LB_SCROLL_DOWN = "OFP_Live_LB_Scroll_Down";
        String OFP_LIVE_LB_AUTOSCROLL_ON = "OFP_Live_LB_AutoScroll_On";
        String OFP_LIVE_LB_AUTOSCROLL_OFF = "OFP_Live_LB_AutoScroll_Off";

        String OFP_LIVE_LB_GLOBLECHAT_OPEN = "OFP_Live_LB_GlobleChat_Open";
        String OFP_LIVE_LB_GLOBLECHAT_CLOSE = "OFP_Live_LB_GlobleChat_Close";

        /**
         * These values keep the constant names' spelling exactly, so searches must use the same
         * spelling.
         */
        String OFP_LIVE_LB_GLOLBALEMOJILIST_OPEN = "OFP_Live_LB_GlolbalEmojiList_Open";
        String OFP_LIVE_LB_GLOLBALEMOJILIST_CLOSE = "OFP_Live_LB_GlolbalEmojiList_Close";
        String OFP_LIVE_LB_GLOLBALEMOJILIST_EMOJI_SEND = "OFP_Live_LB_GlolbalEmojiList_Emoji_Send";
        String OFP_LIVE_LB_GLOLBALEMOJILIST_SCROLL = "OFP_Live_LB_GlolbalEmojiList_Scroll";

        String OFP_LIVE_LB_INDIVIDUALEMOJILIST_OPEN = "OFP_Live_LB_IndividualEmojiList_Open";
        String OFP_LIVE_LB_INDIVIDUALEMOJILIST_EMOJI_SEND = "OFP_Live_LB_IndividualEmojiList_Emoji_Send";
        String OFP_LIVE_LB_INDIVIDUALEMOJILIST_CLOSE = "OFP_Live_LB_IndividualEmojiList_Close";
        String OFP_LIVE_LB_INDIVIDUALEMOJILIST_SCROLL = "OFP_Live_LB_IndividualEmojiList_Scroll";

        /**
         * Two distinct values, one per device state, so reports can count each case separately.
         */
        String OFP_LIVE_LB_LAUNCH_WITH_CONNECTED_DEVICE = "OFP_Live_LB_Launch_With_Connected_Device";
        String OFP_LIVE_LB_LAUNCH_WITH_NON_CONNECTED_DEVICE = "OFP_Live_LB_Launch_With_Non_Connected_Device";

        String OFP_LIVE_LB_TYPE = "OFP_Live_LB_TYPE";

        String OFP_LIVE_LB_CLICK_EMOJI_COUNT = "OFP_Live_LB_Click_Emoji_Count";
        String OFP_LIVE_USER_ENTER_ROOM = "OFP_Live_User_Enter_Room";
        String OFP_LIVE_USER_EXIT_ROOM = "OFP_Live_User_Exit_Room";

        //one live fit plus Event
        String LIVE_HEALTH_YOU_TUBE_LIVE_SESSION_ID = "OFPLive_YouTube_Video_Id";
        String YOUTUBE_VIDEO_ID = "Youtube_video_id";
        String CONNECT_BUTTON_CLICK = "OFPLive_On_Connect_To_Device_Click";
        /**
         * These values carry no OFPLive prefix, and INFO_BTN_CLICK uses an Online_Services prefix
         * instead.
         */
        String START_BUTTON_CLICK = "Live_Session_Start_Btn_Click";
        String STOP_BUTTON_CLICK = "Live_Session_Stop_Btn_Click";
        String PAUSE_BUTTON_CLICK = "Live_Session_Pause_Btn_Click";
        String INFO_BTN_CLICK = "Online_Services_Info_Btn_Click";
        String SKIP_BUTTON_CLICK = "OFPLive_On_Skip_Click";
        String OFPLIVE_STOP_DEVICE_CONNECTION = "OFPLive_On_Stop_Device_Connection";
        /**
         * These ads values repeat their constant names in full upper case, unlike the title-case
         * OFPLive values above.
         */
        String OFPLIVE_ADS_START_PLAY = "OFPLIVE_ADS_START_PLAY";
        String OFPLIVE_ADS_NEXT_SCROLL = "OFPLIVE_ADS_NEXT_SCROLL";
        String OFPLIVE_ADS_PLAY_ERROR = "OFPLIVE_ADS_PLAY_ERROR";


        // Healths Coins
        String COINS_TAB_FAQ = "On_Click_TabFaq";
        /**
         * From here on the value wording often departs from the constant name, for example
         * COINS_TAB_OFFERS sends Offers_Tab_Click.
         */
        String COINS_TAB_AC_STATEMENT = "On_Click_Account_Statement";
        String COINS_TAB_OFFERS = "Offers_Tab_Click";
        String HEALTH_COINS_TAB_CLICKED = "Coins_Tab_Click";
        String HEALTH_OFFER_REDEEM = "On_Click_Offer_Redeem";
        /**
         * Sends a value ending in Submit_Dialog, although the constant name says CONFIRM.
         */
        String HEALTH_OFFER_REDEEM_CONFIRM = "On_Click_Offer_Redeem_Submit_Dialog";
        String HEALTH_OFFER_REDEEM_CONFIRM_DIALOG_CANCEL = "On_Click_Offer_Redeem_Confirm_Dialog_Cancel";
        String HEALTH_COINS_CONGRATS = "Landed_On_Congratulation_Screen";
        String HEALTH_COINS_SUBMIT_ADDRESS = "On_Click_Health_Coins_Submit_Address_Or_Email";

        String REFRESH_COINS = "On_Click_Refresh_Coins";

        // Home Workout Filteration
        String CATEGORY_NAME = "Category name";
        /**
         * Plain lower-case or spaced words, apparently intended as bundle keys rather than event
         * names, with DATE being just the word date.
         */
        String SESSION_DATE = "Session date";
        String SESSION_TIME = "Session Time";
        String DATE = "date";
        String END_DATE = "end date";

        //You Tube
        String HEALTH_YOU_TUBE_LIVE_SESSION_ID = "Health_YouTube_Video_Id";
        /**
         * The YouTube values start with Health or On_Click, not the OFPLive prefix of the earlier
         * YouTube constants.
         */
        String HEALTH_YOU_TUBE_LIVE_CARD = "On_Click_YouTube_Session_Card";
        String HEALTH_YOU_TUBE_LIVE_JOIN = "On_Click_YouTube_Session_Join";
        String HEALTH_YOU_TUBE_LIVE_SESSION_URL_EMPTY = "Health_YouTube_Video_Url_Empty";
        String HEALTH_YOU_TUBE_PLAYER_INIT_FAIL = "Health_On_You_Tube_Player_Initialization_Fail";
        String HEALTH_YOU_TUBE_PLAYER_INIT_SUCCESS = "Health_On_You_Tube_Player_Initialization_Success";
        String HEALTH_YOU_TUBE_VIDEO_STARTED = "Health_On_YouTube_Video_Started";
        String HEALTH_YOU_TUBE_VIDEO_ENDED = "Health_On_YouTube_Video_Ended";
        /**
         * This value ends with a trailing space, so it is a different string from the same text
         * without the space.
         */
        String HEALTH_YOU_TUBE_VIDEO_ERROR = "Health_On_YouTube_Video_ERROR ";
        /**
         * Also ends with a trailing space, which becomes part of the recorded name.
         */
        String HEALTH_YOU_TUBE_VIDEO_ADS_STARTED = "Health_On_YouTube_Video_Ads_Started ";

        /**
         * The refresh and day-navigation values share the On_Click_YouTube_Session prefix.
         */
        String HEALTH_YOU_TUBE_LIVE_SESSION_LIST_REFRESH = "On_Click_YouTube_Session_List_Refresh";
        String HEALTH_YOU_TUBE_LIVE_SESSION_LIST_PRE_DATE = "On_Click_YouTube_Session_For_Pre_Date";
        String HEALTH_YOU_TUBE_LIVE_SESSION_LIST_NEXT_DATE = "On_Click_YouTube_Session_For_Next_Date";

        //Health Notifications;
        String CLICK_ON_NOTIFICATION_LIST_ICON = "Click_on_Notifications_list_icon";
        /**
         * Values are SessionId and SessionType, single title-case words with no separating
         * underscores.
         */
        String SESSIONID = "SessionId";
        String SESSIONTYPE = "SessionType";

    }

}
