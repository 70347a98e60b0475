/*
 * Stateless static helpers used across the app for resources, toasts, list and picker layout,
 * image loading, YouTube ids, system and device checks, phone validation, device grouping, unit
 * tables and date text. Most of them reach the application through App.getInstance(), so they need
 * the application object to exist, and the stored values come from PreferenceKeeper. The date
 * helpers build a new SimpleDateFormat on every call instead of sharing one, because that class is
 * not thread-safe. The height and weight tables are built in step, so the same row index means the
 * same value in either unit.
 */
package com.app.fitplus.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.TreadmillExercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.device.ScanDevice;
import com.app.fitplus.ui.home.service.fragments.LiveConfigData;
import com.app.fitplus.ui.home.service.leaderboard.models.LbMetaData;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetAdapter;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.reflect.TypeToken;

import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App-wide helpers: resources, network state, toasts, image loading, dates and units, the target
 * pickers and a few device and system checks.
 */
public class AppUtil {

    /**
     * Dates of the backend: UTC written with a literal Z.
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * How long a view stays disabled after a tap, so one tap does not run twice.
     */
    private static final long CLICK_GUARD_MS = 500;

    /**
     * A kilogram is 2.20462 lb, so 70 kg appears as "154.3".
     */
    private static final double LBS_PER_KG = 2.20462;
    private static final double CM_PER_INCH = 2.54;

    /**
     * Heights offered by the picker, tallest first (the same rows in both units).
     */
    private static final int HEIGHT_MAX_CM = 250;
    /**
     * With 250 down to 50, both height lists have 201 rows.
     */
    private static final int HEIGHT_MIN_CM = 50;

    /**
     * Weights offered by the picker, from 0 kg up; a row's index is its whole kilograms.
     */
    private static final int WEIGHT_MAX_KG = 250;

    /**
     * Only static members; the class is never instantiated.
     */
    private AppUtil() {
    }

    /**
     * One row of the height and weight pickers: its value text and its tick type (0 a labelled
     * tick every 10 units, 2 a half tick every 5, 1 the others).
     */
    public static class HeightData {
        public String data;
        public int type;

        public HeightData(String data, int type) {
            this.data = data;
            this.type = type;
        }
    }

    // ---- resources ----

    public static int getColor(@ColorRes int color) {
        // Uses the application context, so it works without an Activity.
        return ContextCompat.getColor(App.getInstance(), color);
    }

    public static Drawable getDrawable(@DrawableRes int drawable) {
        return ContextCompat.getDrawable(App.getInstance(), drawable);
    }

    public static int getDimens(@DimenRes int dimen) {
        // Returns whole pixels for the current screen density, rounded from the dp or sp value.
        return App.getInstance().getResources().getDimensionPixelSize(dimen);
    }

    public static int getScreenWidth(Context context) {
        // Display metrics follow the current orientation, so width and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // ---- user interface ----

    /**
     * Disables the view for a moment so a double tap acts once.
     */
    public static void preventTwoClick(final View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        // The re-enable is posted to the view's queue 500 ms later; a second tap in that window
        // lands on a disabled view and is dropped.
        view.postDelayed(() -> view.setEnabled(true), CLICK_GUARD_MS);
    }

    public static void showToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the toast alive after the calling screen closes; an empty
        // or null message shows nothing.
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the found device: any searching animation stops and the picture shows fully.
     */
    public static void foundDevice(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        // clearAnimation stops any running searching effect, and the alpha reset undoes a fade it
        // may have left.
        imageView.clearAnimation();
        imageView.setAlpha(1f);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Makes a list view inside a scroll view as tall as all its rows, so none are cut off.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return false;
        }
        // Rows are measured at most as wide as the list, so wrapping text gets its real height;
        // the height itself is left unbounded.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position; rows are
            // measured but never attached.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }
        // n rows have n - 1 dividers; the max keeps an empty adapter at zero rather than minus one
        // divider.
        int dividers = listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: four 100 px rows, 2 px dividers and 8 px padding at each end give 400 + 6 + 16
        // = 422 px. The list must already have layout params.
        params.height = totalHeight + dividers + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
        // Returns false only when there is no adapter, in which case the height is left unchanged.
        return true;
    }

