package com.app.fitplus.ui.home.healthcoins.activities;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.usercoin.CoinsTransactionStatusRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.healthcoins.models.CoinsTransactionRes;
import com.app.fitplus.ui.home.healthcoins.models.RewardProductsByUserResult;
import com.app.fitplus.utils.AppUtil;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class DeliveryAddressActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.textInputLayoutAddress1)
    TextInputLayout textInputLayoutAddress1;
    @BindView(R.id.editTextAddress1)
    AppCompatEditText editTextAddress1;
    @BindView(R.id.textInputLayoutAddress2)
    TextInputLayout textInputLayoutAddress2;
    @BindView(R.id.editTextAddress2)
    AppCompatEditText editTextAddress2;
    @BindView(R.id.textInputLayoutCity)
    TextInputLayout textInputLayoutCity;
    @BindView(R.id.editTextCity)
    AppCompatEditText editTextCity;
    @BindView(R.id.textInputLayoutState)
    TextInputLayout textInputLayoutState;
    @BindView(R.id.editTextState)
    AppCompatEditText editTextState;
    @BindView(R.id.textInputLayoutCountry)
    TextInputLayout textInputLayoutCountry;
    @BindView(R.id.editTextCountry)
    AppCompatEditText editTextCountry;
    @BindView(R.id.textInputLayoutZipcode)
    TextInputLayout textInputLayoutZipcode;
    @BindView(R.id.editTextZipcode)
    AppCompatEditText editTextZipcode;
    @BindView(R.id.textInputLayoutEmail)
    TextInputLayout textInputLayoutEmail;
    @BindView(R.id.editTextEmail)
    AppCompatEditText editTextEmail;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;

    /**
     * Reward being redeemed. It stays null when the extra is missing; in that case initView never
     * runs, no listeners are attached and the form cannot submit.
     */
    private RewardProductsByUserResult model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_address);
        ButterKnife.bind(this);
        setToolbar(App.getInstance().getString(R.string.text_add_detail));
        // Every one of these guards must pass before initView runs, because initView dereferences
        // model without checking it.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                model = (RewardProductsByUserResult) bundle.getSerializable("model");
                if (model != null) {
                    initView();
                }
            }
        }
    }

    private void initView() {
        // Banner rewards ask for an e-mail, all others for a postal address
        if (model.isBanner) {
            tvTitle.setText(getString(R.string.text_add_details_email));
            llAddress.setVisibility(View.GONE);
            llEmail.setVisibility(View.VISIBLE);
            // Prefills the field with the stored profile e-mail, which the user can edit before
            // submitting.
            editTextEmail.setText(preferenceKeeper.getUser().userProfile.email);
        } else {
            tvTitle.setText(getString(R.string.text_add_details));
            llEmail.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }

        // Only the four fields that are validated later get a watcher, each tied to its own
        // TextInputLayout.
        editTextAddress1.addTextChangedListener(new BaseActivity.MyTextWatcher(editTextAddress1, textInputLayoutAddress1));
        editTextCountry.addTextChangedListener(new BaseActivity.MyTextWatcher(editTextCountry, textInputLayoutCountry));
        editTextZipcode.addTextChangedListener(new BaseActivity.MyTextWatcher(editTextZipcode, textInputLayoutZipcode));
        editTextEmail.addTextChangedListener(new BaseActivity.MyTextWatcher(editTextEmail, textInputLayoutEmail));

        // Pressing Done on the zip-code keyboard runs the address path directly and, unlike the
        // button, logs no analytics event. Returning true consumes the action, and false leaves
        // any other action to the system.
        editTextZipcode.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyBoard();
                submit();
                return true;
            }
            return false;
        });

        // Pressing Done on the e-mail keyboard follows the banner path: it logs the event and then
        // checks the status before anything is posted.
        editTextEmail.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyBoard();
                FAManager.addEvent(DeliveryAddressActivity.class.getSimpleName(), "On_Click_Health_Coins_Submit_Address_Or_Email");
                checkStatus();
                return true;
            }
            return false;
        });

        // Branches on the same isBanner flag that chose the layout, so the form on screen is the
        // one that gets submitted.
        buttonSubmit.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            FAManager.addEvent(DeliveryAddressActivity.class.getSimpleName(), "On_Click_Health_Coins_Submit_Address_Or_Email");
            if (model.isBanner) {
                checkStatus();
            } else {
                submit();
            }
        });
    }

    /**
     * Reads and trims the three required address fields; requireNonNull throws if an EditText
     * returns null text. The && chain short-circuits, so once one validator fails the validators
     * after it do not run.
     */
    private void submit() {
        String address1 = Objects.requireNonNull(editTextAddress1.getText()).toString().trim();
        String country = Objects.requireNonNull(editTextCountry.getText()).toString().trim();
        String zipcode = Objects.requireNonNull(editTextZipcode.getText()).toString().trim();

        if (validateAddressOne(address1, textInputLayoutAddress1)
                && validateCountry(country, textInputLayoutCountry)
                && validateZipCode(zipcode, textInputLayoutZipcode)) {
            // The int cast drops any fraction. The zip code is sent as typed, so "01234" keeps its
            // leading zero.
            callAddTransaction(model._id, String.valueOf((int) model.coinsRequired), address1, country, zipcode);
        }
    }

    /**
     * Banner submissions always go through the status request first; the e-mail is read only after
     * the reply arrives, in submitBanner.
     */
    private void checkStatus() {
        callTransactionStatus(model._id);
    }

    /**
     * Called only from onSuccess, after a status reply that says the reward is not already
     * redeemed.
     */
    private void submitBanner() {
        String email = Objects.requireNonNull(editTextEmail.getText()).toString().trim();
        if (validateEmail(email, textInputLayoutEmail)) {
            // Redeem the user's coins, capped at the banner's maximum amount
            if (AppUtil.getTotalUserHealthCoins() < model.maxAmount) {
                // For example, 350 coins against a maximum of 500 sends 350 and 800 coins sends
                // 500; when the two are equal, the else branch sends that same value.
                callAddTransaction(model._id, String.valueOf(AppUtil.getTotalUserHealthCoins()), email);
            } else {
                callAddTransaction(model._id, String.valueOf(model.maxAmount), email);
            }
        }
    }

    /**
     * Each request helper checks connectivity first; when offline it shows a snackbar and starts
     * no progress bar, so nothing needs hiding later. Online, it builds a new APICallManager
     * tagged with an APIType, and the reply comes back to onSuccess or onFailure here under that
     * type.
     */
    private void callTransactionStatus(String rewardProductId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<CoinsTransactionStatusRes> apiCallManager = new APICallManager<>(APIType.API_COINS_TRANSACTION_STATUS, this);
            apiCallManager.transactionStatus(rewardProductId);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * E-mail overload, used for banner rewards; the coin amount travels as a string.
     */
    private void callAddTransaction(String productId, String coinsRequired, String email) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<CoinsTransactionRes> apiCallManager = new APICallManager<>(APIType.API_COINS_ADD_TRANSACTION, this);
            apiCallManager.addTransaction(productId, coinsRequired, email);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Address overload, called from submit; Java picks it over the e-mail version by its five
     * arguments.
     */
    private void callAddTransaction(String rewardProductId, String coinsRequired, String address1, String country, String zipcode) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<CoinsTransactionRes> apiCallManager = new APICallManager<>(APIType.API_COINS_ADD_TRANSACTION, this);
            apiCallManager.addTransaction(rewardProductId, coinsRequired, address1, country, zipcode);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Hides the progress bar first because every request shown here starts one. A reply whose
     * object is not of the expected class does nothing more, leaving the user on the form.
     */
    @Override
    public void onSuccess(APIType apiType, Object object) {
        hideProgressBar();
        switch (apiType) {
            case API_COINS_ADD_TRANSACTION:
                if (object instanceof CoinsTransactionRes) {
                    // finish removes this form, so pressing Back on the congratulation screen does
                    // not return to a form that was already submitted.
                    launchActivity(CongratulationActivity.class);
                    finish();
                }
                break;
            case API_COINS_TRANSACTION_STATUS:
                if (object instanceof CoinsTransactionStatusRes) {
                    CoinsTransactionStatusRes status = (CoinsTransactionStatusRes) object;
                    // An already redeemed reward stops here with the server's message; otherwise
                    // the second request, the transaction itself, is sent.
                    if (!status.alreadyRedeem) {
                        submitBanner();
                    } else showSnackbar(status.errorMessage);
                }
                break;
        }
    }

    /**
     * Status and add failures are handled the same way: the progress bar is hidden, the server's
     * error message is shown and the form stays open for another try.
     */
    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        hideProgressBar();
        showSnackbar(errors.errorMessage);
    }
}
