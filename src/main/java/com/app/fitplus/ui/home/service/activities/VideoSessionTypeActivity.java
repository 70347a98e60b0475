/*
 * Lets the user pick personal or group video training for one service and passes that choice on to
 * trainer selection. The service id, service name, free sessions left and category id arrive as
 * intent extras. They are forwarded unchanged when join is tapped, together with the chosen
 * session type. The chosen card is highlighted by swapping its accent and white backgrounds and
 * its padding.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

public class VideoSessionTypeActivity extends BaseActivity {
    @BindView(R.id.cardViewGroupTraining)
    CardView cardViewGroupTraining;
    @BindView(R.id.buttonJoin)
    AppCompatButton buttonJoin;
    @BindView(R.id.imageViewHistory)
    AppCompatImageView imageViewHistory;
    @BindView(R.id.clPersonalTraining)
    CardView clPersonalTraining;
    @BindView(R.id.imageViewPersonal)
    AppCompatImageView imageViewPersonal;
    @BindView(R.id.imageViewGroup)
    AppCompatImageView imageViewGroup;
    private String serviceId;
    /**
     * 1 means personal and 2 means group, matching VideoSessionSummaryActivity, which prices type
     * 1 with the single price. Personal is the default until the group image is tapped.
     */
    private int videoSessionType = 1;
    private String serviceName;
    private int freeSessionLeft;
    private int categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_session_type);
        ButterKnife.bind(this);
        imageViewHistory.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_free_sesion_lc));
        initView();
        setListeners();
    }

    private void initView() {
        // Without an intent or extras, the fields keep their defaults and the toolbar title is not
        // set.
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serviceId = bundle.getString("service_id");
            serviceName = bundle.getString("service_name");
            // Both ints fall back to 0 when their extra is absent.
            freeSessionLeft = bundle.getInt("free_session_left");
            categoryId = bundle.getInt("category_id");
            setToolbar(serviceName);
        }
    }

    private void setListeners() {
        // Choosing personal gives its card the accent colour and 8 px of padding, and resets the
        // group card to white with no padding.
        imageViewPersonal.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            // personal training
            videoSessionType = 1;
            cardViewGroupTraining.setCardBackgroundColor(AppUtil.getColor(R.color.colorWhite));
            cardViewGroupTraining.setContentPadding(0, 0, 0, 0);
            clPersonalTraining.setCardBackgroundColor(AppUtil.getColor(R.color.colorAccent));
            clPersonalTraining.setContentPadding(8, 8, 8, 8);

        });
        // Mirror of the personal handler, with the two cards swapped.
        imageViewGroup.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            // group training
            videoSessionType = 2;
            cardViewGroupTraining.setCardBackgroundColor(AppUtil.getColor(R.color.colorAccent));
            cardViewGroupTraining.setContentPadding(8, 8, 8, 8);
            clPersonalTraining.setCardBackgroundColor(AppUtil.getColor(R.color.colorWhite));
            clPersonalTraining.setContentPadding(0, 0, 0, 0);
        });
        // Forwards the values read in initView plus the current session type.
        buttonJoin.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            Bundle bundle = new Bundle();
            bundle.putInt("free_session_left", freeSessionLeft);
            bundle.putString("service_id", serviceId);
            bundle.putString("service_name", serviceName);
            bundle.putInt("session_type", videoSessionType);
            bundle.putInt("category_id", categoryId);
            launchActivity(SelectTrainerActivity.class, bundle);
        });
        imageViewHistory.setOnClickListener(v -> launchActivity(ClaimFreeSessionActivity.class));
    }

}
