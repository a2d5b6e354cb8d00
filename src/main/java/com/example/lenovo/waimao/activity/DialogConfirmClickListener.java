/*
 * Confirm click: it runs the registered confirm callback first, then dismisses the dialog.
 * setConfirmListener must be called before the tap, because the listener is used without a null
 * check.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class DialogConfirmClickListener implements View.OnClickListener {
    final PromptDialog promptDialog;
    DialogConfirmClickListener(PromptDialog promptDialog) {
        this.promptDialog = promptDialog;
    }

    @Override
    public void onClick(View v) {
        promptDialog.confirmListener.onConfirm();
        promptDialog.dismiss();
    }
}
