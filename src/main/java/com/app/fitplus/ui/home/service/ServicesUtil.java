package com.app.fitplus.ui.home.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.fcm.receiver.AlarmReceiver;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.fragments.dialog.ComplaintDialogFragment;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * ServicesUtil
 */
public class ServicesUtil {

    /**
     * To show the complaint dialog fragment
     *
     * @param activity     - activity
     * @param fromId       - from id
     * @param fromUserName - from user name
     */

    public static void showComplaintDialog(BaseActivity activity, String fromId, String fromUserName) {
        // Any exception, such as committing after the activity saved its state, is printed and
        // swallowed so callers carry on.
        try {
            ComplaintDialogFragment dialogFragment =
                    ComplaintDialogFragment.newInstance(fromId, fromUserName);
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            Fragment prev = activity.getSupportFragmentManager().findFragmentByTag(dialogFragment.getTag());
            // An existing dialog under the same tag is removed in the same transaction, so two
            // never stack.
            if (prev != null) {
                ft.remove(prev);
            }
            // The back-stack entry lets Back dismiss the dialog and restore the prior state.
            ft.addToBackStack(null);
            dialogFragment.show(ft, dialogFragment.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Method used to cancel local notification
     *
     * @param callDate the call date
     */
    public static void cancelAlarm(long callDate) {
        // A zero call date means nothing was scheduled, so there is nothing to cancel.
        if (callDate != 0) {
            Calendar c = Calendar.getInstance();
            // Five minutes earlier: 5 * 60 * 1000 = 300000 ms.
            c.setTimeInMillis(callDate - (5 * 60 * 1000));
            Intent intent1 = new Intent(App.getInstance(), AlarmReceiver.class);
            intent1.putExtra("remoteMsgId", String.valueOf(c.getTimeInMillis()));
            // The request code keeps only the low 32 bits of callDate. Matching ignores extras, so
            // only the request code and the AlarmReceiver target decide which alarm is cancelled.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(App.getInstance(),
                    (int) callDate,
                    intent1, 0);
            AlarmManager alarmManager = (AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
        }

    }


    /**
     * To launch the video session summary activity
     *
     * @param activity       - activity
     * @param videoSessionId - video session id
     */

    public static void launchSummary(BaseActivity activity, String videoSessionId) {

        Bundle bundle = new Bundle();
        bundle.putString("videoSessionId", videoSessionId);
        bundle.putInt("from", 3);
        activity.launchActivity(VideoSessionSummaryActivity.class, bundle);
    }


    /**
     * Swipe to refresh loader
     *
     * @param swipeRefreshLayout the layout whose loader colors are set
     */

    public static void swipeToRefreshLoader(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorAccent);
    }

    /**
     * Get day of the week based on the timestamp
     *
     * @param timestamp the timestamp
     * @return dayOfWeek
     */
    public static int getDayOfWeek(long timestamp) {
        // Returns 1 for Sunday through 7 for Saturday. The name is taken in English, lowercased
        // and compared with English labels.
        Calendar calender = Calendar.getInstance();
        calender.setTimeInMillis(timestamp);
        Locale locale = Locale.ENGLISH;
        String day = Objects.requireNonNull(calender.getDisplayName(
                Calendar.DAY_OF_WEEK, Calendar.LONG, locale)).toLowerCase();
        int dayCount;
        switch (day) {
            case "sunday":
            case "Sunday":
                dayCount = 1;
                break;
            case "monday":
            case "Monday":
                dayCount = 2;
                break;
            case "tuesday":
            case "Tuesday":
                dayCount = 3;
                break;
            case "Wednesday":
            case "wednesday":
                dayCount = 4;
                break;
            case "thursday":
            case "Thursday":
                dayCount = 5;
                break;
            case "friday":
            case "Friday":
                dayCount = 6;
                break;
            case "saturday":
            case "Saturday":
                dayCount = 7;
                break;
            default:
                dayCount = 0;
        }
        return dayCount;
    }

    /**
     * To filter the past video sessions based on status and call end time
     *
     * @param videoSessionList the video sessions
     * @return updatedVideoSessionList
     */
    public static List<VideoSession> filterVideoSessions(List<VideoSession> videoSessionList) {

        List<VideoSession> videoSessionsList = new ArrayList<>();
        long now = Calendar.getInstance().getTimeInMillis();
        for (VideoSession videoSessions : videoSessionList) {
            // Statuses 2 to 5 count as past whatever the time. Other sessions count once callDate
            // + callDuration is before now, so both values must share a unit.
            if ((videoSessions.status == 4 || videoSessions.status == 5 || videoSessions.status == 3 || videoSessions.status == 2)
                    || videoSessions.callDate + videoSessions.callDuration < now) {
                videoSessionsList.add(videoSessions);
            }
        }
        return videoSessionsList;
    }

    /**
     * To filter the upcoming video session data based call date and status
     *
     * @param videoSessionList the video sessions
     * @return upcomingVideoSessionList
     */
    public static List<VideoSession> filterUpcomingSessionData(List<VideoSession> videoSessionList) {

        List<VideoSession> upcomingVideoSessionsData = new ArrayList<>();
        long now = Calendar.getInstance().getTimeInMillis();
        for (VideoSession videoSessions : videoSessionList) {
            // Skips the same statuses and any session already ended. A session ending exactly now
            // appears in neither list, since this test uses <= and the past filter uses <.
            if ((videoSessions.status == 4 || videoSessions.status == 5 || videoSessions.status == 3 || videoSessions.status == 2)
                    || videoSessions.callDate + videoSessions.callDuration <= now) {
                continue;
            }
            upcomingVideoSessionsData.add(videoSessions);
        }
        // Sorted by callDate ascending, then reversed, so the latest call comes first.
        Collections.sort(upcomingVideoSessionsData, (videoSessions, t1) -> {

            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(videoSessions.callDate);
            Date date = c.getTime();
            c.setTimeInMillis(t1.callDate);
            Date anotherDate = c.getTime();

            return date.compareTo(anotherDate);
        });
        Collections.reverse(upcomingVideoSessionsData);
        return upcomingVideoSessionsData;
    }

    /**
     * To get the duration and will display it as hours and minutes
     *
     * @param timeText hours and minutes
     * @return hrText
     */

    public static String getDuration(String[] timeText) {
        String hrText;
        // Expects at least two parts, hours then minutes, with "00" meaning zero. For example,
        // {"01","30"} gives "01hr 30min ", {"02","00"} gives "02 hr ", and two zeros give "".
        if (!timeText[0].equalsIgnoreCase("00") && !timeText[1].equalsIgnoreCase("00")) {

            hrText = timeText[0] + "hr " + timeText[1] + "min ";
        } else if (!timeText[0].equalsIgnoreCase("00") && timeText[1].equalsIgnoreCase("00")) {
            hrText = timeText[0] + " hr ";
        } else if (timeText[0].equalsIgnoreCase("00") && !timeText[1].equalsIgnoreCase("00")) {
            hrText = timeText[1] + "min ";
        } else if (timeText[0].equalsIgnoreCase("00") && timeText[1].equalsIgnoreCase("00")) {
            hrText = "";
        } else
            hrText = "";
        return hrText;
    }


    /**
     * Method used to schedule or cancel the live session local notification
     *
     * @param callDate             the call date
     * @param registeredAction     the registered action
     * @param durationString       the session length as getDuration gives it
     * @param id                   - id
     * @param classType            the class type
     * @param expertName           the expert's name
     * @param estimatedStreamingId the estimated streaming id
     */
    public static void startAlarm(long callDate, int registeredAction,
                                  String durationString, int id, int classType, String expertName, String estimatedStreamingId) {
        // A zero call date skips everything, including a cancel.
        if (callDate != 0) {
            User user = null;
            String name = "";
            PreferenceKeeper keeper = PreferenceKeeper.getInstance();
            if (keeper != null) {
                user = keeper.getUser();
            }
            // The name stays empty when there is no stored user or profile.
            if (user != null && user.userProfile != null) {
                name = user.userProfile.firstName;
            }
            String classTypeName = "";
            // Class types other than 1 and 2 leave the name empty.
            if (classType == 1) {
                classTypeName = "Spin Bike";
            } else if (classType == 2) {
                classTypeName = "Tread";
            }
            String title = App.getInstance().getString(R.string.text_live_sessions_local_noti_title);
            Intent intent1 = new Intent(App.getInstance(), AlarmReceiver.class);
            intent1.putExtra("title", title);
            intent1.putExtra("local_reminer", 2);
            intent1.putExtra("streaming_id", estimatedStreamingId);
            intent1.putExtra("description", App.getInstance().getString(R.string.text_live_sessions_local_noti_body, name, durationString, classTypeName, expertName, "5"));
            intent1.putExtra("remoteMsgId", String.valueOf(callDate));
            // The request code id identifies this alarm. FLAG_UPDATE_CURRENT replaces the extras
            // of an existing one with the same id, and a cancel with the same id and receiver
            // finds it.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(App.getInstance(),
                    id,
                    intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) App.getInstance().getSystemService(Context.ALARM_SERVICE);
            // 0 = no action, 1 = schedule, anything else = cancel
            if (alarmManager != null && registeredAction != 0) {
                if (registeredAction == 1) {
                    // setAndAllowWhileIdle lets the RTC wakeup alarm fire during Doze, though the
                    // system may still delay it.
                    alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, callDate, pendingIntent);
                } else {
                    alarmManager.cancel(pendingIntent);
                }
            }
        }

    }
}
