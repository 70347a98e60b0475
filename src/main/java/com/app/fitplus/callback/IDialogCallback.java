package com.app.fitplus.callback;

/**
 * One callback serves both outcomes, so the flag tells approval from dismissal.
 */
public interface IDialogCallback {
    /**
     * callback to get dialog dismissed or approved
     *
     * @param isApproved yes if approved else no
     */
    void onClick(boolean isApproved);
}
