/*
 * Listens for notifications posted on the phone and forwards selected ones to a connected band
 * over BLE. On creation it puts itself in the foreground with its own notification channel. Each
 * posted notification goes through onNotificationPosted, which checks the global toggle and the
 * stored per-app switches and picks a numeric message type from the posting package. sendText then
 * pulls the title and text out of the notification, trims the title off the front of the text, and
 * passes both to setSmsEvt. setSmsEvt wraps them in a NewMessageInfo for BLEManager. When the band
 * reports allAppNotice, the user's checked app list replaces the fixed switches, and getMsgType
 * supplies the type.
 */
package com.app.fitplus.ui.device.band.managers.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.ui.device.band.managers.AppInfo;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.NewMessageInfo;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;

public class IntelligentNotificationService extends NotificationListenerService
{

    /**
     * Message type codes written into NewMessageInfo.type; the remaining packages use literal
     * codes inside onNotificationPosted and getMsgType.
     */
    public static final byte QQ=4;
    public static final byte WECHAT=3;
    public static final byte FACEBOOK=6;
    public static final byte TWITTER=7;
    public static final byte WHATSAPP=8;
    public static final byte MESSENGER=9;
    public static final byte INSTAGRAM=10;
    public static final byte LINKEDIN=11;
    private byte[] mSmsContent = null;
    /**
     * mTitle, mText and mType hold the last title, body and type that sendText prepared, and are
     * overwritten by every forwarded notification.
     */
    private String mText = null;
    private String mTitle = null;
    private int smsIndex = 0;
    private int smsModLen = 0;

    private int mType;


    @Override
    public void onCreate() {
        super.onCreate();

        // Tapping the foreground notification opens HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        PendingIntent pIntent = PendingIntent.getActivity(this,0,intent,0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,getPackageName());
        builder.setContentTitle("Foreground Service");
        builder.setContentText("Foreground Service Started.");
        builder.setContentIntent(pIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.mipmap.ic_launcher);

        // From Android O a notification must name an existing channel, so a channel whose id is
        // the package name is created before the builder is given that id and built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(getPackageName(), getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            // Removing the sound keeps the IMPORTANCE_HIGH channel from playing a sound for the
            // ongoing foreground notification.
            channel.setSound(null,null);
            if (manager!= null)
            {
                manager.createNotificationChannel(channel);
            }
        }

