/*
 * Lets the user choose which phone notifications are forwarded to a connected band. onCreate loads
 * the band's supported-function flags and wires every toggle, then initData puts the saved master
 * switch and per-app flags into the toggles and hides rows for apps that are not installed or
 * features the band does not support. While the band is connected, each toggle writes straight
 * into the in-memory BandNotice record; when it is not, the tap is reverted after a short delay.
 * saveData pushes that record to the device manager, stores it in the database and preferences,
 * starts the notification service and closes the screen.
 */
package com.app.fitplus.ui.device.band.sns;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.customeviews.ialert.CustomToggleButton;
import com.app.fitplus.ui.device.band.customeviews.ialert.ItemToggleLayout;
import com.app.fitplus.ui.device.band.customeviews.ialert.TimeAxisListView;
import com.app.fitplus.ui.device.band.managers.AppInfo;
import com.app.fitplus.ui.device.band.managers.ProSpDeviceManager;
import com.app.fitplus.ui.device.band.managers.notification.AppNotifedUtil;
import com.app.fitplus.ui.device.band.managers.notification.IntelligentNotificationService;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.utils.permissions.MultiplePermissionListener;
import com.app.fitplus.utils.permissions.PermissionErrorListener;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.BasicInfo;
import com.ido.ble.protocol.model.SupportFunctionInfo;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.HashMap;
import java.util.Map;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class IntelligentRemindActivity extends BaseActivity {

    /**
     * Request code for the notification-listener settings screen; onActivityResult checks only
     * this code and closes the activity if access is still off on return.
     */
    private static final int REQUEST_NOTICE_PERMISSION_CODE = 18;
    /**
     * Declared alongside the notice code, but onActivityResult has no branch for it.
     */
    private static final int REQUEST_MSG_PERMISSION_CODE = 17;

    @BindView(R.id.toggle_switch)
    ItemToggleLayout toggleSwitch;
    @BindView(R.id.toggle_calendar)
    ItemToggleLayout toggleCalendar;
    @BindView(R.id.toggle_email)
    ItemToggleLayout toggleEmail;
    @BindView(R.id.toggle_msg)
    ItemToggleLayout toggleMsg;
    @BindView(R.id.toggle_facebook)
    ItemToggleLayout toggleFacebook;
    @BindView(R.id.toggle_wechat)
    ItemToggleLayout toggleWechat;
    @BindView(R.id.toggle_qq)
    ItemToggleLayout toggleQq;
    @BindView(R.id.toggle_twitter)
    ItemToggleLayout toggleTwitter;
    @BindView(R.id.toggle_whatsapp)
    ItemToggleLayout toggleWhatsapp;
    @BindView(R.id.toggle_linkedin)
    ItemToggleLayout toggleLinkedin;
    @BindView(R.id.toggle_instagram)
    ItemToggleLayout toggleInstagram;
    @BindView(R.id.toggle_messenger)
    ItemToggleLayout toggleMessenger;
    @BindView(R.id.toggle_viber)
    ItemToggleLayout toggleViber;
    @BindView(R.id.toggle_VKontakte)
    ItemToggleLayout toggleVKontakte;
    @BindView(R.id.toggle_line)
    ItemToggleLayout toggleLine;
    @BindView(R.id.toggle_kakaotalk)
    ItemToggleLayout toggleKakaotalk;
    @BindView(R.id.toggle_skype)
    ItemToggleLayout toggleSkype;
    @BindView(R.id.toggle_switch_layout)
    LinearLayout toggleSwitchLayout;
    @BindView(R.id.toggle_Gmail)
    ItemToggleLayout toggleGmail;
    @BindView(R.id.toggle_Outlook)
    ItemToggleLayout toggleOutlook;
    @BindView(R.id.toggle_Snapchat)
    ItemToggleLayout toggleSnapchat;
    @BindView(R.id.toggle_slack)
    ItemToggleLayout mToggleSlack;
    @BindView(R.id.toggle_chat_work)
    ItemToggleLayout mToggleChatWork;
    @BindView(R.id.toggle_telegram)
    ItemToggleLayout mToggleTelegram;
    @BindView(R.id.my_scrollview)
    ScrollView myScrollview;

    @BindView(R.id.listView)
    TimeAxisListView listView;
    @BindView(R.id.splitItemView2)
    View splitItemView2;

    @BindView(R.id.llNotifed)
    LinearLayout llNotifed;
    @BindView(R.id.textViewDone)
    AppCompatTextView buttonSaveData;
    @BindView(R.id.it_tublr)
    ItemToggleLayout itTublr;
    @BindView(R.id.it_youtube)
    ItemToggleLayout itYoutube;
    @BindView(R.id.it_pinterest)
    ItemToggleLayout itPinterest;
    @BindView(R.id.it_calendar)
    ItemToggleLayout itCalendar;
    @BindView(R.id.it_yahoo)
    ItemToggleLayout itYahoo;

    /**
     * Mirrors the master toggle. It is read from preferences in initData, updated by the master
     * toggle's listener and written back to preferences in saveData.
     */
    public boolean totalSwitch;
    public boolean msgSwitch;
    /**
     * In-memory copy of every per-app on/off flag. Toggles edit it directly and saveData persists
     * it, so nothing reaches the database until Done is pressed.
     */
    public BandNotice bandNotice;
    private AppNotifedUtil appNotifedUtil;

    public FpAdapter<AppInfo> fpAdapter;
    /**
     * Icon cache keyed by package name, filled lazily by the list adapter so each icon is looked
     * up at most once per successful load.
     */
    public Map<String, Drawable> bitmapMap = new HashMap<>();
    /**
     * Never null after onCreate, because a default SupportFunctionInfo is used when the band has
     * reported none.
     */
    public SupportFunctionInfo functionInfos;

    private Dialog mTipsDialog;
    private MultiplePermissionsListener multiplePermissionListener;
    private PermissionRequestErrorListener errorListener;
    /**
     * Created when the activity is constructed, on the main thread, so the delayed revert and
     * finish runnables run on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_remind);
        // Must come before any use of the bound views. initViews and initData touch them right
        // after.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_sns_alert));
        createPermissionListeners();
        appNotifedUtil = AppNotifedUtil.getInstance();
        // Falls back to a default instance so the later reads of calendar, noticeEmail and
        // allAppNotice need no null checks.
        if (LocalDataManager.getSupportFunctionInfo() != null) {
            functionInfos = LocalDataManager.getSupportFunctionInfo();
        } else {
            functionInfos = new SupportFunctionInfo();
        }
        // Listeners are attached before initData sets the toggles' starting states.
        initViews();
        initData();
    }

    public void initData() {
        buttonSaveData.setOnClickListener(view -> saveData());

        // The master switch comes from preferences, not from the BandNotice row. Only the master
        // switch decides whether the whole group of per-app toggles is shown.
        totalSwitch = PreferenceKeeper.getInstance().getToggleSwitchState();
        toggleSwitch.initStauts(totalSwitch);
        toggleSwitchLayout.setVisibility(totalSwitch ? VISIBLE : GONE);
        // If no saved record exists, a fresh BandNotice supplies the defaults, so bandNotice is
        // never null once this method returns.
        bandNotice = DBManager.getNoticeOnOff();
        if (bandNotice == null) {
            bandNotice = new BandNotice();
        }
        initToggleOnOff();
        if (functionInfos != null && appNotifedUtil != null) {
            // Builds the installed-app data that the has* checks below read, so it has to run
            // before them.
            appNotifedUtil.getAllApp();
            toggleFacebook.setVisibility(appNotifedUtil.hasFacebook() ? VISIBLE : GONE);
            toggleWechat.setVisibility(appNotifedUtil.hasWeixin() ? VISIBLE : GONE);
            toggleQq.setVisibility(appNotifedUtil.hasQQ() ? VISIBLE : GONE);
            toggleTwitter.setVisibility(appNotifedUtil.hasTwitter() ? VISIBLE : GONE);
            toggleLinkedin.setVisibility(appNotifedUtil.hasLinkedIn() ? VISIBLE : GONE);
            toggleInstagram.setVisibility(appNotifedUtil.hasInstagram() ? VISIBLE : GONE);
            toggleWhatsapp.setVisibility(appNotifedUtil.hasWhatsApp() ? VISIBLE : GONE);
            // Calendar and email rows depend on what the band reports it supports, not on
            // installed apps.
            toggleCalendar.setVisibility(functionInfos.calendar ? VISIBLE : GONE);
            toggleEmail.setVisibility(functionInfos.noticeEmail ? VISIBLE : GONE);


            toggleSkype.setVisibility(appNotifedUtil.hasSkype() ? VISIBLE : GONE);
            toggleKakaotalk.setVisibility(appNotifedUtil.hasKakaoTalk() ? VISIBLE : GONE);
            toggleViber.setVisibility(appNotifedUtil.hasViber() ? VISIBLE : GONE);
            toggleLine.setVisibility(appNotifedUtil.hasLine() ? VISIBLE : GONE);
            toggleVKontakte.setVisibility(appNotifedUtil.hasVKontakte() ? VISIBLE : GONE);
            toggleGmail.setVisibility(appNotifedUtil.hasGmail() ? VISIBLE : GONE);
            toggleOutlook.setVisibility(appNotifedUtil.hasOutlook() ? VISIBLE : GONE);
            toggleSnapchat.setVisibility(appNotifedUtil.hasSnapchat() ? VISIBLE : GONE);

            toggleMessenger.setVisibility(appNotifedUtil.hasmessengre() ? VISIBLE : GONE);
            mToggleSlack.setVisibility(appNotifedUtil.hasslack() ? VISIBLE : GONE);
            mToggleChatWork.setVisibility(appNotifedUtil.haschatwork() ? VISIBLE : GONE);
            mToggleTelegram.setVisibility(appNotifedUtil.hasTelegram() ? VISIBLE : GONE);

            itYoutube.setVisibility(appNotifedUtil.hasYoutube() ? VISIBLE : GONE);
            itPinterest.setVisibility(appNotifedUtil.hasPinterest() ? VISIBLE : GONE);
            itTublr.setVisibility(appNotifedUtil.hasTublr() ? VISIBLE : GONE);


            // When the band accepts notices from any app, the fixed per-app rows are replaced by a
            // full app list with its own toggles.
            llNotifed.setVisibility(functionInfos.allAppNotice ? GONE : VISIBLE);
            listView.setVisibility(functionInfos.allAppNotice ? VISIBLE : GONE);
            if (functionInfos.allAppNotice) {
                // The shared list is emptied before the adapter is bound to it, so a repeat visit
                // does not show stale or duplicate entries while the new query runs.
                appNotifedUtil.getAppInfoList().clear();
                myScrollview.fullScroll(ScrollView.FOCUS_UP);
                listView.setFocusable(false);//讓ScrollView滑到首位
                initAdapter();
                // The query reports back through a callback. The adapter is refreshed only from
                // that callback, so the list appears empty until the query finishes.
                appNotifedUtil.queryAppInfo(getApplicationContext(), new AppNotifedUtil.IQueryAppInfo() {

                    @Override
                    public void queryAppInfoSuccess() {
                        // The callback may arrive after the screen is gone, so it returns early
                        // then instead of touching released views.
                        if (isDestroyed() || fpAdapter == null || myScrollview == null) {
                            return;
                        }
                        fpAdapter.notifyDataSetChanged();
                        myScrollview.fullScroll(ScrollView.FOCUS_UP);//讓ScrollView滑到首位
                    }

                    @Override
                    public void setBitmapSuccess() {

                    }
                });

            }
        }

        // Device-id overrides run after the install-based visibility, so they win. Ids 649 and 650
        // lose the Messenger row, and Instagram's divider is dropped. Id 6100 loses the SMS row
        // and its separator.
        BasicInfo basicInfo = LocalDataManager.getBasicInfo();
        if (basicInfo != null) {
            int deivceId = basicInfo.deivceId;
            if (deivceId == 649 || deivceId == 650) {
                toggleMessenger.setVisibility(GONE);
                toggleInstagram.setHasBottomLine(false);
            } else if (deivceId == 6100) {
                toggleMsg.setVisibility(GONE);
                splitItemView2.setVisibility(GONE);
            }
        }
        // The groups are checked last, after every row's visibility is final, because checkEnable
        // decides from the rows' current visibility.
        checkEnable((LinearLayout) findViewById(R.id.llNotifed1));
        checkEnable((LinearLayout) findViewById(R.id.llNotifed2));
        checkEnable((LinearLayout) findViewById(R.id.llNotifed3));
        checkEnable((LinearLayout) findViewById(R.id.llNotifed4));
        checkEnable((LinearLayout) findViewById(R.id.llNotifed5));
    }

    /**
     * Hides a group when none of its direct ItemToggleLayout children is visible. For example, a
     * group whose three app rows are all GONE becomes GONE itself. Other child views such as
     * dividers do not count. A missing layout is skipped. The method only hides and never re-shows
     * a group.
     */
    private void checkEnable(LinearLayout mLinearLayout) {
        if (mLinearLayout != null) {
            boolean isOk = false;
            for (int i = 0; i < mLinearLayout.getChildCount(); i++) {
                View view = mLinearLayout.getChildAt(i);
                if (view instanceof ItemToggleLayout && view.getVisibility() == VISIBLE) {
                    isOk = true;
                    break;
                }
            }
            if (!isOk) {
                mLinearLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Binds the installed-app list to rows showing label, icon and an on/off switch. The adapter
     * works on the list held by appNotifedUtil, the same list the query fills.
     */
    private void initAdapter() {
        fpAdapter = new FpAdapter<AppInfo>(this, appNotifedUtil.getAppInfoList(), R.layout.item_app_nofited) {

            @Override
            public void convert(ViewHolder mViewHolder, final AppInfo mAppInfo) {
                mViewHolder.setString(R.id.lable, mAppInfo.appLabel);

                CustomToggleButton customToggleButton = (CustomToggleButton) mViewHolder.getView(R.id.toggle);
                // State and listener are set on every bind, so a reused row does not keep another
                // app's state.
                customToggleButton.setSwitchState(mAppInfo.isChecked);

                Drawable mBitmap;
                // Icons that fail to load are not stored, so the lookup for those packages is
                // tried again on each bind.
                if (bitmapMap.containsKey(mAppInfo.pkgName)) {
                    mBitmap = bitmapMap.get(mAppInfo.pkgName);
                } else {
                    mBitmap = appNotifedUtil.getIconDrawable(mAppInfo.pkgName, getApplicationContext().getPackageManager());
                    // cache the icon per package
                    if (mBitmap != null) {
                        bitmapMap.put(mAppInfo.pkgName, mBitmap);
                    }
                }
                mViewHolder.setBackground(R.id.left_drawable, mBitmap);

                // The choice is written only onto the AppInfo object; appNotifedUtil.saveData is
                // what is called with it later.
                customToggleButton.setOnSwitchListener(isOpen -> mAppInfo.isChecked = isOpen);
            }
        };
        listView.setAdapter(fpAdapter);
    }


    /**
     * Attaches listeners only; starting values are set later by initToggleOnOff.
     */
    public void initViews() {
        // Turning the master switch off hides both the row group and the app list. Turning it on
        // restores whichever of the two the band's allAppNotice flag selects.
        toggleSwitch.setOnToggleListener((layout, totalSwitch) -> {
            IntelligentRemindActivity.this.totalSwitch = totalSwitch;
            if (totalSwitch) {
                toggleSwitchLayout.setVisibility(VISIBLE);
                llNotifed.setVisibility(functionInfos.allAppNotice ? GONE : VISIBLE);
                listView.setVisibility(functionInfos.allAppNotice ? VISIBLE : GONE);
            } else {
                toggleSwitchLayout.setVisibility(GONE);
                listView.setVisibility(GONE);
            }
        });

        toggleCalendar.setOnToggleListener(toggleListener);
        toggleEmail.setOnToggleListener(toggleListener);

        // SMS has its own listener because it also needs the contacts and SMS read permissions.
        // The flag is set right after the permission check is started, without waiting for the
        // result.
        toggleMsg.setOnToggleListener((layout, msgSwitch) -> {
            if (BLEManager.isConnected()) {
                IntelligentRemindActivity.this.msgSwitch = msgSwitch;
                Dexter.withActivity(IntelligentRemindActivity.this)
                        .withPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS)
                        .withListener(multiplePermissionListener).withErrorListener(errorListener).check();
                bandNotice.msgOnOff = msgSwitch;
            } else {
                // While disconnected, the tap is undone and bandNotice stays unchanged.
                setNotConnectedNoticeSwitchState(msgSwitch, toggleMsg);
            }
        });


        toggleFacebook.setOnToggleListener(toggleListener);
        toggleWechat.setOnToggleListener(toggleListener);
        toggleQq.setOnToggleListener(toggleListener);
        toggleTwitter.setOnToggleListener(toggleListener);
        toggleWhatsapp.setOnToggleListener(toggleListener);
        toggleLinkedin.setOnToggleListener(toggleListener);
        toggleInstagram.setOnToggleListener(toggleListener);
        toggleMessenger.setOnToggleListener(toggleListener);
        toggleKakaotalk.setOnToggleListener(toggleListener);
        toggleLine.setOnToggleListener(toggleListener);
        toggleSkype.setOnToggleListener(toggleListener);
        toggleViber.setOnToggleListener(toggleListener);
        toggleVKontakte.setOnToggleListener(toggleListener);

        toggleGmail.setOnToggleListener(toggleListener);
        toggleOutlook.setOnToggleListener(toggleListener);
        toggleSnapchat.setOnToggleListener(toggleListener);
        mToggleSlack.setOnToggleListener(toggleListener);
        mToggleChatWork.setOnToggleListener(toggleListener);
        mToggleTelegram.setOnToggleListener(toggleListener);
        itTublr.setOnToggleListener(toggleListener);
        itYoutube.setOnToggleListener(toggleListener);
        itPinterest.setOnToggleListener(toggleListener);
        itCalendar.setOnToggleListener(toggleListener);
        itYahoo.setOnToggleListener(toggleListener);
    }


    /**
     * Must run before the SMS toggle can fire, since its listener hands these two objects to
     * Dexter.
     */
    private void createPermissionListeners() {
        multiplePermissionListener = new MultiplePermissionListener(this);
        errorListener = new PermissionErrorListener();
    }


    @Override
    public void showPermissionGranted(String permissionName) {
        permissionGranted(permissionName);
    }

    private void permissionGranted(String permissionName) {
        // Only the two permissions this screen requests are expected. Any other name throws, so
        // adding a requested permission needs a case here.
        switch (permissionName) {
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.READ_SMS:
                proceedAfterPermission();
                break;
            default:
                throw new RuntimeException("No feedback view for this permission");
        }

    }

    private void proceedAfterPermission() {
    }

    @Override
    public void showPermissionDenied(@NonNull String permission, boolean permanentlyDenied) {
        // A denied READ_SMS matches no case and shows nothing. OK in the dialog opens the app's
        // permission screen; cancel closes this activity.
        switch (permission) {
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.READ_CONTACTS:
                DialogUtils.showAlert(this, getString(R.string.text_band_permission_title), getString(R.string.text_band_permission_read_message),
                        getString(android.R.string.ok), getString(android.R.string.cancel),
                        openSettings -> {
                            if (openSettings) {
                                AppUtil.openAppPermissionScreen(IntelligentRemindActivity.this);
                            } else {
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void showPermissionRationale(PermissionToken token) {
        super.showPermissionRationale(token);
        DialogUtils.showAlert(this, getString(R.string.text_band_permission_title), getString(R.string.text_band_permission_read_message),
                getString(android.R.string.ok), getString(android.R.string.cancel),
                proceed -> {
                    if (proceed) {
                        token.continuePermissionRequest();
                    } else {
                        token.cancelPermissionRequest();
                        finish();
                    }
                });
    }

    /**
     * Declared as a field initializer, so it is assigned before onCreate runs and is non-null when
     * initViews attaches it. It routes every row except the master and SMS switches.
     */
    ItemToggleLayout.OnToggleListener toggleListener = (mToggleLayout, open) -> {
        if (BLEManager.isConnected()) {
            updateToggleValue(open, mToggleLayout.getId());
        } else {
            setNotConnectedNoticeSwitchState(open, mToggleLayout);
        }
    };

    /**
     * Maps a row's view id to its BandNotice flag. The two calendar rows feed different fields:
     * toggle_calendar sets calendarOnOffA and it_calendar sets calendarOnOff. Ids not listed are
     * ignored.
     */
    public void updateToggleValue(boolean open, int mViewId) {
        switch (mViewId) {
            case R.id.toggle_calendar:
                bandNotice.calendarOnOffA = open;
                break;
            case R.id.toggle_email:
                bandNotice.emailOnOff = open;
                break;
            case R.id.toggle_facebook:
                bandNotice.facebookOnOff = open;
                break;
            case R.id.toggle_wechat:
                bandNotice.wxOnOff = open;
                break;
            case R.id.toggle_qq:
                bandNotice.qqOnOff = open;
                break;
            case R.id.toggle_twitter:
                bandNotice.twitterOnOff = open;
                break;
            case R.id.toggle_whatsapp:
                bandNotice.whatsappOnOff = open;
                break;
            case R.id.toggle_linkedin:
                bandNotice.linkedInOnOff = open;
                break;
            case R.id.toggle_instagram:
                bandNotice.instagramOnOff = open;
                break;
            case R.id.toggle_messenger:
                bandNotice.messengerOnOff = open;
                break;
            case R.id.toggle_kakaotalk:
                bandNotice.kakaoTalkOnOff = open;
                break;
            case R.id.toggle_line:
                bandNotice.lineOnOff = open;
                break;
            case R.id.toggle_viber:
                bandNotice.viberOnOff = open;
                break;
            case R.id.toggle_skype:
                bandNotice.skypeOnOff = open;
                break;
            case R.id.toggle_VKontakte:
                bandNotice.vKontakteOnOff = open;
                break;
            case R.id.toggle_Gmail:
                bandNotice.gmailOnOff = open;
                break;
            case R.id.toggle_Outlook:
                bandNotice.outLookOnOff = open;
                break;
            case R.id.toggle_Snapchat:
                bandNotice.snapchatOnOff = open;
                break;
            case R.id.toggle_slack:
                bandNotice.slackOnOff = open;
                break;
            case R.id.toggle_chat_work:
                bandNotice.chatworkOnOff = open;
                break;
            case R.id.toggle_telegram:
                bandNotice.telegramOnOff = open;
                break;
            case R.id.it_tublr:
                bandNotice.tublrOnOff = open;
                break;
            case R.id.it_youtube:
                bandNotice.youtubeOnOff = open;
                break;
            case R.id.it_pinterest:
                bandNotice.pinterestOnOff = open;
                break;
            case R.id.it_calendar:
                bandNotice.calendarOnOff = open;
                break;
            case R.id.it_yahoo:
                bandNotice.yahooOnOff = open;
                break;
        }
    }


    /**
     * Reads the secure setting that holds the flattened list of enabled notification listeners and
     * checks for IntelligentNotificationService's class name by substring. A null or empty value
     * means no listener is enabled, so the result is false.
     */
    private boolean isNotificationEnabled() {
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            return flat.contains(IntelligentNotificationService.class.getName());
        }
        return false;
    }

    /**
     * Opens the system listener settings only when access is missing. onActivityResult then checks
     * the result under REQUEST_NOTICE_PERMISSION_CODE.
     */
    private void startNotification() {
        if (!isNotificationEnabled()) {
            startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), REQUEST_NOTICE_PERMISSION_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_NOTICE_PERMISSION_CODE:
                // Returning without having granted access closes this screen, since the per-app
                // notices rely on that service.
                if (!isNotificationEnabled()) {
                    IntelligentRemindActivity.this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reverts a tap made while the band is offline. After 500 ms the row is set back to the
     * opposite of isOpen, so the tap that just turned it on is undone, and a disconnect message is
     * shown. The delay lets the toggle's own tap handling finish before it is reverted.
     */
    public void setNotConnectedNoticeSwitchState(boolean isOpen, ItemToggleLayout toggleLayout) {
        handler.postDelayed(() -> {
            toggleLayout.setOpen(!isOpen);
            showSnackbar(R.string.text_band_disconnect);
        }, 500);
    }

    /**
     * Copies each saved flag into its row as the starting state. The SMS row is included here even
     * though updateToggleValue does not handle it.
     */
    private void initToggleOnOff() {
        toggleCalendar.initStauts(bandNotice.calendarOnOffA);
        toggleEmail.initStauts(bandNotice.emailOnOff);
        toggleMsg.initStauts(bandNotice.msgOnOff);
        toggleFacebook.initStauts(bandNotice.facebookOnOff);
        toggleWechat.initStauts(bandNotice.wxOnOff);
        toggleQq.initStauts(bandNotice.qqOnOff);
        toggleTwitter.initStauts(bandNotice.twitterOnOff);
        toggleWhatsapp.initStauts(bandNotice.whatsappOnOff);
        toggleLinkedin.initStauts(bandNotice.linkedInOnOff);
        toggleInstagram.initStauts(bandNotice.instagramOnOff);
        toggleMessenger.initStauts(bandNotice.messengerOnOff);
        toggleSkype.initStauts(bandNotice.skypeOnOff);
        toggleLine.initStauts(bandNotice.lineOnOff);
        toggleViber.initStauts(bandNotice.viberOnOff);
        toggleKakaotalk.initStauts(bandNotice.kakaoTalkOnOff);
        toggleVKontakte.initStauts(bandNotice.vKontakteOnOff);
        toggleGmail.initStauts(bandNotice.gmailOnOff);
        toggleOutlook.initStauts(bandNotice.outLookOnOff);
        toggleSnapchat.initStauts(bandNotice.snapchatOnOff);
        mToggleSlack.initStauts(bandNotice.slackOnOff);
        mToggleChatWork.initStauts(bandNotice.chatworkOnOff);
        mToggleTelegram.initStauts(bandNotice.telegramOnOff);
        itTublr.initStauts(bandNotice.tublrOnOff);
        itYoutube.initStauts(bandNotice.youtubeOnOff);
        itPinterest.initStauts(bandNotice.pinterestOnOff);
        itCalendar.initStauts(bandNotice.calendarOnOff);
        itYahoo.initStauts(bandNotice.yahooOnOff);
    }

    /**
     * True as soon as any listed toggle reports isChange; the OR stops at the first true one.
     */
    public boolean isChanged() {
        return toggleSwitch.isChange() || toggleCalendar.isChange() || toggleEmail.isChange() || toggleMsg.isChange()
                || toggleFacebook.isChange() || toggleWechat.isChange() || toggleQq.isChange() || toggleTwitter.isChange()
                || toggleWhatsapp.isChange() || toggleLinkedin.isChange() || toggleInstagram.isChange() || toggleMessenger.isChange()
                || toggleViber.isChange() || toggleVKontakte.isChange() || toggleLine.isChange() || toggleKakaotalk.isChange()
                || toggleSkype.isChange() || toggleGmail.isChange() || toggleOutlook.isChange() || toggleSnapchat.isChange()
                || mToggleSlack.isChange() || mToggleChatWork.isChange() || mToggleTelegram.isChange();
    }

    /**
     * Save order: the record goes to the device manager first, then the database, then the master
     * switch to preferences, then the app-list choices through appNotifedUtil. Only then is the
     * notification service started.
     */
    public void saveData() {
        ProSpDeviceManager.setNoticeOff(bandNotice);
        // The id is fixed to 1 before the insert, so the saved notice record is always stored
        // under the same key.
        bandNotice._id = 1;
        DBManager.getNoticeOnOffDao().insert(bandNotice);
        PreferenceKeeper.getInstance().setToggleSwitchState(totalSwitch);

        appNotifedUtil.saveData();
        startService(new Intent(this, IntelligentNotificationService.class));
        // The screen closes 500 ms later rather than at once, so it stays open briefly after the
        // service start call.
        handler.postDelayed(() -> finish(), 500);
    }
}
