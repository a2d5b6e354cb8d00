/*
 * Covers the central bank news screen, ShoppingCartActivity, and its article screen,
 * IndexNewDetailActivity. The first test picks the third tab, finds the list of the page the pager
 * shows through shownList, taps a row, and builds the detail screen from the started intent to
 * check the HTML given to its WebView. The second test runs both screens with the network off,
 * through TestSupport, and checks the failure toasts. The third uses the shared back-press check.
 * shownList waits until some fragment is both marked visible to the user and has a view.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.IndexNewDetailActivity;
import com.example.lenovo.waimao.activity.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Central bank news: ShoppingCartActivity's four tabs list the news of the stand-in
 * (fx678_yanghang), a tap opens IndexNewDetailActivity, whose WebView gets the article
 * (fx678_acticle); back twice within 2 s leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CentralBankTest {

    @Test
    public void tabsListNewsAndTapShowsArticle() throws Exception {
        ShoppingCartActivity screen = Robolectric.buildActivity(ShoppingCartActivity.class, TestSupport.tabIntent("央行")).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_FindFragment_title);
        assertEquals(4, tabs.getTabCount());
        assertEquals("美联储", tabs.getTabAt(0).getText().toString());
        assertEquals("日本央行", tabs.getTabAt(3).getText().toString());

        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.vp_FindFragment_pager)).getCurrentItem());
        RecyclerView list = shownList(screen);
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // The list is measured and laid out by hand at 480 by 800 so that its rows get view
        // holders that findViewHolderForAdapterPosition can return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("美联储主席：降息前需要更多信心", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(IndexNewDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("fx678-2", started.getStringExtra("url"));

        IndexNewDetailActivity detail = Robolectric.buildActivity(IndexNewDetailActivity.class, started).setup().get();
        ShadowWebView web = shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_content));
        // The detail screen shows the article through loadDataWithBaseURL, so the shadow's record
        // of the last such call holds the HTML; it stays null until the response arrives.
        TestSupport.waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("美联储主席：降息前需要更多信心"));
        assertTrue(html, html.contains("主席表示需要看到通胀持续回落的更多证据。"));
        assertTrue(html, html.contains("img src=\"http://a.c600.net/img/"));
        assertEquals("text/html; charset=UTF-8", web.getLastLoadDataWithBaseURL().mimeType);

        detail.findViewById(R.id.img_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void articleFailsWithToast() throws Exception {
        // loopj tries a GET again 5 times, 1.5 s apart, before the failure lands
        IndexNewDetailActivity detail;
        // Offline mode is switched off again in finally, so a failed wait cannot leave the later
        // tests without a network.
        TestSupport.offline(true);
        try {
            // the pager swaps out the first page it makes, whose list fails after it is gone
            Robolectric.buildActivity(ShoppingCartActivity.class, TestSupport.tabIntent("央行")).setup();
            TestSupport.waitFor(() -> ShadowToast.showedToast("连接异常！"));
            detail = Robolectric.buildActivity(IndexNewDetailActivity.class, new Intent().putExtra("url", "fx678-1")).setup().get();
            TestSupport.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.offline(false);
        }
        // Because the load failed, the WebView was never given any data, and the shadow's last
        // load record is still null.
        assertNull(shadowOf((android.webkit.WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        TestSupport.assertSecondBackPressLeaves(Robolectric.buildActivity(ShoppingCartActivity.class, TestSupport.tabIntent("央行")).setup().get());
    }

    /** The list of the page the pager shows (its fragment is the one marked visible to the user). */
    private static RecyclerView shownList(ShoppingCartActivity screen) throws Exception {
        // The one-element array lets the lambda pass the found fragment out, since a lambda can
        // only capture effectively final locals.
        Fragment[] shown = new Fragment[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Requiring a view as well skips fragments that are marked visible but have not
                // yet created their view.
                if (f.getUserVisibleHint() && f.getView() != null) {
                    shown[0] = f;
                    return true;
                }
            }
            return false;
        });
        return shown[0].getView().findViewById(R.id.rcv_centent);
    }
}