        builder.setChannelId(getPackageName());
        Notification notification = builder.build();
        // Id 1 identifies the foreground notification; onDestroy removes it again.
        startForeground(1, notification);
        Log.d("NNNNNNN:", "IntelligentNotificationService: onCreate()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onRebind(Intent intent)
    {
        super.onRebind(intent);
    }

    @Override
    public void onListenerConnected()
    {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected()
    {
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Passing true removes the foreground notification along with the foreground state.
        stopForeground(true);
    }


    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification)
    {

        Notification notification = statusBarNotification.getNotification();
        // A missing BandNotice record or a switched-off global toggle drops every notification
        // before any package is checked.
        BandNotice bandNotice = DBManager.getNoticeOnOff();
        boolean toggleOn = PreferenceKeeper.getInstance().getToggleSwitchState();
        if (toggleOn && notification != null && bandNotice != null)
        {

            String packageName = statusBarNotification.getPackageName();
            // tickerText is only read here for the WeChat filter in the allAppNotice branch.
            String tickerText = notification.tickerText != null ? notification.tickerText.toString() : null;
            SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
            // When no support info is stored, or the band does not report allAppNotice, a fixed
            // set of package names is matched against individual switches in bandNotice. Otherwise
            // the checked app list decides.
            if (supportFunctionInfo == null || !supportFunctionInfo.allAppNotice)
            {
                if ("com.tencent.mm".equals(packageName))
                {
                    //WeChat
                    if (bandNotice.wxOnOff)
                    {
                        // WeChat posts whose flags are exactly 2 or 98 are only logged, not
                        // forwarded.
                        if (notification.flags != 2 && notification.flags != 98)
                        {
                            sendText(notification, WECHAT);
                        } else
                        {
                            Log.d("NNNNNNN:", "notification.flags" + notification.flags);
                        }
                    }
                } else if ("com.tencent.mobileqq".equals(packageName) || "com.tencent.qqlite".equals(packageName))
                {
                    //QQ
                    if (bandNotice.qqOnOff)
                    {
                        sendText(notification, QQ);
                    }
                } else if ("com.facebook.katana".equals(packageName))
                {
                    //Facebook
                    if (bandNotice.facebookOnOff)
                    {
                        sendText(notification, FACEBOOK);
                    }

                } else if ("com.twitter.android".equals(packageName))
                {
                    //Twitter
                    if (bandNotice.twitterOnOff)
                    {
                        sendText(notification, TWITTER);
                    }
                } else if ("com.whatsapp".equals(packageName))
                {
                    //whatsApp
                    if (bandNotice.whatsappOnOff)
                    {
                        // WhatsApp posts whose flags are exactly 512 are skipped.
                        if (notification.flags != 512)
                        {
                            sendText(notification, WHATSAPP);
                        }
                    }
                } else if ("com.linkedin.android".equals(packageName))
                {
                    //Linkedin
                    if (bandNotice.linkedInOnOff)
                    {
                        sendText(notification, LINKEDIN);
                    }
                } else if ("com.instagram.android".equals(packageName))
                {
                    //instagram
                    if (bandNotice.instagramOnOff)
                    {
                        sendText(notification, INSTAGRAM);
                    }
                } else if ("com.facebook.orca".equals(packageName))
                {
                    //Messenger
                    if (bandNotice.messengerOnOff)
                    {
                        // Messenger posts are forwarded only when they carry ticker text.
                        if (!TextUtils.isEmpty(notification.tickerText))
                        {
                            sendText(notification, MESSENGER);
                        }
                    }
                } else if ((getEmailPkgNames().contains(packageName) || packageName.contains("email")) && bandNotice.emailOnOff)
                {
                    //Mail apps
                    sendText(notification, 2);
                } else if ("com.kakao.talk".equals(packageName))
                {
                    if (bandNotice.kakaoTalkOnOff)
                    {
                        sendText(notification, 19);
                    }
                } else if ("com.viber.voip".equals(packageName))
                {
                    if (bandNotice.viberOnOff)
                    {
                        sendText(notification, 18);
                    }
                } else if ("jp.naver.line.android".equals(packageName) || packageName.contains("line.android"))
                {
                    if (bandNotice.lineOnOff)
                    {
                        // LINE posts whose flags are exactly 529 are skipped.
                        if (notification.flags != 529)
                        {
                            sendText(notification, 17);
                        }
                    }
                } else if ("com.vkontakte.android".equals(packageName))
                {//vk
                    if (bandNotice.vKontakteOnOff)
                    {
                        sendText(notification, 16);
                    }
                } else if (packageName.contains("com.skypeOnOff"))
                {
                    if (bandNotice.skypeOnOff)
                    {
                        sendText(notification, 13);
                    }
                } else if ("com.google.android.gm".equals(packageName))
                {//gmail
                    // Reached only when emailOnOff is off, because com.google.android.gm is also
                    // in getEmailPkgNames and the email branch above claims it with type 2 when
                    // that switch is on.
                    if (bandNotice.gmailOnOff)
                    {
                        sendText(notification, 20);
                    }
                } else if ("com.microsoft.office.outlook".equals(packageName))
                {//OutLook
                    // As with Gmail, Outlook is also an email package, so type 21 is used only
                    // when emailOnOff is off.
                    if (bandNotice.outLookOnOff)
                    {
                        sendText(notification, 21);
                    }
                } else if ("com.snapchat.android".equals(packageName))
                {//snapchat
                    if (bandNotice.snapchatOnOff)
                    {
                        sendText(notification, 22);
                    }
                } else
                {
                    //日程
                    if (bandNotice.calendarOnOff)
                    {
                        // This calendar test is not part of the else-if chain below, so it runs
                        // for every package that reaches this branch before the chain is checked.
                        if (packageName.contains("calendar") || getCalendarPkgNames().contains(packageName))
                        {//calendar
                            sendText(notification, 12);
                        }
                    }
                    if ("jp.ecstudio.chatworkandroid".equals(packageName))
                    {
                        if (bandNotice.chatworkOnOff)
                        {
                            sendText(notification, 32);
                        }
                    } else if ("com.Slack".equals(packageName))
                    {
                        if (bandNotice.slackOnOff)
                        {
                            sendText(notification, 33);
                        }
                    } else if ("org.telegram.messenger".equals(packageName))
                    {
                        if (bandNotice.telegramOnOff)
                        {
                            // Telegram posts whose flags are exactly 16 are skipped.
                            if (notification.flags != 16)
                            {
                                sendText(notification, 23);
                            }
                        }
                    } else if ("com.tumblr".equals(packageName))
                    {
                        if (bandNotice.tublrOnOff)
                        {
                            sendText(notification, 35);
                        }
                    } else if ("com.google.android.youtube".equals(packageName))
                    {
                        if (bandNotice.youtubeOnOff)
                        {
                            sendText(notification, 36);
                        }
                    } else if ("com.pinterest".equals(packageName))
                    {
                        if (bandNotice.pinterestOnOff)
                        {
                            sendText(notification, 37);
                        }
                    } else if ("jp.co.yahoo.android.ymail".equals(packageName))
                    {
                        // The Yahoo mail package is also in the email list, so this branch is
                        // reached only when emailOnOff is off.
                        if (bandNotice.yahooOnOff)
                        {
                            sendText(notification, 37);
                        }
                    }
                }
            }else {
                // The first entry whose package matches and is checked is forwarded and ends the
                // method. A matching but unchecked entry lets the loop go on, and no match sends
                // nothing.
                for (AppInfo pInfo :AppNotifedUtil.getInstance().getAppInfoListOrRead())
                {
                    if (pInfo.getPkgName().equals(packageName))
                    {
                        if (pInfo.isChecked)
                        {
                            // Packages not known to getMsgType get type 1.
                            byte type = getMsgType(packageName);
                            // Unlike the fixed branch, WeChat posts with flags 2 or 98 are dropped
                            // here only when they also have ticker text.
                            if (!TextUtils.isEmpty(tickerText) && "com.tencent.mm".equals(packageName) && (notification.flags == 2 || notification.flags == 98))
                            {
                                return;
                            }
                            //过滤Facebook trigger和真正显示的重复
                            if ("com.facebook.orca".equals(packageName) && TextUtils.isEmpty(notification.tickerText)){
                                return;
                            }
                            //过滤LINE trigger和真正显示的重复
                            if ("jp.naver.line.android".equals(packageName) && notification.flags == 529)
                            {
                                return;
                            }
                            //过滤WhatsApp trigger和真正显示的重复
                            if ("com.whatsapp".equals(packageName) && notification.flags == 512)
                            {
                                return;
                            }
                            sendText(notification,type);
                            return;
                        }

                    }
                }
            }
        }
    }

    /**
     * Maps a package name to the same codes as the fixed branch of onNotificationPosted, with no
     * switch checks, and returns 1 for an empty or unmatched name. The email list is tested first,
     * so com.google.android.gm gets 2, not 20. Packages that appear only in the fixed branch's
     * final chain, such as org.telegram.messenger, get 1.
     */
    private byte getMsgType(String pkg){
        byte type = 1;
        if (TextUtils.isEmpty(pkg)){
            return  type;
        }
        if ("com.tencent.mm".equals(pkg))
        {
            //WeChat
            type = WECHAT;
        } else if ("com.tencent.mobileqq".equals(pkg) || "com.tencent.qqlite".equals(pkg))
        {
            //QQ
            type = QQ;
        } else if ("com.facebook.katana".equals(pkg))
        {
            //Facebook
            type = FACEBOOK;
        } else if ("com.twitter.android".equals(pkg))
        {
            //Twitter
            type = TWITTER;
        } else if ("com.whatsapp".equals(pkg))
        {
            //whatsApp
            type = WHATSAPP;
        } else if ("com.linkedin.android".equals(pkg))
        {
            //Linkedin
            type = LINKEDIN;
        } else if ("com.instagram.android".equals(pkg))
        {
            //instagram
            type = INSTAGRAM;
        } else if ("com.facebook.orca".equals(pkg))
        {
            //Messenger
            type =MESSENGER;
        } else if (getEmailPkgNames().contains(pkg) || pkg.contains("email"))
        {
            //Mail apps
            type = 2;
        } else if ("com.kakao.talk".equals(pkg))
        {
            type = 19;
        } else if ("com.viber.voip".equals(pkg))
        {
            type = 18;
        } else if ("jp.naver.line.android".equals(pkg) || pkg.contains("line.android"))
        {
            //Line
            type = 17;
        } else if ("com.vkontakte.android".equals(pkg))
        {//vk
            type = 16;
        } else if (pkg.contains("com.skypeOnOff"))
        {
            type = 13;
        } else if ("com.google.android.gm".equals(pkg))
        {//gmail
            type = 20;
        } else if ("com.microsoft.office.outlook".equals(pkg))
        {//OutLook
            type = 21;
        } else if ("com.snapchat.android".equals(pkg))
        {//snapchat
            type = 22;
        } else {
            if (pkg.contains("calendar")||getCalendarPkgNames().contains(pkg))
            {//calendar
                type = 12;
            }
        }

        return type;

    }
    /**
     * Exact package names treated as calendar apps; callers also accept any package whose name
     * contains "calendar". A new list is built on every call.
     */
    public ArrayList<String> getCalendarPkgNames()
    {
        ArrayList<String> listStr = new ArrayList<>();
        listStr.add("com.android.calendar");
        listStr.add("com.htc.calendar");
        listStr.add("calendar");
        return listStr;
    }

    /**
     * Exact package names treated as mail apps; callers also accept any package containing
     * "email". A new list is built on every call, so each lookup allocates it again.
     */
    public ArrayList<String> getEmailPkgNames()
    {
        ArrayList<String> listStr = new ArrayList<>();
        listStr.add("com.tencent.androidqqmail");
        listStr.add("com.netease.mobimail");
        listStr.add("com.netease.mail");
        listStr.add("com.google.android.gm");
        listStr.add("com.my.mail");
        listStr.add("com.microsoft.office.outlook");
        listStr.add("com.trtf.blue");
        listStr.add("me.bluemail.mail");
        listStr.add("com.motorola.email");
        listStr.add("com.htc.android.mail");
        listStr.add("com.google.android.apps.inbox");
        listStr.add("com.asus.email");
        listStr.add("jp.co.yahoo.android.ymail");
        listStr.add("com.fuzixx.dokidokipostbox");
        listStr.add("ru.mail.mailapp");
        listStr.add("air.kukulive.mailnow");
        listStr.add("com.mail.emails");
        listStr.add("com.nhn.android.mail");
        listStr.add("com.zoho.mail");
        listStr.add("com.syntomo.email");
        listStr.add("com.corp21cn.mail189");
        listStr.add("com.email.email");
        listStr.add("com.motorola.blur.email");
        listStr.add("com.jdex.gmail");
        return listStr;
    }


    /**
     * Extracts the title and text, then forwards them only when both are non-empty after the title
     * has been stripped from the start of the text. If any exception is thrown during extraction,
     * both are left empty, so nothing is sent.
     */
    private void sendText(Notification notification, int type)
    {
        String title ;
        String text ;
        try
        {
            // Above API 18 the title and text are read from the notification extras; at or below
            // it the text stays empty, so nothing is forwarded.
            if (Build.VERSION.SDK_INT  > 18)
            {
                final Bundle extras = notification.extras;
                CharSequence titleSeq = extras.getCharSequence(Notification.EXTRA_TITLE);
                CharSequence textSeq = extras.getCharSequence(Notification.EXTRA_TEXT);
                title = titleSeq != null ? titleSeq.toString() : null;
                text = textSeq != null ? textSeq.toString() : null;
                if (TextUtils.isEmpty(text))
                {
                    // When the extras carry no text, the ticker text is used instead.
                    text = notification.tickerText.toString();
                }
                // For type 3 (WeChat), text containing a colon keeps only the trimmed part between
                // the first and second colon, so "Ann: hi" becomes "hi" and "a:b:c" becomes "b".
                if (!TextUtils.isEmpty(text) && text.contains(":") && type == 3)
                    text = text.split(":")[1].trim();
            } else
            {
                title = null;
                text = "";
            }
        } catch (Exception e)
        {
            text = "";
            title = "";

        }

        {
            if (TextUtils.isEmpty(title)) title = "";
            // Both must be non-empty here, so a notification without a title is never sent.
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(title))
            {
                // Drops a repeated title from the front of the text. For example, title "Ann" with
                // text "Ann: hi" leaves ": hi". Because that starts with a colon, mTitle stays
                // "Ann"; without one, a colon is appended. Full-width colons count too.
                if (text.startsWith(title)) text = text.substring(title.length());
                if (text.startsWith(":") || text.startsWith("：")) {
                    mTitle = title;
                } else {
                    mTitle = title + ":";
                }
                mText = text;
                mType = type;
                // A resulting title equal to "QQ", ignoring case, is only logged and not sent.
                if (mTitle.equalsIgnoreCase("QQ"))
                {
                    Log.d("NNNNNNN:", "mTitle\uff0c\uff0c\uff0c\uff0cNNNNN");
                } else if (!TextUtils.isEmpty(mText)){
                    setSmsEvt(mType,mTitle,"",mText);
                }

            }
        }
    }

    /**
     * Packs the fields into a NewMessageInfo and hands it to BLEManager; sendText always passes an
     * empty number.
     */
    public void setSmsEvt(int type,String name,String number,String content){

        NewMessageInfo newMessageInfo = new NewMessageInfo();
        newMessageInfo.type = type;
        newMessageInfo.content = content;
        newMessageInfo.number =number;
        newMessageInfo.name = name;
        BLEManager.setNewMessageDetailInfo(newMessageInfo);
    }


    ///************************* the above method about send sms to ble******************//
}
