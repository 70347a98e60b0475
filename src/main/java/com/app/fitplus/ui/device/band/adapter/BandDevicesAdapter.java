/*
 * Lists scanned BLE bands with their name and address and drives the flow of picking one and
 * connecting to it. When no band is connected, a tap on a row shows that row's progress bar, sets
 * isConnecting, and passes the device and position to the ChosenDeviceListener. The caller then
 * reports the result through onDeviceConnected or onDeviceConnectedError. selectedPosition is the
 * state these calls share with the holders: it marks the connected row, which shows a check icon,
 * and -1 means none.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.ido.ble.BLEManager;
import com.ido.ble.bluetooth.device.BLEDevice;

import java.util.ArrayList;
import java.util.List;

public class BandDevicesAdapter extends RecyclerView.Adapter<BandDevicesAdapter.BandDeviceHolder> {
    private List<BLEDevice> bandDevices = new ArrayList<>();
    private ChosenDeviceListener chosenDeviceListener;
    /**
     * Stores a row position, not a device. updateList keeps this value, so if the new list puts a
     * different device at that position, the check moves to that device.
     */
    private int selectedPosition = -1;
    private BaseActivity activity;

    /**
     * This class only ever sets it to true.
     */
    private boolean isConnecting;

    public BandDevicesAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BandDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.band_devices_list_item, parent, false);
        return new BandDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BandDeviceHolder holder, int position) {
        holder.setData(bandDevices.get(position), position);
    }

    /**
     * Clears the selection and the entries before adding the new ones, so no check from the old
     * list carries over.
     */
    public void setData(List<BLEDevice> list) {
        selectedPosition = -1;
        bandDevices.clear();
        notifyDataSetChanged();
        bandDevices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bandDevices != null ? bandDevices.size() : 0;
    }

    public class BandDeviceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_band_name)
        TextView bandName;
        @BindView(R.id.tv_band_mac)
        TextView bandMac;
        @BindView(R.id.checkbox)
        ImageView checkBoxBandConnect;
        @BindView(R.id.cl_choose_device_row_container)
        ConstraintLayout constraintLayoutRow;
        @BindView(R.id.pro_bar_connect)
        ProgressBar progressBar;

        public BandDeviceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(BLEDevice device, int position) {
            bandMac.setText(device.mDeviceAddress);
            bandName.setText(device.mDeviceName);

            // With no selection, every row hides its progress bar. With a selection, only the
            // selected row hides it, and any other row keeps whatever visibility it had, such as a
            // spinner started by a tap.
            if (selectedPosition == -1) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            if (selectedPosition == position) {
                checkBoxBandConnect.setImageResource(R.drawable.ic_check_circle);
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                checkBoxBandConnect.setImageResource(R.drawable.ic_circle_unchecked);
            }

            // Set again on every bind so that device and position belong to the entry the row now
            // shows.
            constraintLayoutRow.setOnClickListener(v -> {
                if (!BLEManager.isConnected()){
                    progressBar.setVisibility(View.VISIBLE);
                    isConnecting = true;
                    // Without a listener the spinner still shows, but no connection is started.
                    if (chosenDeviceListener != null)
                        chosenDeviceListener.onChosenBand(device, position);
                }else {
                    AppUtil.showToast("App is already connected with another device");
                }
            });
        }

        /**
         * Sets the icon directly and then asks the adapter to rebind the same position, which runs
         * setData and sets the same icon again.
         */
        public void updateDeviceConnectedView(int position) {
            if (selectedPosition == position) {
                checkBoxBandConnect.setImageResource(R.drawable.ic_check_circle);
            } else {
                checkBoxBandConnect.setImageResource(R.drawable.ic_circle_unchecked);
            }
            notifyItemChanged(position);
        }
    }

    public interface ChosenDeviceListener {
        void onChosenBand(BLEDevice bandDevice, int position);
    }

    public void setListener(ChosenDeviceListener chosenDeviceListener) {
        this.chosenDeviceListener = chosenDeviceListener;
    }

    /**
     * Example: a connection to the device at position 3 succeeds, selectedPosition becomes 3, and
     * row 3 rebinds with the check icon and its spinner hidden.
     */
    public void onDeviceConnected(int position) {
        selectedPosition = position;
        notifyItemChanged(position);
    }

    /**
     * Clearing the selection makes the rebound row hide its spinner, because setData hides it on
     * every row while selectedPosition is -1.
     */
    public void onDeviceConnectedError(int position) {
        selectedPosition = -1;
        notifyItemChanged(position);
        AppUtil.showToast("Try Again");
    }

    /**
     * Replaces the entries but, unlike setData, keeps selectedPosition.
     */
    public void updateList(List<BLEDevice> list) {
        bandDevices.clear();
        bandDevices.addAll(list);
        notifyDataSetChanged();
    }

    public boolean isConnecting() {
        return isConnecting;
    }
}
