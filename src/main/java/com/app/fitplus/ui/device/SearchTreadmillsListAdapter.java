/*
 * Shows a RecyclerView list of Bluetooth devices found in a treadmill search, one row per device.
 * Each bound row shows the device name and address, or a "not available" string when either is
 * empty. It picks a device icon from substrings of the name. A tap on either row container passes
 * that row's device to the optional TreadmillSearchListener. updateData swaps in a new list and
 * redraws every row.
 */
package com.app.fitplus.ui.device;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class SearchTreadmillsListAdapter extends RecyclerView.Adapter<SearchTreadmillsListAdapter.SearchTreadmillsHolder> {

    /**
     * The caller's list is held by reference and may be null. getItemCount treats null as an empty
     * list.
     */
    private List<BluetoothDevice> deviceList;
    /**
     * Optional. The click lambdas read this field at tap time, so a listener set after binding
     * still receives taps on rows already shown.
     */
    private TreadmillSearchListener searchListener;

    public SearchTreadmillsListAdapter(List<BluetoothDevice> deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public SearchTreadmillsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is not attached to the parent here, because the RecyclerView attaches
        // it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_treadmills_list_item, parent, false);
        return new SearchTreadmillsHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchTreadmillsHolder holder, int position) {
        // A null entry is skipped. A recycled holder then keeps whatever device it showed before.
        BluetoothDevice data = deviceList.get(position);
        if (data != null) {
            holder.setData(data);
        }
    }

    @Override
    public int getItemCount() {
        return deviceList == null ? 0 : deviceList.size();
    }

    public void updateData(List<BluetoothDevice> deviceList) {
        this.deviceList = deviceList;
        // notifyDataSetChanged rebinds all rows, because no finer change information is given.
        notifyDataSetChanged();
    }

    public void setSearchListener(TreadmillSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Receives the device of the row the user tapped.
     */
    public interface TreadmillSearchListener {
        void onTreadmillSearch(BluetoothDevice device);
    }

    /**
     * This is an inner class, not static, so its click lambdas can read the adapter's
     * searchListener.
     */
    public class SearchTreadmillsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTreadmillName)
        AppCompatTextView tvTreadmillName;
        @BindView(R.id.tvTreadmillMac)
        TextView tvTreadmillMac;
        @BindView(R.id.clRowContainer)
        ConstraintLayout clRowContainer;
        @BindView(R.id.clRow)
        ConstraintLayout clRow;
        @BindView(R.id.ivConnectTread)
        AppCompatImageView imageViewConnected;
        @BindView(R.id.ivTreadmillImg)
        AppCompatImageView ivTreadmillImg;


        public SearchTreadmillsHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView through the matching view binding.
            ButterKnife.bind(this, itemView);
        }

        public void setData(BluetoothDevice device) {
            String name = device.getName();
            String mac = device.getAddress();
            // TextUtils.isEmpty covers both null and "", so either one shows the "not available"
            // text.
            if (!TextUtils.isEmpty(name))
                tvTreadmillName.setText(device.getName());
            else
                tvTreadmillName.setText(App.getInstance().getString(R.string.text_n_a));
            if (!TextUtils.isEmpty(mac)) {
                tvTreadmillMac.setText(mac);

            } else tvTreadmillMac.setText(App.getInstance().getString(R.string.text_n_a));

             // The icon is shown for every row. Checks run in order, so a name containing both
             // "Runner" and "FS-" gets ic_device_2. "FS-12" gets ic_device_1. In the last branch
             // only a log line is written and no drawable is set.
             ivTreadmillImg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(name) && (name.contains("Runner") || name.contains("ESLinker"))) {
                ivTreadmillImg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_device_2));
            } else if (!TextUtils.isEmpty(name) && name.contains("FS-")){
                ivTreadmillImg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_device_1));
            } else {
                LoggerReport.addLoggerFile("Search Treadmill Adapter : Device is not valid");
            }

            // The listeners are replaced on every bind and capture this bind's device. A recycled
            // row therefore reports the device it currently shows.
            clRowContainer.setOnClickListener(v -> {
                if (searchListener != null)
                    searchListener.onTreadmillSearch(device);
            });
            clRow.setOnClickListener(v -> {
                if (searchListener != null)
                    searchListener.onTreadmillSearch(device);
            });
        }
    }


}
