/*
 * Runs a diet questionnaire one question per screen. It fetches the questions (DIET_QUE_ANS) and
 * shows the first in a QueAnsFragment. Fragments report answers back through QusFragCallback, and
 * the answers are gathered into quesWithSelAns, one entry per question id. The Next button
 * advances only when answeredPosition equals position. Past the last question it posts
 * quesWithSelAns as JSON (DIET_SUBMIT_ANS), marks the cached admin coupon as used and filled, and
 * hands over to TimeSlotsActivity. position, answeredPosition, type and the answer collections are
 * shared by every path and survive recreation through the saved-state bundle.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminResult;
import com.app.fitplus.ui.home.diet.callbacks.QusFragCallback;
import com.app.fitplus.ui.home.diet.fragments.QueAnsFragment;
import com.app.fitplus.ui.home.diet.model.quesans.AnsToQuesRequest;
import com.app.fitplus.ui.home.diet.model.quesans.AnsToQuesResponse;
import com.app.fitplus.ui.home.diet.model.quesans.Answer;
import com.app.fitplus.ui.home.diet.model.quesans.QueAnsResponse;
import com.app.fitplus.ui.home.diet.model.quesans.QuesAnsResult;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class QuesAnsActivity extends BaseActivity implements APICallHandler, QusFragCallback {

    /**
     * Besides handling clicks, this view's text is switched to the submit string when the last
     * question is shown.
     */
    @BindView(R.id.btn_next)
    TextView textViewNext;
    /**
     * Stays null until the question fetch succeeds, so every lookup below checks it and its
     * question list first.
     */
    private QueAnsResponse queAnsResponse;
    /**
     * Index of the question on screen. Next raises it, back lowers it, and it can reach -1 after
     * backing out of the first question.
     */
    private int position = 0;
    /**
     * Index of the question whose answer changed last, or -1 after an answer was cleared. Next
     * moves on only while this equals position.
     */
    private int answeredPosition = -1;
    /**
     * Type of the question last shown or reported. onClickNext treats 2 and 3 specially.
     */
    private int type = 0;
    /**
     * Request body for submission, holding at most one AnsToQuesRequest per question id. Entries
     * are replaced by id rather than added twice.
     */
    private LinkedList<AnsToQuesRequest> quesWithSelAns = new LinkedList<>();
    /**
     * Parallel to multiSelectionAnswerTexts: the same index pairs an option id with its text. Each
     * multi-selection question has its own pair of lists, and these fields hold the pair of the
     * question answered last.
     */
    ArrayList<String> multiSelectionAnswerIds = new ArrayList<>();
    ArrayList<String> multiSelectionAnswerTexts = new ArrayList<>();
    /**
     * Keyed by question id, these keep each multi-selection question's option lists. Returning to
     * a question then toggles against what was already chosen instead of starting empty.
     */
    private HashMap<String, ArrayList<String>> multiSelectionIdsByQuestion = new HashMap<>();
    private HashMap<String, ArrayList<String>> multiSelectionTextsByQuestion = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ques_ans);
        ButterKnife.bind(this);

        // On restore the fragment manager brings back the question fragments itself, and
        // onRestoreInstanceState brings back the questions, position and answers. Returning here
        // avoids a second fetch and a duplicate first fragment, but it also skips the coupon check.
        if (findViewById(R.id.fragment_container) != null) {
            if (savedInstanceState != null)
                return;
        }
        // Runs next to the question fetch and reports to the same onSuccess/onFailure, tagged
        // API_CHECK_COUPON_APPLIED_BY_ADMIN. It shows no progress bar of its own.
        checkCouponAppliedByAdmin();
        callApi();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        // Gson writes a null response as "null", which reads back as null on restore, so an
        // unfinished fetch is retried there.
        outState.putString("queAnsResponse", gson.toJson(queAnsResponse));
        outState.putString("quesWithSelAns", gson.toJson(quesWithSelAns));
        outState.putInt("position", position);
        outState.putInt("answeredPosition", answeredPosition);
        outState.putInt("type", type);
        outState.putStringArrayList("multiSelectionAnswerIds", multiSelectionAnswerIds);
        outState.putStringArrayList("multiSelectionAnswerTexts", multiSelectionAnswerTexts);
        outState.putSerializable("multiSelectionIdsByQuestion", multiSelectionIdsByQuestion);
        outState.putSerializable("multiSelectionTextsByQuestion", multiSelectionTextsByQuestion);
    }

    /**
     * Runs after the restored question fragments have brought back their views, so the texts
     * they report meanwhile find no questions and do not overwrite the saved answers. If the
     * questions had not arrived yet, they are fetched again.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Gson gson = new Gson();
        queAnsResponse = gson.fromJson(savedInstanceState.getString("queAnsResponse"), QueAnsResponse.class);
        // The TypeToken carries the element type, so entries come back as AnsToQuesRequest objects
        // rather than generic maps.
        quesWithSelAns = gson.fromJson(savedInstanceState.getString("quesWithSelAns"), new TypeToken<LinkedList<AnsToQuesRequest>>() {
        }.getType());
        position = savedInstanceState.getInt("position");
        answeredPosition = savedInstanceState.getInt("answeredPosition");
        type = savedInstanceState.getInt("type");
        multiSelectionAnswerIds = savedInstanceState.getStringArrayList("multiSelectionAnswerIds");
        multiSelectionAnswerTexts = savedInstanceState.getStringArrayList("multiSelectionAnswerTexts");
        // The cast holds because the same HashMap types were stored under these keys in
        // onSaveInstanceState.
        multiSelectionIdsByQuestion = (HashMap<String, ArrayList<String>>) savedInstanceState.getSerializable("multiSelectionIdsByQuestion");
        multiSelectionTextsByQuestion = (HashMap<String, ArrayList<String>>) savedInstanceState.getSerializable("multiSelectionTextsByQuestion");
        if (queAnsResponse == null)
            callApi();
    }

    @Override
    public void onSuccess(APIType result, Object response) {
        hideProgressBar();
        switch (result) {
            case DIET_QUE_ANS:
                // A null or empty response is caught in addFragment, which shows a no-data
                // snackbar.
                queAnsResponse = (QueAnsResponse) response;
                addFragment();
                break;
            case DIET_SUBMIT_ANS:
                AnsToQuesResponse ansToQuesResponse = (AnsToQuesResponse) response;
                if (ansToQuesResponse != null)
                    if (!TextUtils.isEmpty(ansToQuesResponse.getMessage())) {
                        AppUtil.showToast(ansToQuesResponse.getMessage());
                    }
                // Marks the cached coupon so the diet coupon is used and the questionnaire filled,
                // then saves it back. If nothing is cached, nothing is written.
                PreferenceKeeper prefs = PreferenceKeeper.getInstance();
                CouponAppliedByAdminRes couponAppliedByAdminRes = prefs.getCouponAppliedByAdmin();
                if (null != couponAppliedByAdminRes) {
                    CouponAppliedByAdminResult couponAppliedByAdminResult = couponAppliedByAdminRes.result;
                    if (null != couponAppliedByAdminResult) {
                        couponAppliedByAdminResult.isDietCouponUsed = true;
                        couponAppliedByAdminResult.questionaireFilled = true;
                    }
                    couponAppliedByAdminRes.result = couponAppliedByAdminResult;
                    prefs.saveCouponAppliedByAdmin(couponAppliedByAdminRes);
                }
                // The time slots screen answers whoever started this one.
                startActivity(new Intent(this, TimeSlotsActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                // Closing here keeps the questionnaire off the back stack once answers are
                // submitted.
                finish();
                break;
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                // Only a response of the expected type is cached, so a null response is skipped.
                if (response instanceof CouponAppliedByAdminRes) {
                    CouponAppliedByAdminRes couponAppliedByAdminRes12 = (CouponAppliedByAdminRes) response;
                    prefs = PreferenceKeeper.getInstance();
                    prefs.saveCouponAppliedByAdmin(couponAppliedByAdminRes12);
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors error) {
        // All three request types get the same handling, a toast of the server message. The
        // progress bar is hidden for any type.
        switch (apiType) {
            case DIET_QUE_ANS:
            case DIET_SUBMIT_ANS:
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                AppUtil.showToast(error.errorMessage);
                break;
        }
        hideProgressBar();
    }

    /**
     * Called by a question fragment when an option is selected or deselected.
     */
    @Override
    public void onQuestionsUpdate(QuesAnsResult quesAnsResult, Answer answer, boolean isMultiselection) {
        updateQuestionList(quesAnsResult, answer, isMultiselection);
    }

    /**
     * Called with free text. First the question's type is looked up by id, so onClickNext can pick
     * its message.
     */
    @Override
    public void onQusAnsText(String quesId, String text) {
        if (queAnsResponse != null) {
            if (queAnsResponse.getQuestions() != null) {
                if (queAnsResponse.getQuestions().size() > 0) {
                    for (QuesAnsResult data : queAnsResponse.getQuestions()) {
                        if (data.getId().equals(quesId)) {
                            type = data.getType();
                            break;
                        }
                    }
                }
            }
        }
        // Empty text or id stops here, which leaves the stored answer and answeredPosition
        // untouched.
        if (!TextUtils.isEmpty(quesId))
            if (!TextUtils.isEmpty(text))
                onUpdateAnsWithText(quesId, text);
    }

    @OnClick(R.id.btn_next)
    void onClickNext() {
        hideSoftKeyBoard();
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        if (type == 2) {
            if (multiSelectionAnswerIds != null && multiSelectionAnswerIds.size() == 0) {
                AppUtil.showToast(getString(R.string.message_answer_selection));
            }
        }
        // For example, choosing an option on question 0 sets answeredPosition to 0, so Next moves
        // to 1. Pressing Next again on question 1 before answering finds 0 and shows a message
        // instead.
        if (position != answeredPosition) {
            if (type == 3) {
                AppUtil.showToast(getString(R.string.message_answer_enter));
            } else {
                AppUtil.showToast(getString(R.string.message_answer_selection));
            }
        } else {
            // Raising position first lets one comparison spot the end. With 5 questions and
            // position 4, position becomes 5, which is past index 4, so answers are submitted and
            // position drops back to 4. A failed or offline submit then leaves the last question
            // active.
            position = position + 1;
            if (null != queAnsResponse && null != queAnsResponse.getQuestions() && queAnsResponse.getQuestions().size() != 0 && queAnsResponse.getQuestions().size() - 1 < position) {
                callApiToSubmitAnswer();
                position = queAnsResponse.getQuestions().size() - 1;
            } else {
                if (null != queAnsResponse && null != queAnsResponse.getQuestions() && queAnsResponse.getQuestions().size() != 0 && queAnsResponse.getQuestions().size() - 1 == position) {
                    textViewNext.setText(getString(R.string.submit));
                }
                // Shows the question at the new position.
                replaceFragment();
            }
        }
    }

    @OnClick(R.id.toolbar_back)
    void onClickToolbarBack() {
        // super.onBackPressed is called directly, so position drops once, not twice, through the
        // override below.
        position = position - 1;
        answeredPosition = position;
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The question returned to counts as answered, so Next works again without choosing anew.
        // Popping the back stack shows that question's fragment again. On the first question there
        // is nothing to pop, so the activity closes.
        position = position - 1;
        answeredPosition = position;
        super.onBackPressed();
    }

    /**
     * Offline, only a snackbar is shown and nothing retries the fetch.
     */
    private void callApi() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<QueAnsResponse>(APIType.DIET_QUE_ANS, this).getQuestionAnswer();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiToSubmitAnswer() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            Gson gson = new Gson();
            // The body is the JSON array of quesWithSelAns in its current list order.
            new APICallManager<AnsToQuesResponse>(APIType.DIET_SUBMIT_ANS, this).submitAnswer(gson.toJson(quesWithSelAns));
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * The first question is added without a back-stack entry, so back from it leaves the activity.
     */
    private void addFragment() {
        if (null != queAnsResponse && null != queAnsResponse.getQuestions() && queAnsResponse.getQuestions().size() > 0) {
            type = getQuestion(queAnsResponse.getQuestions(), position).getType();
            // A response arriving while the activity finishes is only logged, so no fragment is
            // committed to a closing activity.
            if (isFinishing()) {
                LoggerReport.addLoggerFile("QuesAnsActivity : illegal state");
            } else {
                QueAnsFragment quesFragment = QueAnsFragment.newInstance(getQuestion(queAnsResponse.getQuestions(), position));
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, quesFragment).commit();
            }
        } else {
            showSnackbar(getString(R.string.no_data_available));
        }
    }

    /**
     * The next question is added over the current one and recorded on the back stack, so back pops
     * it. The last two animations play on that pop.
     */
    private void replaceFragment() {
        if (null != queAnsResponse && null != queAnsResponse.getQuestions() && queAnsResponse.getQuestions().size() > 0) {
            type = getQuestion(queAnsResponse.getQuestions(), position).getType();
            QueAnsFragment quesFragment = QueAnsFragment.newInstance(getQuestion(queAnsResponse.getQuestions(), position));
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
            transaction.add(R.id.fragment_container, quesFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * A negative position falls back to the first question. Callers must keep position below the
     * list size, which onClickNext's clamp does.
     */
    private QuesAnsResult getQuestion(List<QuesAnsResult> quesAnsResults, int position) {
        if (position >= 0) {
            return quesAnsResults.get(position);
        } else {
            return quesAnsResults.get(0);
        }
    }

    /**
     * Finds the reported question by id. A question with a null type is ignored. A multi-selection
     * change always marks the question answered, even when it leaves no option chosen. A
     * single-selection change records the answer when selected, but when deselected removes it and
     * resets answeredPosition to -1.
     */
    private void updateQuestionList(QuesAnsResult quesAnswer, Answer answerRes, boolean isMultiSelection) {
        if (null != quesAnswer) {
            if (null != quesAnswer.getType()) {
                type = quesAnswer.getType();
                if (queAnsResponse != null) {
                    if (queAnsResponse.getQuestions() != null) {
                        if (queAnsResponse.getQuestions().size() > 0) {
                            List<QuesAnsResult> updateQes = queAnsResponse.getQuestions();
                            for (int i = 0; i < updateQes.size(); i++) {
                                if (!TextUtils.isEmpty(quesAnswer.getId())) {
                                    if (updateQes.get(i).getId().equals(quesAnswer.getId())) {
                                        if (isMultiSelection) {
                                            answeredPosition = i;
                                            addAnsweredData(quesAnswer, answerRes, isMultiSelection);
                                            break;
                                        } else {
                                            if (answerRes.isSelected()) {
                                                answeredPosition = i;
                                                addAnsweredData(quesAnswer, answerRes, isMultiSelection);
                                                break;
                                            } else {
                                                answeredPosition = -1;
                                                removeAnsweredData(quesAnswer);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Text version of the same update. Non-empty text is stored and marks question i answered,
     * while null or empty text removes the stored answer.
     */
    private void onUpdateAnsWithText(String quesId, String text) {
        if (queAnsResponse != null) {
            if (queAnsResponse.getQuestions() != null) {
                if (queAnsResponse.getQuestions().size() > 0) {
                    List<QuesAnsResult> updateQes = queAnsResponse.getQuestions();
                    for (int i = 0; i < updateQes.size(); i++) {
                        if (updateQes.get(i).getId().equals(quesId)) {
                            if (text != null) {
                                if (!TextUtils.isEmpty(text)) {
                                    answeredPosition = i;
                                    addAnsweredData(quesId, text);
                                    break;
                                } else {
                                    answeredPosition = -1;
                                    removeAnsweredData(quesId);
                                    break;
                                }
                            } else {
                                answeredPosition = -1;
                                removeAnsweredData(quesId);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search comparing each id with equals.
     */
    private boolean checkAnswerExist(List<String> selectedAns, String answerId) {
        boolean isAnswerExist = false;
        for (String id : selectedAns) {
            if (id.equals(answerId)) {
                return true;
            }
        }
        return isAnswerExist;
    }

    /**
     * Gives the first matching index, or -1. Callers check existence first, so they always get a
     * real index.
     */
    private int getAnswerExistPosition(List<String> selectedAns, String answerId) {
        int position = -1;
        for (int i = 0; i < selectedAns.size(); i++) {
            if (selectedAns.get(i).equals(answerId)) {
                return i;
            }
        }
        return position;
    }

    private void addAnsweredData(QuesAnsResult quesAnswer, Answer answerRes, boolean isMultiSelection) {
        if (isMultiSelection) {
            AnsToQuesRequest ansToQuesRequest = new AnsToQuesRequest();
            ansToQuesRequest.setQuestionId(quesAnswer.getId());
            // The lists are looked up per question. If either is missing, both are created and
            // registered together, which keeps the two maps in step.
            multiSelectionAnswerIds = multiSelectionIdsByQuestion.get(quesAnswer.getId());
            multiSelectionAnswerTexts = multiSelectionTextsByQuestion.get(quesAnswer.getId());
            if (multiSelectionAnswerIds == null || multiSelectionAnswerTexts == null) {
                multiSelectionAnswerIds = new ArrayList<>();
                multiSelectionAnswerTexts = new ArrayList<>();
                multiSelectionIdsByQuestion.put(quesAnswer.getId(), multiSelectionAnswerIds);
                multiSelectionTextsByQuestion.put(quesAnswer.getId(), multiSelectionAnswerTexts);
            }
            // A reported option is first removed from both lists at the same index. It is re-added
            // at the end only if still selected, which keeps ids and texts parallel. For example,
            // with ids [a, b], deselecting a gives [b], and reselecting a gives [b, a].
            if (checkAnswerExist(multiSelectionAnswerIds, answerRes.getId())) {
                int removePos = getAnswerExistPosition(multiSelectionAnswerIds, answerRes.getId());
                multiSelectionAnswerIds.remove(removePos);
                multiSelectionAnswerTexts.remove(removePos);
                if (answerRes.isSelected()) {
                    multiSelectionAnswerIds.add(answerRes.getId());
                    multiSelectionAnswerTexts.add(answerRes.getOption());
                }
            } else {
                if (answerRes.isSelected()) {
                    multiSelectionAnswerIds.add(answerRes.getId());
                    multiSelectionAnswerTexts.add(answerRes.getOption());
                }
            }
            ansToQuesRequest.setOptionsId(multiSelectionAnswerIds);
            ansToQuesRequest.setOptions(multiSelectionAnswerTexts);
            // A multi-selection answer replaces its old entry in the same slot, so the list order
            // stays put.
            if (!checkQuestionIdExist(quesWithSelAns, quesAnswer.getId())) {
                quesWithSelAns.add(ansToQuesRequest);
            } else {
                int pos = getExistQuestionPosition(quesWithSelAns, quesAnswer.getId());
                quesWithSelAns.remove(pos);
                quesWithSelAns.add(pos, ansToQuesRequest);
            }
        } else {
            AnsToQuesRequest ansToQuesRequest = new AnsToQuesRequest();
            ansToQuesRequest.setQuestionId(quesAnswer.getId());
            // Single selection holds at most one option, rebuilt fresh on each change.
            ArrayList<String> optionIds = new ArrayList<>();
            ArrayList<String> optionText = new ArrayList<>();
            if (answerRes.isSelected()) {
                optionIds.add(answerRes.getId());
                optionText.add(answerRes.getOption());
            }
            ansToQuesRequest.setOptionsId(optionIds);
            ansToQuesRequest.setOptions(optionText);
            if (!checkQuestionIdExist(quesWithSelAns, quesAnswer.getId())) {
                quesWithSelAns.add(ansToQuesRequest);
            } else {
                // Unlike the other cases, the old entry is removed and the new one appended at the
                // end. Changing a single-selection answer therefore moves it to the back of the
                // submitted order.
                int pos = getExistQuestionPosition(quesWithSelAns, quesAnswer.getId());
                quesWithSelAns.remove(pos);
                quesWithSelAns.add(ansToQuesRequest);
            }
        }
    }

    /**
     * Stores a free-text answer, replacing any earlier entry for the question in the same slot.
     */
    private void addAnsweredData(String quesId, String optionText) {
        AnsToQuesRequest ansToQuesRequest = new AnsToQuesRequest();
        ansToQuesRequest.setQuestionId(quesId);
        if (!checkQuestionIdExist(quesWithSelAns, quesId)) {
            ansToQuesRequest.setText(optionText);
            quesWithSelAns.add(ansToQuesRequest);
        } else {
            int pos = getExistQuestionPosition(quesWithSelAns, quesId);
            quesWithSelAns.remove(pos);
            ansToQuesRequest.setText(optionText);
            quesWithSelAns.add(pos, ansToQuesRequest);
        }
    }

    /**
     * Does nothing when the question has no stored answer.
     */
    private void removeAnsweredData(QuesAnsResult quesAnswer) {
        if (checkQuestionIdExist(quesWithSelAns, quesAnswer.getId())) {
            int pos = getExistQuestionPosition(quesWithSelAns, quesAnswer.getId());
            quesWithSelAns.remove(pos);
        }
    }

    private void removeAnsweredData(String quesId) {
        if (checkQuestionIdExist(quesWithSelAns, quesId)) {
            int pos = getExistQuestionPosition(quesWithSelAns, quesId);
            quesWithSelAns.remove(pos);
        }
    }

    /**
     * Linear scan by question id. Every stored entry is compared, so each needs a question id.
     */
    private boolean checkQuestionIdExist(List<AnsToQuesRequest> ansToQuesRequestList, String quesId) {
        boolean isQuesIdExist = false;
        for (int i = 0; i < ansToQuesRequestList.size(); i++) {
            if (ansToQuesRequestList.get(i).getQuestionId().equals(quesId)) {
                isQuesIdExist = true;
                break;
            }
        }
        return isQuesIdExist;
    }

    /**
     * Returns the first index with this question id, or -1 when none matches.
     */
    private int getExistQuestionPosition(List<AnsToQuesRequest> ansToQuesRequestList, String quesId) {
        int pos = -1;
        for (int i = 0; i < ansToQuesRequestList.size(); i++) {
            if (ansToQuesRequestList.get(i).getQuestionId().equals(quesId)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * The response is only cached in preferences, in onSuccess. The submit branch later updates
     * that cached copy.
     */
    public void checkCouponAppliedByAdmin() {
        if (AppUtil.isConnection()) {
            new APICallManager<CouponAppliedByAdminRes>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN, this).checkCouponAppliedByAdmin();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }
}
