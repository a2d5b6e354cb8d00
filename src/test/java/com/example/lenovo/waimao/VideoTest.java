/*
 * Tests the video list and the player screen. openList taps an image on ThirdPageActivity and
 * builds the list from the intent that tap starts. The first test opens the player from a row's
 * intent through an ActivityController, so the same screen can take orientation changes and be
 * checked for finishing. The constants are the values expected for row 1, which the intent and the
 * player must carry through. The second test goes offline before the list opens, checks the
 * failure path, and restores the network in a finally block.
 */
package com.example.lenovo.waimao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.example.lenovo.waimao.activity.ThirdPageActivity;
import com.example.lenovo.waimao.activity.VideoActivity;
import com.example.lenovo.waimao.activity.VidioList2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Videos (VidioList2Activity, opened from the encyclopedia page, and the player VideoActivity). */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    static final String VIDEO = "http://www.app-server.example/video/v2.mp4";
    static final String THUMB = "http://www.app-server.example/img/c2.png";
    static final String TITLE = "读懂K线：阴线与阳线";

    private static VidioList2Activity openList() {
        ThirdPageActivity third = Robolectric.buildActivity(ThirdPageActivity.class).setup().get();
        third.findViewById(R.id.iv_shipinbaike).performClick();
        Intent started = shadowOf(third).getNextStartedActivity();
        assertEquals(VidioList2Activity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(VidioList2Activity.class, started).setup().get();
    }

    @Test
    public void listTapOpensPlayerWhichHidesTitleInLandscapeAndLeavesFullScreenFirst() throws Exception {
        VidioList2Activity list = openList();
        RecyclerView videos = list.findViewById(R.id.vidio_listt);
        // Waits for 4 items and for row 1 to be bound, since row 1 is the row whose values match
        // the constants.
        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 4 && videos.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.GONE, list.findViewById(R.id.progress_bar).getVisibility());
        View row = videos.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(TITLE, ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Tapping the row's play view starts VideoActivity with url, thumb and title extras
        // instead of playing in the list.
        row.findViewById(R.id.vidio_play).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VIDEO, started.getStringExtra("url"));
        assertEquals(THUMB, started.getStringExtra("thumb"));
        assertEquals(TITLE, started.getStringExtra("title"));

        // Kept as a controller so that configurationChange can be sent to this same screen.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, started).setup();
        VideoActivity video = controller.get();
        JZVideoPlayerStandard player = video.findViewById(R.id.jiaozi);
        assertEquals(TITLE, ((TextView) video.findViewById(R.id.video_tv)).getText().toString());
        assertEquals(VIDEO, player.getCurrentUrl());
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_NORMAL, player.currentScreen);
        // The thumbnail loads asynchronously. A drawable appearing shows the thumb extra reached
        // the player.
        TestSupport.waitFor(() -> player.thumbImageView.getDrawable() != null);

        // the title bar follows the orientation (VideoActivityHandler polls every 500 ms)
        View titleBar = video.findViewById(R.id.video_title);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        // setQualifiers changes the configuration and configurationChange delivers it. 600 ms on
        // the looper clock covers one 500 ms poll.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, titleBar.getVisibility());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, titleBar.getVisibility());

        // play (accepting the no-wifi prompt), go full screen: back leaves full screen, then the screen
        player.startButton.performClick();
        // The first start shows a dialog. The test accepts it with the positive button before
        // going full screen.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player.fullscreenButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View full = video.findViewById(cn.jzvd.R.id.jz_fullscreen_id);
        assertTrue(full != null && full.isShown());
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY + 100); // the player ignores back this long (real clock)
        // The first back press only leaves full screen: the full-screen view is removed and the
        // screen keeps running.
        video.onBackPressed();
        assertFalse(video.isFinishing());
        assertEquals(null, video.findViewById(cn.jzvd.R.id.jz_fullscreen_id));
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_NORMAL, player.currentScreen);
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY + 100);
        // After another wait, a back press in normal mode finishes the screen.
        video.onBackPressed();
        assertTrue(video.isFinishing());
    }

    @Test
    public void failedListLoadHidesSpinnerAndSaysSo() throws Exception {
        ThirdPageActivity third = Robolectric.buildActivity(ThirdPageActivity.class).setup().get();
        // The page's own load must finish before going offline, so only the list's request fails.
        TestSupport.waitFor(() -> ((TextView) third.findViewById(R.id.tv_content1)).length() > 0);
        TestSupport.offline(true);
        try {
            third.findViewById(R.id.iv_shipinbaike).performClick();
            VidioList2Activity list = Robolectric.buildActivity(VidioList2Activity.class,
                    shadowOf(third).getNextStartedActivity()).setup().get();
            // The spinner hiding marks the failed answer. The list stays empty and a toast reports
            // the failure.
            TestSupport.waitFor(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((RecyclerView) list.findViewById(R.id.vidio_listt)).getAdapter().getItemCount());
        } finally {
            TestSupport.offline(false);
        }
    }
}
