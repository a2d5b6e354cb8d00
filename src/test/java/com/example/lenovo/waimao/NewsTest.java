package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.MainActivity;
import com.example.lenovo.waimao.activity.SecondPageActivity;
import com.example.lenovo.waimao.config.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import okhttp3.OkHttpClient;

/**
 * Job 4, News (SecondPageActivity, the launcher's "资讯" tab): the ticker, the four tabs, load-more to
 * the end and refresh, a row tap to Details2Activity, retry after a failed load, double back press.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void tabsTickerPagingAndRowTap() throws Exception {
        SecondPageActivity page = open();
        RecyclerView list = page.findViewById(R.id.rcv_content);
        TextView ticker = page.findViewById(R.id.tv_paomadeng);
        View fresh = page.findViewById(R.id.refresh);
        Jobs.waitFor(() -> count(list) == 10 && ticker.getText().length() > 0);
        assertEquals("【快讯】欧元区四月综合采购经理指数终值上修", ticker.getText().toString());
        assertEquals("外汇：欧元兑美元测试关键阻力", title(list, 0));

        // load more: page 2 holds the 11th row, page 3 is empty; a further pull asks page 3 again
        pullUp(list, fresh);
        Jobs.waitFor(() -> count(list) == 11);
        for (int i = 0; i < 2; i++) {
            int toasts = ShadowToast.shownToastCount();
            pullUp(list, fresh);
            Jobs.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("已经加载全部数据", ShadowToast.getTextOfLatestToast());
            assertEquals(11, count(list));
        }
        list.scrollToPosition(0);
        Jobs.waitFor(() -> !list.canScrollVertically(-1));
        Jobs.pull(fresh, true);
        Jobs.waitFor(() -> count(list) == 10);

        page.findViewById(R.id.rb_jinshu).performClick();
        Jobs.waitFor(() -> count(list) == 10 && "贵金属：黄金ETF持仓连续增加".equals(title(list, 0)));
        page.findViewById(R.id.rb_zhuanlan).performClick();
        Jobs.waitFor(() -> count(list) == 10 && "原油：欧佩克维持减产安排".equals(title(list, 0)));
        row(list, 1).performClick();
        assertDetails(page, "http://news-api.example/api/?service=App.Mixed_Hexun.Article&url=hexun-402");

        page.findViewById(R.id.rb_remenwenzhang).performClick();
        Jobs.waitFor(() -> count(list) == 10 && "热点：如何看懂央行资产负债表".equals(title(list, 0)));
        row(list, 0).performClick();
        assertDetails(page, "http://www.newsfeed.example/index.php/Home/interface5/fhw_rdnews?url=fhw-1");
    }

    @Test
    public void retryAfterFailedLoads() throws Exception {
        View retry;
        SecondPageActivity page;
        RecyclerView list;
        offline(true);
        try {
            page = open();
            retry = page.findViewById(R.id.online_error_btn_retry);
            list = page.findViewById(R.id.rcv_content);
            waitForFailure(retry);
        } finally {
            offline(false);
        }
        assertEquals(View.GONE, page.findViewById(R.id.refresh).getVisibility());
        retry.performClick();
        Jobs.waitFor(() -> count(list) == 10);
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh).getVisibility());
        pullUp(list, page.findViewById(R.id.refresh));
        Jobs.waitFor(() -> count(list) == 11);
        assertEquals("外汇：交易员增持美元看跌期权", title(list, 10));

        // a failed load-more, then retry: the feed again from its first page, no repeated rows
        offline(true);
        try {
            pullUp(list, page.findViewById(R.id.refresh));
            waitForFailure(retry);
        } finally {
            offline(false);
        }
        retry.performClick();
        Jobs.waitFor(() -> retry.getVisibility() == View.GONE && count(list) > 0);
        assertEquals(10, count(list));
        assertEquals("外汇：欧元兑美元测试关键阻力", title(list, 0));
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        // the screen reads System.currentTimeMillis(), which is the real clock here
        SecondPageActivity page = open();
        page.onBackPressed();
        assertEquals("再按一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        Thread.sleep(2100);
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The screen as the launcher's tab starts it. */
    private static SecondPageActivity open() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowTabHost tabs = Shadow.extract(launcher.getTabHost());
        Intent intent = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(tabs.getSpecByTag("资讯"))).getContentAsIntent();
        return Robolectric.buildActivity(SecondPageActivity.class, intent).setup().get();
    }

    private static void assertDetails(SecondPageActivity page, String url) {
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String title(RecyclerView list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Scrolls the list to its end, then drags the refresh layout up. */
    static void pullUp(RecyclerView list, View fresh) throws InterruptedException {
        list.scrollToPosition(count(list) - 1);
        Jobs.waitFor(() -> !list.canScrollVertically(1));
        Jobs.pull(fresh, false);
    }

    /** Waits until the retry view shows and no request is still running. */
    static void waitForFailure(View retry) throws InterruptedException {
        OkHttpClient client = (OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory();
        Jobs.waitFor(() -> retry.getVisibility() == View.VISIBLE && client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String socksPort;

    /** Points the JVM's SOCKS setting at a closed port (no server is stopped), or back at the stand-in. */
    static void offline(boolean off) throws Exception {
        if (off) {
            socksPort = System.getProperty("socksProxyPort");
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty("socksProxyPort", String.valueOf(closed.getLocalPort()));
            }
        } else {
            System.setProperty("socksProxyPort", socksPort);
        }
        ((OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory()).connectionPool().evictAll();
    }
}
