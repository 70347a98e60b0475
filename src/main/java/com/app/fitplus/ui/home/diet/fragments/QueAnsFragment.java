/*
 * Shows one question from a questionnaire and reports the user's answers to the hosting activity.
 * newInstance stores the QuesAnsResult as JSON in the arguments and onCreate reads it back.
 * onViewCreated then fills in the question text, configures the option list for the question type
 * and connects the adapter's selection callback, in that order. Both choices and typed comments go
 * to the host through QusFragCallback, which the host must implement or attach fails.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.diet.adapter.OptionListAdapter;
import com.app.fitplus.ui.home.diet.callbacks.QusFragCallback;
import com.app.fitplus.ui.home.diet.model.quesans.Answer;
import com.app.fitplus.ui.home.diet.model.quesans.QuesAnsResult;
import com.app.fitplus.utils.AppUtil;
import com.google.gson.Gson;

import java.util.List;

public class QueAnsFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Set only in onCreate from the arguments, and every view setup step reads it, so the fragment
     * must be created through newInstance.
     */
    private QuesAnsResult result;

    private OptionListAdapter optionListAdapter;

    private QusFragCallback fragCallback;

    @BindView(R.id.tv_question)
    TextView textViewQuestion;
    @BindView(R.id.list_option)
    ListView listViewOption;
    @BindView(R.id.tv_comment_level)
    TextView textViewCommentLevel;
    @BindView(R.id.edt_comment)
    EditText editTextComment;

    public QueAnsFragment() {
        // Required empty public constructor
    }

    /**
     * Serializing to a JSON string lets the question travel in the Bundle and be restored when the
     * system recreates the fragment.
     */
    public static QueAnsFragment newInstance(QuesAnsResult result) {
        QueAnsFragment fragment = new QueAnsFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString(ARG_PARAM1, gson.toJson(result));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            result = gson.fromJson(getArguments().getString(ARG_PARAM1),
                    QuesAnsResult.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_que_ans, container, false);
        view.setBackgroundColor(Color.WHITE);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setScreenDataToView hides the comment box and setAdapter may show it again for type 3,
        // so this order decides its final visibility.
        setScreenDataToView(result);
        setAdapter();
        setListener();

    }

    @Override
    public void onTabClick(BaseActivity activity, int position) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is the only place answers are sent; any other context throws here,
        // during attach.
        if (context instanceof QusFragCallback) {
            fragCallback = (QusFragCallback) context;
        } else {
            throw new RuntimeException(context.toString()+" must implement QusFragCallback");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host here keeps the fragment from holding it after detach.
        fragCallback = null;
    }

    private void setAdapter() {
        List<Answer> answers = getAnswers(result);
        optionListAdapter = new OptionListAdapter(answers, getActivity());
        // Type 1 is single choice and type 2 is multiple choice; both hide the comment views,
        // attach the adapter and resize the list. Type 3 shows the comment box and sets single
        // choice without attaching the adapter to the list. Any other type leaves the list with no
        // adapter.
        if (result.getType() == 1){
            editTextComment.setVisibility(View.GONE);
            textViewCommentLevel.setVisibility(View.GONE);
            optionListAdapter.setMultiSelection(false);
            listViewOption.setAdapter(optionListAdapter);
            AppUtil.setListViewHeightBasedOnItems(listViewOption);

        }else if(result.getType() == 2){
            editTextComment.setVisibility(View.GONE);
            textViewCommentLevel.setVisibility(View.GONE);
            optionListAdapter.setMultiSelection(true);
            listViewOption.setAdapter(optionListAdapter);
            AppUtil.setListViewHeightBasedOnItems(listViewOption);

        }else if(result.getType() == 3){
            editTextComment.setVisibility(View.VISIBLE);
            textViewCommentLevel.setVisibility(View.GONE);
            optionListAdapter.setMultiSelection(false);
        }

    }

    private void setListener() {
        // Each selection change hides the keyboard and passes the question, the answer and its new
        // selected state to the host.
        if (optionListAdapter != null){
            optionListAdapter.setCallback((answer, isSelected) -> {
                activity.hideSoftKeyBoard();
                fragCallback.onQuestionsUpdate(result, answer, isSelected);
            });
        }
    }

    private void setScreenDataToView(QuesAnsResult result) {
        textViewQuestion.setText(result.getQuestion());
        editTextComment.setVisibility(View.GONE);
        editTextComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
              // Every edit sends the whole trimmed text, keyed by the question id, so the host
              // receives the full current comment each time rather than the change.
              fragCallback.onQusAnsText(result.getId(), s.toString().trim());
            }
        });
    }

    private List<Answer> getAnswers(QuesAnsResult result) {
        return result.getAnswers();
    }
}
