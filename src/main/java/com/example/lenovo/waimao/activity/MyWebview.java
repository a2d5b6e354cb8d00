/*
 * Shows a web page named by the launching intent in a WebView, with a floating menu of browser
 * actions. onCreate binds the views and starts loading the second intent URL, applies the web
 * settings, then hides the menu behind a draggable button. setMenuState swaps between the button
 * and the open menu. Menu clicks go through onClick to clear the cache, share text, step through
 * history, reload, reopen the start page or open an external chat link. Results under request code
 * 101 come back through onActivityResult and go to whichever pending file callback is set.
 */
package com.example.lenovo.waimao.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

public class MyWebview extends BaseActivity implements View.OnClickListener {

    WebView webView;
    LinearLayout menuLayout;
    Button menuButton;
    Button clearMenuButton;
    Button shareMenuButton;
    Button leftMenuButton;
    Button qqMenuButton;
    Button rightMenuButton;
    Button homeMenuButton;
    Button refreshMenuButton;
    ProgressBar progressBar;
    TextView contentText;

    private String url1;

    /**
     * Start page, loaded in initViews and again by the home menu action.
     */
    private String url2;

    boolean dragged;
    int screenWidth;
    int screenHeight;
    int lastX;
    int lastY;
    /**
     * Single-URI and multi-URI file callbacks. onActivityResult uses the array one when both are
     * set, and each is nulled after one delivery.
     */
    private ValueCallback<Uri> filePathCallback;
    ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Replaced in initViews by the intent extra, which is null when the extra is missing, so this
     * empty string only holds until then.
     */
    String shareContent = "";

    /**
     * Receives the delayed message posted after a cache clear in onClick.
     */
    private Handler clearCacheHandler = new CacheClearedHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the three init steps. initViews must also run before
        // initMenu, because initMenu calls setClickable on button fields that initViews assigns
        // and would hit null otherwise.
        setContentView(R.layout.activity_webview);

        //初始化控件
        initViews();

        //初始化WebView
        initWebSettings();

        //初始化菜单
        initMenu();

        //控制台打印长宽
        Log.e("TAG", "        width: " + getResources().getDisplayMetrics().widthPixels + "     height: " + getResources().getDisplayMetrics().heightPixels);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initMenu() {
        // Captures the screen size in pixels into fields once, so the values reflect the display
        // metrics at setup time.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Fetches again the same view that initViews already found.
        menuLayout = (LinearLayout) findViewById(R.id.menu);
        menuLayout.setClickable(false);

        // The menu starts hidden and inert, with the layout and every menu button unclickable.
        // This is the same state setMenuState(true) produces.
        clearMenuButton.setClickable(false);
        shareMenuButton.setClickable(false);
        leftMenuButton.setClickable(false);
        qqMenuButton.setClickable(false);
        rightMenuButton.setClickable(false);
        homeMenuButton.setClickable(false);
        refreshMenuButton.setClickable(false);

        menuLayout.setVisibility(View.GONE);
        // The button has both a click listener and a touch listener. Android runs the touch
        // listener first, so whether a click fires depends on what DragTouchListener returns.
        menuButton.setOnClickListener(new MenuToggleClickListener(this));
        menuLayout.setOnClickListener(new MenuScaleClickListener(this));

        menuButton.setOnTouchListener(new DragTouchListener(this));
    }

    /**
     * Passing true collapses the menu: the panel goes GONE and is made unclickable with all its
     * buttons, and the floating button comes back. Passing false opens the panel and hides the
     * button, so one of the two is on screen after any call.
     */
    void setMenuState(boolean visible) {
        if (visible) {
            menuLayout.setVisibility(View.GONE);
            menuLayout.setClickable(false);

            menuLayout.setClickable(false);

            clearMenuButton.setClickable(false);
            shareMenuButton.setClickable(false);
            leftMenuButton.setClickable(false);
            qqMenuButton.setClickable(false);
            rightMenuButton.setClickable(false);
            homeMenuButton.setClickable(false);
            refreshMenuButton.setClickable(false);

            menuButton.setVisibility(View.VISIBLE);
            menuButton.setClickable(true);
        } else {
            menuLayout.setVisibility(View.VISIBLE);
            menuLayout.setClickable(true);

            menuLayout.setClickable(true);

            clearMenuButton.setClickable(true);
            shareMenuButton.setClickable(true);
            leftMenuButton.setClickable(true);
            qqMenuButton.setClickable(true);
            rightMenuButton.setClickable(true);
            homeMenuButton.setClickable(true);
            refreshMenuButton.setClickable(true);

            menuButton.setVisibility(View.GONE);
            menuButton.setClickable(false);

        }
    }

