/*
 * A RecyclerView adapter that draws a height ruler as a list of tick rows. Each row is an
 * AppUtil.HeightData entry whose type picks the tick width and whether a text label shows. The
 * caller supplies the list with setData and the unit mode with setUnitType. onBindViewHolder then
 * hands each entry to its holder, which resizes the tick view and the label through their layout
 * params. Neither setter refreshes the list, so the caller must notify the adapter afterwards.
 */
package com.app.fitplus.ui.auth.signup.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class SignUpHeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    /**
     * Starts at 1, the mode that shows the label text as stored. Any other value sends the text
     * through AppUtil.splitHeightWithFt.
     */
    private int unitType = 1;
    private List<AppUtil.HeightData> heightData;

    public SignUpHeightAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_sign_up_height, parent, false);
        return new HeightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HeightHolder heightHolder = (HeightHolder) holder;
        // Position indexes straight into the list, so the list must not change size without
        // notifying the adapter.
        heightHolder.setData(heightData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never reads the list before setData is
        // called.
        return heightData == null ? 0 : heightData.size();
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setData(List<AppUtil.HeightData> heightData) {
        this.heightData = heightData;
    }

    public class HeightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_height)
        View viewHeight;
        @BindView(R.id.tv_height_adapter)
        TextView tvHeight;

        public HeightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Type 0 is a labelled tick of dp_72 width, type 1 an unlabelled dp_55 tick, and type 2 an
         * unlabelled dp_35 tick. Any other type matches no case: it leaves the width and the label
         * as a recycled holder last set them.
         */
        public void setData(AppUtil.HeightData data) {
            ViewGroup.LayoutParams params = viewHeight.getLayoutParams();
            switch (data.type) {
                case 0:
                    tvHeight.setVisibility(View.VISIBLE);
                    if (unitType == 1) {
                        tvHeight.setText(data.data);
                    } else {
                        tvHeight.setText(AppUtil.splitHeightWithFt(data.data));
                    }
                    params.width = AppUtil.getDimens(R.dimen.dp_72);
                    // A measure spec of 0 is UNSPECIFIED in both directions, so the measured
                    // height is the text's natural height. That height is then fixed as the
                    // label's layout height.
                    tvHeight.measure(0, 0);
                    int height = tvHeight.getMeasuredHeight();

                    ViewGroup.LayoutParams params2 = tvHeight.getLayoutParams();
                    params2.height = height;
                    tvHeight.setLayoutParams(params2);
                    break;
                case 1:
                    // An INVISIBLE label still takes up space, so its height is cut to dp_9 to
                    // keep unlabelled rows short.
                    tvHeight.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params3 = tvHeight.getLayoutParams();
                    params3.height = AppUtil.getDimens(R.dimen.dp_9);
                    tvHeight.setLayoutParams(params3);
                    params.width = AppUtil.getDimens(R.dimen.dp_55);
                    break;
                case 2:
                    tvHeight.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params4 = tvHeight.getLayoutParams();
                    params4.height = AppUtil.getDimens(R.dimen.dp_9);
                    tvHeight.setLayoutParams(params4);
                    params.width = AppUtil.getDimens(R.dimen.dp_35);
                    break;
            }
            // The changed width only takes effect once the params are set back on the view.
            viewHeight.setLayoutParams(params);
        }
    }
}
