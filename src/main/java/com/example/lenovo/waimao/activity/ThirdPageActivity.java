package com.example.lenovo.waimao.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.config.ApiClient;
import com.example.lenovo.waimao.config.BaseActivity;
import com.example.lenovo.waimao.network.ApiService;
import com.example.lenovo.waimao.util.JiaoyisuogonggaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 百科主页
 */
public class ThirdPageActivity extends BaseActivity {
    @BindView(R.id.tv_look_more)
    TextView tvLookMore;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.tv_content3)
    TextView tvContent3;
    @BindView(R.id.tv_content4)
    TextView tvContent4;
    @BindView(R.id.iv_jinrongshuzhai)
    ImageView ivJinrongshuzhai;
    @BindView(R.id.iv_shipinbaike)
    ImageView ivShipinbaike;
    @BindView(R.id.iv_xinshourumen)
    ImageView ivXinshourumen;
    @BindView(R.id.iv_gaoshoujinjie)
    ImageView ivGaoshoujinjie;
    @BindView(R.id.iv_jiaoyijinnang)
    ImageView ivJiaoyijinnang;
    @BindView(R.id.iv_content_yinanjieda)
    ImageView ivContentYinanjieda;
    @BindView(R.id.llt_successfully)
    LinearLayout lltSuccessfully;
    @BindView(R.id.online_error_btn_retry)
    RelativeLayout onlineErrorBtnRetry;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private long lastBackPressTime = 0L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_page);
        ButterKnife.bind(this);
        // The request is asynchronous, so notices stays empty until the response is handled.
        loadNotices();
    }

    /**
     * A single handler serves all twelve clickable views. These ids must match the listeners set
     * in ThirdPageActivity_ViewBinding.
     */
    @OnClick({R.id.iv_jinrongshuzhai, R.id.iv_shipinbaike, R.id.iv_xinshourumen, R.id.iv_gaoshoujinjie, R.id.iv_jiaoyijinnang, R.id.iv_content_yinanjieda, R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.tv_content4, R.id.tv_look_more, R.id.online_error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_look_more:
                Intent moreNoticesIntent = new Intent();
                moreNoticesIntent.setClass(this, JiaoyisuoActivity.class);
                moreNoticesIntent.putExtra("title","交易所公告");
                startActivity(moreNoticesIntent);
                break;
            // tvContent1 to tvContent4 read notices 0 to 3. A row with no notice behind it opens
            // nothing.
            case R.id.tv_content1:
                if (notices.size() <= 0) break;
                Intent noticeIntent1 = new Intent();
                noticeIntent1.putExtra("url","http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(0).getUrl()));
                noticeIntent1.setClass(this, Details2Activity.class);
                startActivity(noticeIntent1);
                break;
            case R.id.tv_content2:
                if (notices.size() <= 1) break;
                Intent noticeIntent2 = new Intent();
                noticeIntent2.putExtra("url","http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(1).getUrl()));
                noticeIntent2.setClass(this, Details2Activity.class);
                startActivity(noticeIntent2);
                break;
            case R.id.tv_content3:
                if (notices.size() <= 2) break;
                Intent noticeIntent3 = new Intent();
                noticeIntent3.putExtra("url","http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(2).getUrl()));
                noticeIntent3.setClass(this, Details2Activity.class);
                startActivity(noticeIntent3);
                break;
            case R.id.tv_content4:
                if (notices.size() <= 3) break;
                Intent noticeIntent4 = new Intent();
                noticeIntent4.putExtra("url","http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(3).getUrl()));
                noticeIntent4.setClass(this, Details2Activity.class);
                startActivity(noticeIntent4);
                break;
            // Each GreenHandsActivity entry passes a title and a url extra.
            case R.id.iv_jinrongshuzhai://金融书摘
                Intent bookDigestIntent = new Intent();
                bookDigestIntent.setClass(this, GreenHandsActivity.class);
                bookDigestIntent.putExtra("title", "金融书摘");
                bookDigestIntent.putExtra("url", "http://m.yixintouzi.com//asset/school/qhjrsz/index.htm");
                startActivity(bookDigestIntent);
                break;
            case R.id.iv_shipinbaike://视频百科
                Intent videoListIntent = new Intent();
                videoListIntent.setClass(this, VidioList2Activity.class);
                startActivity(videoListIntent);
                break;
            case R.id.iv_xinshourumen://百科新手入门
                Intent beginnerIntent = new Intent();
                beginnerIntent.setClass(this, GreenHandsActivity.class);
                beginnerIntent.putExtra("title", "新手入门");
                beginnerIntent.putExtra("url", "https://openapp.eastmoney.com/futurehelp/freshman");
                startActivity(beginnerIntent);
                break;
            case R.id.iv_gaoshoujinjie://百科高手进阶
                Intent advancedIntent = new Intent();
                advancedIntent.setClass(this, GreenHandsActivity.class);
                advancedIntent.putExtra("title", "高手进阶");
                advancedIntent.putExtra("url", "http://m.trademaster168.com/m/newpages/college.html");
                startActivity(advancedIntent);
                break;
            case R.id.iv_jiaoyijinnang://百科交易锦囊
                Intent tradingTipsIntent = new Intent();
                tradingTipsIntent.setClass(this, GreenHandsActivity.class);
                tradingTipsIntent.putExtra("title", "交易锦囊");
                tradingTipsIntent.putExtra("url", "https://cms.hxfx.com/html/app/jiaoyijinnan/waihui/");
                startActivity(tradingTipsIntent);
                break;
            case R.id.iv_content_yinanjieda://百科疑难解答
                //跳转问答列表
                Intent qaIntent = new Intent();
                qaIntent.setClass(this, ZhishiwendaActivity.class);
                startActivity(qaIntent);
                break;
            // Clearing first leaves the content rows with no backing item until the new response
            // arrives.
            case R.id.online_error_btn_retry:
                notices.clear();
                progressBar.setVisibility(View.VISIBLE);
                loadNotices();
                break;
        }
    }

    /**
     * Package-visible, not private, so code elsewhere in the package can reach it. It is read by
     * index in onViewClicked.
     */
    List<JiaoyisuogonggaoUtil> notices = new ArrayList<>();

    /**
     * 加载数据
     */
    private void loadNotices() {
        ApiService service = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        // Always requests page 1. The result arrives later through ThirdPageCallback, which is
        // given this activity.
        service.getJiaoyisuoNotice("App.Mixed_Cngold.Jysgg", 1).enqueue(new ThirdPageCallback(this));
    }

    /*返回时间间隔*/
    @Override
    public void onBackPressed() {
        // Same two-second double-press rule as the shopping cart screen, e.g. presses 1500 ms
        // apart exit.
        if (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(ThirdPageActivity.this,"再按一次返回退出程序",Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
