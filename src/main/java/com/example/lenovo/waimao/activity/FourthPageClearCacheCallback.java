/*
 * Confirm listener that FourthPageClearCacheTask attaches to the cache-cleared prompt; its
 * onConfirm takes no action.
 */
package com.example.lenovo.waimao.activity;

class FourthPageClearCacheCallback implements PromptDialog.ConfirmListener {

    final FourthPageClearCacheTask task;

    FourthPageClearCacheCallback(FourthPageClearCacheTask task) {
        this.task = task;
    }

    @Override
    public void onConfirm() {
    }
}
