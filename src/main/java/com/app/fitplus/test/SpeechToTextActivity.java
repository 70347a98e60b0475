/*
 * Sends the system speech recogniser a free-form dictation request from listen and writes its top
 * result into a text view when the reply comes back through onActivityResult, matched by
 * REQUEST_SPEECH.
 */
package com.app.fitplus.test;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Test screen (opened by nothing): the button starts the system speech recogniser and the best
 * match is shown as text.
 */
public class SpeechToTextActivity extends BaseActivity {

    /**
     * Matches the recogniser's reply in onActivityResult.
     */
    private static final int REQUEST_SPEECH = 10;

    private TextView tvSpeechText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_to_text);
        tvSpeechText = findViewById(R.id.tv_speech_text);
        findViewById(R.id.btn_speak).setOnClickListener(v -> listen());
    }

    private void listen() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The device's current locale is sent as the spoken language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        try {
            startActivityForResult(intent, REQUEST_SPEECH);
        } catch (ActivityNotFoundException e) {
            showSnackbar(R.string.auth_no_app_found);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recognition leaves the earlier text as it was.
        if (requestCode == REQUEST_SPEECH && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The recogniser lists its results best first, so index 0 is its top guess.
                tvSpeechText.setText(results.get(0));
            }
        }
    }
}
