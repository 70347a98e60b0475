/*
 * Shows the sport modes chosen for the band as a list, lets the user remove one with a long-press
 * or open SportModeAddActivity to add more, and sends the result to the band on leaving. onCreate
 * builds the full catalogue (list) from the band's stored quick-mode flags. It then derives the
 * shown selection (listBackup) from the checked entries or from the stored sort order, and
 * initSportNum sets the slot count len used by the bottom tip. Both lists are shared state:
 * removals and returned results change them, and refreshData re-binds the adapter. On exit the
 * band gets either an ordered SportModeSort built from listBackup or QuickSportMode flags built
 * from the checked entries of list, depending on whether sort is supported.
 */
package com.app.fitplus.ui.device.band.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.bandUtils.BandSettingsUtils;
import com.app.fitplus.ui.device.band.bandUtils.FunctionHelper;
import com.app.fitplus.ui.device.band.bandUtils.ScreenUtil;
import com.app.fitplus.ui.device.band.bandUtils.SportCommonData;
import com.app.fitplus.ui.device.band.bandUtils.SportDataHelper;
import com.app.fitplus.ui.device.band.bandUtils.SystemStateUtil;
import com.app.fitplus.ui.device.band.models.SportModelData;
import com.app.fitplus.ui.device.band.models.SportModelDataSupportSort;
import com.app.fitplus.ui.device.band.sns.FpAdapter;
import com.app.fitplus.ui.device.band.sns.ViewHolder;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.QuickSportMode;
import com.ido.ble.protocol.model.SportModeSort;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;

public class SportActivitiesListActivity extends BaseActivity implements AdapterView.OnItemLongClickListener {

