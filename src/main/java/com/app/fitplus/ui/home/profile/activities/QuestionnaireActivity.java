/*
 * Shows a list of question and answer pairs. onCreate requests them through APICallManager and
 * binds a RecyclerView adapter to the shared questionAnswer list. The APICallHandler callbacks
 * then fill that list or show the error. A Firebase Performance trace times the request and is
 * stopped in whichever callback arrives. A no-data label appears when the response is missing or
 * empty.
 */
package com.app.fitplus.ui.home.profile.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.profile.adapter.QuestionnaireAdapter;
import com.app.fitplus.ui.home.profile.models.GetQuestionnaireResp;
import com.app.fitplus.ui.home.profile.models.QuestionAnswer;
import com.app.fitplus.utils.AppUtil;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen Name :  QuestionnaireActivity
 * Purpose : Questionnaire Screen used for provide Questionnaire/Answer to users
 * Pre-Condition : internet is On
 */
public class QuestionnaireActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.rv_questionnaire)
    RecyclerView recyclerViewQuestionnaire;
    @BindView(R.id.textViewNoData)
    TextView textViewNoDate;
    /**
     * Shared with the adapter by reference: onSuccess appends to it and then notifies the adapter,
     * so this must stay the same list object.
     */
    private List<QuestionAnswer> questionAnswer = new ArrayList<>();
    private QuestionnaireAdapter questionnaireAdapter;
    /**
     * Created only when a request actually starts, which is why both callbacks check it for null
     * before stopping it.
     */
    private Trace traceQuestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.questionnaire));
        callApiToGetQuestionnaire();
        setQuestionnaireAdapter();
    }

    @Override
    public void onSuccess(APIType apiType, Object successResp) {
        // Hides the progress bar for every API type, then acts only on GET_QUESTIONNAIRE.
        hideProgressBar();
        if (apiType == APIType.GET_QUESTIONNAIRE) {
            GetQuestionnaireResp getQuestionnaireResp = (GetQuestionnaireResp) successResp;
            if (traceQuestions != null) {
                traceQuestions.stop();
            }
            // A null response, a null result, or a null or empty list each fall through to the
            // else branch and show the no-data label.
            if (getQuestionnaireResp != null && getQuestionnaireResp.result != null && getQuestionnaireResp.result.questionAnswer != null && getQuestionnaireResp.result.questionAnswer.size() > 0) {
                textViewNoDate.setVisibility(View.GONE);
                // Appends to whatever the list already holds rather than replacing it, then
                // refreshes the whole adapter.
                questionAnswer.addAll(getQuestionnaireResp.result.questionAnswer);
                questionnaireAdapter.notifyDataSetChanged();
            } else {
                textViewNoDate.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors error) {
        hideProgressBar();
        if (apiType == APIType.GET_QUESTIONNAIRE) {
            if (traceQuestions != null) {
                traceQuestions.stop();
            }
            AppUtil.showToast(error.errorMessage);
        }
    }

    /**
     * Net work call to get Questions Answers
     */
    private void callApiToGetQuestionnaire() {
        // When offline, no trace, progress bar or request is started, so neither callback runs and
        // only the snackbar appears.
        if (AppUtil.isConnection()) {
            traceQuestions = AppUtil.startTrace(this.getString(R.string.trace_text_load_question_answer));
            traceQuestions.start();
            showProgressBar();
            new APICallManager<>(APIType.GET_QUESTIONNAIRE, this).getQuestionnaire();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Set Questionnaire Adapter
     */
    private void setQuestionnaireAdapter() {
        // The adapter wraps the same list that onSuccess fills, and LinearLayoutManager(this) lays
        // the rows out in one vertical column.
        questionnaireAdapter = new QuestionnaireAdapter(questionAnswer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewQuestionnaire.setLayoutManager(layoutManager);
        recyclerViewQuestionnaire.setAdapter(questionnaireAdapter);
    }

}
