/*
 * Runs when the logout prompt is confirmed. It marks the activity as logged out, saves null user
 * fields together with that false flag through UserPrefs, and then redraws the page with
 * refreshLoginState.
 */
package com.example.lenovo.waimao.activity;

import com.example.lenovo.waimao.config.UserPrefs;

class FourthPageLogoutCallback implements PromptDialog.ConfirmListener {

    final FourthPageActivity activity;

    FourthPageLogoutCallback(FourthPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.loggedIn = false;
        // loggedIn is set before this call because its value is the flag that gets saved.
        UserPrefs.saveUser(activity, null, null, null, activity.loggedIn);
        activity.refreshLoginState();
    }
}
