/*
 * Sign-up screen where tapping the male or female image sets the gender code and swaps both images
 * between their selected and unselected drawables. Next writes the code into the profile from the
 * launch extras and forwards that bundle to the height screen.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;

public class SignUpGenderActivity extends BaseActivity {

    @BindView(R.id.iv_gender_male)
    ImageView ivMale;
    @BindView(R.id.iv_gender_female)
    ImageView ivFemale;
    // 1 = male, 2 = female
    private int gender = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_gender);
        ButterKnife.bind(this);
        setToolbar("");
    }

    @OnClick(R.id.rv_next)
    public void onNextGender() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Without extras or a stored profile, Next does nothing.
                UserProfile userProfile = (UserProfile) bundle.getSerializable("userprofle");
                if (userProfile != null) {
                    userProfile.gender = gender;
                    launchActivity(SignUpHeightActivity.class, bundle);
                }
            }
        }
    }

    @OnClick(R.id.iv_gender_male)
    public void onClickMale() {
        gender = 1;
        // Both images are set on each tap so that only the chosen one shows its selected drawable.
        ivMale.setImageResource(R.drawable.ic_gender_male_selected);
        ivFemale.setImageResource(R.drawable.ic_gender_female_unselected);
    }

    @OnClick(R.id.iv_gender_female)
    public void onClickFeMale() {
        gender = 2;
        ivMale.setImageResource(R.drawable.ic_gender_male_unselected);
        ivFemale.setImageResource(R.drawable.ic_gender_female_selected);
    }
}
