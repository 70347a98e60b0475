/*
 * Keeps the phone's installed-app list for band notifications, together with each entry's checked
 * flag, and saves that list as a serialized object under the app's files directory. queryAppInfo
 * loads the saved list, scans the installed packages, keeps saved entries that are still installed
 * and appends newly found ones. It runs on an AsyncTask and reports through IQueryAppInfo.
 * isOpenNotifed combines a preference toggle, per-app switches from the database and, when the
 * device supports notices for all apps, any checked entry in the file. The has* checks test the
 * device support flags captured at construction and the package names in allPackage, which
 * getAllApp() must fill first.
 */
package com.app.fitplus.ui.device.band.managers.notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.AsyncTask;

import com.app.fitplus.App;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.ui.device.band.managers.AppInfo;
import com.app.fitplus.ui.device.band.managers.FileUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppNotifedUtil {

    /**
     * When true, most has* checks return true before looking at support flags or installed
     * packages; hasSkype and hasQQ do not read it.
     */
    public static final boolean DEBUG = false;

    /**
     * The path is fixed once, when the class loads, from the files directory of App.getInstance().
     */
    private static final String APP_INFO_PATH = App.getInstance().getFilesDir() + File.separator + "sport/appInfo.dat";
    /**
     * Created eagerly when the class loads, so the support info read in the constructor is the
     * value present at that moment.
     */
    private static AppNotifedUtil appMode = new AppNotifedUtil();
    private List<AppInfo> appInfoList = new ArrayList<AppInfo>();
    /**
     * Filled by getAllApp(Context) for each package that passes the label filter; getIcon reads
     * from it.
     */
    private Map<String, PackageInfo> packageInfoMap = new HashMap<String, PackageInfo>();

    /**
     * A snapshot taken in the constructor and used only by the has* checks; queryAppInfo, saveData
     * and isOpenNotifed fetch fresh support info instead.
     */
    private com.ido.ble.protocol.model.SupportFunctionInfo functionInfos;
    /**
     * Package names that hasApp matches exactly against allPackage; the line and QQ checks each
     * accept one of two names.
     */
    public static final String PACKAGE_LINE = "jp.naver.line.android";

    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static final String PACKAGE_QQ2 = "com.tencent.qqlite";
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_LINE2 = "line.android";
    public static final String PACKAGE_GMAIL = "com.google.android.gm";
    public static final String PACKAGE_SLACK = "com.Slack";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    public static final String PACKAGE_WHATSAPP = "com.whatsapp";
    public static final String PACKAGE_SKYPE = "com.skypeOnOff";
    public static final String PACKAGE_MESSENGER = "com.facebook.orca";
    public static final String PACKAGE_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_SNAPCHAT = "com.snapchat.android";
    public static final String PACKAGE_KAKAOTALK = "com.kakao.talk";
    public static final String PACKAGE_VIBER = "com.viber.voip";
    public static final String PACKAGE_VKONTAKTE = "com.vkontakte.android";
    public static final String PACKAGE_CHATWORK = "jp.ecstudio.chatworkandroid";
    public static final String PACKAGE_TELEGRAM = "org.telegram.messenger";
    public static final String PACKAGE_YOUTUBE = "com.google.android.youtube";
    public static final String PACKAGE_PINTEREST = "com.pinterest";
    public static final String PACKAGE_TUMBLR = "com.tumblr";
    public static final String PACKAGE_YAHOO = "jp.co.yahoo.android.ymail";
    public static final String PACKAGE_LINKEDIN = "com.linkedin.android";
    public static final String PACKAGE_OUTLOOK = "com.microsoft.office.outlook";
    /**
     * Appended to by each call of getAllApp() without being cleared first, so repeated calls add
     * duplicate names; hasApp does a linear search.
     */
    public List<String> allPackage = new ArrayList<String>();

    /**
     * Both callbacks are invoked from AsyncTask.onPostExecute; queryAppInfoSuccess can also be
     * invoked directly on the caller's thread.
     */
    public interface IQueryAppInfo {
        public void queryAppInfoSuccess();

        public void setBitmapSuccess();
    }


    public List<AppInfo> getAppInfoList() {
        return appInfoList;
    }

    /**
     * Reads the file only when the in-memory list is empty, so a list that is already loaded is
     * never refreshed from disk here.
     */
    public List<AppInfo> getAppInfoListOrRead() {
        if (appInfoList.isEmpty()) {
            readDataFromFile();
        }
        return appInfoList;
    }

    /**
     * Replaces the list reference; later merges, reads and saveData work on the list passed in.
     */
    public void setAppInfoList(List<AppInfo> appInfoList) {
        this.appInfoList = appInfoList;
    }

    public static AppNotifedUtil getInstance() {
        return appMode;
    }

    /**
     * If no support info is stored yet, an empty SupportFunctionInfo is used, so each has* check
     * sees that object's default field values.
     */
    public AppNotifedUtil() {
        functionInfos = LocalDataManager.getSupportFunctionInfo();
        if (functionInfos == null) {
            functionInfos = new SupportFunctionInfo();
        }
    }

    /**
     * A BitmapDrawable returns its backing bitmap. A NinePatchDrawable is drawn at its intrinsic
     * size onto a new bitmap, ARGB_8888 unless the drawable is opaque, in which case RGB_565. Any
     * other drawable type yields null.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmap = bitmapDrawable.getBitmap();
        } else if (drawable instanceof NinePatchDrawable) {
            Bitmap bitmap2 = Bitmap
                    .createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                    : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap2);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap2;
        }
        return bitmap;
    }

    public Bitmap getIcon(String packageName, PackageManager pm) {
        // Looks up the PackageInfo cached by an earlier getAllApp(Context) scan, so that scan must
        // have included this package.
        PackageInfo packageInfotemp = packageInfoMap.get(packageName);
        ApplicationInfo application = packageInfotemp.applicationInfo;
        Drawable drawable = application.loadIcon(pm);
        Bitmap bitmap = drawable2Bitmap(drawable);
        return bitmap;
    }

    public Drawable getIconDrawable(String packageName, PackageManager pm) {
        ApplicationInfo application = null;
        Drawable drawable = null;
        try {
            // A package that is not installed makes this method log the exception and return null.
            application = pm.getPackageInfo(packageName, 0).applicationInfo;
            drawable = application.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return drawable;
    }

    /**
     * Returns without invoking any callback when the context is null or when the stored support
     * info reports allAppNotice false. Absent support info does not stop the query.
     */
    public void queryAppInfo(final Context context, final IQueryAppInfo iQueryAppInfo) {
        if (context == null) {
            return;
        }
        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        if (functionInfo != null) {
            if (!functionInfo.allAppNotice) {
                return;
            }
        }

        // A list that is already loaded skips the scan and reports success at once, on the
        // caller's thread.
        if (getAppInfoList().isEmpty()) {
            new AsyncTask<String, String, String>() {

                @Override
                public String doInBackground(String... arg0) {
                    // The scan and merge run off the main thread. queryAppInfoSuccess follows on
                    // the main thread, after the merge has finished.
                    queryAppInfo(context);
                    if (iQueryAppInfo != null) {
                        // setBitmap starts its own AsyncTask, so setBitmapSuccess is reported
                        // separately from queryAppInfoSuccess.
                        setBitmap(iQueryAppInfo);
                    }
                    return null;
                }

                @Override
                public void onPostExecute(String result) {
                    if (iQueryAppInfo != null) {
                        iQueryAppInfo.queryAppInfoSuccess();
                    }
                }
            }.execute("");

        } else {
            if (iQueryAppInfo != null) {
                iQueryAppInfo.queryAppInfoSuccess();
            }
        }
    }


    /**
     * Runs a background task over appInfoList and then reports setBitmapSuccess from
     * onPostExecute.
     */
    public void setBitmap(final IQueryAppInfo iQueryAppInfo) {
        new AsyncTask<String, String, String>() {

            @Override
            public String doInBackground(String... arg0) {
                for (int i = 0; i < appInfoList.size(); i++) {
                    AppInfo appInfo = appInfoList.get(i);
                }
                return null;
            }

            @Override
            public void onPostExecute(String result) {
                if (iQueryAppInfo != null) {
                    iQueryAppInfo.setBitmapSuccess();
                }
            }
        }.execute("");

    }

    /**
     * Builds one unchecked AppInfo per installed package, with a two-byte bitmaps array. It also
     * records each PackageInfo in packageInfoMap for later icon lookup.
     */
    private List<AppInfo> getAllApp(Context context) {
        PackageManager pm = context.getPackageManager();
        List<AppInfo> listAppcations = new ArrayList<AppInfo>();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo packageInfo : packages) {

            String packageName = packageInfo.packageName;
            String appName = (String) packageInfo.applicationInfo.loadLabel(pm);

            //过滤掉一些系统自带或者其他应用，这些应用是没有正确的package name
            if (appName.startsWith("com.") || appName.startsWith("org.")) {
                continue;
            }
            packageInfoMap.put(packageName, packageInfo);
            AppInfo appInfo = new AppInfo();

            appInfo.setAppLabel(appName);
            appInfo.setPkgName(packageName);
            appInfo.bitmaps = new byte[2];
            appInfo.isChecked = false;
            // Duplicate detection relies on AppInfo.equals.
            if (!listAppcations.contains(appInfo)) {
                listAppcations.add(appInfo);
            }
        }
        return listAppcations;
    }

    /**
     * input:context
     * output:appInfoList
     */
    public void queryAppInfo(Context context) {
        // Always reloads the saved list first, so unsaved changes in memory are lost here.
        readDataFromFile();
        List<AppInfo> allAppInfoList = getAllApp(context);
        //如果是空的，这里需要把手机中所有的应用获取过来
        if (appInfoList.isEmpty()) {
            appInfoList.addAll(allAppInfoList);
        } else {
            // Merges the lists by AppInfo.equals. Example: saved [A checked, B] and installed [A,
            // C]. retainAll leaves [A] with its checked flag, removeAll leaves [C], and the result
            // is [A, C]. Uninstalled apps drop out, and saved flags survive.
            appInfoList.retainAll(allAppInfoList);
            allAppInfoList.removeAll(appInfoList);
            appInfoList.addAll(allAppInfoList);
        }
    }

    //每次将数据并列化到应用的文件目录下进行存储
    public void saveData() {
        // Writes only when support info exists and allAppNotice is set; otherwise nothing is
        // saved.
        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        if (functionInfo == null || !functionInfo.allAppNotice) {
            return;
        }
        FileUtil.writeObjectToFile(APP_INFO_PATH, appInfoList);
    }

    //读取持久化文件中的应用列表
    private void readDataFromFile() {
        // Cleared first so that a missing or unreadable file leaves an empty list rather than
        // stale entries.
        appInfoList.clear();
        File file = new File(APP_INFO_PATH);
        if (!file.exists()) {
            return;
        }
        // The file holds a serialized List of AppInfo; the cast is unchecked.
        List<AppInfo> tmpList = (List<AppInfo>) FileUtil.readObjectFromFile(file.getAbsolutePath());
        if (tmpList != null) {
            appInfoList.addAll(tmpList);
        }
    }

    //读取持久化文件，判断是否有选中的应用
    private boolean isAppNotifed() {
        // Besides answering the question, this replaces the in-memory list with the file's
        // contents.
        appInfoList.clear();
        File file = new File(APP_INFO_PATH);
        if (!file.exists()) {
            return false;
        }
        List<AppInfo> tmpList = (List<AppInfo>) FileUtil.readObjectFromFile(file.getAbsolutePath());
        if (tmpList == null) {
            return false;
        }
        appInfoList.addAll(tmpList);
        for (AppInfo appInfo : appInfoList) {
            if (appInfo.isChecked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks in this order. If the preference toggle is off, the result is false. If there is no
     * notice record in the database, the result is false. If any per-app switch is on, the result
     * is true. Otherwise, when the device supports notices for all apps, the result is whether any
     * saved entry is checked. Example: toggle on, every switch off, allAppNotice true and one
     * checked entry in the file gives true.
     */
    public boolean isOpenNotifed() {
        BandNotice bandNotice = DBManager.getNoticeOnOff();
        boolean result = false;
        boolean isOn = PreferenceKeeper.getInstance().getToggleSwitchState();
        if (!isOn) {
            return result;
        }
        if (bandNotice == null) {
            return result;
        }
        result = bandNotice.calendarOnOffA || bandNotice.calendarOnOff || bandNotice.emailOnOff || bandNotice.msgOnOff ||
                bandNotice.facebookOnOff || bandNotice.wxOnOff || bandNotice.qqOnOff ||
                bandNotice.twitterOnOff || bandNotice.whatsappOnOff || bandNotice.linkedInOnOff ||
                bandNotice.instagramOnOff || bandNotice.messengerOnOff || bandNotice.skypeOnOff ||
                bandNotice.lineOnOff ||
                bandNotice.viberOnOff || bandNotice.kakaoTalkOnOff || bandNotice.vKontakteOnOff || bandNotice.slackOnOff || bandNotice.chatworkOnOff ||
                bandNotice.telegramOnOff;
        SupportFunctionInfo functionInfo = LocalDataManager.getSupportFunctionInfo();
        if (functionInfo != null) {
            if (functionInfo.allAppNotice && !result) {
                return isAppNotifed();
            }
        }
        return result;

    }

    /**
     * Rescans the installed apps and appends their package names to allPackage; this must run
     * before the has* checks can return true, except for the checks that DEBUG short-circuits.
     */
    public void getAllApp() {
        List<AppInfo> allAppInfoList = getAllApp(App.getInstance());
        for (AppInfo appInfo : allAppInfoList) {
            allPackage.add(appInfo.getPkgName());
        }
    }

    /**
     * Exact, case-sensitive match against the names gathered by getAllApp().
     */
    public boolean hasApp(String app) {
        return allPackage.contains(app);
    }

    /**
     * Requires the skype support flag and the installed package; DEBUG does not apply here.
     */
    public boolean hasSkype() {
        if (functionInfos == null) {
            return false;
        }
        if (!functionInfos.skype) {
            return false;
        }

        if (!hasApp(PACKAGE_SKYPE)) {
            return false;
        }
        return true;
    }

    /**
     * Checks only DEBUG and whether the package is installed; no support flag is consulted. The
     * next four checks follow the same pattern.
     */
    public boolean hasFacebook() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!hasApp(PACKAGE_FACEBOOK)) {
            return false;
        }
        return true;
    }

    /**
     * The usual order for checks from here on: DEBUG returns true, then the device support flag,
     * then the installed package.
     */
    public boolean hasInstagram() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!functionInfos.instagram) {
            return false;
        }
        if (!hasApp(PACKAGE_INSTAGRAM)) {
            return false;
        }
        return true;
    }

    public boolean hasWeixin() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!hasApp(PACKAGE_WEIXIN)) {
            return false;
        }
        return true;
    }

    public boolean hasLinkedIn() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!hasApp(PACKAGE_LINKEDIN)) {
            return false;
        }
        return true;
    }

    public boolean hasTwitter() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!hasApp(PACKAGE_TWITTER)) {
            return false;
        }
        return true;
    }

    public boolean hasWhatsApp() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!hasApp(PACKAGE_WHATSAPP)) {
            return false;
        }
        return true;
    }

    /**
     * Succeeds when either of the two package names is installed, and only when the support flag
     * read here is set; DEBUG does not apply.
     */
    public boolean hasQQ() {
        if (functionInfos == null) {
            return false;
        }
        if (!functionInfos.skype) {
            return false;
        }
        if (!hasApp(PACKAGE_QQ) && !hasApp(PACKAGE_QQ2)) {
            return false;
        }
        return true;
    }

    public boolean hasKakaoTalk() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the KakaoTalk support flag.
        if (!functionInfos.KakaoTalk) {
            return false;
        }
        if (!hasApp(PACKAGE_KAKAOTALK)) {
            return false;
        }
        return true;
    }

    public boolean hasViber() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the Viber support flag.
        if (!functionInfos.Viber) {
            return false;
        }
        if (!hasApp(PACKAGE_VIBER)) {
            return false;
        }
        return true;
    }

    public boolean hasLine() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        if (!functionInfos.Line) {
            return false;
        }
        // Either of the two package names counts as installed.
        if (!hasApp(PACKAGE_LINE) && !hasApp(PACKAGE_LINE2)) {
            return false;
        }
        return true;
    }

    public boolean hasVKontakte() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the VKontakte support flag.
        if (!functionInfos.VKontakte) {
            return false;
        }
        if (!hasApp(PACKAGE_VKONTAKTE)) {
            return false;
        }
        return true;
    }

    public boolean hasGmail() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the Gmail support flag.
        if (!functionInfos.Gmail) {
            return false;
        }
        if (!hasApp(PACKAGE_GMAIL)) {
            return false;
        }
        return true;
    }

    public boolean hasOutlook() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the Outlook support flag.
        if (!functionInfos.Outlook) {
            return false;
        }
        if (!hasApp(PACKAGE_OUTLOOK)) {
            return false;
        }
        return true;
    }

    public boolean hasSnapchat() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the Snapchat support flag.
        if (!functionInfos.Snapchat) {
            return false;
        }
        if (!hasApp(PACKAGE_SNAPCHAT)) {
            return false;
        }
        return true;
    }
    
    public boolean hasmessengre() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the messengre support flag.
        if (!functionInfos.messengre) {
            return false;
        }
        if (!hasApp(PACKAGE_MESSENGER)) {
            return false;
        }
        return true;
    }
    public boolean hasslack() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the notice_slack support flag.
        if (!functionInfos.notice_slack) {
            return false;
        }
        if (!hasApp(PACKAGE_SLACK)) {
            return false;
        }
        return true;
    }
    public boolean haschatwork() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the notice_chatwork support flag.
        if (!functionInfos.notice_chatwork) {
            return false;
        }
        if (!hasApp(PACKAGE_CHATWORK)) {
            return false;
        }
        return true;
    }

    public boolean hasTelegram() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the Telegram support flag.
        if (!functionInfos.Telegram) {
            return false;
        }
        if (!hasApp(PACKAGE_TELEGRAM)) {
            return false;
        }
        return true;
    }

    public boolean hasYoutube() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the youtube support flag.
        if (!functionInfos.youtube) {
            return false;
        }
        if (!hasApp(PACKAGE_YOUTUBE)) {
            return false;
        }
        return true;
    }

    public boolean hasPinterest() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the pinterest_yahoo support flag together with the PACKAGE_PINTEREST package.
        if (!functionInfos.pinterest_yahoo) {
            return false;
        }
        if (!hasApp(PACKAGE_PINTEREST)) {
            return false;
        }
        return true;
    }

    public boolean hasTublr() {
        if (functionInfos == null) {
            return false;
        }
        if (DEBUG) {
            return true;
        }
        // Gated by the tumblr support flag.
        if (!functionInfos.tumblr) {
            return false;
        }
        if (!hasApp(PACKAGE_TUMBLR)) {
            return false;
        }
        return true;
    }
}
