/*
 * Shows logged lines in a scrolling list and lets the user send the log file by email. onCreate
 * binds the views, then fills the RecyclerView with a LoggerAdapter over
 * LoggerReport.getLoggerFile(). Tapping the skip row runs shareLoggerFile, which turns the log
 * file into a content URI through FileProvider. It then opens a chooser for a send intent that
 * carries the file as an attachment.
 */
package com.app.fitplus.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.LoggerReport;

import java.io.File;

public class LoggerActivity extends BaseActivity {
    @BindView(R.id.rv_logger_data)
    RecyclerView rvLoggerData;
    private LoggerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logger);
        // ButterKnife.bind must come after setContentView, because it looks up rv_logger_data and
        // tv_skip in the inflated layout; called earlier, both fields would stay unset.
        ButterKnife.bind(this);
        setToolbar(getString(R.string.logger_detail));
        linearLayoutManager = new LinearLayoutManager(this);
        rvLoggerData.setLayoutManager(linearLayoutManager);
        adapter = new LoggerAdapter(this, LoggerReport.getLoggerFile());
        rvLoggerData.setAdapter(adapter);
    }

    @OnClick(R.id.linear_skip)
    public void shareLoggerFile() {
        try {
            // Reuses the file that LoggerReport already holds and creates one only when none
            // exists yet.
            File file = LoggerReport.myExternalFile == null ? LoggerReport.createFile() : LoggerReport.myExternalFile;
            // The authority string must match a FileProvider declared for this app. A mismatch, or
            // a file outside its configured paths, throws IllegalArgumentException, which the
            // catch below absorbs, so the tap then has no visible effect.
            Uri fileUri = FileProvider.getUriForFile(this, "com.app.fitplus.provider", file);

            Intent email = new Intent(Intent.ACTION_SEND);
            String[] to = {"dev.one@mail.example", "dev.two@mail.example"};
            String[] cc = {""};
            email.setType("vnd.android.cursor.dir/email");
            String[] bcc = {"support@mail.example"};
            email.putExtra(Intent.EXTRA_EMAIL, to);
            email.putExtra(Intent.EXTRA_STREAM, fileUri);
            email.putExtra(Intent.EXTRA_CC, cc);
            email.putExtra(Intent.EXTRA_BCC, bcc);
            email.putExtra(Intent.EXTRA_SUBJECT, "LoggerReport Data");
            // The chooser lets the user pick any app that handles the send intent rather than
            // falling back to a default.
            startActivity(Intent.createChooser(email, "Send email..."));
        } catch (Exception ignored) {
        }

    }
}
