/*
 * Click listener for the dialog's cancel text. It closes the dialog without calling the confirm
 * listener.
 */
package com.example.lenovo.waimao.activity;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final PromptDialog promptDialog;
    DialogCancelClickListener(PromptDialog promptDialog) {
        this.promptDialog = promptDialog;
    }

    @Override
    public void onClick(View v) {
        promptDialog.dismiss();
    }
}
