package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostKuaixun;

import java.util.List;

/**
 * Appends a page of flash news; an empty or missing page ends loading with a toast.
 */
class KuaixunResponseCallback implements c.d<PostKuaixun> {

    final KuaixunActivity activity;

    KuaixunResponseCallback(KuaixunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b_2<PostKuaixun> call, c.u<PostKuaixun> response) {
        if (activity.onlineErrorBtnRetry != null) {
            activity.onlineErrorBtnRetry.setVisibility(View.GONE);
        }
        boolean hasData = false;
        // A null body or a code other than 200 adds nothing, and hasData stays false.
        if (response.a() != null && response.a().getCode() == 200) {
            List<PostKuaixun.DataBean> data = response.a().getData();
            hasData = data != null && !data.isEmpty();
            if (hasData) {
                activity.adapter.addData(data);
                activity.fresh.a(true);
            } else {
                activity.fresh.a(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }
        }
        // Always called so the refresh or load-more indicator stops.
        activity.finishRefresh(hasData);
    }

    @Override
    public void a(c.b_2<PostKuaixun> call, Throwable t) {
        if (activity.onlineErrorBtnRetry != null) {
            activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
        }
        // A failure shows retry, if that view exists, and ends the refresh with no data.
        activity.finishRefresh(false);
    }
}
