/*
 * A RecyclerView adapter that draws a weight scale as a list of tick rows, reusing
 * AppUtil.HeightData as its item type. The caller gives the list through setData. Each bind passes
 * one entry to the holder, which sets the tick's height from the entry's type and sizes the label
 * to its text. Neither setter notifies the adapter, so the caller must refresh the list after
 * changing it.
 */
package com.app.fitplus.ui.auth.signup.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class SignUpWeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity activity;
    private List<AppUtil.HeightData> weightData;
    private int unitType;

    public SignUpWeightAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_sign_up_weight, parent, false);
        return new WeightHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WeightHolder weightHolder = (WeightHolder) holder;
        // Position indexes straight into the list, so the list must not change size without a
        // matching adapter notification.
        weightHolder.setData(weightData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding waits until setData has supplied data.
        return weightData == null ? 0 : weightData.size();
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public void setData(List<AppUtil.HeightData> data) {
        this.weightData = data;
    }

    public class WeightHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_weight)
        LinearLayout linearLayoutWeight;
        @BindView(R.id.view_weight)
        View viewWeight;
        @BindView(R.id.tv_weight_adapter)
        TextView tvWeight;

        public WeightHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The method is private, but the enclosing adapter can still call it because it is a
         * nested class. Type 0 gives a dp_75 tick with a label, type 1 a dp_50 tick, and type 2 a
         * dp_35 tick. An unknown type changes nothing, so a recycled row keeps its old look.
         */
        private void setData(AppUtil.HeightData data) {
            ViewGroup.LayoutParams params = viewWeight.getLayoutParams();
            switch (data.type) {
                case 0:
                    tvWeight.setVisibility(View.VISIBLE);
                    // The text is parsed as a float and then cast to int, which truncates it:
                    // "72.8" shows as "72". Text that is not a number throws
                    // NumberFormatException.
                    float weight = Float.valueOf(data.data);
                    tvWeight.setText(String.valueOf((int) weight));
                    // An UNSPECIFIED measure gives the text's natural width, which is then fixed
                    // as the label width, so labels of different lengths stay tight.
                    tvWeight.measure(0, 0);
                    int width = tvWeight.getMeasuredWidth();
                    ViewGroup.LayoutParams params2 = tvWeight.getLayoutParams();
                    params2.width = width;
                    tvWeight.setLayoutParams(params2);
                    params.height = AppUtil.getDimens(R.dimen.dp_75);
                    break;
                case 1:
                    tvWeight.setVisibility(View.INVISIBLE);
                    ViewGroup.LayoutParams params3 = tvWeight.getLayoutParams();
                    // The hidden label still takes up layout space, so its width is reduced to
                    // dp_9.
                    params3.width = AppUtil.getDimens(R.dimen.dp_9);
                    tvWeight.setLayoutParams(params3);
                    params.height = AppUtil.getDimens(R.dimen.dp_50);
                    break;
                case 2:
                    ViewGroup.LayoutParams params4 = tvWeight.getLayoutParams();
                    params4.width = AppUtil.getDimens(R.dimen.dp_9);
                    tvWeight.setLayoutParams(params4);
                    tvWeight.setVisibility(View.INVISIBLE);
                    params.height = AppUtil.getDimens(R.dimen.dp_35);
                    break;
            }
            // Setting the params back applies the new tick height.
            viewWeight.setLayoutParams(params);
        }

    }
}
