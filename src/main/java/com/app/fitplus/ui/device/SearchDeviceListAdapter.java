/*
 * Shows scanned fitness devices in a RecyclerView, one row per ScanDevice, and reports row taps to
 * a listener. onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes the device
 * at that position to SearchDevicesHolder.setData. setData fills in the name, address and category
 * icon and wires the two click targets. The adapter shares its list with the caller by reference,
 * and updateData swaps in a new list and redraws every row. The listener from setSearchListener is
 * read at click time, so it can be set or replaced after rows are bound.
 */
package com.app.fitplus.ui.device;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterSearchTreadmillsListItemBinding;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;

import java.util.List;

public class SearchDeviceListAdapter extends RecyclerView.Adapter<SearchDeviceListAdapter.SearchDevicesHolder> {

    /**
     * Held by reference, not copied; may be null, which getItemCount treats as an empty list.
     */
    private List<ScanDevice> scanDeviceList;
    private SearchDevicesListener searchListener;

    public SearchDeviceListAdapter(List<ScanDevice> scanDeviceList) {
        this.scanDeviceList = scanDeviceList;
    }

    @Override
    public SearchDevicesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       AdapterSearchTreadmillsListItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_search_treadmills_list_item, parent, false);
       return new SearchDevicesHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(SearchDevicesHolder holder, int position) {
        // A null entry skips setData, so that row keeps whatever views the recycled holder last
        // showed.
        ScanDevice device = scanDeviceList.get(position);
        if (device != null){
            holder.setData(device, position);
        }
    }

    @Override
    public int getItemCount() {
        return scanDeviceList == null ? 0 : scanDeviceList.size();
    }

    /**
     * The old list object, if present and not the new one, is emptied before the field points to
     * the new one. Any other code still holding the old reference will see it empty.
     */
    public void updateData(List<ScanDevice> scanDeviceList){
        if (this.scanDeviceList != null && this.scanDeviceList != scanDeviceList){
            this.scanDeviceList.clear();
        }
        this.scanDeviceList = scanDeviceList;
        // Redraws every row because no per-item change is worked out; passing the same list again
        // also lands here, and that is how in-place edits to it get shown.
        notifyDataSetChanged();
    }

    public void setSearchListener(SearchDevicesListener searchListener){
        this.searchListener = searchListener;
    }
    public class SearchDevicesHolder extends RecyclerView.ViewHolder{

        private final AdapterSearchTreadmillsListItemBinding ui;

        public SearchDevicesHolder(AdapterSearchTreadmillsListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.ui = itemBinding;
        }

        public void setData(ScanDevice scanDevice, int position){
            // Both stay null when the ScanDevice has neither a classic nor a BLE device, and the
            // row then shows the n/a text for each.
            String devName = null, macAddress = null;

            if (scanDevice.bluetoothDevice != null){
                devName = scanDevice.bluetoothDevice.getName();
                macAddress = scanDevice.bluetoothDevice.getAddress();
            }

            // Checked second, so when both devices are set, the BLE module's name and address
            // replace the classic device's values.
            if (scanDevice.bleDevice != null){
                devName = scanDevice.bleDevice.getModule().getName();
                macAddress = scanDevice.bleDevice.getModule().getAddr();
            }

            if (!TextUtils.isEmpty(devName)){
                ui.tvTreadmillName.setText(devName);
            }else{
                ui.tvTreadmillName.setText(App.getInstance().getString(R.string.text_n_a));
            }

            if (!TextUtils.isEmpty(macAddress)){
                ui.tvTreadmillMac.setText(macAddress);
            }else{
                ui.tvTreadmillMac.setText(App.getInstance().getString(R.string.text_n_a));
            }

            // Pick the category icon from the device name
            ui.ivTreadmillImg.setVisibility(View.VISIBLE);
            // Names containing Runner or ESLinker get ic_device_2. Names containing FS- get the
            // spin bike icon only when a BLE device reports type 2, and the treadmill icon
            // otherwise. Any other name, including an empty one, only logs and sets no new image.
            if (!TextUtils.isEmpty(devName) && (devName.contains("Runner") || devName.contains("ESLinker"))){
                ui.ivTreadmillImg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_device_2));
            }else if (!TextUtils.isEmpty(devName) && devName.contains("FS-")){
                if (scanDevice.bleDevice != null &&
                        (scanDevice.bleDevice.getType() == 2 ||
                                scanDevice.bleDevice.getType() == 2)){
                    ui.ivTreadmillImg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_spin_bike_category));
                }else{
                    ui.ivTreadmillImg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_treadmill_category));
                }
            }else{
                LoggerReport.addLoggerFile("Search Treadmill Adapter : Device is not valid");
            }

            // The row container and the inner row get the same handler, so a tap on either reports
            // the device; position is the value captured at bind time.
            ui.clRowContainer.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                if (searchListener != null){
                    searchListener.onDeviceSearch(scanDevice, position);
                }
            });

            ui.clRow.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                if (searchListener != null){
                    searchListener.onDeviceSearch(scanDevice, position);
                }
            });
        }
    }

    /**
     * Callback for row taps, given the tapped ScanDevice and the adapter position it was bound at.
     */
    public interface SearchDevicesListener {
        void onDeviceSearch(ScanDevice scanDevice, int deviceIndex);
    }
}
