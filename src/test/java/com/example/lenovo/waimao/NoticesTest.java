/*
 * Runs the notices screen under Robolectric. start builds it with the same title extra that the
 * "more" link sends. idle advances the main looper's clock so that delayed main-thread tasks run,
 * and TestSupport.waitFor keeps idling until the server's answers arrive. The first test pages
 * through to the end footer, opens a row and refreshes. The other two tests cut the network or
 * force HTTP 500 answers and check the retry view. TestSupport.offline and serverError change
 * settings for the whole process, so each one is undone in a finally block for later tests.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.JiaoyisuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Exchange notices (JiaoyisuoActivity, as ThirdPageActivity's "more" starts it): 15 notices a
 * page, the footer's states (loading / no more), load-more when the list is scrolled to its
 * end, swipe refresh back to page 1, row tap to Details2Activity, retry after a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Test
    public void pagesRefreshesAndOpensNotice() throws Exception {
        JiaoyisuoActivity screen = start();
        assertEquals("交易所公告", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh);
        RecyclerView list = screen.findViewById(R.id.rcv_content);
        assertTrue(refresh.isRefreshing());
        idle(2000); // the first load starts 2 s after the screen opens
        // 16 items means the first page's 15 notices plus the footer row, which the adapter counts
        // as an item.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 16);
        assertFalse(refresh.isRefreshing());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关于调整部分合约交易保证金比例的通知", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2024-05-06", ((TextView) first.findViewById(R.id.tv_time)).getText().toString());

        idle(2000); // the footer goes back to state 0 two seconds after each load
        scrollToEnd(list);
        assertEquals("加载中…", footer(list));
        // Advancing the clock 1500 ms lets the load-more run. The count of 19 means page 2 added 3
        // notices: 15 + 3 + footer.
        idle(1500);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 19);
        idle(2000);
        // A second scroll to the end asks for the next page, which adds nothing. The footer
        // switches to its no-more text and the count stays at 19.
        scrollToEnd(list);
        idle(1500);
        TestSupport.waitFor(() -> "已经没有数据了".equals(footer(list)));
        assertEquals(19, list.getAdapter().getItemCount());

        // Position 17 is a page-2 notice. The click goes to the llt_cell view inside the row, not
        // to the row view itself.
        list.findViewHolderForAdapterPosition(17).itemView.findViewById(R.id.llt_cell).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://www.tradenews.example/index.php/Home/interface4/cngold_acticle?url=cngold-18",
                started.getStringExtra("url"));

        // SwipeRefreshLayout only starts a pull when its child cannot scroll further up, so the
        // list is put back at the top and laid out first.
        list.scrollToPosition(0);
        idle(100);
        TestSupport.swipeRefresh(refresh);
        assertTrue(refresh.isRefreshing());
        idle(2000); // the reload of page 1 starts 2 s after the pull
        TestSupport.waitFor(() -> !refresh.isRefreshing());
        // A refresh leaves page 1 alone: 15 notices plus the footer, with page 2's 3 rows dropped.
        assertEquals(16, list.getAdapter().getItemCount());
    }

    @Test
    public void failedLoadsShowRetryWhichLoadsAgain() throws Exception {
        // Going offline before start makes the screen's first delayed load fail.
        TestSupport.offline(true);
        JiaoyisuoActivity screen = start();
        View retry = screen.findViewById(R.id.online_error_btn_retry);
        RecyclerView list = screen.findViewById(R.id.rcv_content);
        try {
            idle(2000);
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.offline(false);
        }
        // waitFor only runs tasks that are already due, so the check after the retry tap passes
        // only if the retry's load is not posted with a delay.
        assertEquals(View.GONE, list.getVisibility());
        retry.performClick();
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 16);
        assertEquals(View.GONE, retry.getVisibility());

        // a failed later page: the retry asks that page again
        idle(2000);
        scrollToEnd(list);
        // Going offline after the scroll but before the 1500 ms idle makes the page-2 request
        // fail. The retry then asks for page 2 again, giving 19 rather than 16.
        TestSupport.offline(true);
        try {
            idle(1500);
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.offline(false);
        }
        retry.performClick();
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 19);
    }

    @Test
    public void serverErrorShowsRetry() throws Exception {
        JiaoyisuoActivity screen;
        // serverError swaps ApiClient's Retrofit services for ones that answer 500, so the screen
        // sees an HTTP failure rather than a connection failure.
        TestSupport.serverError(true);
        try {
            screen = start();
            idle(2000);
            TestSupport.waitFor(() -> screen.findViewById(R.id.online_error_btn_retry).getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.serverError(false);
        }
        // A failed load must also stop the refresh spinner that was turned on when the screen
        // opened.
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.refresh)).isRefreshing());
    }

    /** Opens the screen with the intent ThirdPageActivity's "more" starts. */
    private static JiaoyisuoActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JiaoyisuoActivity.class).putExtra("title", "交易所公告");
        return Robolectric.buildActivity(JiaoyisuoActivity.class, intent).setup().get();
    }

    /** Drags the list up until its last row (the footer) is in view and the scroll has settled. */
    private static void scrollToEnd(RecyclerView list) {
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // Stops after 30 drags even if the footer never comes into view; the assert below still
        // requires the scroll to have settled.
        for (int i = 0; i < 30 && layout.findLastVisibleItemPosition() < list.getAdapter().getItemCount() - 1; i++) {
            TestSupport.pull(list, false);
            idle(500);
        }
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
    }

    private static String footer(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        // Returns null when the footer row is not bound, for example while it is off screen.
        // Callers compare with the expected text, so a null only keeps the wait going.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_loadmore)).getText().toString();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
