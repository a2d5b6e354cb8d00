/*
 * Builds its layout in code: a centered vertical column with an indeterminate spinner above the
 * given text, and one flag that governs both the back key and touches outside the dialog.
 */
package com.example.lenovo.waimao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Dialog with a spinner and a line of text, e.g. "清除中…".
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, boolean cancelable, String text) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
        // The same flag governs outside touches, so a dialog that cannot be cancelled also ignores
        // taps around it.
        setCanceledOnTouchOutside(cancelable);

        // Converts 16 dp to pixels, e.g. 32 px at density 2.0, so the margin looks the same on
        // every screen.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        // Half the padding goes above the text, e.g. 16 px at density 2.0, to separate it from the
        // spinner.
        textView.setPadding(0, padding / 2, 0, 0);
        layout.addView(textView);
        setContentView(layout);
    }
}
