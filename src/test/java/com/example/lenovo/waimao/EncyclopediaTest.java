/*
 * Checks the encyclopedia tab, ThirdPageActivity. After a successful load, each of the four
 * notices and each icon must start the expected screen with the expected extras. A failed load,
 * whether from no network or from a server error, must leave the retry view shown, and tapping it
 * loads again. NOTICES and TITLES line up by index: notice i must show TITLES[i] and open the
 * detail for article number i + 1. The tap helper clicks through TestSupport and returns the
 * intent that the click recorded.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.GreenHandsActivity;
import com.example.lenovo.waimao.activity.JiaoyisuoActivity;
import com.example.lenovo.waimao.activity.ThirdPageActivity;
import com.example.lenovo.waimao.activity.VidioList2Activity;
import com.example.lenovo.waimao.activity.ZhishiwendaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Encyclopedia (ThirdPageActivity): four latest notices, each opening Details2Activity; "more",
 * the four web guides, videos and Q&A; retry after a failed load; back twice within 2 s leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaTest {
    private static final int[] NOTICES = {R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.tv_content4};
    private static final String[] TITLES = {"关于调整部分合约交易保证金比例的通知", "关于劳动节休市安排的公告",
            "关于修订风险控制管理办法的通知", "关于开展系统升级测试的公告"};

    @Test
    public void noticesAndIconsOpenTheirScreens() throws Exception {
        ThirdPageActivity screen = Robolectric.buildActivity(ThirdPageActivity.class, TestSupport.tabIntent("百科")).setup().get();
        // The success block becomes visible only once the notices have loaded, so waiting on it
        // ensures the texts checked below are filled in.
        TestSupport.waitFor(() -> screen.findViewById(R.id.llt_successfully).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.online_error_btn_retry).getVisibility());
        for (int i = 0; i < 4; i++) {
            assertEquals(TITLES[i], ((TextView) screen.findViewById(NOTICES[i])).getText().toString());
            Intent started = tap(screen, NOTICES[i]);
            assertEquals(Details2Activity.class.getName(), started.getComponent().getClassName());
            // The url ends with the one-based notice number: i = 0 gives cngold-1 and i = 3 gives
            // cngold-4.
            assertEquals("http://www.backend.example/index.php/Home/interface4/cngold_acticle?url=cngold-" + (i + 1),
                    started.getStringExtra("url"));
        }
        Intent more = tap(screen, R.id.tv_look_more);
        assertEquals(JiaoyisuoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("交易所公告", more.getStringExtra("title"));

        // guides and extras line up by index: icon i must start GreenHandsActivity with title
        // extras[i][0] and url extras[i][1].
        int[] guides = {R.id.iv_jinrongshuzhai, R.id.iv_xinshourumen, R.id.iv_gaoshoujinjie, R.id.iv_jiaoyijinnang};
        String[][] extras = {{"金融书摘", "http://m.yixintouzi.com//asset/school/qhjrsz/index.htm"},
                {"新手入门", "https://openapp.eastmoney.com/futurehelp/freshman"},
                {"高手进阶", "http://m.trademaster168.com/m/newpages/college.html"},
                {"交易锦囊", "https://cms.hxfx.com/html/app/jiaoyijinnan/waihui/"}};
        for (int i = 0; i < 4; i++) {
            Intent guide = tap(screen, guides[i]);
            assertEquals(GreenHandsActivity.class.getName(), guide.getComponent().getClassName());
            assertEquals(extras[i][0], guide.getStringExtra("title"));
            assertEquals(extras[i][1], guide.getStringExtra("url"));
        }
        assertEquals(VidioList2Activity.class.getName(), tap(screen, R.id.iv_shipinbaike).getComponent().getClassName());
        assertEquals(ZhishiwendaActivity.class.getName(), tap(screen, R.id.iv_content_yinanjieda).getComponent().getClassName());
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // The network is switched back on in finally, before the assertions run, so the retry tap
        // below can reach the server.
        TestSupport.offline(true);
        ThirdPageActivity screen;
        try {
            screen = Robolectric.buildActivity(ThirdPageActivity.class, TestSupport.tabIntent("百科")).setup().get();
            // The spinner going away marks the end of the failed load, and only after that is the
            // retry view checked.
            TestSupport.waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        } finally {
            TestSupport.offline(false);
        }
        View retry = screen.findViewById(R.id.online_error_btn_retry);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llt_successfully).getVisibility());

        // The spinner appears as soon as retry is tapped. Once the load succeeds, the success
        // block returns and the last notice shows its title again.
        retry.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        TestSupport.waitFor(() -> screen.findViewById(R.id.llt_successfully).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals(TITLES[3], ((TextView) screen.findViewById(R.id.tv_content4)).getText().toString());
    }

    @Test
    public void serverErrorShowsRetry() throws Exception {
        // The server-error mode is switched off in finally, so the other tests get normal answers
        // even if this one fails.
        TestSupport.serverError(true);
        try {
            ThirdPageActivity screen = Robolectric.buildActivity(ThirdPageActivity.class, TestSupport.tabIntent("百科")).setup().get();
            TestSupport.waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.online_error_btn_retry).getVisibility());
        } finally {
            TestSupport.serverError(false);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        TestSupport.assertSecondBackPressLeaves(Robolectric.buildActivity(ThirdPageActivity.class, TestSupport.tabIntent("百科")).setup().get());
    }

    /** Taps a view (ButterKnife's debounce lifts on the next idle); returns the started intent. */
    private static Intent tap(ThirdPageActivity screen, int id) {
        // getNextStartedActivity returns the oldest intent not yet read, so each tap's intent must
        // be read before the next tap.
        TestSupport.click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }
}
