/*
 * Shows a help screen for a free live broadcast session, with a button that starts watching it.
 * onCreate binds the views and then runs initView, which reads the "model" HomeVideoSession and
 * the "from" flag from the intent extras and sets the toolbar and button. After that, setListeners
 * wires the button. The session kept in homeVideoSession is the state that initView and the click
 * listener share. A click saves the session URL to preferences and then opens either the
 * device-connection screen or the YouTube session screen, depending on the category.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.adapters.AdapterHomeLiveSession;
import com.app.fitplus.ui.home.service.models.ServiceId;
import com.app.fitplus.ui.home.workout.target.model.HomeVideoSession;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.Calendar;

public class HowToUseFreeBroadcastActivity extends BaseActivity {

    @BindView(R.id.imageViewHistory)
    AppCompatImageView imageViewHistory;
    @BindView(R.id.buttonJoin)
    AppCompatButton buttonJoin;
    /**
     * Stays null when the intent has no extras or no "model" entry, and the click listener then
     * does nothing.
     */
    private HomeVideoSession homeVideoSession;
    /**
     * Nonzero only when the launching screen passes a positive "from" extra.
     */
    private int from = 0;
    private DeviceInfo deviceInfoFitkit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_free_broadcast);
        // Must run before the first use of imageViewHistory or buttonJoin, because those fields
        // are null until they are bound.
        ButterKnife.bind(this);
        imageViewHistory.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_free_sesion_lc));
        imageViewHistory.setVisibility(View.GONE);
        initView();
        setListeners();
        // Looks up the device stored under its own id "fitkit". This runs after the views are set
        // up.
        deviceInfoFitkit = DBManager.getDeviceByOwnId("fitkit");
    }

    private void initView() {
        if (getIntent() != null && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            homeVideoSession = (HomeVideoSession) bundle.getSerializable("model");
            // getInt returns 0 when the key is absent, so the button stays visible by default. For
            // example, from = 2 hides it.
            this.from = bundle.getInt("from");
            if(this.from > 0){
                buttonJoin.setVisibility(View.GONE);
            }else{
                buttonJoin.setVisibility(View.VISIBLE);
            }
            if (null != homeVideoSession) {

                if (null != homeVideoSession.serviceId) {
                    if(!TextUtils.isEmpty(homeVideoSession.serviceId.serviceName)) {
                        setToolbar("LIVE");
                    } else {
                        setToolbar("LIVE");
                    }
                } else {
                    setToolbar("LIVE");
                }

                // Only type 3 sessions can change the button. A live session with status 1 gets
                // the gradient background, is enabled and shows the watch text. Any other state
                // leaves the button as the layout defines it.
                if (homeVideoSession.videoSessionType == 3) {
                    long now = Calendar.getInstance().getTimeInMillis();
                    String currentDate = GraphUtils.convertLongToStringDateLocal(homeVideoSession.endTime);
                    long startTime = GraphUtils.convertStringDateToTimeStamp(currentDate);
                    if (homeVideoSession.isLive && homeVideoSession.status == 1) {
                        buttonJoin.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_gradient_rounded_corner_25));
                        buttonJoin.setEnabled(true);
                        buttonJoin.setText(App.getInstance().getString(R.string.text_watch));
                    }
                }

            } else {
                // A missing model gives an empty toolbar title, and so does an intent with no
                // extras.
                setToolbar("");
            }

        } else {
            setToolbar("");
        }

    }

    private void setListeners() {
        buttonJoin.setOnClickListener(viewClick -> {
            AppUtil.preventTwoClick(viewClick);
            // The click goes ahead only for a type 3 session with a non-empty URL. Otherwise the
            // tap does nothing.
            if (null != homeVideoSession && homeVideoSession.videoSessionType == 3 && !TextUtils.isEmpty(homeVideoSession.url)) {
                FAManager.addEvent(AdapterHomeLiveSession.class.getSimpleName(), "OFPLive_On_Watch_Click");
                Bundle bundle = new Bundle();
                int categoryId = homeVideoSession.categoryId;
                // The URL is saved before either launch, so both target screens can read it from
                // preferences.
                PreferenceKeeper.getInstance().setBroadCastUrl(homeVideoSession.url);
                // Categories 1 and 2 go through device connection first. Any other category, for
                // example 3, opens the player directly with the URL also passed as
                // "broadcast_url".
                if(categoryId == 1 || categoryId == 2) {
                    bundle.putSerializable("model", homeVideoSession);
                    launchActivity(ConnectToDeviceActivity.class, bundle);
                } else {
                    bundle.putSerializable("model", homeVideoSession);
                    bundle.putString("broadcast_url", homeVideoSession.url);
                    launchActivity(FreeSessionYoutubeActivity.class, bundle);
                }
            }
        });
    }

}
