/*
 * Static helpers called directly by the outdoor screens: location and permission checks,
 * conversions between metres, seconds, km/h and pace, per-minute calories from a MET table,
 * loading and drawing routes on a GoogleMap, filling header, summary and year views, and capturing
 * a view as a PNG to share. Track files are fetched and parsed on one shared worker thread.
 * Results come back through the MAIN handler before any map or callback is touched. Formatting
 * helpers build on one another, so the metre/km threshold and the km/h conversion are the same
 * everywhere.
 */
package com.app.fitplus.ui.home.outdoor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.callback.IGpxCallback;
import com.app.fitplus.databinding.ActivityOutdoorActivityDetailBinding;
import com.app.fitplus.databinding.IncludeOutdoorActivityProfileBinding;
import com.app.fitplus.databinding.IncludeTrackDetailDistanceBinding;
import com.app.fitplus.databinding.InsertFlexboxBinding;
import com.app.fitplus.databinding.LayoutSummaryYearBinding;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.fragments.ScreenShotDialogFragment;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.model.SummaryRes;
import com.app.fitplus.ui.home.outdoor.model.TrackCoordinate;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.model.WeeklySummary;
import com.app.fitplus.ui.home.outdoor.model.met.Met;
import com.app.fitplus.ui.home.outdoor.model.met.MetData;
import com.app.fitplus.ui.home.outdoor.model.met.MetRunning;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GlideUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the outdoor screens: run state, location checks, unit formatting (metres,
 * km/h, mm:ss pace), calories from the MET table, drawing routes on the map, profile and summary
 * views, and sharing a screen as an image.
 */
public class OutdoorUtils {

    /** Run state shared by the outdoor tab and the record screen. */
    public static class Constant {
        /** 0 no run, 1 running, 2 paused. */
        public static int startRunIndex = 0;
        /** Set once the run's per-minute calories have started to be added. */
        public static boolean IS_CAl = false;
    }

