package com.example.lenovo.waimao.activity;

import android.view.View;
import android.widget.Toast;

import com.example.lenovo.waimao.util.PostJrjdUtil;

import java.util.List;

/**
 * 成功获取到 今日焦点 的返回数据
 */
class JrjdDataCallback2 implements c.d<PostJrjdUtil> {
    final FirstPageActivity activity;

    @Override
    public void a(c.b_2<PostJrjdUtil> call, c.u<PostJrjdUtil> response) {
        activity.fresh.setVisibility(View.VISIBLE);
        activity.onlineErrorBtnRetry.setVisibility(View.GONE);

        boolean b;
        PostJrjdUtil jrjdUtil = response.a();
        // A code other than 200 adds nothing, leaves the page counter advanced and passes false to
        // finishLoading.
        if (jrjdUtil.getCode() == 200) {
            List<PostJrjdUtil.DataBean> data = response.a().getData();
            // Null data and an empty list are both treated as the end of the feed.
            b = data != null && !data.isEmpty();
            if (b) { //判断data是否有数据
                activity.adapter.addItems(data);
                // True here is the success flag handed to the refresh layout.
                activity.fresh.a(true);
            } else {
                // The page is stepped back so the next load-more asks for the same page again
                // instead of skipping past it.
                activity.page = activity.page - 1;
                activity.fresh.a(false);
                Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
            }
        } else {
            b = false;
        }
        activity.finishLoading(b);
    }

    @Override
    public void a(c.b_2<PostJrjdUtil> call, Throwable throwable) {
        activity.finishLoading(false);
        activity.fresh.setVisibility(View.GONE);
        activity.onlineErrorBtnRetry.setVisibility(View.VISIBLE);
    }

    JrjdDataCallback2(FirstPageActivity activity) {
        this.activity = activity;
    }
}
