/*
 * Lets the user pick a language for a connected, bound band and writes it to the band. initUi
 * fills the list only when the band is connected and bound. Choosing a row stores a language code
 * through onChooseLang, and done sends that code inside the band's Units settings. The result
 * comes back through the callback registered between onStart and onStop, which closes the screen
 * on success or shows a toast on failure.
 */
package com.app.fitplus.ui.device.band.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.activities.more.BandTimeFormatActivity;
import com.app.fitplus.ui.device.band.adapter.BandLanguagesAdapter;
import com.app.fitplus.ui.device.band.bandUtils.LanguageUtil;
import com.app.fitplus.utils.AppUtil;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.callback.SettingCallBack;
import com.ido.ble.protocol.model.Units;

import java.util.List;

public class DeviceLanguageActivity extends BaseActivity implements BandLanguagesAdapter.ChosenLangListener {

  public static final String TAG = "DeviceLanguageActivity";
  @BindView(R.id.rv_band_lang)
  RecyclerView rvBandLanguages;
  public List<String> langList;
  /**
   * Holds the code that done sends; it stays 7 when no row has been chosen.
   */
  private int selectedLanguage = 7;
  private SettingCallBack.ICallBack iCallBack = new SettingCallBack.ICallBack() {
    @Override
    public void onSuccess(SettingCallBack.SettingType settingType) {
      hideProgressBar();
      // The screen closes only after the band confirms the setting.
      finish();
    }

    @Override
    public void onFailed(SettingCallBack.SettingType settingType) {
      hideProgressBar();
      AppUtil.showToast("Fail to set Language");
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_device_language);
    ButterKnife.bind(this);
    initUi();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registered here and removed in onStop, so a setting result that arrives while the screen is
    // stopped does not reach this activity.
    BLEManager.registerSettingCallBack(iCallBack);
  }

  @Override
  protected void onStop() {
    super.onStop();
    BLEManager.unregisterSettingCallBack(iCallBack);
  }

  @OnClick(2131363541)
  void done() {
    // The band's stored units are sent with only the language field changed here.
    Units units = BandTimeFormatActivity.getUnits();
    units.language = selectedLanguage;
    BLEManager.setUnit(units);
  }

  private void initUi() {
    setToolbar(getString(R.string.text_band_languages));
    if (BLEManager.isConnected() && BLEManager.isBind()) {
      List<String> languageList = LanguageUtil.getLanguageList(this, LocalDataManager.getSupportFunctionInfo());
      langList = languageList;
      // A null or empty list leaves the RecyclerView without an adapter, so it shows nothing.
      if (langList != null && langList.size() > 0) {
        setLangAdapter(langList);
      }
    } else {
      showSnackbar(getString(R.string.error_band_not_connected));
    }
  }

  @Override
  public void onChooseLang(String unit, int unitVal) {
    // Only the label is used: unitVal is ignored and the code is looked up from the label text.
    selectedLanguage = LanguageUtil.getLanguageCode(unit);

  }

  private void setLangAdapter(List<String> list) {
    BandLanguagesAdapter bandLanguagesAdapter = new BandLanguagesAdapter(this);
    bandLanguagesAdapter.setListener(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setSmoothScrollbarEnabled(true);
    rvBandLanguages.setHasFixedSize(true);
    rvBandLanguages.setLayoutManager(linearLayoutManager);
    rvBandLanguages.setAdapter(bandLanguagesAdapter);
    bandLanguagesAdapter.setData(list);
  }
}
