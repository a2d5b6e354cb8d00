/*
 * Checks the article detail screen, Details2Activity, against the server the tests talk to. One
 * test opens an article from the home list and checks its text and inline picture. The other
 * covers two failures: an article the server reports as unknown, and an address the server
 * refuses, where the retry view sends a new request. The open helper builds the screen from a
 * title and a url extra. The requests helper counts logged requests in the file named by the
 * standin.log system property, which is how the retry's extra request is measured.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.example.lenovo.waimao.activity.Details2Activity;
import com.example.lenovo.waimao.activity.FirstPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The article detail (Details2Activity) fetches the address it is given, shows the HTML with
 * its pictures (MImageGetter), and on a failed load the retry view, whose tap loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest {

    @Test
    public void showsArticleOpenedFromHome() throws Exception {
        FirstPageActivity home = HomeTest.openHome();
        TestSupport.waitFor(() -> HomeTest.rows(home).getAdapter().getItemCount() == 10);
        // The click only records an intent on the home activity's shadow; the detail activity is
        // then built from that intent by hand.
        HomeTest.rows(home).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();

        Details2Activity detail = Robolectric.buildActivity(Details2Activity.class, started).setup().get();
        TextView content = detail.findViewById(R.id.tv_content);
        TestSupport.waitFor(() -> detail.findViewById(R.id.sv_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar_t).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.online_error_btn_retry).getVisibility());
        String text = content.getText().toString();
        assertTrue(text, text.contains("今日焦点：两市成交额重回万亿"));
        assertTrue(text, text.contains("沪深两市早盘成交活跃"));
        // The img tags in the HTML become ImageSpan objects, and getSource returns each picture's
        // address as it was written in the HTML.
        ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals("http://www.app-server.example/img/article.png", images[0].getSource());
        // MImageGetter puts the picture in once it has loaded
        TestSupport.waitFor(() -> ((Spanned) content.getText()).getSpans(0, text.length(), ImageSpan.class)[0]
                .getDrawable().getBounds().width() > 0);
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // an unknown article: the server answers code 404, the content area stays empty
        Details2Activity unknown = open("http://api.example/api/?service=App.Mixed_Hexun.Article&url=hexun-999");
        // An unknown article still ends the load normally, so the content area is shown but empty
        // and no retry view appears, unlike the refused address below.
        TestSupport.waitFor(() -> unknown.findViewById(R.id.progressBar_t).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.sv_content).getVisibility());
        assertEquals("", ((TextView) unknown.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, unknown.findViewById(R.id.online_error_btn_retry).getVisibility());

        // an address the server refuses (HTTP 404): the retry view; its tap asks again
        String address = "http://www.backend.example/index.php/Home/interface4/no_such_acticle?url=ths-1";
        Details2Activity failed = open(address);
        View retry = failed.findViewById(R.id.online_error_btn_retry);
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.sv_content).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.progressBar_t).getVisibility());
        // The count is taken before the click, so that after the reload the test can check for
        // exactly one more request.
        long asked = requests("no_such_acticle");
        retry.performClick();
        // The spinner becomes visible as soon as retry is clicked, before the new request
        // finishes.
        assertEquals(View.VISIBLE, failed.findViewById(R.id.progressBar_t).getVisibility());
        TestSupport.waitFor(() -> failed.findViewById(R.id.progressBar_t).getVisibility() == View.GONE);
        assertEquals(asked + 1, requests("no_such_acticle"));
        // The retried address fails again, so the retry view is back once the spinner has gone.
        assertEquals(View.VISIBLE, retry.getVisibility());
    }

    private static Details2Activity open(String url) {
        Intent intent = new Intent().putExtra("title", "详情").putExtra("url", url);
        return Robolectric.buildActivity(Details2Activity.class, intent).setup().get();
    }

    /** How many requests for the path the stand-in server has logged. */
    private static long requests(String path) throws Exception {
        // Only lines that start with REQ are counted, and the path may appear anywhere in the
        // line, query string included.
        return Files.readAllLines(Paths.get(System.getProperty("standin.log"))).stream()
                .filter(line -> line.startsWith("REQ ") && line.contains(path)).count();
    }
}
