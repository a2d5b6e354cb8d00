package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.ThirdPageActivity;
import com.example.lenovo.waimao.activity.ZhishiwendaActivity;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Q&A (ZhishiwendaActivity, opened from the encyclopedia page). The failed-load test runs
 * first: Retrofit keeps its connection to the Q&A host open once a load has gone through.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QaTest {

    private static ZhishiwendaActivity open(ThirdPageActivity third) {
        third.findViewById(R.id.iv_content_yinanjieda).performClick();
        Intent started = shadowOf(third).getNextStartedActivity();
        assertEquals(ZhishiwendaActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ZhishiwendaActivity.class, started).setup().get();
    }

    /**
     * Returns only once tv_content1 has text, which needs the encyclopedia page's own load to have
     * come back.
     */
    private static ThirdPageActivity third() throws InterruptedException {
        ThirdPageActivity third = Robolectric.buildActivity(ThirdPageActivity.class).setup().get();
        TestSupport.waitFor(() -> ((TextView) third.findViewById(R.id.tv_content1)).length() > 0);
        return third;
    }

    /**
     * With 10 questions loaded, the adapter reports 11 items.
     */
    private static int rows(ZhishiwendaActivity qa) {
        return ((RecyclerView) qa.findViewById(R.id.rcv_content)).getAdapter().getItemCount() - 1; // less the header
    }

    private static View row(ZhishiwendaActivity qa, int i) {
        // Returns null when that row is not laid out, so callers also wait for row(...) != null
        // before reading from it.
        RecyclerView.ViewHolder holder = ((RecyclerView) qa.findViewById(R.id.rcv_content)).findViewHolderForAdapterPosition(i + 1);
        return holder == null ? null : holder.itemView;
    }

    private static boolean expanded(ZhishiwendaActivity qa, int i) {
        // A row counts as expanded when its answer block llt_hide_cell is visible. A row that is
        // not bound counts as collapsed.
        return row(qa, i) != null && row(qa, i).findViewById(R.id.llt_hide_cell).getVisibility() == View.VISIBLE;
    }

    @Test
    public void a_failedLoadShowsRetryWhoseTapLoadsAgain() throws Exception {
        ThirdPageActivity third = third();
        // third() runs before going offline because its own load has to succeed. Only the Q&A
        // screen opens offline.
        TestSupport.offline(true);
        ZhishiwendaActivity qa;
        try {
            qa = open(third);
            TestSupport.waitFor(() -> qa.findViewById(R.id.online_error_btn_retry).getVisibility() == View.VISIBLE);
        } finally {
            TestSupport.offline(false);
        }
        // On failure the refresh layout and the progress bar are both hidden, and the retry view
        // shows instead.
        assertEquals(View.GONE, qa.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, qa.findViewById(R.id.progressBar).getVisibility());

        qa.findViewById(R.id.online_error_btn_retry).performClick();
        TestSupport.waitFor(() -> rows(qa) == 10 && row(qa, 0) != null);
        assertEquals(View.VISIBLE, qa.findViewById(R.id.refresh).getVisibility());
        assertEquals(View.GONE, qa.findViewById(R.id.online_error_btn_retry).getVisibility());
        assertEquals("新手应该如何开始学习外汇交易？", ((TextView) row(qa, 0).findViewById(R.id.tv_content1)).getText().toString());

        // one load-more after the retry: the next page's questions follow, none repeated
        RecyclerView list = qa.findViewById(R.id.rcv_content);
        // pullUp scrolls to the last row, waits until the list cannot scroll down any further,
        // then drags the refresh layout up to ask for the next page.
        TestSupport.pullUp(list, qa.findViewById(R.id.refresh));
        TestSupport.waitFor(() -> rows(qa) > 10);
        // 12 rows means page 2 held 2 questions. They sit at adapter positions 11 and 12, counting
        // the header, and TestSupport.text scrolls each one into view before reading it.
        assertEquals(12, rows(qa));
        assertEquals("为什么要记录交易日志？", TestSupport.text(list, 11, R.id.tv_content1));
        assertEquals("如何控制交易情绪？", TestSupport.text(list, 12, R.id.tv_content1));
    }

    @Test
    public void b_tapExpandsOneAnswerRefreshAndLoadMore() throws Exception {
        ZhishiwendaActivity qa = open(third());
        TestSupport.waitFor(() -> rows(qa) == 10 && row(qa, 1) != null);
        assertEquals("小王", ((TextView) row(qa, 0).findViewById(R.id.tv_title1)).getText().toString());
        assertEquals(View.GONE, row(qa, 0).findViewById(R.id.llt_hide_cell).getVisibility());

        // Tapping tv_huifu toggles that row's answer and changes its label while open. Expanding
        // row 1 collapses row 0, so at most one answer is open at a time.
        row(qa, 0).findViewById(R.id.tv_huifu).performClick();
        TestSupport.waitFor(() -> expanded(qa, 0));
        assertEquals("李老师", ((TextView) row(qa, 0).findViewById(R.id.tv_title2)).getText().toString());
        assertEquals("收起回复", ((TextView) row(qa, 0).findViewById(R.id.tv_huifu)).getText().toString());
        row(qa, 1).findViewById(R.id.tv_huifu).performClick();
        TestSupport.waitFor(() -> expanded(qa, 1) && !expanded(qa, 0));
        assertEquals("止损应该设置在哪里？", ((TextView) row(qa, 1).findViewById(R.id.tv_content1)).getText().toString());
        row(qa, 1).findViewById(R.id.tv_huifu).performClick();
        TestSupport.waitFor(() -> !expanded(qa, 1));

        // refresh: page 1 again, and a tap still acts on the row shown
        View fresh = qa.findViewById(R.id.refresh);
        TestSupport.pull(fresh, true);
        TestSupport.waitFor(() -> rows(qa) == 10 && row(qa, 0) != null);
        // The tap after the reload goes to the rebound holder at position 1 and must expand the
        // row now shown.
        row(qa, 0).findViewById(R.id.tv_huifu).performClick();
        TestSupport.waitFor(() -> expanded(qa, 0));

        // load more: page 2 holds the last 2 questions, then the end
        RecyclerView list = qa.findViewById(R.id.rcv_content);
        // The first pull up adds page 2's 2 rows. The second pull finds no more, shows only the
        // end toast, and leaves the count at 12.
        TestSupport.pullUp(list, fresh);
        TestSupport.waitFor(() -> rows(qa) == 12);
        TestSupport.pullUp(list, fresh);
        TestSupport.waitFor(() -> "已经加载全部数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(qa));
    }

    @Test
    public void c_serverErrorShowsRetry() throws Exception {
        ThirdPageActivity third = third();
        // Set after third() so that only the Q&A request gets the 500. The finally block restores
        // the services even if the wait times out.
        TestSupport.serverError(true);
        try {
            ZhishiwendaActivity qa = open(third);
            TestSupport.waitFor(() -> qa.findViewById(R.id.online_error_btn_retry).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, qa.findViewById(R.id.refresh).getVisibility());
        } finally {
            TestSupport.serverError(false);
        }
    }
}
