/*
 * Lets the user choose a sleep target in hours and save it. onCreate reads the stored target,
 * builds the picker rows with AppUtil.getTargetData(0, 23, 1) and scrolls to the saved value.
 * onSelectedItem records each choice. The done button passes the hours to updateTarget, and
 * onTargetDone then writes them into the stored target and closes the screen.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseTargetActivity;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class SetSleepTargetActivity extends BaseTargetActivity implements OnTargetSelection {


  @BindView(R.id.rv_target)
  RecyclerView recyclerViewDate;
  @BindView(R.id.tv_selected)
  TextView tvSelected;
  @BindView(R.id.rl_target)
  RelativeLayout rlTarget;

  private List<TargetSetModel> dateModels = new ArrayList<>();

  private String targetId;
  /**
   * Hours sent on save; it stays 0 when no target is stored and nothing is picked.
   */
  private double timeInHour;

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_sleep_target;
  }

  @Override
  protected void onCreate(Bundle save) {
    super.onCreate(save);
    Target target = PreferenceKeeper.getInstance().getTarget();
    // Stays 0 when no target is stored, because the minimum of 2 is applied only inside the branch
    // below.
    int scrollTo = 0;
    if (target != null) {
      targetId = target._id;
      // scroll position of the saved sleep target, at least 2
      scrollTo= (int) target.sleepData+1 ;
      // A saved 3.5 gives (int) 3.5 + 1 = 4; a saved 0 gives 1 and is raised to 2.
      if (scrollTo<=1) scrollTo=2;

      // When a stored target holds 0, the default becomes 1 hour, so pressing done without picking
      // sends 1.
      if (target.sleepData==0.0){
        timeInHour=1;
      }else{
        timeInHour=target.sleepData;
      }
    }
    dateModels = AppUtil.getTargetData(0, 23,1);
    AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels,tvSelected, scrollTo,this);
  }

  @Override
  public void onSelectedItem(double selectedItem) {
    timeInHour = selectedItem;
  }


  @OnClick(R.id.btn_ts_done)
  public void onSetSteps() {
    updateTarget(targetId, null, null, null, null, null, null, null, null, timeInHour);
  }

  @Override
  public void onTargetDone() {
    // A target must already be stored, because its field is written without a null check.
    Target target = PreferenceKeeper.getInstance().getTarget();
    target.sleepData = timeInHour;
    PreferenceKeeper.getInstance().saveTarget(target);
    finish();
  }
}