    /**
     * One worker thread, so track downloads run one at a time in the order they were requested.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so map drawing and callbacks posted here run on the UI thread,
     * where GoogleMap must be used.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Indexed 0 to 11, matching Calendar.MONTH, which counts January as 0.
     */
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};

    // ------------------------------------------------------------------ analytics

    public static void addEventFirebase(String event, String className) {
        Bundle bundle = new Bundle();
        // The parameter key comes from a string resource, so every event carries the calling class
        // under the same key.
        bundle.putString(App.getInstance().getString(R.string.analytics_class_name), className);
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle);
    }

    // ------------------------------------------------------------------ location state

    /** Location is switched on in the system settings. */
    public static boolean isLocationService() {
        // A missing location service counts as off; LocationManagerCompat reads the system-wide
        // switch on every API level.
        LocationManager lm = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && LocationManagerCompat.isLocationEnabled(lm);
    }

    /** The GPS provider is on. */
    public static boolean isGpsEnable() {
        LocationManager lm = (LocationManager) App.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so location set to network-only gives false here.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isForegroundLocationPermission(Context context) {
        // Either the fine or the coarse grant is enough to count as granted.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before Android 10 there is no separate background permission. */
    public static boolean isBackgroundLocationPermission(Context context) {
        // Below Q the foreground grant already covers background use, so true is returned without
        // a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true;
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Folder for recorded route files. */
    public static File getAppDirectory() {
        File base = App.getInstance().getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable; internal storage is
        // used then, so callers always get a folder.
        if (base == null) base = App.getInstance().getFilesDir();
        File dir = new File(base, "outdoor");
        // Made on first use and reused by later calls.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    // ------------------------------------------------------------------ distance, speed, pace, time

    public static float distanceInMeter(double lat1, double lng1, double lat2, double lng2) {
        // distanceBetween fills the array; with one slot only the distance in metres is written,
        // not the bearings.
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return result[0];
    }

    /** Length of the path through the points in order. */
    public static float getCurrentDistanceInMeter(List<LatLng> points) {
        // Fewer than two points give 0, since the loop starts at the second point and adds each
        // consecutive leg.
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            total += distanceInMeter(a.latitude, a.longitude, b.latitude, b.longitude);
        }
        return total;
    }

    public static float getKMFromMeter(float meter) {
        return meter / 1000f;
    }

    /** Average speed in km/h from metres and seconds. */
    public static float getSpeedOutdoor(float distanceMeter, float durationSeconds) {
        // A zero or negative duration returns 0 instead of dividing by zero.
        if (durationSeconds <= 0) return 0;
        // Example: 5000 m in 1800 s is 5 km over 0.5 h, so 10 km/h.
        return (distanceMeter / 1000f) / (durationSeconds / 3600f);
    }

    /**
     * Pace per km from seconds and metres as minutes.seconds, the encoding the pace strings are read
     * back in (OutdoorGraphUtils.getPaceData): 5:30 /km gives 5.30; 0 when no distance was covered.
     */
    public static float calculatePaceUsingSecondsAndMeter(double seconds, double meter) {
        // Guards the division below; no distance means no pace.
        if (meter <= 0) return 0;
        // Seconds per km, rounded to whole seconds: 330 s over 1000 m gives 330.
        long paceSeconds = Math.round(seconds / (meter / 1000d));
        // Whole minutes by long division plus the leftover seconds as hundredths: 330 gives 5 +
        // 0.30 = 5.30, so the decimal part never reaches .60.
        return paceSeconds / 60 + (paceSeconds % 60) / 100f;
    }

    /** Minutes.seconds as mm:ss, e.g. 5.30 gives "05:30". */
    public static String convertFloatMMSS(float minutes) {
        // NaN, infinite or negative input shows as zero time.
        if (Float.isNaN(minutes) || Float.isInfinite(minutes) || minutes < 0) return "00:00";
        long whole = (long) minutes;
        // The fraction times 100 is rounded back to seconds; 5.30f is stored slightly under 5.3,
        // and rounding turns 29.99… into 30, giving "05:30".
        return String.format(Locale.ENGLISH, "%02d:%02d", whole, Math.round((minutes - whole) * 100d));
    }

    /** Seconds as HH:mm:ss. */
    public static String formatSecondsToTime(float seconds) {
        // Negative input clamps to 0 and fractions are dropped; hours are not wrapped, so 3725 s
        // gives "01:02:05" and 90000 s gives "25:00:00".
        long s = (long) Math.max(0, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    public static void setTimeUI(TextView textView, float seconds) {
        textView.setText(formatSecondsToTime(seconds));
    }

    /** Metres below 1 km, km from there on. */
    public static void setDistance(float meter, TextView textView, DecimalFormat df) {
        textView.setText(getInMOrKm(meter, df));
    }

    /** Number and unit in two views. */
    public static void setDistance(float meter, TextView valueView, TextView unitView, DecimalFormat df) {
        // The switch is at exactly 1000 m: 999 shows as 999 m, 1500 as 1.5 km with a "##.##"
        // format.
        if (meter >= 1000) {
            valueView.setText(df.format(meter / 1000f));
            unitView.setText(App.getInstance().getString(R.string.km_outdoor_unit));
        } else {
            valueView.setText(df.format(meter));
            unitView.setText(App.getInstance().getString(R.string.m_outdoor_unit));
        }
    }

    public static String getInMOrKm(float meter, DecimalFormat df) {
        // Same threshold as the two-view setDistance, joined into one string with a space before
        // the unit.
        if (meter >= 1000) return df.format(meter / 1000f) + " " + App.getInstance().getString(R.string.km_outdoor_unit);
        return df.format(meter) + " " + App.getInstance().getString(R.string.m_outdoor_unit);
    }

    public static String getInMOrKmForDistance(int meter, DecimalFormat df) {
        // The int is widened to float and goes through the same metre or kilometre choice.
        return getInMOrKm(meter, df);
    }

    /** Speed from m/s shown in km/h. */
    public static void setSpeed(float metrePerSecond, TextView textView, DecimalFormat df) {
        // Multiplying m/s by 3.6 gives km/h: 2.5 m/s shows as 9.
        textView.setText(String.format("%s %s", df.format(metrePerSecond * 3.6f), App.getInstance().getString(R.string.speed_unit)));
    }

    public static void setSpeed(float metrePerSecond, TextView valueView, TextView unitView, DecimalFormat df) {
        valueView.setText(df.format(metrePerSecond * 3.6f));
        unitView.setText(App.getInstance().getString(R.string.speed_unit));
    }

    /** The split panel of the record screen: value and unit. */
    public static void setSpeedRecord(float metrePerSecond, TextView valueView, TextView unitView, DecimalFormat df) {
        // Delegates to setSpeed, so the record panel shows km/h with the same unit text.
        setSpeed(metrePerSecond, valueView, unitView, df);
    }

    // ------------------------------------------------------------------ calories

    /**
     * Calories of the last minute: MET x 3.5 x kg / 200. The MET comes from the table of the
     * activity (2 cycling, otherwise running): the row with the highest speed (km/h) not above the
     * average speed (the slowest row below it), then the value with the highest climb (feet) not
     * above the elevation gained. Without a table or a weight it is 0.
     */
    public static float getCalories(float totalSeconds, int activityType, MetData metData, float avgSpeedMps,
                                    double elevationMeter, double weightKg) {
        // No table or no positive weight gives 0 calories.
        if (metData == null || weightKg <= 0) return 0;
        // Activity type 2 selects the cycling table; every other value uses running.
        List<MetRunning> table = activityType == 2 ? metData.cycling : metData.running;
        if (table == null || table.isEmpty()) return 0;
        // Table speeds are in km/h, so the average in m/s is converted first.
        float kmh = avgSpeedMps * 3.6f;
        MetRunning row = null;
        for (MetRunning r : table) {
            // Picks the fastest row not above the average: rows 6, 8 and 10 with an average of 9
            // km/h give the 8 row.
            if (r.speed <= kmh && (row == null || r.speed > row.speed)) row = r;
        }
        if (row == null) {
            // When the average is below every row, say 3.6 km/h, the slowest row (6) is used, so
            // slow movement still counts.
            for (MetRunning r : table) if (row == null || r.speed < row.speed) row = r;
        }
        // A row without MET values yields 0.
        if (row.met == null || row.met.isEmpty()) return 0;
        // Table climbs are in feet, so the gain in metres is converted: 10 m is about 32.8 ft.
        double feet = elevationMeter * 3.28084;
        Met met = null;
        for (Met m : row.met) {
            double f = parseFeet(m.feet);
            // Keeps the highest climb not above the gain; with entries "0" and "50", a 32.8 ft
            // gain picks "0".
            if (f <= feet && (met == null || f > parseFeet(met.feet))) met = m;
        }
        // If every entry needs more climb than was gained, the first entry is used.
        if (met == null) met = row.met.get(0);
        // Capped at one minute, so longer totals still give one minute's worth; 30 s counts as
        // half.
        float minutes = Math.min(1f, totalSeconds / 60f);
        // Example: MET 10 at 70 kg is 10 × 3.5 × 70 / 200 = 12.25 kcal per minute, or 6.125 for 30
        // s.
        return (float) (met.value * 3.5 * weightKg / 200d * minutes);
    }

    private static double parseFeet(String feet) {
        try {
            // Null or non-numeric feet values count as 0 ft, so they match any gain.
            return Double.parseDouble(feet);
        } catch (Exception e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ map

    public static void setGpxOnMap(GoogleMap googleMap, String url) {
        // Blue line and no callback, for callers that only want the track drawn.
        setGpxOnMap(googleMap, url, Color.BLUE, null);
    }

    /**
     * Loads a track file (GPX trkpt/rtept points, or a JSON list of lat/lon/ele points) off the
     * main thread, draws it in the colour and hands the points to the callback (an empty list
     * when the file can't be read).
     */
    public static void setGpxOnMap(GoogleMap googleMap, String url, int color, IGpxCallback callback) {
        // Download and parsing run on the shared single worker, off the main thread.
        IO.execute(() -> {
            List<RunningData> points;
            try {
                points = parseTrackFile(download(url));
            } catch (Exception e) {
                // Any download or parse failure ends in an empty list instead of an exception on
                // the worker.
                points = new ArrayList<>();
            }
            // Copied to a final local because the lambda below can only capture effectively final
            // variables.
            final List<RunningData> result = points;
            MAIN.post(() -> {
                // At least two points are needed for a line, and the map may be null.
                if (googleMap != null && result.size() > 1) {
                    drawPath(result, googleMap, color, false);
                }
                // The callback runs even when nothing was drawn, receiving the empty or one-point
                // list.
                if (callback != null) callback.findGpxFromTrack(result);
            });
        });
    }

    static String download(String address) throws Exception {
        // The whole response body is read into memory and decoded as UTF-8; HTTP errors surface as
        // an exception from getInputStream.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Runs after try-with-resources has closed the stream.
            connection.disconnect();
        }
    }

    static List<RunningData> parseTrackFile(String text) throws Exception {
        List<RunningData> points = new ArrayList<>();
        // Trimming lets a JSON array with leading whitespace still be recognised by its first
        // character.
        String body = text.trim();
        if (body.startsWith("[")) {
            // The anonymous TypeToken subclass keeps the List<TrackCoordinate> element type for
            // Gson; lat, lon and ele map to lat, lng and altitude.
            List<TrackCoordinate> list = new Gson().fromJson(body, new TypeToken<List<TrackCoordinate>>() {
            }.getType());
            for (TrackCoordinate c : list) {
                RunningData d = new RunningData();
                d.lat = c.lat;
                d.lng = c.lon;
                d.altitude = c.ele;
                points.add(d);
            }
            return points;
        }
        // Anything not starting with "[" is read as GPX XML.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(body));
        RunningData current = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // A trkpt or rtept opens a point; a missing lat or lon attribute makes parseDouble
                // throw, and the whole file fails.
                if ("trkpt".equals(name) || "rtept".equals(name)) {
                    current = new RunningData();
                    current.lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                    current.lng = Double.parseDouble(parser.getAttributeValue(null, "lon"));
                } else if ("ele".equals(name) && current != null) {
                    // nextText moves the parser onto the ele end tag, which the loop then passes
                    // over.
                    current.altitude = Double.parseDouble(parser.nextText().trim());
                }
            } else if (event == XmlPullParser.END_TAG && current != null) {
                String name = parser.getName();
                if ("trkpt".equals(name) || "rtept".equals(name)) {
                    points.add(current);
                    current = null;
                }
            }
        }
        return points;
    }

    /** Draws a recorded route and fits the camera to it. */
    public static void setPathForActivityFile(List<RunningData> dataList, GoogleMap googleMap, int color) {
        // Nothing to draw without a map or points.
        if (googleMap == null || dataList == null || dataList.isEmpty()) return;
        drawPath(dataList, googleMap, color, true);
    }

    private static void drawPath(List<RunningData> dataList, GoogleMap googleMap, int color, boolean zIndexTop) {
        // Geodesic segments with round joins, 11 px wide.
        PolylineOptions options = new PolylineOptions().width(11f).color(color).geodesic(true).jointType(JointType.ROUND);
        List<LatLng> bounds = new ArrayList<>();
        for (RunningData d : dataList) {
            LatLng p = new LatLng(d.lat, d.lng);
            options.add(p);
            bounds.add(p);
        }
        // Recorded routes get z-index 2 and downloaded tracks 1, so a recorded route lies above a
        // track on the same map.
        googleMap.addPolyline(options).setZIndex(zIndexTop ? 2f : 1f);
        // The camera is fitted with padding of 15 % of the screen width.
        setBoundMap(googleMap, bounds, 0.15f);
    }

    /** Moves the camera so all points show, with padding as a share of the screen width. */
    public static void setBoundMap(GoogleMap googleMap, List<LatLng> points, float paddingShare) {
        // LatLngBounds.Builder throws on build when nothing was included, so empty input returns
        // early.
        if (googleMap == null || points == null || points.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng p : points) builder.include(p);
        DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
        // The display's pixel size is given as the map area; this newLatLngBounds overload works
        // even before the map view is laid out.
        int width = metrics.widthPixels, height = metrics.heightPixels;
        // Example: a 1080 px wide screen with 0.15 gives 162 px of padding.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, (int) (width * paddingShare)));
    }

    // ------------------------------------------------------------------ views

    /**
     * Header of an activity or track: the user's name and picture, date, difficulty, activity
     * type, and the track's name and address when the activity ran on a track.
     */
    public static void setOutdoorProfileData(OutdoorActivityData data, TrackInfo track, UserProfile profile,
                                             IncludeOutdoorActivityProfileBinding ui, boolean fromList) {
        if (profile != null) {
            // A missing first name becomes "", and the last name gets a leading space only when
            // present; trim drops that space when there is no first name.
            String name = (profile.firstName == null ? "" : profile.firstName) + (TextUtils.isEmpty(profile.lastName) ? "" : " " + profile.lastName);
            ui.tvProfileName.setText(name.trim());
            // Without a picture, the image view keeps whatever it already shows.
            if (!TextUtils.isEmpty(profile.profilePic)) {
                GlideUtils.loadImageCircleTrack(ui.ivProfileImage, profile.profilePic);
            }
        }
        if (data != null) {
            ui.tvActivityDate.setText(AppUtil.getFormattedDate(data.created));
            ui.tvDifficulty.setText(getDifficulty(data.difficulty));
            // Type 2 shows the ride icon, anything else the running icon.
            ui.ivActivityType.setImageResource(data.activityType == 2 ? R.drawable.ic_outdoor_ride : R.drawable.ic_running);
            ui.linear11.setVisibility(View.VISIBLE);
        }
        // Name and address rows and their dividers show only for a track and are hidden again
        // without one.
        if (track != null) {
            ui.tvTrackName.setText(track.trackName);
            ui.tvTrackName.setVisibility(View.VISIBLE);
            ui.viewTrackName.setVisibility(View.VISIBLE);
            ui.tvAddress.setText(track.address);
            ui.tvAddress.setVisibility(View.VISIBLE);
            ui.viewAddress.setVisibility(View.VISIBLE);
        } else {
            ui.tvTrackName.setVisibility(View.GONE);
            ui.viewTrackName.setVisibility(View.GONE);
            ui.tvAddress.setVisibility(View.GONE);
            ui.viewAddress.setVisibility(View.GONE);
        }
        // Only turns the share button on; with fromList false its visibility is left unchanged.
        if (fromList) ui.ivShareScreen.setVisibility(View.VISIBLE);
    }

    private static String getDifficulty(int difficulty) {
        // 2 is moderate, 3 hard, and every other value, 0 and 1 included, shows as easy.
        switch (difficulty) {
            case 2:
                return App.getInstance().getString(R.string.moderate_diff);
            case 3:
                return App.getInstance().getString(R.string.hard_diff);
            default:
                return App.getInstance().getString(R.string.easy_diff);
        }
    }

    /** Distance, climb and route type of a track. */
    public static void setOutdoorTrackData(TrackInfo track, DecimalFormat df, IncludeTrackDetailDistanceBinding ui) {
        // track must be non-null, since its fields are read without a check.
        ui.linearTrackData.setVisibility(View.VISIBLE);
        ui.tvTrackDis.setText(getInMOrKmForDistance(track.trackDistance, df));
        // elevation goes through the same metre/km switch, so a 1200 m climb shows in km.
        ui.tvTrackEle.setText(getInMOrKm(track.elevation, df));
        // routeType 2 shows cycling, everything else running.
        ui.tvTrackRouteType.setText(App.getInstance().getString(track.routeType == 2 ? R.string.text_cycling : R.string.text_running));
    }

    /** Adds one chip with the text to the flex box. */
    public static void setFlexBoxUI(String value, FlexboxLayout flexboxLayout, boolean selected) {
        // Inflated with the flex box as parent so its layout params apply, but attached only by
        // addView below.
        InsertFlexboxBinding chip = DataBindingUtil.inflate(LayoutInflater.from(flexboxLayout.getContext()), R.layout.insert_flexbox, flexboxLayout, false);
        chip.linearBg.setBackgroundResource(selected ? R.drawable.bg_gradient_rounded_corner_25 : R.drawable.bg_gray_rounded_corner_25);
        chip.tvAllName.setText(value);
        flexboxLayout.addView(chip.getRoot());
    }

    /**
     * Week figures of the summary: total distance and time of the week and one bar per day.
     */
    public static void setSummaryGraph(SummaryRes summaryRes, TextView disValue, TextView disKey, TextView timeValue, CombinedChart chart) {
        float distance = 0, duration = 0;
        List<GraphRootModel> days = new ArrayList<>();
        // A null weekly list shows 0 distance, 00:00:00 and an empty graph.
        if (summaryRes.weeklySummary != null) {
            for (WeeklySummary week : summaryRes.weeklySummary) {
                distance += week.distance;
                duration += week.duration;
                GraphRootModel model = new GraphRootModel();
                // Each entry's distance becomes the bar value, with its created date kept
                // alongside.
                model.achieved = week.distance;
                model.created = week.created;
                days.add(model);
            }
        }
        // Totals are in metres and seconds; "##.##" shows up to two decimals, so 12340 m reads
        // 12.34 km.
        setDistance(distance, disValue, disKey, new DecimalFormat("##.##"));
        setTimeUI(timeValue, duration);
        OutdoorGraphUtils.setGraphUIForWeek(chart, days);
    }

    /** Month labels of the year panel; months up to the current one are marked. */
    public static void setYearUI(LinearLayout linearYear, LinearLayout linearYear11) {
        // Cleared first, so calling it again doesn't add a second set of months.
        linearYear.removeAllViews();
        int month = Calendar.getInstance().get(Calendar.MONTH);
        LayoutInflater inflater = LayoutInflater.from(linearYear.getContext());
        for (int i = 0; i < MONTHS.length; i++) {
            LayoutSummaryYearBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_summary_year, linearYear, false);
            row.tvDividerMonth.setText(MONTHS[i]);
            // In March (month 2), Jan to Mar show their value bar and only Mar shows the month
            // marker.
            row.viewDividerValue.setVisibility(i <= month ? View.VISIBLE : View.INVISIBLE);
            row.viewDividerMonth.setVisibility(i == month ? View.VISIBLE : View.INVISIBLE);
            linearYear.addView(row.getRoot());
        }
        linearYear11.setVisibility(View.VISIBLE);
    }

    // ------------------------------------------------------------------ sharing

    /** Shares a view (a list row) as a picture. */
    public static void shareActivityDetailScreen(BaseActivity activity, View view) {
        // When the image can't be written, no dialog is shown.
        File file = saveViewImage(view);
        if (file != null) ScreenShotDialogFragment.newInstance(file.getAbsolutePath()).show(activity.getSupportFragmentManager(), ScreenShotDialogFragment.TAG);
    }

    /**
     * Shares the detail screen. The live map can't be drawn into a picture, so its snapshot is put
     * in its place (and the toolbar and analysis button hidden) before the screen is captured;
     * onResume puts them back.
     */
    public static void shareActivityDetailScreen(BaseActivity activity, ActivityOutdoorActivityDetailBinding ui, GoogleMap googleMap) {
        if (googleMap == null) {
            // Without a map, the scroll content nsv is captured as it is.
            shareActivityDetailScreen(activity, ui.nsv);
            return;
        }
        // snapshot delivers the bitmap asynchronously, so the views are swapped inside the
        // callback and the picture includes the map image.
        googleMap.snapshot(bitmap -> {
            ui.mapForActivityImage.setImageBitmap(bitmap);
            ui.mapForActivityImage.setVisibility(View.VISIBLE);
            ui.mapForActivity.setVisibility(View.GONE);
            ui.linearToolbar.setVisibility(View.GONE);
            ui.btnViewAnalysis.setVisibility(View.GONE);
            // Posted so that the visibility changes are laid out and drawn before the root is
            // captured.
            ui.getRoot().post(() -> shareActivityDetailScreen(activity, ui.getRoot()));
        });
    }

    private static File saveViewImage(View view) {
        // A view not yet laid out has size 0, and createBitmap rejects zero sizes, so each side is
        // at least 1 px.
        int width = Math.max(1, view.getWidth()), height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first, so transparent parts of the view don't stay transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File dir = new File(App.getInstance().getCacheDir(), "share");
        if (!dir.exists()) dir.mkdirs();
        // The timestamp gives each share its own file in the cache folder.
        File file = new File(dir, "outdoor_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            // A failed write returns null, which the caller treats as nothing to share.
            return null;
        }
    }
}
