/*
 * Confirm listener for the up-to-date prompt built by FourthPageVersionCheckTask; confirming runs
 * no further code here.
 */
package com.example.lenovo.waimao.activity;

class FourthPageVersionCheckCallback implements PromptDialog.ConfirmListener {

    final FourthPageVersionCheckTask task;

    FourthPageVersionCheckCallback(FourthPageVersionCheckTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
    }
}
