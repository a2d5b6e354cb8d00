/*
 * Exercises MyWebview, the in-app browser, through the Robolectric shadow of the platform WebView
 * that the app's WebView wraps. Each test builds the screen with open, and engine unwraps the
 * inner WebView. The loaded and follow helpers act as the page engine: they push history entries
 * and call the app's WebViewClient. The back helper sends a whole back key press, and drag feeds
 * touch events to the window to tap or move the floating menu button. The tests cover page loads,
 * the panel actions, the back key, snapping the dragged button to a screen edge, and returning a
 * picked file to the page's file chooser callback.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.example.lenovo.waimao.activity.MyWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/**
 * In-app browser (MyWebview, by intent with "url2" and "shareContent"; under Robolectric the
 * X5 WebView runs on the system WebView): the page loads, the floating menu button opens and closes
 * the panel and is dragged to an edge, the panel's actions, the back key through the history, and a
 * picked file reaching the page's file chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * HOME is the start url, passed as the url2 extra. SHARE, built from HOME, is the text that
     * the share action must place in the chooser's inner intent.
     */
    static final String HOME = "http://www.app-server.example/index.html";
    static final String LINK = "http://www.app-server.example/page2.html";
    static final String SHARE = "好文分享 " + HOME;

    @Test
    public void loadsPagePanelActionsAndBackKey() throws Exception {
        MyWebview screen = open();
        ShadowWebView web = shadowOf(engine(screen));
        assertEquals(HOME, web.getLastLoadedUrl());
        loaded(screen, HOME);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.webview).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        follow(screen, LINK);
        assertEquals(LINK, web.getLastLoadedUrl());

        View panel = screen.findViewById(R.id.menu);
        View button = screen.findViewById(R.id.menu_bt);
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Back and forward move between the two history entries that loaded pushed, HOME and then
        // LINK, so the url switches between them.
        screen.findViewById(R.id.left_menu).performClick();
        assertEquals(HOME, engine(screen).getUrl());
        screen.findViewById(R.id.right_menu).performClick();
        assertEquals(LINK, engine(screen).getUrl());
        // The reload count is exactly 1 because nothing on this screen has reloaded before this
        // click.
        screen.findViewById(R.id.refresh_menu).performClick();
        assertEquals(1, web.getReloadInvocations());
        // Home clears the history and loads HOME again, and loaded then records HOME as a fresh
        // entry; the back-key steps at the end depend on this.
        screen.findViewById(R.id.home_menu).performClick();
        assertTrue(web.wasClearHistoryCalled());
        assertEquals(HOME, web.getLastLoadedUrl());
        loaded(screen, HOME);

        screen.findViewById(R.id.share_menu).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(SHARE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // The toast count is taken before the cache is cleared. The cleared-cache toast comes only
        // after a delay: it is absent at 1.9 s and present by 2.1 s.
        int toasts = ShadowToast.shownToastCount();
        screen.findViewById(R.id.clear_menu).performClick();
        assertTrue(web.wasClearCacheCalled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(toasts, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());

        // While the chat client's package is not installed, the action only shows a toast. Once
        // the package is registered with the shadow package manager, the same tap starts an intent
        // whose data string is the chat link.
        screen.findViewById(R.id.qq_menu).performClick();
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        screen.findViewById(R.id.qq_menu).performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1", shadowOf(screen).getNextStartedActivity().getDataString());

        panel.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());

        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(screen.isFinishing()); // other keys leave the screen open
        // the back key steps through the history (cleared by "home"), then leaves
        follow(screen, LINK);
        // The first back goes from LINK to HOME. Because home cleared the older entries, the
        // second back has no page to return to and finishes the activity.
        back(screen);
        assertEquals(HOME, engine(screen).getUrl());
        assertFalse(screen.isFinishing());
        back(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void menuButtonTapsOpenAndDragsSnapToAnEdge() {
        MyWebview screen = open();
        View panel = screen.findViewById(R.id.menu);
        View button = screen.findViewById(R.id.menu_bt);
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        int height = screen.getResources().getDisplayMetrics().heightPixels;
        int side = button.getHeight();

        // drag with 0, 0 sends a down and an up at the same spot, which the button takes as a tap.
        drag(screen, button, 0, 0); // a tap
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the next frame lays the screen out

        // Dropping at a quarter of the width snaps the button to the left edge, with left 0 and
        // right equal to its side. Dropping at three quarters snaps it to the right edge: for
        // example, on a 480-pixel screen with a 60-pixel button, left becomes 420 and right 480.
        drag(screen, button, width / 4, height / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, button.getLeft());
        assertEquals(side, button.getRight());
        assertEquals(View.GONE, panel.getVisibility()); // a drag does not open the panel
        drag(screen, button, width * 3 / 4, height / 2);
        assertEquals(width - side, button.getLeft());
        assertEquals(width, button.getRight());
        // Dropping near the top in the middle of the width snaps the button to the top edge, and
        // it stays there after another frame is laid out.
        drag(screen, button, width / 2, 60);
        assertEquals(0, button.getTop());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, button.getTop());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void pickedFileReachesThePagesFileChooser() {
        MyWebview screen = open();
        Uri[][] received = new Uri[2][];
        android.webkit.WebChromeClient chrome = shadowOf(engine(screen)).getWebChromeClient();
        chrome.onShowFileChooser(engine(screen), uris -> received[0] = uris, null);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The app starts its own picker with a get-content intent. receiveResult sends the result
        // back to the activity with that intent's request code.
        assertEquals(101, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri file = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[] {file}, received[0]);

        received[1] = new Uri[0]; // picking cancelled: the page's callback gets null
        chrome.onShowFileChooser(engine(screen), uris -> received[1] = uris, null);
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertNull(received[1]);
    }

    private static MyWebview open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebview.class)
                .putExtra("url2", HOME).putExtra("shareContent", SHARE);
        return Robolectric.buildActivity(MyWebview.class, intent).setup().get();
    }

    /** The system WebView that the X5 WebView runs on here. */
    private static WebView engine(MyWebview screen) {
        // The app's WebView wrapper exposes the platform WebView through getView; this cast relies
        // on it running on the system WebView, as it does here.
        return (WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.webview)).getView();
    }

    /** What the engine does when a page has loaded. */
    private static void loaded(MyWebview screen, String url) {
        // The url is pushed into the shadow history before onPageFinished, so that getUrl, goBack
        // and goForward can see it when the client reacts.
        shadowOf(engine(screen)).pushEntryToHistory(url);
        shadowOf(engine(screen)).getWebViewClient().onPageFinished(engine(screen), url);
    }

    /** A link tapped in the page: the engine asks the app's client, which loads it in place. */
    private static void follow(MyWebview screen, String url) {
        // The assertion requires the client to handle the url itself by returning true, instead of
        // leaving it to the engine.
        assertTrue(shadowOf(engine(screen)).getWebViewClient().shouldOverrideUrlLoading(engine(screen), url));
        loaded(screen, url);
    }

    private static void back(Activity screen) {
        // Sends a whole back press, a down and then an up, as a real key would.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** A finger on the view's centre, moved to (toX, toY) on screen (a tap if 0, 0), and lifted. */
    private static void drag(Activity screen, View view, int toX, int toY) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // The touch starts at the button's centre, taken in screen coordinates from
        // getLocationOnScreen.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (toX != 0 || toY != 0) {
            // Twenty moves, 10 ms apart, step evenly from the start to the target. For example,
            // going from x 240 to 0, the fifth move is at 240 + (0 - 240) * 5 / 20 = 180.
            for (int i = 1; i <= 20; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                        x + (toX - x) * i / 20, y + (toY - y) * i / 20, 0));
            }
            x = toX;
            y = toY;
        }
        // The up event comes 300 ms after the down, at the last position: the target for a drag,
        // or the start point for a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y, 0));
    }
}
