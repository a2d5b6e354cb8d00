/*
 * Runnable that first dismisses the activity's loading dialog and then shows a prompt saying the
 * cache has been cleared, with FourthPageClearCacheCallback as its confirm listener.
 */
package com.example.lenovo.waimao.activity;

class FourthPageClearCacheTask implements Runnable {

    final FourthPageActivity activity;

    FourthPageClearCacheTask(FourthPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        PromptDialog dialog = new PromptDialog(activity, "", "缓存已清除", "取消", "确定");
        dialog.setConfirmListener(new FourthPageClearCacheCallback(this));
        dialog.show();
    }
}
