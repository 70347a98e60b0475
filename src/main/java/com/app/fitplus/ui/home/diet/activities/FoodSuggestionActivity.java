/*
 * Lets the user type a food name and send it to the server as a suggestion. The button handler
 * trims and checks the text. The API helper then shows a progress bar and starts a SUGGEST_FOOD
 * request, with this activity as its handler. onSuccess or onFailure hides the bar. On success the
 * field is cleared and a thanks dialog is shown, and that dialog's callback ends the activity with
 * RESULT_OK.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.fragments.SuggestedFoodThanksDialogFragment;
import com.app.fitplus.utils.AppUtil;

public class FoodSuggestionActivity extends BaseActivity implements APICallHandler, SuggestedFoodThanksDialogFragment.ThanksDialogCallBack {

    @BindView(R.id.edt_suggest_food_name)
    EditText editTextSuggestedFoodName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_suggestion);
        ButterKnife.bind(this);
        // Without an intent, initUI is skipped, so the toolbar is not set up and no title is
        // prefilled; initUI reads getIntent again and depends on this check.
        if (getIntent() == null) {
            return;
        }
        initUI();
    }

    private void initUI() {
        setToolbar("");
        String foodTitle = getIntent().getStringExtra("title");
        // Only a non-empty title extra prefills the field; a missing or empty title leaves it
        // blank.
        if (!TextUtils.isEmpty(foodTitle)) {
            editTextSuggestedFoodName.setText(foodTitle);
            editTextSuggestedFoodName.setEnabled(true);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object data) {
        hideProgressBar();
        // The progress bar is hidden for any API type, but only SUGGEST_FOOD results clear the
        // field and open the dialog.
        if (apiType == APIType.SUGGEST_FOOD) {
            editTextSuggestedFoodName.setText("");
            SuggestedFoodThanksDialogFragment dialogFragment = new SuggestedFoodThanksDialogFragment();
            // The dialog reports back through trackAnotherFood on this activity.
            dialogFragment.setCallBack(this);
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors error) {
        hideProgressBar();
        if (apiType == APIType.SUGGEST_FOOD) {
            showSnackbar(error.errorMessage);
        }
    }

    @OnClick(R.id.btn_food_suggest)
    void suggestFood(View view) {
        // preventTwoClick runs before validation, so it applies even when the input is rejected.
        AppUtil.preventTwoClick(view);
        // Trimming makes a name made only of spaces count as empty; for example "  " becomes ""
        // and shows the error below.
        String foodName = editTextSuggestedFoodName.getText().toString().trim();
        if (TextUtils.isEmpty(foodName)) {
            editTextSuggestedFoodName.setError(getString(R.string.error_no_food_suggested));
            return;
        }
        // The previous error is cleared only when a non-empty name is about to be sent.
        editTextSuggestedFoodName.setError(null);
        callSuggestFoodApi(foodName);
    }

    @Override
    public void trackAnotherFood() {
        // The empty intent carries no data; the caller learns only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void callSuggestFoodApi(String foodName) {
        // When offline, no request is made and no progress bar is shown; only a snackbar appears,
        // and the typed name stays in the field.
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<?> apiCallManager = new APICallManager<>(APIType.SUGGEST_FOOD, this);
            apiCallManager.suggestFood(foodName);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
