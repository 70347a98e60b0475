/*
 * Test screen with one button that opens ChooseWeightDeviceActivity through the base class's
 * launchActivity helper.
 */
package com.app.fitplus.test;

import android.os.Bundle;
import android.view.View;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;

public class TestWeightMachineActivity extends BaseActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the button lookup returns null and
        // setting the listener throws.
        setContentView(R.layout._test_weight_machine);
        findViewById(R.id.btn_weight_machine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                launchActivity(ChooseWeightDeviceActivity.class);
            }
        });
    }
}
