/*
 * Expandable list adapter over a list of group keys and a map from each key to its devices. Groups
 * appear in list order, and each group's children come from the map entry for its key. setData
 * replaces both and refreshes the list. Each child row sends taps on itself and on its info icon
 * to the registered callback.
 */
package com.app.fitplus.ui.adddevice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Device hub list: one group per device kind, one child per device. Tapping a device asks the
 * callback to find (connect) it; its info icon asks for its information.
 */
public class AdapterGetDevice extends BaseExpandableListAdapter {

    private final Context context;
    private ArrayList<String> groups = new ArrayList<>();
    /**
     * May be null or may lack a key; devicesOf treats both cases as an empty group.
     */
    private Map<String, List<DeviceInfo>> children;
    private AddDeviceCallback callback;

    public AdapterGetDevice(Context context) {
        this.context = context;
    }

    public void setCallback(AddDeviceCallback callback) {
        this.callback = callback;
    }

    public void setData(ArrayList<String> groups, Map<String, List<DeviceInfo>> children) {
        // A null group list becomes an empty one, so getGroupCount and devicesOf never read
        // through null.
        this.groups = groups != null ? groups : new ArrayList<>();
        this.children = children;
        notifyDataSetChanged();
    }

    public void resetData(ArrayList<String> groups, Map<String, List<DeviceInfo>> children) {
        setData(groups, children);
    }

    /**
     * Looks up the group's key, then that key's devices. For groups ["A"] and a map with no "A"
     * entry, this returns a fresh empty list, so the group shows with 0 children.
     */
    private List<DeviceInfo> devicesOf(int groupPosition) {
        List<DeviceInfo> list = children == null ? null : children.get(groups.get(groupPosition));
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return devicesOf(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public DeviceInfo getChild(int groupPosition, int childPosition) {
        return devicesOf(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions and hasStableIds is false, so the list does not try to keep rows
        // matched by id across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.adapter_get_device_group, parent, false);
        TextView title = view.findViewById(R.id.tv_device_group);
        title.setText(getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, so the name, image and both listeners are all set
        // again below; otherwise the row would keep a previous device.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.adapter_get_device_child, parent, false);
        DeviceInfo device = getChild(groupPosition, childPosition);
        TextView name = view.findViewById(R.id.tv_device_name);
        ImageView image = view.findViewById(R.id.iv_device_image);
        View info = view.findViewById(R.id.iv_device_info);
        name.setText(device.name);
        AppUtil.loadImage(image, device.deviceImage);
        // The listeners capture this row's device. callback is read at click time, so a callback
        // set after binding still receives taps.
        view.setOnClickListener(v -> {
            if (callback != null) callback.findDevice(device);
        });
        info.setOnClickListener(v -> {
            if (callback != null) callback.findInfo(device);
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface AddDeviceCallback {
        void findDevice(DeviceInfo deviceInfo);

        void findInfo(DeviceInfo deviceInfo);
    }
}