    /**
     * The values of a target picker, from start to end by step.
     */
    public static List<TargetSetModel> getTargetData(int start, int end, int step) {
        List<TargetSetModel> list = new ArrayList<>();
        // Both ends are included: (10, 30, 10) gives 10, 20, 30, and a start above end gives an
        // empty list. step must be above 0 for the loop to end.
        for (int value = start; value <= end; value += step) {
            TargetSetModel model = new TargetSetModel();
            model.target = value;
            list.add(model);
        }
        return list;
    }

    /**
     * Sets up a horizontal target picker: five cells across rlTarget, the centred cell is the
     * selection (snapped), shown in tvSelected and reported to onTargetSelection. It opens on row
     * position - 1 of list.
     */
    public static void setTargetRecyclerUINew(Activity activity, final RelativeLayout rlTarget, final RecyclerView recyclerView,
                                              final List<TargetSetModel> list, final TextView tvSelected, final int position,
                                              final OnTargetSelection onTargetSelection) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Before the first layout rlTarget has width 0, so the screen width is used instead.
        int totalWidth = rlTarget != null && rlTarget.getWidth() > 0 ? rlTarget.getWidth() : getScreenWidth(activity);
        // One cell is a fifth of the width, never below 1 px, so the adapter always gets a usable
        // size.
        final int cellWidth = Math.max(1, totalWidth / 5);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new TargetAdapter(list, cellWidth));
        // Padding each side by half the leftover width lets the first and last cells reach the
        // centre: a 1000 px row gives 200 px cells and 400 px on each side.
        int side = (totalWidth - cellWidth) / 2;
        recyclerView.setPadding(side, recyclerView.getPaddingTop(), side, recyclerView.getPaddingBottom());
        // Cells keep drawing into the padding, so neighbours stay visible beside the centred one.
        recyclerView.setClipToPadding(false);
        // attachToRecyclerView throws if the view already has a fling listener, so clearing it
        // lets this setup run again on the same view.
        recyclerView.setOnFlingListener(null);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);

        // position counts from 1 and is clamped into the list: 0 gives row 0, and 5 on a three-row
        // list gives row 2.
        final int start = Math.max(0, Math.min(list.size() - 1, position - 1));
        // Offset 0 is measured from the padded start edge, which is where the centre cell sits.
        layoutManager.scrollToPositionWithOffset(start, 0);
        // The starting row is reported at once, before any scroll.
        selectTarget(list.get(start), tvSelected, onTargetSelection);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Layout changes report a scroll with dx 0; skipping them keeps layout passes from
                // changing the selection.
                if (dx == 0) {
                    return;
                }
                // The child under the middle point is the selection; null when the middle falls
                // between cells.
                View centre = rv.findChildViewUnder(rv.getWidth() / 2f, rv.getHeight() / 2f);
                if (centre == null) {
                    return;
                }
                int index = rv.getChildAdapterPosition(centre);
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    // Called on every scrolled frame, so the same value can be reported many times
                    // in a row; listeners must accept repeats.
                    selectTarget(list.get(index), tvSelected, onTargetSelection);
                }
            }
        });
    }

    private static void selectTarget(TargetSetModel model, TextView tvSelected, OnTargetSelection onTargetSelection) {
        if (tvSelected != null) {
            // The value is cast to int for display, so any fractional part is dropped from the
            // text.
            tvSelected.setText(String.valueOf((int) model.target));
        }
        if (onTargetSelection != null) {
            onTargetSelection.onSelectedItem(model.target);
        }
    }

    // ---- images ----

    /**
     * model is a URL or path String, a drawable id, a File or a Uri.
     */
    public static void loadImage(ImageView imageView, Object model) {
        if (imageView == null) {
            return;
        }
        // Glide is tied to the application context, so loads are not paused or cancelled with an
        // Activity's lifecycle.
        Glide.with(App.getInstance()).load(model).into(imageView);
    }

    public static void loadImageUrl(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void loadImageCircle(ImageView imageView, Object model) {
        if (imageView == null) {
            return;
        }
        // The image is cropped to a circle, and the profile icon shows both while loading and when
        // the load fails.
        Glide.with(App.getInstance()).load(model)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile))
                .into(imageView);
    }

    public static void loadImageWithPlaceHolder(ImageView imageView, String url, @DrawableRes int placeholder) {
        if (imageView == null) {
            return;
        }
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImageWithPlaceHolderAndRoundedCorner(ImageView imageView, String url, @DrawableRes int placeholder) {
        if (imageView == null) {
            return;
        }
        Glide.with(App.getInstance()).load(url)
                .apply(new RequestOptions().transform(new RoundedCorners(getDimens(R.dimen.dp_8)))
                        .placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Leaderboard emojis: an empty URL clears the picture.
     */
    public static void loadLBImage(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any pending load for this view, so an earlier request cannot fill
            // it after the picture was removed.
            Glide.with(App.getInstance()).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(App.getInstance()).load(url).into(imageView);
    }

    /**
     * The Facebook profile picture of a Facebook user id.
     */
    public static String getProfile(String facebookId) {
        // type=large asks the Graph picture endpoint for its large size; the id is inserted as
        // given.
        return "https://graph.facebook.com/" + facebookId + "/picture?type=large";
    }

    public static String getMimeType(String path) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        if (!TextUtils.isEmpty(extension)) {
            // Lower-casing matches the map's keys: "PHOTO.JPG" looks up "jpg" and gives
            // "image/jpeg".
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        }
        if (type == null) {
            // When the map has no type, the JDK's name-based guess is tried next.
            type = URLConnection.guessContentTypeFromName(path);
        }
        // Anything still unknown is treated as generic binary data.
        return type != null ? type : "application/octet-stream";
    }

    // ---- YouTube ----

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})");

    /**
     * The video id of a YouTube link (watch, youtu.be, embed or shorts form); a bare id comes back
     * as it is.
     */
    public static String getYoutubeVideoId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Matcher matcher = YOUTUBE_ID.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // Without a recognised link, the text counts as an id only if it is exactly 11 id
        // characters; otherwise "" comes back.
        return url.matches("[A-Za-z0-9_-]{11}") ? url : "";
    }

    /**
     * The video id of a YouTube live link (youtube.com/live/ID as well as the other forms).
     */
    public static String getLiveYoutubeVideoId(String url) {
        // The shared pattern already covers the live/ path, so no separate parsing is needed.
        return getYoutubeVideoId(url);
    }

    // ---- network, device and system ----

    public static boolean isConnection() {
        ConnectivityManager cm = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // True only when an active network reports itself connected; no service or no active
        // network gives false.
        return info != null && info.isConnected();
    }

    public static String getDeviceId() {
        // ANDROID_ID is a per-device value; since Android 8 it also differs per signing key and
        // user, and a factory reset changes it.
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Opens this app's page in the system settings, where its permissions can be granted.
     */
    public static void openAppPermissionScreen(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs a new task, otherwise
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Since Android 8 this call lists only the caller's own services, so it can only find
        // services of this app.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Compares the fully qualified class name, as returned by the service class's
            // getName().
            if (service.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether this app's process is the one the user sees.
     */
    public static boolean isAppInForeground() {
        ActivityManager manager = (ActivityManager) App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return false;
        }
        String packageName = App.getInstance().getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            // Only a process named exactly like the package matches, so secondary processes named
            // with a ":" suffix never count.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }

    public static void clearNotification(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // Cancels only a notification posted with this id and no tag.
            manager.cancel(notificationId);
        }
    }

    public static String byteArrayToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // & 0xff reads the byte as unsigned, so -1 prints "ff" rather than a sign-extended
            // value: {0x0a, -1} gives "0aff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    // ---- tracing ----

    public static Trace startTrace(String name) {
        Trace trace = FirebasePerformance.getInstance().newTrace(name);
        // The trace runs from here until stopTrace; Firebase records a trace only once it is
        // stopped.
        trace.start();
        return trace;
    }

    public static void stopTrace(Trace trace) {
        if (trace != null) {
            trace.stop();
        }
    }

    // ---- phone numbers ----

    /**
     * A phone number of 7 to 15 digits, written with digits, spaces, dashes or brackets only.
     */
    public static boolean isValidPhoneNumber(String phoneNumber) {
        // Only digits, spaces, brackets and dashes are allowed, so a leading "+" fails; "(022)
        // 555-1234" passes with 10 digits.
        if (TextUtils.isEmpty(phoneNumber) || !phoneNumber.matches("[0-9 ()-]+")) {
            return false;
        }
        int digits = phoneNumber.replaceAll("\\D", "").length();
        return digits >= 7 && digits <= 15;
    }

    /**
     * Checks the number against its country code: an Indian (+91) mobile number has 10 digits
     * starting with 6 to 9; otherwise code and number together have at most 15 digits (E.164).
     */
    public static boolean validateUsingLibPhoneNumber(String countryCode, String phoneNumber) {
        if (TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        // Stripping non-digits turns "+91" into "91" and "98765 43210" into "9876543210".
        String code = countryCode.replaceAll("\\D", "");
        String number = phoneNumber.replaceAll("\\D", "");
        if (code.isEmpty() || number.isEmpty()) {
            return false;
        }
        if ("91".equals(code)) {
            // Exactly ten digits with the first from 6 to 9: "9876543210" passes, "5876543210"
            // fails.
            return number.matches("[6-9]\\d{9}");
        }
        // Other codes need at least 6 digits in the number: "+44" with 10 digits makes 12 in all
        // and passes.
        return number.length() >= 6 && code.length() + number.length() <= 15;
    }

    // ---- devices ----

    public static boolean isDeviceNameExist(List<ScanDevice> devices, String name) {
        if (devices == null || name == null) {
            return false;
        }
        for (ScanDevice device : devices) {
            // The comparison is exact and case-sensitive; devices reporting no name never match.
            if (device != null && device.bluetoothDevice != null && name.equals(device.bluetoothDevice.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBLEDeviceNameExist(List<ScanDevice> devices, String name) {
        if (devices == null || name == null) {
            return false;
        }
        for (ScanDevice device : devices) {
            // BLE devices are matched by their module's name, skipping any entry without a module.
            if (device != null && device.bleDevice != null && device.bleDevice.getModule() != null
                    && name.equals(device.bleDevice.getModule().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's devices grouped for the device list, one group per device type (in type order),
     * deleted devices left out.
     */
    public static Map<String, List<DeviceInfo>> getAddDevice(List<DeviceInfo> devices) {
        // A TreeMap keeps the groups in ascending type order for the output.
        Map<Integer, List<DeviceInfo>> byType = new TreeMap<>();
        if (devices != null) {
            for (DeviceInfo device : devices) {
                // Null entries and devices marked deleted are left out before grouping.
                if (device == null || device.isDeleted) {
                    continue;
                }
                List<DeviceInfo> group = byType.get(device.type);
                if (group == null) {
                    group = new ArrayList<>();
                    byType.put(device.type, group);
                }
                group.add(device);
            }
        }
        String[] names = App.getInstance().getResources().getStringArray(R.array.core_device_groups);
        Map<String, List<DeviceInfo>> groups = new LinkedHashMap<>();
        for (Map.Entry<Integer, List<DeviceInfo>> entry : byType.entrySet()) {
            int type = entry.getKey();
            // The type indexes the group-name array; a negative type or one past its end falls
            // into the "other" group.
            String name = type >= 0 && type < names.length ? names[type] : App.getInstance().getString(R.string.core_device_group_other);
            // Types that map to the same name share one list: with a three-name array, types 5 and
            // 7 both end up under "other", in type order.
            List<DeviceInfo> group = groups.get(name);
            if (group == null) {
                groups.put(name, entry.getValue());
            } else {
                group.addAll(entry.getValue());
            }
        }
        return groups;
    }

    /**
     * Keeps a treadmill session that could not be sent; it is uploaded on the next start of
     * the home screen. Values may be null.
     */
    public static void offlineTreadmillData(String deviceId, Number calorie, Number distance, Number steps,
                                            Number heartRate, Number activeTime) {
        TreadmillExercise exercise = new TreadmillExercise();
        exercise.deviceId = deviceId;
        // Null readings stay null rather than becoming 0.
        exercise.calorie = toDouble(calorie);
        exercise.distance = toDouble(distance);
        exercise.steps = toDouble(steps);
        exercise.heartRate = toDouble(heartRate);
        exercise.activeTime = toDouble(activeTime);
        // The row is inserted on the calling thread.
        DBManager.getTreadmillDao().insert(exercise);
    }

    private static Double toDouble(Number number) {
        return number == null ? null : number.doubleValue();
    }

    /**
     * The live-session categories from the stored leaderboard settings, indexed by category id;
     * entry 0 is "All".
     */
    public static List<LiveConfigData> getStreamData() {
        List<LiveConfigData> list = new ArrayList<>();
        String json = PreferenceKeeper.getInstance().getLeaderBoardMetaData();
        if (!TextUtils.isEmpty(json)) {
            // The stored JSON is the leaderboard metadata; only its STREAMING_TYPES list is used
            // here.
            LbMetaData metaData = GsonUtils.parseJson(json, new TypeToken<LbMetaData>() {
            }.getType());
            if (metaData != null && metaData.STREAMING_TYPES != null) {
                for (LiveConfigData data : metaData.STREAMING_TYPES) {
                    // Null entries in the stored list are skipped.
                    if (data != null) {
                        list.add(data);
                    }
                }
            }
        }
        // Ascending category id, so the index in the list follows the ids.
        Collections.sort(list, (a, b) -> Integer.compare(a.categoryId, b.categoryId));
        // When no stored entry has id 0 (or nothing is stored), an "All" entry with id 0 is put in
        // front.
        if (list.isEmpty() || list.get(0).categoryId != 0) {
            LiveConfigData all = new LiveConfigData();
            all.categoryId = 0;
            all.label = App.getInstance().getString(R.string.core_all_sessions);
            list.add(0, all);
        }
        // The list is never empty here, because "All" was added when it was.
        LiveConfigData first = list.get(0);
        // An unset picture (0) on the first entry gets the live-session placeholder, whether that
        // entry was stored or just added.
        if (first.all == 0) {
            first.all = R.drawable.ic_place_holder_live_session;
        }
        return list;
    }

    // ---- health coins ----

    public static double getTotalUserCoins() {
        // Returns the same stored value as getTotalUserHealthCoins, widened to double.
        return PreferenceKeeper.getInstance().getTotalUserHealthCoins();
    }

    public static float getTotalUserHealthCoins() {
        return PreferenceKeeper.getInstance().getTotalUserHealthCoins();
    }

    public static void setTotalUserHealthCoins(float coins) {
        PreferenceKeeper.getInstance().setTotalUserHealthCoins(coins);
    }

    // ---- numbers and units ----

    /**
     * value in whole steps, rounded up (e.g. 260 ml in 250 ml glasses gives 2).
     */
    public static long roundUp(double value, long step) {
        if (step <= 0) {
            // With no usable step the value itself is rounded up: 2.1 gives 3.
            return (long) Math.ceil(value);
        }
        // Math.ceil rounds toward positive infinity, so negative values move toward zero: -2.5 in
        // steps of 1 gives -2.
        return (long) Math.ceil(value / step);
    }

    private static int tickType(int value) {
        // 30 gives 0, 35 gives 2 and 37 gives 1.
        if (value % 10 == 0) {
            return 0;
        }
        return value % 5 == 0 ? 2 : 1;
    }

    /**
     * Heights in cm from 250 down to 50, one row a centimetre.
     */
    public static List<HeightData> getHeightCmData() {
        List<HeightData> list = new ArrayList<>();
        for (int cm = HEIGHT_MAX_CM; cm >= HEIGHT_MIN_CM; cm--) {
            list.add(new HeightData(String.valueOf(cm), tickType(cm)));
        }
        return list;
    }

    /**
     * The same rows as getHeightCmData in feet and inches, written "feet.inches" (e.g. "5.7").
     */
    public static List<HeightData> getHeightFtData() {
        List<HeightData> list = new ArrayList<>();
        for (int cm = HEIGHT_MAX_CM; cm >= HEIGHT_MIN_CM; cm--) {
            // Each cm row is rounded to whole inches and split into feet and inches: 170 cm is
            // 66.93 in, rounded to 67, shown as "5.7". Ticks come from the cm value, so both
            // height lists mark the same rows.
            int inches = (int) Math.round(cm / CM_PER_INCH);
            list.add(new HeightData((inches / 12) + "." + (inches % 12), tickType(cm)));
        }
        return list;
    }

    /**
     * "5.7" (feet.inches) becomes 5' 7".
     */
    public static String splitHeightWithFt(String feetInches) {
        if (TextUtils.isEmpty(feetInches)) {
            return "";
        }
        // Splitting on the dot keeps two-digit inches intact: "5.10" gives 5' 10", and "6" alone
        // gives 6' 0".
        String[] parts = feetInches.split("\\.");
        String feet = parts[0];
        String inches = parts.length > 1 ? parts[1] : "0";
        return feet + "' " + inches + "\"";
    }

    /**
     * Weights in kg from 0 to 250, one row a kilogram (a row's index is its weight).
     */
    public static List<HeightData> getWeightInKg() {
        List<HeightData> list = new ArrayList<>();
        for (int kg = 0; kg <= WEIGHT_MAX_KG; kg++) {
            list.add(new HeightData(String.valueOf(kg), tickType(kg)));
        }
        return list;
    }

    /**
     * The same rows as getWeightInKg in pounds, one decimal.
     */
    public static List<HeightData> getWeightInLbs() {
        List<HeightData> list = new ArrayList<>();
        for (int kg = 0; kg <= WEIGHT_MAX_KG; kg++) {
            // Locale.US always writes a dot as the decimal separator, whatever the device
            // language.
            list.add(new HeightData(String.format(Locale.US, "%.1f", kg * LBS_PER_KG), tickType(kg)));
        }
        return list;
    }

    // ---- dates ----

    private static SimpleDateFormat serverFormat() {
        // The Z in the pattern is literal text, so the zone is set to UTC explicitly; a new
        // formatter is built for each call.
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date parseServerDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // Unparseable text gives null, which callers turn into "".
            return serverFormat().parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(long millis, String pattern) {
        // Written in the device's language and default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * An hour of the day as the two digits the graphs key their slots by ("00" to "23").
     */
    public static String findDate(int hour) {
        // 7 gives "07".
        return String.format(Locale.US, "%02d", hour);
    }

    /**
     * A day of the month as a graph label.
     */
    public static String findDate1(int day) {
        return String.valueOf(day);
    }

    public static boolean checkExist(List<GraphRootModel> stored, String created) {
        if (stored == null || created == null) {
            return false;
        }
        // Iterating as Object with instanceof also skips null elements; matching is by exact
        // created text.
        for (Object item : stored) {
            if (item instanceof GraphRootModel && created.equals(((GraphRootModel) item).created)) {
                return true;
            }
        }
        return false;
    }

    public static long getCurrentTimeInUTC() {
        // currentTimeMillis already counts from the epoch in UTC, whatever the device zone.
        return System.currentTimeMillis();
    }

    /**
     * Start (Sunday 00:00) and end (Saturday 23:59:59.999) of the current week, in the server's
     * date format; in UTC when inUtc, otherwise in local time.
     */
    public static String[] getStartEndDateOfWeek(boolean inUtc) {
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK counts Sunday as 1, so on a Wednesday (4) this adds -3 and lands on Sunday.
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        startOfDay(cal);
        // Week bounds come from the device's local calendar.
        long start = cal.getTimeInMillis();
        cal.add(Calendar.DAY_OF_MONTH, 7);
        // Seven days after Sunday midnight, minus 1 ms, is Saturday 23:59:59.999.
        long end = cal.getTimeInMillis() - 1;
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        // With inUtc the local bounds are only rewritten in UTC: in UTC+5:30, Sunday 00:00 becomes
        // Saturday 18:30:00.000Z.
        format.setTimeZone(inUtc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
        return new String[]{format.format(new Date(start)), format.format(new Date(end))};
    }

    /**
     * The start of each day of the current week, Sunday first.
     */
    public static long[] getWeekDaysTimeStamp() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - cal.get(Calendar.DAY_OF_WEEK));
        startOfDay(cal);
        long[] days = new long[7];
        for (int i = 0; i < 7; i++) {
            days[i] = cal.getTimeInMillis();
            // Adding calendar days rather than 24 hours keeps each entry at local midnight across
            // daylight-saving changes.
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static void startOfDay(Calendar cal) {
        // The date is kept; only the time of day is reset to midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The day shown by the live-session date strip, e.g. "Mon, 14 Dec".
     */
    public static String getLiveSessionDateFormat(long millis) {
        // Uses the device's zone and language.
        return format(millis, "EEE, dd MMM");
    }

    public static String getDobFormat(long millis) {
        return format(millis, "dd MMM yyyy");
    }

    public static String getProfileDob(long millis) {
        return format(millis, "dd/MM/yyyy");
    }

    /**
     * A server date as the local time of day, e.g. "07:05 PM".
     */
    public static String getFormattedTime(String created) {
        Date date = parseServerDate(created);
        // In UTC+5:30, "…T13:35:00.000Z" gives "07:05 PM".
        return date == null ? "" : format(date.getTime(), "hh:mm a");
    }

    public static String getFormattedDate(String created) {
        Date date = parseServerDate(created);
        return date == null ? "" : format(date.getTime(), "dd MMM yyyy, hh:mm a");
    }

    public static String getFormattedDateForHealthCoin(String created) {
        Date date = parseServerDate(created);
        return date == null ? "" : format(date.getTime(), "dd MMM yyyy");
    }

    public static String getMonthYearFromDate(String created) {
        Date date = parseServerDate(created);
        return date == null ? "" : format(date.getTime(), "MMM yyyy");
    }

    /**
     * The name of month 1 (January) to 12.
     */
    public static String getMonths(int month) {
        if (month < 1 || month > 12) {
            // A month outside 1 to 12 gives "".
            return "";
        }
        Calendar cal = Calendar.getInstance();
        // Setting day 1 first stops a month with fewer days from rolling over: on 31 Jan, picking
        // February would otherwise give 3 March.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month - 1);
        return format(cal.getTimeInMillis(), "MMMM");
    }

    /**
     * A date given in seconds since 1970, written with pattern.
     */
    public static String getDateFromSeconds(long seconds, String pattern) {
        // Multiplies in long, so large second counts do not overflow an int.
        return format(seconds * 1000L, pattern);
    }

    /**
     * The day after a date given in seconds since 1970, written with pattern.
     */
    public static String getDateFromSecondsExtra24hrs(long seconds, String pattern) {
        // Adds exactly 24 hours of milliseconds, not one calendar day, so on a daylight-saving
        // change the local clock time shifts by an hour.
        return format(seconds * 1000L + 24L * 60 * 60 * 1000, pattern);
    }

    /**
     * Rewrites date from inPattern (read as UTC when it ends in a literal Z) to outPattern in local
     * time; "" when it does not parse.
     */
    public static String getCreatedDate(String date, String inPattern, String outPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            SimpleDateFormat in = new SimpleDateFormat(inPattern, Locale.US);
            // Only a pattern ending in a literal 'Z' is read as UTC; any other input is read in
            // the device's zone.
            if (inPattern.endsWith("'Z'")) {
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            Date parsed = in.parse(date);
            // The output uses the device's zone and language; a null parse result also gives "".
            return parsed == null ? "" : format(parsed.getTime(), outPattern);
        } catch (ParseException e) {
            return "";
        }
    }
}
