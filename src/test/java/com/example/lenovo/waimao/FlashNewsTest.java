/*
 * Tests the flash-news screen, built from an intent whose "title" extra is shown in its title bar.
 * It checks the first page of 10 rows, then a load-more to 13 rows and the list-end behaviour, all
 * through TestSupport helpers. A second test covers recovery. It opens the screen offline, waits
 * for the retry view and then reloads. Then a load-more fails part-way through the list, and the
 * retry must rebuild the list from its first page instead of adding rows to it.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.KuaixunActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Flash news (KuaixunActivity, started by intent with a "title"): the paged list, load-more
 * to the end, refresh, and retry after a failed load.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashNewsTest {

    @Test
    public void pagedListRefreshAndLoadMore() throws Exception {
        KuaixunActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.xcv_recycle);
        View fresh = screen.findViewById(R.id.fresh);
        assertEquals("快讯", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // The first page holds 10 rows; the tests below count every page from this figure.
        TestSupport.waitFor(() -> TestSupport.count(list) == 10);
        assertEquals("10:01", TestSupport.text(list, 0, R.id.tv_time));
        assertEquals("【快讯】欧元区四月综合采购经理指数终值上修", TestSupport.title(list, 0));

        // 13 flash items: page 2 holds 3, page 3 is empty, and a further pull asks page 3 again
        TestSupport.pullUp(list, fresh);
        TestSupport.waitFor(() -> TestSupport.count(list) == 13);
        assertEquals("【快讯】英国房价指数环比上涨", TestSupport.title(list, 12));
        TestSupport.assertEndTwiceThenRefresh(list, fresh, 13);
    }

    @Test
    public void retryAfterFailedLoads() throws Exception {
        KuaixunActivity screen;
        View retry;
        RecyclerView list;
        // Offline mode covers only the opening and the failure wait, and the finally block makes
        // sure a failed assertion cannot leave later tests without a network.
        TestSupport.offline(true);
        try {
            screen = open();
            retry = screen.findViewById(R.id.online_error_btn_retry);
            list = screen.findViewById(R.id.xcv_recycle);
            // The shared wait also waits for all HTTP calls to end, so turning the network back on
            // cannot race a request that is still in flight.
            NewsTest.waitForFailure(retry);
        } finally {
            TestSupport.offline(false);
        }
        assertEquals(0, TestSupport.count(list));
        // The retry reloads from page 1, giving exactly 10 rows again.
        retry.performClick();
        TestSupport.waitFor(() -> TestSupport.count(list) == 10);
        assertEquals(View.GONE, retry.getVisibility());
        TestSupport.pullUp(list, screen.findViewById(R.id.fresh));
        TestSupport.waitFor(() -> TestSupport.count(list) == 13);

        // a failed load-more, then retry: the list from its first page, no repeated rows
        TestSupport.offline(true);
        try {
            TestSupport.pullUp(list, screen.findViewById(R.id.fresh));
            NewsTest.waitForFailure(retry);
        } finally {
            TestSupport.offline(false);
        }
        retry.performClick();
        // This waits on a loose condition, and the next line checks the exact count: appending to
        // the 13 rows already shown would give more than 10, so an exact 10 proves the list was
        // rebuilt.
        TestSupport.waitFor(() -> retry.getVisibility() == View.GONE && TestSupport.count(list) > 0);
        assertEquals(10, TestSupport.count(list));
        assertEquals("【快讯】欧元区四月综合采购经理指数终值上修", TestSupport.title(list, 0));
    }

    private static KuaixunActivity open() {
        // The screen's title comes from this extra; the first test checks that the title view
        // shows the same text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuaixunActivity.class).putExtra("title", "快讯");
        return Robolectric.buildActivity(KuaixunActivity.class, intent).setup().get();
    }
}
