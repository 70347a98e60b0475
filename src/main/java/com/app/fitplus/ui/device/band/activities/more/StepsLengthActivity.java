/*
 * Edits the band's walking and running stride lengths. initUI loads the units from the BLE library
 * and replaces their strides with saved preferences. It then converts the strides to inches when
 * the distance unit is 2 and displays them. Each row opens a StepLengthBottomSheet whose picked
 * value is an offset from a minimum length. The done button converts the strides back to
 * centimetres, saves them to preferences and sends them with BLEManager.setUnit. The setting
 * callback, registered between onStart and onStop, then closes the screen on success or shows a
 * toast on failure.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.picker.StepLengthBottomSheet;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.utils.UnitFormat;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.Units;

public class StepsLengthActivity extends BaseActivity {

    @BindView(R.id.edit_comment)
    EditText editTextComment;

    @BindView(R.id.textViewDone)
    AppCompatTextView textViewDone;

    @BindView(R.id.tv_walk_steps_length)
    TextView tvWalkStepLength;
    @BindView(R.id.tv_running_steps_length)
    TextView tvRunStepLength;
    @BindView(R.id.rl_walking)
    RelativeLayout rlWalking;
    @BindView(R.id.rv_running)
    RelativeLayout rlRunning;

    /**
     * This object is what setUnit sends; everything but the two strides keeps what
     * LocalDataManager returned, or a new Units if that was null.
     */
    private Units units;
    private int mode;

    /**
     * 1 means centimetres and 2 means inches in this screen; a stored 0 is treated as 1.
     */
    private int unitType;

    /**
     * After initUI these hold picker offsets rather than lengths: the length minus 25 in cm or
     * minus 10 in inches, so a 70 cm stride becomes 45.
     */
    public int runStride = 0;
    public int stride = 0;
    /**
     * Lengths in the display unit, set at load time and by the pickers, and read when done is
     * tapped.
     */
    private int selectedRunStride = 0;
    private int selectedStride = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steps_length);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_step_length));
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterSettingCallBack(iCallBack);
    }

    private void initUI() {
        units = LocalDataManager.getUnits();
        if (units == null) {
            units = new Units();
        }
        units.stride = PreferenceKeeper.getInstance().getStride();
        units.strideRun = PreferenceKeeper.getInstance().getRunStride();

        unitType = units.dist;
        if (unitType == 0) {
            unitType = 1;
        }
        stride = units.stride;
        runStride = units.strideRun;
        int minValue = 25;
        int unit = R.string.text_band_unit_cm;
        if (unitType == 2) {
            stride = UnitFormat.cm2inchs(stride);
            runStride = UnitFormat.cm2inchs(runStride);
            minValue = 10;
            unit = R.string.text_band_unit_inch;
        }

        //!< 设置初始值
        tvWalkStepLength.setText(stride + getString(unit));
        tvRunStepLength.setText(runStride + getString(unit));

        selectedStride = stride;
        selectedRunStride = runStride;

        // Subtracting minValue after setting the text lets the sheet treat the minimum as offset
        // 0; the picker listeners add the same 25 or 10 back.
        stride = stride - minValue;
        runStride = runStride - minValue;
        setListeners();
    }

    private void setListeners() {
        textViewDone.setOnClickListener(view -> {
            showProgressBar();
            // Any other unitType leaves the strides as loaded from preferences, so done resends
            // them unchanged.
            if (unitType == 1) {
                units.stride = selectedStride;
                units.strideRun = selectedRunStride;

            } else if (unitType == 2) {
                int value = UnitFormat.inch2cm(selectedStride);
                int valueRun = UnitFormat.inch2cm(selectedRunStride);
                // Inch selections become centimetres and are capped at 200; centimetre selections
                // are sent without this cap.
                if (value > 200) {
                    value = 200;
                }
                if (valueRun > 200) {
                    valueRun = 200;
                }
                units.stride = value;
                units.strideRun = valueRun;
            }
            // Preferences are written before the band answers, so they already hold the new
            // strides when either callback fires.
            PreferenceKeeper.getInstance().setStride(units.stride);
            PreferenceKeeper.getInstance().setRunStride(units.strideRun);
            BLEManager.setUnit(units);
        });

        rlWalking.setOnClickListener(view -> {
            StepLengthBottomSheet selectLengthBottomSheet = new StepLengthBottomSheet();
            // The first argument marks the walking row (1), matching 2 for the running row below;
            // both stored offsets are passed each time.
            selectLengthBottomSheet.setDateValidation(1, unitType, stride, runStride);
            selectLengthBottomSheet.setCancelable(false);
            selectLengthBottomSheet.setListener((value, type, unitText) -> {
                // type is the unit the sheet reports: 1 adds the 25 cm base and 2 the 10 inch
                // base, so value 45 with type 1 shows 70 cm; any other type changes nothing.
                if (type == 1) {
                    tvWalkStepLength.setText((value + 25) + getString(R.string.text_band_unit_cm));
                    selectedStride = value + 25;
                } else if (type == 2) {
                    tvWalkStepLength.setText((value + 10) + getString(R.string.text_band_unit_inch));
                    selectedStride = value + 10;
                }
            });
            selectLengthBottomSheet.show(getSupportFragmentManager(), selectLengthBottomSheet.getTag());
        });

        rlRunning.setOnClickListener(view -> {
            StepLengthBottomSheet selectLengthBottomSheet = new StepLengthBottomSheet();
            selectLengthBottomSheet.setDateValidation(2, unitType, stride, runStride);
            selectLengthBottomSheet.setCancelable(false);
            selectLengthBottomSheet.setListener((value, type, unitText) -> {
                if (type == 1) {
                    tvRunStepLength.setText((value + 25) + getString(R.string.text_band_unit_cm));
                    selectedRunStride = value + 25;
                } else if (type == 2) {
                    tvRunStepLength.setText((value + 10) + getString(R.string.text_band_unit_inch));
                    selectedRunStride = value + 10;
                }
            });
            selectLengthBottomSheet.show(getSupportFragmentManager(), selectLengthBottomSheet.getTag());
        });
    }

    /**
     * Answers the setUnit call made on done: success hides the progress bar and closes the screen.
     */
    private final SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {

        /**
         * 设置成功回调
         * @param settingType enum信息
         */
        @Override
        public void onSuccess(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            finish();
        }

        /**
         * 设置失败回调
         * @param settingType enum信息
         */
        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            // On failure the screen stays open with the current selections, so done can be tapped
            // again.
            hideProgressBar();
            AppUtil.showToast("Fail to set step length");
        }
    };
}
