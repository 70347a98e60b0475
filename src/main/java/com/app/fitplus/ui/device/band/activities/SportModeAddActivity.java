/*
 * Shows sport modes in a grid and lets the user choose which are selected, within a cap that
 * depends on the connected device. The full list arrives in the "list" extra and the current
 * selection order in "sortList". onResume counts the entries already checked. onItemClick keeps
 * that count, each item's checked flag and mSortList in step as the user taps. done() sends both
 * lists back with result code 2.
 */
package com.app.fitplus.ui.device.band.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.customeviews.CustomMyGridView;
import com.app.fitplus.ui.device.band.models.SportModelData;
import com.app.fitplus.ui.device.band.sns.FpAdapter;
import com.app.fitplus.ui.device.band.sns.ViewHolder;
import com.app.fitplus.utils.AppUtil;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;

public class SportModeAddActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.gridView)
    CustomMyGridView gridView;

    /**
     * Number of checked entries in list. onResume recomputes it from the incoming flags, and
     * onItemClick moves it by one per accepted tap.
     */
    private int count;
    /**
     * Selection cap, which initData may replace. It stays 8 when no support info is stored.
     */
    private int MAX_COUNT = 8;

    public ArrayList<SportModelData> list = new ArrayList<>();
    /**
     * Selected entries in the order they were picked. New picks go on the end, and unpicks are
     * found and removed by name.
     */
    public ArrayList<SportModelData> mSortList = new ArrayList<>();
    private FpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_mode_add);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {

        // Both extras must be supplied by the caller. The casts assume the extras hold ArrayLists,
        // and list is used right away by the adapter and by onResume.
        list = (ArrayList<SportModelData>) getIntent().getSerializableExtra("list");
        mSortList = (ArrayList<SportModelData>) getIntent().getSerializableExtra("sortList");
        // convert paints each cell from its checked flag. Checked cells get the selected image and
        // the primary text colour, unchecked cells the unselected image and gray text.
        adapter = new FpAdapter<SportModelData>(this, list, R.layout.sport_model_add_item) {
            @Override
            public void convert(ViewHolder holder, SportModelData data) {
                holder.setString(R.id.add_tv, data.getName());
                if (data.isChecked()) {
                    holder.setBackgroundResource(R.id.add_iv, data.getSelImageId());
                    ((TextView) holder.getView(R.id.add_tv)).setTextColor(getResources().getColor(R.color.colorPrimary, getTheme()));
                } else {
                    holder.setBackgroundResource(R.id.add_iv, data.getUnselImageId());
                    ((TextView) holder.getView(R.id.add_tv)).setTextColor(getResources().getColor(R.color.colorGray, getTheme()));
                }
            }
        };
        gridView.setAdapter(adapter);
        // A transparent selector keeps the grid's press highlight from covering the icon state.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();

        if (supportFunctionInfo != null) {
            // Worked cases: ex_gps true gives 4, whatever sport_show_num is; otherwise
            // sport_show_num 6 gives 6, and 0 falls back to 8.
            if (supportFunctionInfo.ex_gps)
                MAX_COUNT = 4;
            else MAX_COUNT = supportFunctionInfo.sport_show_num == 0 ? 8 : supportFunctionInfo.sport_show_num;

        }
        initEvent();
    }

    private void initEvent() {
        gridView.setOnItemClickListener(this);
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.textViewDone)
    void done(View view) {
        AppUtil.preventTwoClick(view);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        bundle.putSerializable("sortList", mSortList);
        intent.putExtras(bundle);
        setResult(2, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SportModelData sportModelData = (SportModelData) parent.getItemAtPosition(position);
        // A checked item is unchecked only while more than one is checked, so at least one mode
        // stays selected. An unchecked item is checked only while count is below MAX_COUNT. A
        // refused tap changes nothing, but the tip is still redrawn.
        if (sportModelData.isChecked()) {
            if (count > 1) {
                count--;
                sportModelData.setIsChecked(false);
                // The first entry with an equal name is removed, so names act as the identity of a
                // mode here.
                for (int i = 0; i < mSortList.size(); i++) {
                    if (sportModelData.getName().equals(mSortList.get(i).getName())) {
                        mSortList.remove(i);
                        break;
                    }
                }
            }
        } else {
            if (count < MAX_COUNT) {
                sportModelData.setIsChecked(true);
                count++;
                mSortList.add(sportModelData);
            }
        }
        list.set(position, sportModelData);
        int number = MAX_COUNT - count;
        // Count can start above the cap if more items arrived checked than MAX_COUNT allows. For
        // example, 6 checked with a cap of 4 gives -2, shown as 0.
        if (number < 0) number = 0;
        countTv.setText(getResources().getString(R.string.add_sport_top_tip, number));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate, so the count reflects the incoming flags before any tap is
        // handled.
        count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked())
                count++;
        }
        countTv.setText(getResources().getString(R.string.add_sport_top_tip, MAX_COUNT - count));
    }
}
