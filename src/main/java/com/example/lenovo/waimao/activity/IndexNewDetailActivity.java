/*
 * Displays one article in a WebView. The "url" extra is URL-encoded into a query to a remote
 * article endpoint, and the HTML that comes back is shown. fetchArticle starts the request with a
 * response handler that is given the activity. showContent renders the content field, so that
 * field must hold the HTML before it is called.
 */
package com.example.lenovo.waimao.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.BaseActivity;
import com.loopj.android.http.AsyncHttpClient;

public class IndexNewDetailActivity extends BaseActivity {

    private WebView webView;
    private ImageView ivBack;
    String code;
    String url;
    /**
     * Holds the article HTML that showContent renders.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_new_detail);
        initViews();
    }

    private void initViews() {
        webView = (WebView) findViewById(R.id.wv_content);
        ivBack = (ImageView) findViewById(R.id.img_back);
        ivBack.setOnClickListener(new IndexNewDetailCloseListener(this));
        url = getIntent().getStringExtra("url");
        fetchArticle();
    }

    private void fetchArticle() {
        // Uri.encode escapes the article address so that its own ? and & characters stay inside
        // the url parameter instead of splitting the query.
        String url = "http://203.0.113.11/index.php/home/interface5/fx678_acticle?url=" + Uri.encode(this.url);

        AsyncHttpClient client = new AsyncHttpClient();
        client.get(url, new IndexNewDetailResponseHandler(this));
    }

    final void showContent() {
        webView.getSettings().setJavaScriptEnabled(true);
        // A fixed host is inserted before every value written exactly as img src=", so a relative
        // path such as /a.jpg becomes an absolute address on that host.
        String html = content.replace("img src=\"", "img src=\"http://a.c600.net");
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The base URL is null, so images load only through the absolute addresses produced above.
        webView.loadDataWithBaseURL(null, html, "text/html; charset=UTF-8", "UTF-8", null);
        webView.setWebViewClient(new IndexNewDetailWebViewClient(this));
        webView.setWebChromeClient(new IndexNewDetailChromeClient(this));

    }
}