    //初始化控件
    private void initViews() {
        menuButton = (Button) findViewById(R.id.menu_bt);
        webView = (WebView) findViewById(R.id.webview);

        menuLayout = (LinearLayout) findViewById(R.id.menu);

        clearMenuButton = (Button) findViewById(R.id.clear_menu);
        // Every menu button shares this activity as its listener, and onClick tells them apart by
        // view id.
        clearMenuButton.setOnClickListener(this);
        shareMenuButton = (Button) findViewById(R.id.share_menu);
        shareMenuButton.setOnClickListener(this);
        leftMenuButton = (Button) findViewById(R.id.left_menu);
        leftMenuButton.setOnClickListener(this);
        qqMenuButton = (Button) findViewById(R.id.qq_menu);
        qqMenuButton.setOnClickListener(this);
        rightMenuButton = (Button) findViewById(R.id.right_menu);
        rightMenuButton.setOnClickListener(this);
        homeMenuButton = (Button) findViewById(R.id.home_menu);
        homeMenuButton.setOnClickListener(this);
        refreshMenuButton = (Button) findViewById(R.id.refresh_menu);
        refreshMenuButton.setOnClickListener(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        contentText = (TextView) findViewById(R.id.tv_content);

        // getStringExtra gives null for any extra the caller did not put.
        Intent intent = getIntent();
        url1 = intent.getStringExtra("url1");
        url2 = intent.getStringExtra("url2");
        shareContent = intent.getStringExtra("shareContent");

        // Loading starts here, before initWebSettings applies the settings and the WebViewClient.
        webView.loadUrl(url2);
        webView.setWebChromeClient(new WebChromeClientImpl(this));
    }

    //初始化WebView，添加WebViewClient
    private void initWebSettings() {
        WebSettings settings = webView.getSettings();
        // Turned off so pages are not given multiple windows.
        settings.setSupportMultipleWindows(false);

        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Long.MAX_VALUE puts no practical cap on the app cache size. Cache and database files go
        // into private app directories, which getDir creates if they are missing.
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());

        webView.setWebViewClient(new MyWebViewClient(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_menu:
                webView.clearCache(true);
                // clearCache(true) removes disk files as well. A message with what = 0 is then
                // posted to clearCacheHandler 2000 ms later.
                clearCacheHandler.sendEmptyMessageDelayed(0, 2000);
                break;

            case R.id.share_menu:

                // Shares shareContent as plain text through the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareContent);
                startActivity(Intent.createChooser(intent, "分享"));
                break;
            case R.id.left_menu:
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case R.id.qq_menu:
                // When the package check fails, only a toast is shown and no intent is sent.
                if (isQqInstalled(this)) {
                    Intent qqIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1"));
                    startActivity(qqIntent);
                } else {
                    Toast.makeText(this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.right_menu:
                if (webView.canGoForward()) {
                    webView.goForward();
                }

                break;
            case R.id.refresh_menu:
                webView.reload();
                break;
            case R.id.home_menu:
                // History is cleared before the start page loads.
                webView.clearHistory();
                webView.loadUrl(url2);
                break;
            default:
                break;
        }
    }

    //后退键浏览网页历史记录
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history while there is any. Once there is none, the activity
        // finishes. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scans every installed package for an exact package-name match and returns on the first hit.
     * A null list or no match gives false. Flag 0 requests no extra package details.
     */
    public static boolean isQqInstalled(Context context) {
        int flag = 0;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> info = pm.getInstalledPackages(flag);
        if (info != null) {
            for (int n = 0; n < info.size(); n++) {
                PackageInfo pi = info.get(n);
                String packagename = pi.packageName;
                if (packagename.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 101 is handled here. Other codes only reach super.
        if (requestCode == 101) {
            // With no pending callback there is nothing to deliver.
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }
            // Null when the user cancelled or no intent came back. Only the single-URI callback
            // uses it.
            Uri result = (intent == null || resultCode != RESULT_OK ? null : intent.getData());
            // The array callback wins when both are pending, and in that case the single one is
            // left as it is.
            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        }
    }

    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Repeats the caller's checks, so it returns without delivering anything for another
        // request code or when no array callback is pending.
        if (requestCode != 101 || filePathCallbacks == null) {
            return;
        }
        // Stays null on cancel or on a missing intent, and the callback receives that null as is.
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataStr = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // A multi-select result fills one slot per clip item. For 3 picked files, results has
            // length 3.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                    Log.e("TAG", "onActivityResultAboveL: " + results[i].getPath());

                }
            }

            // A data URI replaces any array built from clip data above, so when both are present
            // the callback gets one element.
            if (dataStr != null) {
                results = new Uri[]{Uri.parse(dataStr)};
            }
            Log.e("TAG", "onActivityResultAboveL: " + (results == null ? 0 : results.length));
        }
        // Delivered once and then nulled, so a later result cannot reach this callback again.
        filePathCallbacks.onReceiveValue(results);
        filePathCallbacks = null;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity's own teardown.
        webView.destroy();
    }
}
