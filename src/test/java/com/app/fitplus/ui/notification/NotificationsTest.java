/*
 * Checks the notifications screen against the test BackendServer, and checks how
 * MyFirebaseMessagingService handles pushes, under Robolectric. setUp starts the server and then
 * signs in the demo user, so the list activity loads that user's stored notifications; one test
 * empties that stored list in place and refreshes. The push tests call onMessageReceived directly
 * and read the outcome from local broadcasts, the shadow NotificationManager and the shadow
 * AlarmManager.
 */
package com.app.fitplus.ui.notification;

import com.app.fitplus.TestSupport;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.fcm.MyFirebaseMessagingService;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.notification.model.Notification;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_EMAIL;
import static com.app.fitplus.ui.auth.AuthTestSupport.DEMO_PASSWORD;
import static com.app.fitplus.ui.auth.AuthTestSupport.expectStarted;
import static com.app.fitplus.ui.auth.AuthTestSupport.signIn;
import static com.app.fitplus.ui.auth.AuthTestSupport.start;
import static com.app.fitplus.ui.auth.AuthTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

/** The notifications list and the handling of pushes. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private BackendServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        // The server must be running before signIn, which logs in against it.
        server = start();
        user = signIn(DEMO_EMAIL, DEMO_PASSWORD);
    }


    @Test
    public void listShowsTheUsersNotificationsAndTapsRoute() {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        waitFor("the notifications", () -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView in Robolectric creates no child views until it is measured and laid out,
        // so getChildAt(0) would be null without this pass.
        layout(list);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Welcome to FitPlus", title.getText().toString());

        // A type 5 notification is built locally and swapped into the adapter, so the routing of a
        // tap is tested without involving the server.
        Notification diet = new Notification();
        diet.type = 5;
        diet.title = "Diet reminder";
        ((NotificationsAdapter) list.getAdapter()).updateData(new ArrayList<>(Collections.singletonList(diet)));
        layout(list);
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.cl_notification_row_container));
        Intent intent = expectStarted(TakenDietActivity.class);
        // The tap opens the diet screen and passes the notification type along as "push_type".
        assertEquals(5, intent.getIntExtra("push_type", 0));
    }

    @Test
    public void anEmptyAnswerLeavesNoOldRows() throws Exception {
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_notification);
        waitFor("the notifications", () -> list.getAdapter().getItemCount() > 0);
        // Empties the server's own list in place, so the refresh fetches an empty answer.
        JsonArray stored = server.store.list(user.userProfile._id, "notifications");
        while (stored.size() > 0) stored.remove(0);
        activity.onRefresh();
        waitFor("the no-data view", () -> activity.findViewById(R.id.no_data).isShown());
        // A count of zero shows that the old rows were cleared, not just covered by the no-data
        // view.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.no_notification),
                ((TextView) activity.findViewById(R.id.textViewNoData)).getText().toString());
    }

    /**
     * Forces one measure and layout pass at a fixed 1080 × 1920 pixels so that the adapter binds
     * visible rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pushesBecomeBroadcastsAndNotifications() {
        List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        Context app = RuntimeEnvironment.getApplication();
        // One receiver listens for both actions, so the order in which intents arrive can be
        // checked.
        IntentFilter filter = new IntentFilter(MyFirebaseMessagingService.INTENT_ADD_TARGETS);
        filter.addAction(MyFirebaseMessagingService.INTENT_DIET_PLAN_ASSIGNED);
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The first push carries only a type, with no title or body; the second carries a title, a
        // body and a message id.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "17").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").setMessageId("m2")
                .addData("type", "2").addData("title", "Diet plan ready").addData("body", "Your dietitian assigned a plan").build());
        // LocalBroadcastManager delivers broadcasts through the main looper, so nothing is
        // received until that looper runs.
        ShadowLooper.idleMainLooper();

        assertEquals(2, received.size());
        // Broadcasts arrive in push order and keep the raw type string.
        assertEquals("17", received.get(0).getStringExtra("type"));
        assertEquals("2", received.get(1).getStringExtra("type"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.app.Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // Only the last posted notification is checked; its title comes from the second push's
        // "title".
        assertEquals("Diet plan ready", String.valueOf(posted.get(posted.size() - 1).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    @Test
    public void aPushWithAnEmptyOrNonNumericTypeIsDropped() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "").build());
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "chat").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Neither an empty type nor the non-numeric "chat" posts a notification.
        assertEquals(0, Shadows.shadowOf(manager).size());
    }

    @Test
    public void aSecondConfirmedSessionRemindsOfItsOwnSlot() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // day starts at one day, and the loop adds a day before each push, so the sessions fall 2
        // days (172,800,000 ms) and 3 days (259,200,000 ms) from now.
        long day = 24 * 60 * 60 * 1000L;
        for (String slot : new String[]{"10:00-10:30", "11:00-11:30"}) {
            day += 24 * 60 * 60 * 1000L;
            service.onMessageReceived(new RemoteMessage.Builder("app").addData("type", "20").addData("title", "Session confirmed")
                    .addData("body", slot).addData("videoSession", "{\"status\":1,\"callDate\":" + (System.currentTimeMillis() + day)
                            + ",\"callTimeSlot\":\"" + slot + "\"}").build());
        }
        android.app.AlarmManager alarms = (android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> scheduled = Shadows.shadowOf(alarms).getScheduledAlarms();
        // Five alarms remain and every one carries the second slot's text, so no alarm from the
        // first confirmed session is left scheduled.
        assertEquals(5, scheduled.size());
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals("Session at 11:00-11:30 starts soon", Shadows.shadowOf(alarm.operation).getSavedIntent().getStringExtra("description"));
        }
    }
}
