/*
 * Runnable that dismisses the activity's loading dialog and then shows a prompt saying the app is
 * already the latest version, with FourthPageVersionCheckCallback as its confirm listener.
 */
package com.example.lenovo.waimao.activity;

class FourthPageVersionCheckTask implements Runnable {

    final FourthPageActivity activity;

    FourthPageVersionCheckTask(FourthPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        PromptDialog dialog = new PromptDialog(activity, "", "已经是最新版本", "取消", "确定");
        dialog.setConfirmListener(new FourthPageVersionCheckCallback(this));
        dialog.show();
    }
}
