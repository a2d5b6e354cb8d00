package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.MainActivity;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.network.ApiService;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * What the tests share: waiting for the stand-in server's answers (stubs/server) on the main
 * looper, pulling a refresh layout with real touch events, and reading the SMS codes that it logs;
 * also the launcher tabs' intents, clicks, list rows, and cutting the app off the stand-in.
 */
public final class TestSupport {
    private TestSupport() {
    }

    /** Idles the main looper until {@code done} holds, failing after 20 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the server's answer");
            }
            Thread.sleep(50);
        }
    }

    /** Drags a refresh layout's content down (refresh) or up (load more) by a third of its height. */
    public static void pull(View layout, boolean down) {
        float x = layout.getWidth() / 2f;
        float from = layout.getHeight() / 2f;
        float by = (down ? 1 : -1) * layout.getHeight() / 3f;
        long start = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, from + by * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, x, from + by, 0));
    }

    /** The last SMS code that the stand-in server issued for the phone, from its log. */
    public static String smsCode(String phone) throws Exception {
        String code = null;
        for (String line : Files.readAllLines(Paths.get(System.getProperty("standin.log")))) {
            if (line.startsWith("SMS " + phone + " ")) {
                code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        return code;
    }

    /** The intent of the launcher's tab with that label (Robolectric records the tabs but starts no screen). */
    public static Intent tabIntent(String label) {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowTabHost tabs = Shadow.extract(launcher.getTabHost());
        return ((ShadowTabHost.ShadowTabSpec) Shadow.extract(tabs.getSpecByTag(label))).getContentAsIntent();
    }

    /** Clicks and lets ButterKnife's debounce re-enable clicks. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The view of a list's row, scrolled into view and laid out. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The text of a row's text view. */
    public static String text(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    public static String title(RecyclerView list, int i) {
        return text(list, i, R.id.tv_title);
    }

    /** Scrolls the list to its end, then drags the refresh layout up. */
    public static void pullUp(RecyclerView list, View fresh) throws InterruptedException {
        list.scrollToPosition(count(list) - 1);
        waitFor(() -> !list.canScrollVertically(1));
        pull(fresh, false);
    }

    /**
     * Two pulls up past a feed's end, each toasting the end and adding no row to the {@code rows}
     * shown, then a pull down from the top that reloads the first page's 10 rows.
     */
    public static void assertEndTwiceThenRefresh(RecyclerView list, View fresh, int rows) throws InterruptedException {
        for (int i = 0; i < 2; i++) {
            int toasts = ShadowToast.shownToastCount();
            pullUp(list, fresh);
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("已经加载全部数据", ShadowToast.getTextOfLatestToast());
            assertEquals(rows, count(list));
        }
        list.scrollToPosition(0);
        waitFor(() -> !list.canScrollVertically(-1));
        pull(fresh, true);
        waitFor(() -> count(list) == 10);
    }

    /**
     * A real pull down on a SwipeRefreshLayout, then the call that ends its spinner's animation:
     * SwipeRefreshLayout calls onRefresh from the spinner's View.onAnimationEnd(), which a drawn
     * frame calls; Robolectric runs the animation but draws no frame, so this makes that call.
     */
    public static void swipeRefresh(SwipeRefreshLayout layout) throws Exception {
        pull(layout, true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    private static String socksPort;

    /**
     * Points the JVM's SOCKS setting at a closed port (no server is stopped), or back at the stand-in.
     * Going offline first lets Retrofit's running calls end; either way its pooled connections are
     * dropped, so no request gets through on a connection opened before.
     */
    public static void offline(boolean off) throws Exception {
        OkHttpClient client = (OkHttpClient) ApiClient.getInstance().getRetrofit().callFactory();
        if (off) {
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            socksPort = System.getProperty("socksProxyPort");
            try (ServerSocket closed = new ServerSocket(0)) {
                System.setProperty("socksProxyPort", String.valueOf(closed.getLocalPort()));
            }
        } else {
            System.setProperty("socksProxyPort", socksPort);
        }
        client.connectionPool().evictAll();
    }

    private static Object[] services;

    /**
     * Makes every call of the app's Retrofit services get HTTP 500 with an empty body, as from a
     * failing server, or puts the real services back.
     */
    public static void serverError(boolean on) throws Exception {
        ApiClient client = ApiClient.getInstance();
        Field[] fields = {ApiClient.class.getDeclaredField("retrofit"),
                ApiClient.class.getDeclaredField("apiService"), ApiClient.class.getDeclaredField("zhishiwendaService")};
        Field.setAccessible(fields, true);
        if (on) {
            services = new Object[fields.length];
            Retrofit failing = client.getRetrofit().newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain ->
                    new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500)
                            .message("Server Error").body(ResponseBody.create(null, "")).build()).build()).build();
            Object[] replaced = {failing, failing.create(ApiService.class), failing.create(ApiService.class)};
            for (int i = 0; i < fields.length; i++) {
                services[i] = fields[i].get(client);
                fields[i].set(client, replaced[i]);
            }
        } else {
            for (int i = 0; i < fields.length; i++) {
                fields[i].set(client, services[i]);
            }
        }
    }

    /**
     * A top-level screen's back press: the first only shows the toast, as does one more than 2 s
     * later; one within 2 s leaves. The app reads System.currentTimeMillis(), the real clock here.
     */
    public static void assertSecondBackPressLeaves(Activity screen) throws InterruptedException {
        screen.onBackPressed();
        assertEquals("再按一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        Thread.sleep(2100);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        Thread.sleep(500);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
