/*
 * Drives the announcement screen under Robolectric in one test. It starts Announcement2Activity,
 * runs the main looper past the first spinner, and checks the list rows. It then taps rows, using
 * the tap and expanded helpers, to check that expanding one row collapses the others, and finally
 * checks that a swipe refresh rebuilds the list. Both helpers find a row through TestSupport and
 * use its title strip and body block.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Announcement2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Announcements (Announcement2Activity, by intent): the list loads after the first spinner,
 * a tap expands one announcement into heading and body and collapses the others, swipe refresh
 * reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    @Test
    public void listExpandsOneAnnouncementAndSwipeRefreshReloads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Announcement2Activity.class);
        Announcement2Activity screen = Robolectric.buildActivity(Announcement2Activity.class, intent).setup().get();
        SwipeRefreshLayout swipe = screen.findViewById(R.id.refresh);
        RecyclerView list = screen.findViewById(R.id.rcv_content);
        assertTrue(swipe.isRefreshing());
        // Runs the main looper's queued and delayed work up to two seconds ahead; the spinner is
        // on before this and must be off after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipe.isRefreshing());
        // the header, four announcements, the footer
        TestSupport.waitFor(() -> list.getAdapter() != null && TestSupport.count(list) == 6);
        // Row 0 is the header and row 5 the footer, both plain TextViews, so they are read
        // directly instead of through TestSupport.title.
        assertEquals("最新公告", ((TextView) TestSupport.row(list, 0)).getText().toString());
        assertEquals("系统维护通知", TestSupport.title(list, 1));
        assertEquals("活动公告", TestSupport.title(list, 4));
        assertEquals("没有更多了", ((TextView) TestSupport.row(list, 5)).getText().toString());
        assertFalse(expanded(list, 2));

        // Tapping row 2 and then row 1 checks that expanding one row hides the body of the row
        // that was open before.
        tap(list, 2);
        TestSupport.waitFor(() -> expanded(list, 2));
        // The heading wraps the title in brackets and a colon, and the body starts with a run of
        // spaces, so the expected strings keep both exactly.
        assertEquals("【版本更新公告】：", TestSupport.text(list, 2, R.id.tv_pull_down_title));
        assertEquals("         新版本优化了资讯列表的加载速度并修复了已知问题。", TestSupport.text(list, 2, R.id.tv_pull_down_content));
        assertEquals("2024-05-01", TestSupport.text(list, 2, R.id.tv_pull_down_time));
        tap(list, 1);
        TestSupport.waitFor(() -> expanded(list, 1));
        assertFalse(expanded(list, 2));
        assertEquals("【系统维护通知】：", TestSupport.text(list, 1, R.id.tv_pull_down_title));

        // a swipe down on the list: the spinner, then a reload (the expanded one comes back collapsed)
        TestSupport.swipeRefresh(swipe);
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipe.isRefreshing());
        // Waiting for at least six rows and then asserting exactly six shows that the reload
        // replaced the rows instead of adding a second set.
        TestSupport.waitFor(() -> TestSupport.count(list) >= 6);
        assertEquals(6, TestSupport.count(list));
        assertEquals("系统维护通知", TestSupport.title(list, 1));
        assertFalse(expanded(list, 1));
    }

    /**
     * Clicks the row's title strip, not the whole row; that strip is the view whose click expands
     * the row.
     */
    private static void tap(RecyclerView list, int position) {
        TestSupport.row(list, position).findViewById(R.id.llt_title).performClick();
    }

    /**
     * A row counts as expanded only when its body block is VISIBLE; GONE and INVISIBLE both count
     * as collapsed.
     */
    private static boolean expanded(RecyclerView list, int position) {
        return TestSupport.row(list, position).findViewById(R.id.llt_pull_down_content).getVisibility() == View.VISIBLE;
    }
}
