/*
 * Checks the launcher and the home screen. MainActivity's TabHost must hold five tabs in a fixed
 * order; through Robolectric's tab shadows, each tab is matched to its label and to the activity
 * its intent targets. FirstPageActivity is then built from the home tab's intent, as the launcher
 * would start it. The home tests cover the banner turning on main-looper time, row and banner taps
 * that start Details2Activity with a "url" extra, and paging 10 then 12 rows up to an end toast.
 * They also cover refresh back to page 1, the second tab's 12-row feed, recovery from offline and
 * server errors, and the double back press.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TabHost;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.FirstPageActivity;
import com.example.lenovo.waimao.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start (the launcher's five tabs, the current one opens the home screen) and the home screen
 * (banner, "today's focus" paging, "today's hot", retry, row tap, double back press).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsFiveTabsAndOpensHome() throws Exception {
        // setup() runs create, start and resume, so the TabHost already holds all its tabs here.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabHost = launcher.getTabHost();
        // The shadow exposes each tab spec's indicator label and content intent, which TabHost's
        // own API does not return.
        ShadowTabHost tabs = Shadow.extract(tabHost);
        assertEquals(0, tabHost.getCurrentTab());
        String[] labels = {"首页", "资讯", "央行", "百科", "我的"};
        String[] screens = {"FirstPageActivity", "SecondPageActivity", "ShoppingCartActivity",
                "ThirdPageActivity", "FourthPageActivity"};
        // Tab i is checked against labels[i] and screens[i], so reordering the tabs breaks this
        // loop; tab 0 must stay the home screen.
        for (int i = 0; i < 5; i++) {
            tabHost.setCurrentTab(i);
            ShadowTabHost.ShadowTabSpec tab = Shadow.extract(tabs.getCurrentTabSpec());
            assertEquals(labels[i], tab.getIndicatorLabel());
            assertEquals("com.example.lenovo.waimao.activity." + screens[i],
                    tab.getContentAsIntent().getComponent().getClassName());
        }
        // The tab content is not read back through the TabHost; the home screen is built from the
        // home tab's intent instead.
        FirstPageActivity home = openHome();
        assertTrue(((RadioButton) home.findViewById(R.id.tv_jinrijiaodian)).isChecked());
        TestSupport.waitFor(() -> rows(home).getAdapter().getItemCount() == 10);
    }

    @Test
    public void homeBannerFocusPagingHotAndRowTap() throws Exception {
        FirstPageActivity home = openHome();
        RecyclerView list = rows(home);
        // The banner's first child is taken to be its pager; if the banner's layout changes, this
        // cast fails.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.convenientBanner)).getChildAt(0);
        // Both the rows and the banner adapter must be present before the banner's page count is
        // read.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10 && banner.getAdapter() != null);
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());

        // the banner turns every 3 s; a tap on the page shown opens its article
        assertEquals(0, banner.getCurrentItem());
        // Each three-second advance of looper time turns the banner by one page, giving 0, then 1,
        // then 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, banner.getCurrentItem());
        // The pager keeps several pages as children, so the page at the current offset is the one
        // that gets clicked.
        shownPage(banner).performClick();
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://www.backend.example/index.php/Home/interface4/ths_acticle?url=ths-3",
                article.getStringExtra("url"));

        // a row opens its article
        assertEquals("今日焦点：人民币中间价小幅调升", TestSupport.text(list, 0, R.id.tv_content));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        article = shadowOf(home).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://api.example/api/?service=App.Mixed_Hexun.Article&url=hexun-101",
                article.getStringExtra("url"));

        // load more: page 2 has the last 2 rows, page 3 is the end
        TestSupport.pullUp(list, home.findViewById(R.id.refresh));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("今日焦点：期货市场持仓量回升", TestSupport.text(list, 11, R.id.tv_content));
        TestSupport.pullUp(list, home.findViewById(R.id.refresh));
        // Page 3 is empty: the screen shows the end toast and keeps its 12 rows.
        TestSupport.waitFor(() -> "已经加载全部数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list.getAdapter().getItemCount());

        // pull to refresh starts again at page 1
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.pull(home.findViewById(R.id.refresh), true);
        // A refresh replaces the 12 rows with page 1's 10 rows instead of adding to them.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("今日焦点：人民币中间价小幅调升", TestSupport.text(list, 0, R.id.tv_content));

        // "today's hot" tab
        home.findViewById(R.id.tv_jinriredian).performClick();
        // Switching tabs reloads the same list with the second feed, whose first load holds 12
        // rows.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("热点：如何看懂央行资产负债表", TestSupport.text(list, 0, R.id.tv_content));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("http://api.example/api/?service=App.Mixed_Hexun.Article&url=fhw-1",
                shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void retryAfterFailedLoad() throws Exception {
        FirstPageActivity home;
        // no network: the proxy setting names a port where nothing listens
        TestSupport.offline(true);
        try {
            home = openHome();
            View retry = home.findViewById(R.id.online_error_btn_retry);
            // The failure state is reached only when the retry view shows and the progress bar has
            // gone; the refresh container is also hidden.
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE
                    && home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.GONE, home.findViewById(R.id.refresh).getVisibility());
        } finally {
            TestSupport.offline(false);
        }
        // The network is back on here. The click shows the progress bar at once, before any
        // response arrives.
        home.findViewById(R.id.online_error_btn_retry).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.progressBar).getVisibility());
        TestSupport.waitFor(() -> rows(home).getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, home.findViewById(R.id.online_error_btn_retry).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.refresh).getVisibility());
        assertEquals("今日焦点：人民币中间价小幅调升", TestSupport.text(rows(home), 0, R.id.tv_content));

        // one load-more after the retry: the next page's rows follow, none repeated
        TestSupport.pullUp(rows(home), home.findViewById(R.id.refresh));
        TestSupport.waitFor(() -> rows(home).getAdapter().getItemCount() > 10);
        assertEquals(12, rows(home).getAdapter().getItemCount());
        assertEquals("今日焦点：保险资金加大权益配置", TestSupport.text(rows(home), 10, R.id.tv_content));
        assertEquals("今日焦点：期货市场持仓量回升", TestSupport.text(rows(home), 11, R.id.tv_content));
    }

    @Test
    public void serverErrorShowsRetry() throws Exception {
        // A server error differs from being offline, but it must end in the same retry state; the
        // finally block turns it off for later tests.
        TestSupport.serverError(true);
        try {
            FirstPageActivity home = openHome();
            View retry = home.findViewById(R.id.online_error_btn_retry);
            TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE
                    && home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            // On failure the content area is hidden as well as the list.
            assertEquals(View.GONE, home.findViewById(R.id.llt_successfully).getVisibility());
            // Switching tabs while the server still fails must again end with retry shown and the
            // refresh container hidden.
            home.findViewById(R.id.tv_jinriredian).performClick();
            TestSupport.waitFor(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, retry.getVisibility());
            assertEquals(View.GONE, home.findViewById(R.id.refresh).getVisibility());
        } finally {
            TestSupport.serverError(false);
        }
    }

    @Test
    public void secondBackPressWithinTwoSecondsLeaves() throws Exception {
        TestSupport.assertSecondBackPressLeaves(openHome());
    }

    /** The launcher's current tab started the way the tab would: from its intent. */
    static FirstPageActivity openHome() {
        // Built from the intent the home tab carries, so the screen sees the same extras as when
        // it is launched for real.
        return Robolectric.buildActivity(FirstPageActivity.class, TestSupport.tabIntent("首页")).setup().get();
    }

    /**
     * Shared with other tests that need the home list.
     */
    static RecyclerView rows(FirstPageActivity home) {
        return home.findViewById(R.id.rcv_content);
    }

    /** The banner page on show (the pager lays its pages out side by side, one width each). */
    private static View shownPage(ViewPager banner) {
        // Each child's left edge is compared with currentItem times the pager width; for example,
        // with a width of 480 and page 2 current, the child at left 960 is the one returned.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getCurrentItem() * banner.getWidth()) {
                return banner.getChildAt(i);
            }
        }
        // No child at that offset fails the test and names the page index.
        throw new AssertionError("no page at " + banner.getCurrentItem());
    }
}
