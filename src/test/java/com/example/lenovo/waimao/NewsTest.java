/*
 * Tests the news screen, built from the launcher's "资讯" tab intent. The first load fills the
 * ticker and 10 rows; paging reaches 11 rows and then the end. Four radio tabs switch the same
 * list to other feeds, and row taps start Details2Activity with a "url" extra. Retry covers an
 * offline first load, a failed load-more that must rebuild the list from page 1, and a server
 * error after a tab switch, where the retry reloads the tab on show. waitForFailure is shared with
 * FlashNewsTest and waits for the retry view and for HTTP calls to end.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.SecondPageActivity;
import com.example.lenovo.waimao.config.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

/**
 * News (SecondPageActivity, the launcher's "资讯" tab): the ticker, the four tabs, load-more to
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
        // One wait covers both, so neither check below runs on a half-loaded screen.
        TestSupport.waitFor(() -> TestSupport.count(list) == 10 && ticker.getText().length() > 0);
        assertEquals("【快讯】欧元区四月综合采购经理指数终值上修", ticker.getText().toString());
        assertEquals("外汇：欧元兑美元测试关键阻力", TestSupport.title(list, 0));

        // load more: page 2 holds the 11th row, page 3 is empty; a further pull asks page 3 again
        TestSupport.pullUp(list, fresh);
        TestSupport.waitFor(() -> TestSupport.count(list) == 11);
        TestSupport.assertEndTwiceThenRefresh(list, fresh, 11);

        page.findViewById(R.id.rb_jinshu).performClick();
        // The list may already hold 10 rows from the previous feed, so the wait also needs the new
        // tab's first title.
        TestSupport.waitFor(() -> TestSupport.count(list) == 10 && "贵金属：黄金ETF持仓连续增加".equals(TestSupport.title(list, 0)));
        page.findViewById(R.id.rb_zhuanlan).performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 10 && "原油：欧佩克维持减产安排".equals(TestSupport.title(list, 0)));
        // This taps row 1 rather than row 0, so the url checked belongs to that row.
        TestSupport.row(list, 1).performClick();
        assertDetails(page, "http://news-api.example/api/?service=App.Mixed_Hexun.Article&url=hexun-402");

        page.findViewById(R.id.rb_remenwenzhang).performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 10 && "热点：如何看懂央行资产负债表".equals(TestSupport.title(list, 0)));
        TestSupport.row(list, 0).performClick();
        assertDetails(page, "http://www.newsfeed.example/index.php/Home/interface5/fhw_rdnews?url=fhw-1");
    }

    @Test
    public void retryAfterFailedLoads() throws Exception {
        View retry;
        SecondPageActivity page;
        RecyclerView list;
        TestSupport.offline(true);
        try {
            page = open();
            retry = page.findViewById(R.id.online_error_btn_retry);
            list = page.findViewById(R.id.rcv_content);
            waitForFailure(retry);
        } finally {
            TestSupport.offline(false);
        }
        // On failure the refresh container is hidden along with the list.
        assertEquals(View.GONE, page.findViewById(R.id.refresh).getVisibility());
        retry.performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 10);
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh).getVisibility());
        TestSupport.pullUp(list, page.findViewById(R.id.refresh));
        TestSupport.waitFor(() -> TestSupport.count(list) == 11);
        // Row 10 is page 2's only row.
        assertEquals("外汇：交易员增持美元看跌期权", TestSupport.title(list, 10));

        // a failed load-more, then retry: the feed again from its first page, no repeated rows
        TestSupport.offline(true);
        try {
            TestSupport.pullUp(list, page.findViewById(R.id.refresh));
            waitForFailure(retry);
        } finally {
            TestSupport.offline(false);
        }
        retry.performClick();
        // An exact 10 after this loose wait shows that the retry rebuilt the list from page 1
        // instead of adding to its 11 rows.
        TestSupport.waitFor(() -> retry.getVisibility() == View.GONE && TestSupport.count(list) > 0);
        assertEquals(10, TestSupport.count(list));
        assertEquals("外汇：欧元兑美元测试关键阻力", TestSupport.title(list, 0));
    }

    @Test
    public void serverErrorShowsRetry() throws Exception {
        SecondPageActivity page;
        View retry;
        TestSupport.serverError(true);
        try {
            page = open();
            retry = page.findViewById(R.id.online_error_btn_retry);
            waitForFailure(retry);
            // Switching tabs while the server fails must still end in the retry state.
            TestSupport.click(page.findViewById(R.id.rb_remenwenzhang));
            TestSupport.waitFor(() -> page.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, retry.getVisibility());
        } finally {
            TestSupport.serverError(false);
        }
        RecyclerView list = page.findViewById(R.id.rcv_content);
        // Retry reloads the tab on show, so the second feed's first title is expected, not the
        // first tab's.
        TestSupport.click(retry);
        TestSupport.waitFor(() -> TestSupport.count(list) == 10);
        assertEquals("热点：如何看懂央行资产负债表", TestSupport.title(list, 0));
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        TestSupport.assertSecondBackPressLeaves(open());
    }

    /** The screen as the launcher's tab starts it. */
    private static SecondPageActivity open() {
        return Robolectric.buildActivity(SecondPageActivity.class, TestSupport.tabIntent("资讯")).setup().get();
    }

    private static void assertDetails(SecondPageActivity page, String url) {
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("url"));
    }

    /** Waits until the retry view shows and no request is still running. */
    static void waitForFailure(View retry) throws InterruptedException {
        // The call factory is cast to OkHttpClient to read its dispatcher; a different factory
        // would make this cast fail.
        OkHttpClient client = (OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory();
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE && client.dispatcher().runningCallsCount() == 0);
        // Draining the looper runs any callbacks that the finished call posted, before the caller
        // changes the network setting.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
