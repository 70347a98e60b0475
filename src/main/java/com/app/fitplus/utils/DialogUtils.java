/*
 * Builds and shows modal AlertDialogs: plain message dialogs with one or two buttons, and dialogs
 * inflated from custom layouts. The showAlert overloads that take fewer arguments fill in the app
 * name as title and OK/Cancel as button texts, then fall through to the six-argument form. That
 * form passes null as the callback when none is given. IDialogCallback.onClick reports true for
 * the positive button and false for the negative one. The cancel-request dialog reports through
 * OnRequestCancel instead, and no state is kept between calls.
 */
package com.app.fitplus.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.callback.IDialogCallback;
import com.app.fitplus.databinding.DialogCancelRequestBinding;
import com.app.fitplus.databinding.DialogSdk10LocationBinding;
import com.app.fitplus.ui.BaseActivity;

import java.util.Objects;

/**
 * DialogUtils class for Showing/Hiding Dialog,
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows msgId under the app name, with OK and Cancel buttons that only close the dialog, since
     * no callback is passed down.
     */
    public static void showAlert(final Context context, final String msgId) {
        showAlert(context, context.getResources().getString(R.string.app_name), msgId,
                context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel));
    }

    /**
     * Same defaults as above, but the callback learns whether OK (true) or Cancel (false) was
     * pressed.
     */
    public static void showAlert(final Context context, final String msgId, final IDialogCallback iDialogCallback) {
        showAlert(context, context.getResources().getString(R.string.app_name), msgId,
                context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel),
                iDialogCallback);
    }

    public static void showAlert(final Context context, final String title, final String msg,
                                 final String pbtnTxt, final String nbtnTxt) {
        // A null callback makes both buttons only close the dialog.
        showAlert(context, title, msg, pbtnTxt, nbtnTxt, null);
    }

    public static void showAlert(final Context context, final String title, final String msg,
                                 final String pbtnTxt, final String nbtnTxt, IDialogCallback iDialogCallback) {
        // The title reaches LoggerReport before the null check, so it is logged even when no
        // dialog can be shown.
        LoggerReport.addLoggerFile(title);
        // With a null context the method returns without showing anything or calling the callback.
        if (context != null) {
            // A back press or outside touch closes the dialog without any callback, because only
            // the two button listeners call onClick.
            AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                    .setPositiveButton(pbtnTxt, (dialog, which) -> {
                        if (iDialogCallback != null) {
                            iDialogCallback.onClick(true);
                        }
                    }).setNegativeButton(nbtnTxt, (dialog, which) -> {
                        if (iDialogCallback != null) {
                            iDialogCallback.onClick(false);
                        }
                    }).show();
            // Buttons are looked up after show(), because the dialog builds its button views only
            // when it is created; before that getButton returns null.
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPositive.setTextColor(AppUtil.getColor(R.color.colorBlack));
            btnNegative.setTextColor(AppUtil.getColor(R.color.colorBlack));
        }
    }


    /**
     * Same as the six-argument form, except isCancelable decides whether back press and outside
     * touches may close the dialog, which still gives no callback.
     */
    public static void showAlert(final Context context, final String title, final String msg,
                                 final String pbtnTxt, final String nbtnTxt, boolean isCancelable, IDialogCallback iDialogCallback) {
        LoggerReport.addLoggerFile(title);
        if (context != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(isCancelable)
                    .setPositiveButton(pbtnTxt, (dialog, which) -> {
                        if (iDialogCallback != null) {
                            iDialogCallback.onClick(true);
                        }
                    }).setNegativeButton(nbtnTxt, (dialog, which) -> {
                        if (iDialogCallback != null) {
                            iDialogCallback.onClick(false);
                        }
                    }).show();
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPositive.setTextColor(AppUtil.getColor(R.color.colorBlack));
            btnNegative.setTextColor(AppUtil.getColor(R.color.colorBlack));
        }
    }

    /**
     * Single-button form that reports true for every way of closing. A positive click also
     * dismisses the dialog, and a back press cancels then dismisses. Both paths reach the dismiss
     * listener, so a flag ensures callers get onClick(true) only once per dialog.
     */
    public static void showAlert(final Context context, final String title, final String msg,
                                 final String pbtnTxt, IDialogCallback iDialogCallback) {
        // A one-element array lets the lambdas below change the flag, which a plain local boolean
        // could not.
        final boolean[] notified = {false};
        AlertDialog alertDialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setOnDismissListener(dialog -> {
                    if (iDialogCallback != null && !notified[0]) {
                        notified[0] = true;
                        iDialogCallback.onClick(true);
                    }
                }).setOnCancelListener(dialog -> {
                    if (iDialogCallback != null && !notified[0]) {
                        notified[0] = true;
                        iDialogCallback.onClick(true);
                    }
                }).setPositiveButton(pbtnTxt, (dialog, which) -> {
                    if (iDialogCallback != null && !notified[0]) {
                        notified[0] = true;
                        iDialogCallback.onClick(true);
                    }
                }).show();
        // Outside touches are blocked after show(), so only the button or back press closes the
        // dialog, and both end in onClick(true).
        alertDialog.setCanceledOnTouchOutside(false);
        Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnPositive.setTextColor(AppUtil.getColor(R.color.colorBlack));
    }

    /**
     * The context must be an Activity, since it is cast to reach its LayoutInflater; any other
     * Context throws ClassCastException.
     */
    public static void showAlert(final Context context, final String title, final String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();

        View dialoglayout = inflater.inflate(R.layout.dialog_diet_plan_info, null);
        TextView tvTitle = dialoglayout.findViewById(R.id.tv_title),
                tvDescription = dialoglayout.findViewById(R.id.tv_description);

        // Both text views are hidden only when title and message are both empty; if just one is
        // empty, it is still shown with empty text.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(msg)) {
            tvTitle.setVisibility(View.GONE);
            tvDescription.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
            tvDescription.setText(msg);
        }

        builder.setView(dialoglayout);
        builder.create().show();
    }

    /**
     * Shows the fixed cancel-membership layout; the ltCrossIcon view is the only one wired, and it
     * just dismisses.
     */
    public static void onCancelDialogShow(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.layout_cancel_membership_dialog, null);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        ((LinearLayout) view.findViewById(R.id.ltCrossIcon))
                .setOnClickListener(v -> alertDialog.dismiss());
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();

    }

    public static void cancelRequestDialog(Activity activity, OnRequestCancel onRequestCancel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        // Inflated through data binding, so the button and review field are reached as typed
        // fields of the binding.
        DialogCancelRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.dialog_cancel_request,null,false);
        dialogBuilder.setView(binding.getRoot());

        AlertDialog alertDialog = dialogBuilder.create();
        // The dialog is dismissed first, then the review text is read and passed on; an untouched
        // field yields an empty string.
        binding.btCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
            String rating = Objects.requireNonNull(binding.etReview.getText()).toString();
            onRequestCancel.requestCancel(rating);
        });

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // The transparent background is inset 20 pixels on the left and right, leaving a gap on
        // each side of the custom layout.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20, 0, 20, 0);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(insetDrawable);

        alertDialog.show();
    }

    /**
     * The layout given by id must contain dialog_title, dialog_text and dialog_close_info, because
     * the lookups are used unchecked.
     */
    public static void showServiceInfo(BaseActivity context, int id, String title, String msg) {
        //** Create View to pass dialog builder class */
        View dialogView;
        dialogView = LayoutInflater.from(context)
                .inflate(id, null);   //** Inflate view */
        TextView message = dialogView.findViewById(R.id.dialog_text);
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        Button closeButton = dialogView.findViewById(R.id.dialog_close_info);
        dialog_title.setText(title);
        message.setText(msg);

        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context);
        dialog.setView(dialogView);
        dialog.setCancelable(true); //* Create Dialog */
        final android.app.AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss() runs any cancel listener before dismissing, the
                // same path a back press takes.
                alertDialog.cancel();

            }
        });
        alertDialog.show();

    }

    /**
     * Only the Allow Location button calls the callback, with no null check, so callers must pass
     * one; back press closes with no callback.
     */
    public static void showSDk10PermissionDialog( Activity activity, IDialogCallback iDialogCallback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        DialogSdk10LocationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.dialog_sdk_10_location,null,false);
        dialogBuilder.setView(binding.getRoot());

        AlertDialog alertDialog = dialogBuilder.create();
        binding.btnAllowLocation.setOnClickListener(view -> {
            iDialogCallback.onClick(true);
            alertDialog.dismiss();
        });

        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, 20, 0, 20, 0);
        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(insetDrawable);

        alertDialog.show();
    }



    /**
     * Receives the review field's text when the cancel-request dialog's cancel button is pressed.
     */
    public interface OnRequestCancel{
        void requestCancel(String comment);
    }
}
