/*
 * Lets the user browse watch-face previews for the connected band and send the chosen one to it.
 * After the views are bound, initData reads the device id and stored DialPlate, then runs
 * squareDialBandSeries, choiceResById and initViewPager in that order. The pager needs the image
 * and radio-button arrays that choiceResById fills, and a dial_id already converted to page
 * numbering. Swiping moves the radio check, the highlight and dial_id. Tapping Done writes the
 * shown page into dial_id, converts it back and calls BLEManager.setDialPlate. iCallBack then
 * hides the progress bar and closes the screen only on success.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.bandUtils.ArrayUtils;
import com.app.fitplus.ui.device.band.bandUtils.FunctionHelper;
import com.app.fitplus.ui.device.band.bandUtils.ZoomOutPageTransformer;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.DialPlate;

import java.util.ArrayList;
import java.util.List;

public class BandDialSettingActivity extends BaseActivity {
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.clViewPagerContainer)
    ConstraintLayout clViewPagerContainer;
    @BindView(R.id.viewPager)
    ViewPager pager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioButton5)
    RadioButton radioButton5;
    @BindView(R.id.textViewDone)
    AppCompatTextView textViewDone;

    private Resources res;
    private boolean isSquare = false;
    /**
     * Radio-button ids parallel to resDialImages and indexed by page position. Every branch of
     * choiceResById gives both arrays the same length, which onPageSelected relies on when it
     * indexes this array with an adapter position.
     */
    public int[] resRadioButtons;
    public int[] resDialImages = null;
    /**
     * Zero-based page of the confirmed dial, so dial_id equals selectedIndex + 1. instantiateItem
     * compares each position with it to decide which page gets the border and check mark.
     */
    public int selectedIndex = 0;
    public MyPagerAdapter adapter;
    /**
     * Dial plate sent to the band. While this screen is open, dial_id uses one-based page
     * numbering. For the 115PlusHr series, squareDialBandSeries converts it from the band's
     * numbering at load and back again before sending.
     */
    public DialPlate watchDial;

    private final static int ID_233 = 233;
    private final static int ID_6740 = 6740;
    /**
     * Device ids whose images come from this table. choiceResById only falls through to its
     * if-chain when the id is absent here.
     */
    private final static SparseArray<int[]> resArray = new SparseArray<>();
    private final static int[] res233 = new int[]{
            R.drawable.ic_biao_pan205_1,
            R.drawable.ic_biao_pan205_2,
            R.drawable.ic_biao_pan205_3};

    private final static int[] res6740 = new int[]{
            R.drawable.ic_dial_6740_1,
            R.drawable.ic_dial_6740_2,
            R.drawable.ic_dial_6740_4,
            R.drawable.ic_dial_6740_3};

    public Activity activity;

    private int deviceId;
    /**
     * The five radio-button views in layout order, so choiceResById can hide every button past the
     * number of dials.
     */
    private final List<View> radioButtons = new ArrayList<>();
    /**
     * Ids of the same five buttons, used to build resRadioButtons for devices found in resArray.
     */
    private final List<Integer> resBbList = new ArrayList<>();
    /**
     * One pre-inflated page view per radio button. The adapter hands out these same objects by
     * position instead of inflating a view per page.
     */
    public List<View> viewList = new ArrayList<>();

    static {
        resArray.put(ID_233, res233);
        resArray.put(ID_6740, res6740);
    }


    /**
     * Results of setDialPlate arrive here only between registration in onCreate and removal in
     * onDestroy. settingType is never examined, so every reported result is handled the same way.
     */
    SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {

        @Override
        public void onSuccess(SettingCallBack.SettingType settingType) {
            hideProgressBar();
            // Success closes the screen. On failure the progress bar is hidden and the user stays
            // on the same page, free to tap Done again.
            finish();
        }

        @Override
        public void onFailed(SettingCallBack.SettingType settingType) {
            hideProgressBar();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_dial_setting);
        // Must run after setContentView, because binding looks the fields up in the inflated
        // layout and initData below uses them.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_band_dial_setting));
        initData();
        BLEManager.registerSettingCallBack(iCallBack);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BLEManager.unregisterSettingCallBack(iCallBack);
    }

    @OnClick(R.id.toolbar_back)
    void onClickBack() {
        finish();
    }

    /**
     * Gathers the device data the rest of the screen depends on; the order of the four calls at
     * the end matters.
     */
    public void initData() {
        activity = this;
        textViewDone.setVisibility(View.VISIBLE);
        res = activity.getResources();
        resArray.put(ID_233, res233);
        // A missing stored dial plate is replaced by a fresh DialPlate, so later code can write
        // dial_id without null checks.
        deviceId = LocalDataManager.getBasicInfo().deivceId;
        watchDial = LocalDataManager.getDialPlate();
        if (watchDial == null)
            watchDial = new DialPlate();

        // Converts the stored dial_id to page numbering for the 115PlusHr series before
        // initViewPager reads it. Other devices keep their value.
        squareDialBandSeries();
        // Must precede initViewPager: the adapter count, the range check and onPageSelected all
        // read the arrays filled here.
        choiceResById();
        initViewPager();
        initEvent();
    }

    private void initEvent() {
        // When the band is not connected, the tap does nothing and no progress bar appears.
        textViewDone.setOnClickListener(view -> {
            if (BLEManager.isConnected()) {
                if (watchDial != null) {
                    // The progress bar stays up until iCallBack reports success or failure.
                    showProgressBar();
                    // The page shown, not selectedIndex, decides what is sent. Example: page index
                    // 1 gives dial_id 2, which squareDialBandSeries turns into 4 for the 115PlusHr
                    // series.
                    watchDial.dial_id = pager.getCurrentItem() + 1;
                    squareDialBandSeries();
                    BLEManager.setDialPlate(watchDial);
                }
            }
        });
    }

    /**
     * For the 115PlusHr series, swaps 1 with 3 and 2 with 4, and sets any other value to 0. The
     * swap is its own inverse, so one call at load and one before sending map page numbers back to
     * the band's numbers. Example: stored 1 becomes 3 (third page), and confirming the third page
     * sends 1 again.
     */
    public void squareDialBandSeries() {
        if (ArrayUtils.get_115PlusHrSeriesDeviceId().contains(deviceId)) {
            switch (watchDial.dial_id) {
                case 1:
                    watchDial.dial_id = 3;
                    break;
                case 2:
                    watchDial.dial_id = 4;
                    break;
                case 3:
                    watchDial.dial_id = 1;
                    break;
                case 4:
                    watchDial.dial_id = 2;
                    break;
                default:
                    watchDial.dial_id = 0;
                    break;
            }
        }
    }

    /**
     * Configures the pager, wires page changes, then picks the starting page from dial_id. It
     * needs resDialImages and resRadioButtons already set.
     */
    private void initViewPager() {
        // With clipping off, page content is not clipped to the pager's bounds. The 100 px margin,
        // the zoom transformer and an offscreen limit of two pages per side shape how neighbouring
        // pages look.
        pager.setClipChildren(false);
        adapter = new MyPagerAdapter();
        pager.setAdapter(adapter);
        pager.setPageTransformer(true, new ZoomOutPageTransformer());
        pager.setOffscreenPageLimit(2);
        pager.setPageMargin(100);
        // Layout params are in pixels: 300 by 300 for square dials, otherwise 200 wide by 300
        // high.
        if (FunctionHelper.isDialSquare()) {
            ViewGroup.LayoutParams lp = pager.getLayoutParams();
            lp.height = 300;
            lp.width = 300;
            pager.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = pager.getLayoutParams();
            lp.height = 300;
            lp.width = 200;
            pager.setLayoutParams(lp);

        }

        // Touches on the container around the small pager are forwarded to it, so a swipe starting
        // outside the pager still scrolls it.
        clViewPagerContainer.setOnTouchListener((v, event) -> {
            //将触摸事件传递给ViewPager
            return pager.dispatchTouchEvent(event);
        });

        radioGroup.setEnabled(false);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            // Moves the radio check, border and check mark to the new page and makes dial_id
            // follow it. selectedIndex changes only on a tap.
            @Override
            public void onPageSelected(int i) {
                radioGroup.check(resRadioButtons[i]);
                for (int i2 = 0; i2 < viewList.size(); i2++) {
                    View temp = viewList.get(i2);
                    ViewHolder viewHolder = (ViewHolder) temp.getTag();
                    if (i2 == i) {
                        viewHolder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
                        viewHolder.ivSelected.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSelected.setVisibility(View.GONE);
                        viewHolder.rlBg.setBackground(null);
                    }
                    temp.setTag(viewHolder);
                }
                adapter.notifyDataSetChanged();
                watchDial.dial_id = i + 1;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Example: dial_id 0 (the default branch of squareDialBandSeries) gives -1, which is out
        // of range. The first page is then used, or for device 650 the last of its three pages
        // (index 2), and dial_id is rewritten to match.
        selectedIndex = watchDial.dial_id - 1;
        if ((selectedIndex < 0) || (selectedIndex > resRadioButtons.length - 1)) {
            selectedIndex = 0;
            if (deviceId == 650) {
                selectedIndex = resRadioButtons.length - 1;
            }
            watchDial.dial_id = selectedIndex + 1;
        }

        // The radio group is set here directly. The initial border and check mark come from
        // instantiateItem comparing each position with selectedIndex.
        radioGroup.check(resRadioButtons[selectedIndex]);
        pager.setCurrentItem(selectedIndex);
    }


    /**
     * Serves the views in viewList by position and uses each view as its own page key, which
     * isViewFromObject checks by identity.
     */
    class MyPagerAdapter extends PagerAdapter {

        MyPagerAdapter() {

            // Exactly five views are built, one per radio button. getCount comes from
            // resDialImages, which holds at most five images in every branch of choiceResById, so
            // instantiateItem never indexes past viewList.
            for (int i = 0; i < 5; i++) {
                View temp = View.inflate(BandDialSettingActivity.this,
                        FunctionHelper.isDialSquare() ? R.layout.item_biao_pan_square : R.layout.item_biao_pan, null);
                ViewHolder viewHolder = new ViewHolder();
                viewHolder.imageView = temp.findViewById(R.id.ivBiaoPan);
                viewHolder.ivSelected = temp.findViewById(R.id.ivSelected);
                viewHolder.rlBg = temp.findViewById(R.id.rlBg);
                temp.setTag(viewHolder);

                viewList.add(temp);
            }

        }

        @Override
        public int getCount() {
            return resDialImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View rootView = viewList.get(position);
            ViewHolder viewHolder = (ViewHolder) rootView.getTag();
            viewHolder.imageView.setImageResource(resDialImages[position]);

            // Views are reused when pages are re-created, so the page that is not selectedIndex
            // must have a stale check mark and border cleared, not just left unset.
            viewHolder.ivSelected.setVisibility(selectedIndex == position ? View.VISIBLE : View.GONE);

            if (selectedIndex == position) {
                viewHolder.rlBg.setBackgroundResource(R.drawable.item_biao_pan_border);
            } else {
                viewHolder.rlBg.setBackground(null);
            }
            rootView.setOnClickListener(new MyClickListener(viewHolder));
            // The reused view can be added again because destroyItem removed it from the container
            // when its page went out of range.
            container.addView(rootView);
            return rootView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList and is re-added when the page comes
            // back into range.
            container.removeView((View) object);
        }
    }

    /**
     * A tap confirms the page the pager currently shows, read from getCurrentItem rather than from
     * the tapped view. It moves the check mark there and writes dial_id, while the border stays
     * where onPageSelected put it.
     */
    class MyClickListener implements View.OnClickListener {
        ViewHolder viewHolder;

        MyClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View view) {
            selectedIndex = pager.getCurrentItem();
            watchDial.dial_id = selectedIndex + 1;
            for (int i2 = 0; i2 < viewList.size(); i2++) {
                View temp = viewList.get(i2);
                ViewHolder viewHolder = (ViewHolder) temp.getTag();
                if (i2 == selectedIndex) {
                    viewHolder.ivSelected.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivSelected.setVisibility(View.GONE);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据设备 ID 选择表盘图片和对应的指示按钮
     */
    private void choiceResById() {
        // Fills resDialImages and resRadioButtons and hides radio buttons beyond the dial count.
        // Devices in resArray take the table path and return early; every other id goes through
        // the if-chain below, whose last else covers unlisted devices.
        resBbList.add(R.id.radioButton1);
        resBbList.add(R.id.radioButton2);
        resBbList.add(R.id.radioButton3);
        resBbList.add(R.id.radioButton4);
        resBbList.add(R.id.radioButton5);

        radioButtons.add(findViewById(R.id.radioButton1));
        radioButtons.add(findViewById(R.id.radioButton2));
        radioButtons.add(findViewById(R.id.radioButton3));
        radioButtons.add(findViewById(R.id.radioButton4));
        radioButtons.add(findViewById(R.id.radioButton5));
        // Example: device 6740 maps to four images, so resRadioButtons gets the first four ids and
        // the loop below hides only radioButton5.
        resDialImages = resArray.get(deviceId);
        if (resDialImages != null && resDialImages.length > 0) {
            resRadioButtons = new int[resDialImages.length];

            for (int i = 0; i < resDialImages.length; i++) {
                resRadioButtons[i] = resBbList.get(i);
            }

            for (int i = resDialImages.length; i < radioButtons.size(); i++) {
                radioButtons.get(i).setVisibility(View.GONE);
            }

            return;
        } else {
            // 577 is the only branch that shows all five buttons, and it sets radioButton5 visible
            // explicitly.
            if (deviceId == 577) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan577_1,
                        R.drawable.ic_biao_pan577_2,
                        R.drawable.ic_biao_pan577_3,
                        R.drawable.ic_biao_pan577_4,
                        R.drawable.ic_biao_pan577_5,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4,
                        R.id.radioButton5,
                };
                radioButton5.setVisibility(View.VISIBLE);
            } else if (deviceId == 649 || deviceId == 650 || deviceId == 647 || deviceId == 625 || deviceId == 6726) {
                // These five ids share three dials. 650 replaces the first and third images, while
                // 647, 625 and 6726 replace all three.
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan649_1,
                        R.drawable.ic_biao_pan649_2,
                        R.drawable.ic_biao_pan649_3,
                };
                if (deviceId == 650) {
                    resDialImages[0] = R.drawable.ic_dial_650_1;
                    resDialImages[2] = R.drawable.ic_biao_pan650_3;
                } else if (deviceId == 647 || deviceId == 625 || deviceId == 6726) {
                    resDialImages[0] = R.drawable.ic_biao_pan647_1;
                    resDialImages[1] = R.drawable.ic_biao_pan647_2;
                    resDialImages[2] = R.drawable.ic_biao_pan647_3;
                }
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
                findViewById(R.id.radioButton4).setVisibility(View.GONE);
            } else if (deviceId == 652) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan652_1,
                        R.drawable.ic_biao_pan652_2,
                        R.drawable.ic_biao_pan652_3,
                        R.drawable.ic_biao_pan652_4,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4,
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            } else if (deviceId == 616 || deviceId == 6717 || deviceId == 597 || deviceId == 598 || deviceId == 6735 || deviceId == 6740 || deviceId == 821 || deviceId == 6759) {
                if (deviceId == 6717) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan6717_1,
                            R.drawable.ic_biao_pan6717_2,
                            R.drawable.ic_biao_pan6717_3,
                            R.drawable.ic_biao_pan6717_4,
                    };
                } else if (deviceId == 597 || deviceId == 6740) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan6713_1,
                            R.drawable.ic_biao_pan616_2,
                            R.drawable.ic_biao_pan616_3,
                            R.drawable.ic_biao_pan616_4,
                    };
                } else {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan616_1,
                            R.drawable.ic_biao_pan616_2,
                            R.drawable.ic_biao_pan616_3,
                            R.drawable.ic_biao_pan616_4,
                    };
                }
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4,
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            }else if (deviceId == 6713) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan6713_1,
                        R.drawable.ic_biao_pan616_2,
                        R.drawable.ic_biao_pan616_3,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                };
                findViewById(R.id.radioButton4).setVisibility(View.GONE);
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            } else if (deviceId == 301) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan301_1,
                        R.drawable.ic_biao_pan301_2,
                        R.drawable.ic_biao_pan301_3,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                };
                findViewById(R.id.radioButton4).setVisibility(View.GONE);
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            } else  if (deviceId == 302 || deviceId == 303) {
                if (deviceId == 302) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan302_1,
                            R.drawable.ic_biao_pan302_2,
                            R.drawable.ic_biao_pan302_3,
                            R.drawable.ic_biao_pan302_4,
                    };
                } else if (deviceId == 303) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan303_1,
                            R.drawable.ic_biao_pan303_2,
                            R.drawable.ic_biao_pan303_3,
                            R.drawable.ic_biao_pan303_4,
                    };
                }
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4,
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            } else if (ArrayUtils.get_115PlusHrSeriesDeviceId().contains(deviceId)) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan_new_3,
                        R.drawable.ic_biao_pan581_2,
                        R.drawable.ic_biao_pan581_3,
                        R.drawable.ic_biao_pan581_4,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            }  else if (deviceId == 6723) {
                resDialImages = new int[]{
                        R.drawable.ic_biao_pan6723_1,
                        R.drawable.ic_biao_pan6723_2,
                        R.drawable.ic_biao_pan6723_3,
                        R.drawable.ic_biao_pan6723_4,
                };
                resRadioButtons = new int[]{
                        R.id.radioButton1,
                        R.id.radioButton2,
                        R.id.radioButton3,
                        R.id.radioButton4
                };
                findViewById(R.id.radioButton5).setVisibility(View.GONE);
            } else {
                // For unlisted devices, the ex_id107_l_dial flag takes precedence over the 6715
                // check. All three sub-branches give five images and five radio ids.
                if (LocalDataManager.getSupportFunctionInfo()!=null && LocalDataManager.getSupportFunctionInfo().ex_id107_l_dial) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan_new_1,
                            R.drawable.ic_biao_pan_new_2,
                            R.drawable.ic_biao_pan_new_3,
                            R.drawable.ic_biao_pan_new_4,
                            R.drawable.ic_biao_pan_new_5,
                    };
                    findViewById(R.id.radioButton5).setVisibility(View.GONE);
                    resRadioButtons = new int[]{
                            R.id.radioButton1,
                            R.id.radioButton2,
                            R.id.radioButton3,
                            R.id.radioButton4,
                            R.id.radioButton5
                    };
                } else if (deviceId == 6715) {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan6715_1,
                            R.drawable.ic_biao_pan6715_2,
                            R.drawable.ic_biao_pan6715_3,
                            R.drawable.ic_biao_pan6715_4,
                            R.drawable.ic_biao_pan6715_5,
                    };
                    findViewById(R.id.radioButton5).setVisibility(View.GONE);
                    resRadioButtons = new int[]{
                            R.id.radioButton1,
                            R.id.radioButton2,
                            R.id.radioButton3,
                            R.id.radioButton4,
                            R.id.radioButton5
                    };
                } else {
                    resDialImages = new int[]{
                            R.drawable.ic_biao_pan_new_1,
                            R.drawable.ic_biao_pan_new_2,
                            R.drawable.ic_biao_pan_new_3,
                            R.drawable.ic_biao_pan_new_4,
                            R.drawable.ic_biao_pan_new_5,
                    };
                    findViewById(R.id.radioButton5).setVisibility(View.GONE);
                    resRadioButtons = new int[]{
                            R.id.radioButton1,
                            R.id.radioButton2,
                            R.id.radioButton3,
                            R.id.radioButton4,
                            R.id.radioButton5
                    };
                }
            }
        }
    }

    /**
     * Cached child views of one page, stored as the page view's tag so the adapter and listeners
     * reach them without findViewById.
     */
    class ViewHolder {
        ImageView imageView;
        View ivSelected;
        View rlBg;
    }

}