    @BindView(R.id.iv_editor)
    ImageView mIvEditor;
    @BindView(R.id.iv_editor2)
    ImageView mIvEditor2;
    @BindView(R.id.llList)
    LinearLayout mLayoutList;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.sport_bottom_tip)
    TextView sportBottomTip;
    @BindView(R.id.textViewDone)
    AppCompatTextView imageViewDone;

    private FpAdapter adapter;

    /**
     * GPS sport names, filled in onCreate before the adapter exists, because convert checks each
     * row's name against them.
     */
    private String[] names;

    /**
     * Number of sport slots on the band; stays 8 when no function info is stored.
     */
    private int len = 8;
    private SupportFunctionInfo mFunctionInfo;
    /**
     * Full catalogue with checked flags; source of the QuickSportMode flags and passed to the add
     * screen.
     */
    private ArrayList<SportModelData> list = new ArrayList<>();
    /**
     * Selected sports in display order; the adapter shows this list and SportModeSort is built
     * from it.
     */
    private ArrayList<SportModelData> listBackup = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_sport_model);
        ButterKnife.bind(this);

        setToolbar(getString(R.string.text_band_sport_activities));

        // Order matters: listBackup is derived from list, so list must be built first.
        list = getSportDataLists(getResources());
        listBackup = getSelectDataLists(list);
        names = SportDataHelper.getGpsSportType();
        imageViewDone.setText(App.getInstance().getString(R.string.text_add));

        adapter = new FpAdapter<SportModelData>(SportActivitiesListActivity.this,
                listBackup, R.layout.sport_model_item) {

            @Override
            public void convert(ViewHolder helper, SportModelData item) {

                AppCompatImageView imageView = (AppCompatImageView) helper.getView(R.id.imageViewType);
                imageView.setImageResource(item.getSmallImageId());

                String name = getString(item.getResId());
                AppCompatTextView nameView = (AppCompatTextView) helper.getView(R.id.textViewType);
                nameView.setText(name);

                // The GPS label appears only for GPS sports, and its text follows whether the
                // phone's GPS is on when the row is bound.
                if (SportCommonData.isContains(names, name)) {
                    helper.getView(R.id.textViewGpsType).setVisibility(View.VISIBLE);
                    if (SystemStateUtil.isOpenGPS(SportActivitiesListActivity.this)) {
                        ((AppCompatTextView) helper.getView(R.id.textViewGpsType))
                                .setText(getResources().getString(R.string.gps_open));
                    } else {
                        ((AppCompatTextView) helper.getView(R.id.textViewGpsType))
                                .setText(getResources().getString(R.string.gps_close));
                    }
                } else {
                    helper.getView(R.id.textViewGpsType).setVisibility(View.GONE);
                }
            }
        };

        listView.setAdapter(adapter);
        // initSportNum must run before setBottomTipText and initEvent, which read len and
        // mFunctionInfo; before it len is the default 8 and mFunctionInfo is null.
        initSportNum();
        setBottomTipText(listBackup);
        initEvent();
    }

    //返回上级页面
    public void back2PreviousPage() {
        // Sort-capable band: positions are 1-based in list order, e.g. listBackup [run, walk]
        // becomes items {index 1, run's id} and {index 2, walk's id}.
        if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
            Log.d("AAAAA", "A2: ");
            SportModeSort sport_mode_sort = new SportModeSort();
            sport_mode_sort.items = new SportModeSort.SportModeSortItem[listBackup.size()];
            for (int i = 0; i < listBackup.size(); i++) {
                sport_mode_sort.items[i] = new SportModeSort.SportModeSortItem();
                sport_mode_sort.items[i].index = i + 1;
                sport_mode_sort.items[i].type = listBackup.get(i).getId();
            }
            BLEManager.setSportModeSortInfo(sport_mode_sort);
        } else {
            Log.d("AAAAA", "A1: ");
            // Otherwise only the checked flags of the full catalogue are sent, so order does not
            // matter on this path.
            BLEManager.setQuickSportMode(getSportModeSelectBool(list, getResources()));
        }
        // Sending happens before finish, so every back path writes the current selection to the
        // band.
        finish();
    }

    //查询支持的运动种类的数量
    private void initSportNum() {
        mFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        if (mFunctionInfo != null) {
            // Examples: ex_gps gives 4 whatever sport_show_num is; sport_show_num 0 gives 8;
            // sport_show_num 10 gives 10.
            if (mFunctionInfo.ex_gps) {
                len = 4;
            } else {
                len = mFunctionInfo.sport_show_num == 0 ? 8 : mFunctionInfo.sport_show_num;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; the request code is ignored and a null Intent leaves
        // both lists unchanged.
        if (data != null) {
            switch (resultCode) {
                // Result 2 returns both lists; on bands without sort support the selection is
                // rebuilt from the returned checked flags.
                case 2:
                    list = (ArrayList<SportModelData>) data.getSerializableExtra("list");
                    if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
                        listBackup = (ArrayList<SportModelData>) data.getSerializableExtra("sortList");
                    } else {
                        listBackup = getSelectDataLists(list);
                    }
                    refreshData();
                    break;
                // Result 100 returns only a new order, so list keeps its flags.
                case 100:
                    listBackup = (ArrayList<SportModelData>) data.getSerializableExtra("sortList");
                    refreshData();
                    break;
            }
        }
    }

    private void initEvent() {
        listView.setOnItemLongClickListener(this);
        setEditorButtonShowStatus();
        if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
            ViewTreeObserver vto = mLayoutList.getViewTreeObserver();
            int height = ScreenUtil.getScreenHeight();
            // The listener stays registered and runs on every layout pass; once the list is taller
            // than three quarters of the screen, e.g. above 1500 px on a 2000 px screen, the
            // second editor icon replaces the first.
            vto.addOnGlobalLayoutListener(() -> {
                if (mLayoutList.getHeight() > height * 3 / 4) {
                    mIvEditor.setVisibility(View.GONE);
                    mIvEditor2.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    public void setBottomTipText(ArrayList<SportModelData> selectList) {
        // Example: len 8 with 5 selected shows the add tip with 3; exactly 8 shows the full tip.
        if (selectList != null && selectList.size() == len) {
            sportBottomTip.setText(getString(R.string.sport_model_bottom_tip));
        } else {
            sportBottomTip.setText(getString(R.string.add_sport_top_tip, (len - selectList.size())));
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> arg0, View view, final int position, long arg3) {
        // Deleting is offered only while more than one sport is selected, so at least one always
        // remains.
        if (listBackup.size() > 1) {
            DialogUtils.showAlert(SportActivitiesListActivity.this,
                    getString(R.string.app_name),
                    getString(R.string.delete_item),
                    getString(R.string.ok),
                    getString(R.string.cancel), confirmed -> {
                        if (confirmed) {
                            // removeSelect must run before the removal because it reads the name
                            // at position from listBackup.
                            removeSelect(position);
                            listBackup.remove(position);
                            refreshData();
                        }
                    });

        }
        // Returning true consumes the long-press so no item click follows it.
        return true;
    }


    public void refreshData() {
        // Posting defers the adapter update to a later pass of the current thread's message loop
        // instead of running it inside the caller.
        new Handler().post(() -> {
            adapter.setList(listBackup);
            setBottomTipText(listBackup);
            adapter.notifyDataSetChanged();
            setEditorButtonShowStatus();
        });

    }

    public void removeSelect(int position) {
        // Matches by name and clears every catalogue entry with that name, so the sport no longer
        // counts as checked for QuickSportMode.
        String name = listBackup.get(position).getName();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(name)) {
                list.get(i).setIsChecked(false);
            }
        }
    }

    public void setEditorButtonShowStatus() {
        // Without sort support the icons keep whatever visibility the layout gives them.
        if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
            if (listBackup != null && listBackup.size() > 1) {
                mIvEditor.setVisibility(View.VISIBLE);
                mIvEditor2.setVisibility(View.GONE);
            } else {
                mIvEditor.setVisibility(View.GONE);
                mIvEditor2.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_editor, R.id.iv_editor2})
    public void onViewClicked(View view) {
        AppUtil.preventTwoClick(view);
        switch (view.getId()) {
            case R.id.iv_editor:
            case R.id.iv_editor2:
                break;
        }
    }

    @OnClick(R.id.textViewDone)
        //添加
    void add(View view) {
        AppUtil.preventTwoClick(view);
        // Request code 1; the add screen answers with result 2 or 100, handled in
        // onActivityResult.
        Intent intent = new Intent(SportActivitiesListActivity.this, SportModeAddActivity.class);
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putSerializable("list", list);
        savedInstanceState.putSerializable("sortList", listBackup);
        intent.putExtras(savedInstanceState);
        this.startActivityForResult(intent, 1);
    }

    @OnClick(R.id.toolbar_back)
    void onClickBack() {
        // Does the same as back2PreviousPage, so the toolbar back and the system back end alike.
        if (mFunctionInfo != null && mFunctionInfo.sport_mode_sort) {
            SportModeSort sport_mode_sort = new SportModeSort();
            sport_mode_sort.items = new SportModeSort.SportModeSortItem[listBackup.size()];
            for (int i = 0; i < listBackup.size(); i++) {
                sport_mode_sort.items[i] = new SportModeSort.SportModeSortItem();
                sport_mode_sort.items[i].index = i + 1;
                sport_mode_sort.items[i].type = listBackup.get(i).getId();
            }
            BLEManager.setSportModeSortInfo(sport_mode_sort);
        } else {
            BLEManager.setQuickSportMode(getSportModeSelectBool(list, getResources()));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        back2PreviousPage();
    }

    //添加所有数据
    public ArrayList<SportModelData> getSportDataLists(Resources resources) {
        String[] gpsName = SportDataHelper.getGpsSportType();
        ArrayList<SportModelData> arr = new ArrayList<>();
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        ArrayList<SportModelData> list = SportCommonData.getSportModelList(LocalDataManager.getSupportFunctionInfo());
        QuickSportMode quickSportMode = LocalDataManager.getQuickSportMode();
        // No stored quick mode on the band yet, so defaults decide which entries start checked.
        if (quickSportMode == null) {
            quickSportMode = initDefaultSetSportModeSelectBool();
        }
        for (int i = 0; i < list.size(); i++) {
            boolean ischeck = BandSettingsUtils.getIsCheckName(quickSportMode, list.get(i).getName(), resources);
            SportModelData fpSportModel = new SportModelData(list.get(i), ischeck);
            // Bands with ex_gps never list GPS sports, which matches len being 4 for them.
            if (supportFunctionInfo != null && supportFunctionInfo.ex_gps && SportCommonData.isContains(gpsName, fpSportModel.getName())) {
                continue;
            }
            // With sort support the selection comes from the stored sort order, so the stored
            // flags are cleared here.
            if (supportFunctionInfo != null && supportFunctionInfo.sport_mode_sort) {
                fpSportModel.setIsChecked(false);
            }
            arr.add(fpSportModel);
        }
        return arr;
    }

    public QuickSportMode initDefaultSetSportModeSelectBool() {
        SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
        QuickSportMode mode = new QuickSportMode();
        if (supportFunctionInfo != null) {
            // Examples: sport_show_num 3 checks walk, run and bike; 4 adds fitness; any other
            // value checks seven new-style modes or eight classic ones. With no function info
            // every flag stays false.
            if (supportFunctionInfo.sport_show_num != 3 && supportFunctionInfo.sport_show_num != 4) {
                if (FunctionHelper.isNewSwim()) {
                    mode.outdoor_walk = true;
                    mode.outdoor_run = true;
                    mode.outdoor_cycle = true;
                    mode.indoor_walk = true;
                    mode.pool_swim = true;
                    mode.open_water_swim = true;
                    mode.HIIT = true;
                } else {
                    mode.sport_type0_walk = true;
                    mode.sport_type0_run = true;
                    mode.sport_type0_by_bike = true;
                    mode.sport_type0_on_foot = true;
                    mode.sport_type2_basketball = true;
                    mode.sport_type0_badminton = true;
                    mode.sport_type1_fitness = true;
                    mode.sport_type1_treadmill = true;
                }
            } else {
                mode.sport_type0_walk = true;
                mode.sport_type0_run = true;
                mode.sport_type0_by_bike = true;
                if (supportFunctionInfo.sport_show_num == 4) {
                    mode.sport_type1_fitness = true;
                }
            }
        }
        return mode;
    }

    //查询选择的数据
    public ArrayList<SportModelData> getSelectDataLists(ArrayList<SportModelData> selectList) {
        ArrayList<SportModelData> selectedList = new ArrayList<>();
        if (selectList != null) {
            SupportFunctionInfo supportFunctionInfo = LocalDataManager.getSupportFunctionInfo();
            // Sort path: checked flags are ignored and stored positions decide order. Example:
            // items with index 2 (A) then index 1 (B) give [A] and then [B, A], since 0 < 1
            // inserts B at the front.
            if (supportFunctionInfo != null && supportFunctionInfo.sport_mode_sort) {
                SportModeSort sportModeSort = LocalDataManager.getSportModeSort();
                if (sportModeSort != null && sportModeSort.items != null) {
                    for (SportModeSort.SportModeSortItem item : sportModeSort.items) {
                        SportModelDataSupportSort data = SportCommonData.getSportByType(selectList, item.type);
                        if (data != null) {
                            data.setType(item.type);
                            data.setIndex(item.index);
                            if (item.index - 1 < selectedList.size()) {
                                selectedList.add(item.index - 1, data);
                            } else {
                                selectedList.add(data);
                            }
                        }
                    }
                }
            } else {
                // Non-sort path: checked entries keep catalogue order.
                for (int i = 0; i < selectList.size(); i++) {
                    SportModelData data = selectList.get(i);
                    if (data.isChecked()) {
                        selectedList.add(data);
                    }
                }
            }
        }
        return selectedList;
    }

    public QuickSportMode getSportModeSelectBool(ArrayList<SportModelData> selectList, Resources resources) {
        QuickSportMode mode = new QuickSportMode();
        // A null or empty list yields a mode with every flag false.
        if (selectList != null && selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                SportModelData data = selectList.get(i);
                if (data.isChecked()) {
                    mode = getSportModeSelectBool(mode, data.getName(), resources, data);
                }
            }
        }
        return mode;
    }

    /**
     * Names are compared with strings from the given resources, so a match depends on them
     * agreeing with the names stored in the catalogue. An id outside 48–58 leaves mode unchanged.
     * The same instance is changed and returned.
     */
    private QuickSportMode getSportModeSelectBool(QuickSportMode mode, String name, Resources resources, SportModelData ss) {
        if (name.equals(resources.getString(R.string.text_band_activity_walking))) {
            mode.sport_type0_walk = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_running))) {
            mode.sport_type0_run = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_bicycle))) {
            mode.sport_type0_by_bike = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_treadmill))) {
            mode.sport_type1_treadmill = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_hiking))) {
            mode.sport_type0_on_foot = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_workout))) {
            mode.sport_type1_fitness = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_basketball))) {
            mode.sport_type2_basketball = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_badminton))) {
            mode.sport_type0_badminton = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_tennis))) {
            mode.sport_type2_tennis = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_football))) {
            mode.sport_type2_footballl = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_climbing))) {
            mode.sport_type0_mountain_climbing = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_spinning))) {
            mode.sport_type1_spinning = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_yoga))) {
            mode.sport_type2_yoga = true;
        } else if (name.equals(resources.getString(R.string.text_band_activity_dance))) {
            mode.sport_type3_dance = true;
        } else {
            // Newer sport modes are matched by their id instead of their name
            switch (ss.getId()) {
                case 48:
                    mode.outdoor_run = true;
                    break;
                case 49:
                    mode.indoor_run = true;
                    break;
                case 50:
                    mode.outdoor_cycle = true;
                    break;
                case 51:
                    mode.indoor_cycle = true;
                    break;
                case 52:
                    mode.outdoor_walk = true;
                    break;
                case 53:
                    mode.indoor_walk = true;
                    break;
                case 54:
                    mode.pool_swim = true;
                    break;
                case 55:
                    mode.open_water_swim = true;
                    break;
                case 56:
                    mode.elliptical = true;
                    break;
                case 57:
                    mode.rower = true;
                    break;
                case 58:
                    mode.HIIT = true;
                    break;
            }
        }
        return mode;
    }
}
