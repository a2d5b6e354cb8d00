package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.GreenHandsActivity;
import com.example.lenovo.waimao.activity.HintReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The web guide (GreenHandsActivity, as ThirdPageActivity starts it) and the risk notice
 * (HintReminderActivity, as FourthPageActivity starts it): the page in a WebView; back (key or title
 * bar button) steps back through the page history and leaves the screen when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class WebGuideTest {
    private static final String GUIDE = "https://openapp.eastmoney.com/futurehelp/freshman";

    @Test
    public void guideShowsPageAndBackStepsThroughHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreenHandsActivity.class)
                .putExtra("title", "新手入门").putExtra("url", GUIDE);
        GreenHandsActivity screen = Robolectric.buildActivity(GreenHandsActivity.class, intent).setup().get();
        assertEquals("新手入门", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView web = screen.findViewById(R.id.web);
        ShadowWebView page = shadowOf(web);
        assertEquals(GUIDE, page.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // a link tapped in the page opens in the same WebView
        String link = GUIDE + "/lesson1";
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, page.getLastLoadedUrl());

        page.pushEntryToHistory(GUIDE);
        page.pushEntryToHistory(link);
        page.pushEntryToHistory(link + "/2");
        screen.onBackPressed();
        assertEquals(link, web.getUrl());
        screen.findViewById(R.id.iv_back).performClick();
        assertEquals(GUIDE, web.getUrl());
        assertEquals(2, page.getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void riskNoticeShowsPageAndCloses() {
        HintReminderActivity screen = Robolectric.buildActivity(HintReminderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HintReminderActivity.class)).setup().get();
        WebView web = screen.findViewById(R.id.web);
        assertEquals("http://203.0.113.10:19001/assets/imgs/guide/risk-text.png?16", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());

        HintReminderActivity again = Robolectric.buildActivity(HintReminderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HintReminderActivity.class)).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}
