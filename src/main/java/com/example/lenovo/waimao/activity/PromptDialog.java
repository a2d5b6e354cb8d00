/*
 * Two-button prompt built on a Dialog with the prompt_dialog layout. The constructor fills in the
 * title, content, cancel and confirm texts. It wires the cancel and confirm texts to listeners
 * that dismiss the dialog, and the confirm listener calls ConfirmListener first. Callers must set
 * that listener before the user can tap confirm. The dialog cannot be cancelled with back or
 * outside taps.
 */
package com.example.lenovo.waimao.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.R;

public class PromptDialog {

    private Context context;
    private Dialog dialog;

    private TextView titleView, contentView, cancelView, confirmView;


    public PromptDialog(Context context, String title, String content, String cancel, String confirm) {
        this.context = context;
        dialog = new Dialog(context, R.style.mydialog_style);
        dialog.setContentView(R.layout.prompt_dialog);
        //设置点击外部不可取消
        dialog.setCancelable(false);


        titleView = (TextView) dialog.findViewById(R.id.tv_title);
        contentView = (TextView) dialog.findViewById(R.id.tv_conten);
        cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
        confirmView = (TextView) dialog.findViewById(R.id.tv_confirm);


        // An empty title hides the title view. A null title throws here, because equals is called
        // on it.
        if (title.equals("")) {
            titleView.setText(title);
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }


        contentView.setText(content);
        cancelView.setText(cancel);
        confirmView.setText(confirm);

        cancelView.setOnClickListener(new DialogCancelClickListener(this));

        confirmView.setOnClickListener(new DialogConfirmClickListener(this));

    }

    /**
     * Package-private so that DialogConfirmClickListener can call it directly.
     */
    ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
