/*
 * Shows a page of notice rows and image tiles, binds its views with ButterKnife, starts one
 * request for notices and sends each tap to another activity. Each of the four text rows opens
 * Details2Activity for the notice at its index, with the notice address wrapped into one query
 * parameter of a fixed backend URL. The image tiles open GreenHandsActivity with a title and page
 * address, or a list activity with no extras. loadNotices only starts the request and hands the
 * activity to ThirdPageCallback, and notices holds the list the row handlers read. Retry empties
 * that list and requests it again.
 */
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
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        // It must also come before loadNotices, so every bound field is set before the request
        // starts.
        ButterKnife.bind(this);
        loadNotices();
    }

    @OnClick({R.id.iv_jinrongshuzhai, R.id.iv_shipinbaike, R.id.iv_xinshourumen, R.id.iv_gaoshoujinjie, R.id.iv_jiaoyijinnang, R.id.iv_content_yinanjieda, R.id.tv_content1, R.id.tv_content2, R.id.tv_content3, R.id.tv_content4, R.id.tv_look_more, R.id.online_error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Opens the full notice list; JiaoyisuoActivity receives its header text in the title
            // extra.
            case R.id.tv_look_more:
                Intent intent4 = new Intent();
                intent4.setClass(this, JiaoyisuoActivity.class);
                intent4.putExtra("title","交易所公告");
                startActivity(intent4);
                break;
            // tvContent1 to tvContent4 read notices 0 to 3. A row with no notice behind it opens
            // nothing.
            case R.id.tv_content1:
                if (notices.size() <= 0) break;
                Intent intent0 = new Intent();
                // Uri.encode percent-escapes the notice address so it stays one query value. For
                // example, a b&c becomes a%20b%26c, so its ampersand cannot split off a new
                // parameter.
                String url0="http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(0).getUrl());
                intent0.putExtra("url",url0);
                intent0.setClass(this, Details2Activity.class);
                startActivity(intent0);
                break;
            case R.id.tv_content2:
                if (notices.size() <= 1) break;
                Intent intent1 = new Intent();
                String url1="http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(1).getUrl());
                intent1.putExtra("url",url1);
                intent1.setClass(this, Details2Activity.class);
                startActivity(intent1);
                break;
            case R.id.tv_content3:
                if (notices.size() <= 2) break;
                Intent intent2 = new Intent();
                String url2="http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(2).getUrl());
                intent2.putExtra("url",url2);
                intent2.setClass(this, Details2Activity.class);
                startActivity(intent2);
                break;
            case R.id.tv_content4:
                if (notices.size() <= 3) break;
                Intent intent3 = new Intent();
                String url3="http://www.backend.example/index.php/Home/interface4/cngold_acticle?url="+Uri.encode(notices.get(3).getUrl());
                intent3.putExtra("url",url3);
                intent3.setClass(this, Details2Activity.class);
                startActivity(intent3);
                break;
            // Each tile that opens GreenHandsActivity passes a title and a page address as extras;
            // the video and question tiles pass none.
            case R.id.iv_jinrongshuzhai://金融书摘
                Intent intent5 = new Intent();
                intent5.setClass(this, GreenHandsActivity.class);
                intent5.putExtra("title", "金融书摘");
                intent5.putExtra("url", "http://m.yixintouzi.com//asset/school/qhjrsz/index.htm");
                startActivity(intent5);
                break;
            case R.id.iv_shipinbaike://视频百科
                Intent intent6 = new Intent();
                intent6.setClass(this, VidioList2Activity.class);
                startActivity(intent6);
                break;
            case R.id.iv_xinshourumen://百科新手入门
                Intent intent7 = new Intent();
                intent7.setClass(this, GreenHandsActivity.class);
                intent7.putExtra("title", "新手入门");
                intent7.putExtra("url", "https://openapp.eastmoney.com/futurehelp/freshman");
                startActivity(intent7);
                break;
            case R.id.iv_gaoshoujinjie://百科高手进阶
                Intent intent8 = new Intent();
                intent8.setClass(this, GreenHandsActivity.class);
                intent8.putExtra("title", "高手进阶");
                intent8.putExtra("url", "http://m.trademaster168.com/m/newpages/college.html");
                startActivity(intent8);
                break;
            case R.id.iv_jiaoyijinnang://百科交易锦囊
                Intent intent9 = new Intent();
                intent9.setClass(this, GreenHandsActivity.class);
                intent9.putExtra("title", "交易锦囊");
                intent9.putExtra("url", "https://cms.hxfx.com/html/app/jiaoyijinnan/waihui/");
                startActivity(intent9);
                break;
            case R.id.iv_content_yinanjieda://百科疑难解答
                //跳转问答列表
                Intent intent10 = new Intent();
                intent10.setClass(this, ZhishiwendaActivity.class);
                startActivity(intent10);
                break;
            case R.id.online_error_btn_retry:
                // Clearing first means that, until the list is filled again, the size checks above
                // make the four rows open nothing. The progress bar is shown before the new
                // request starts.
                notices.clear();
                progressBar.setVisibility(View.VISIBLE);
                loadNotices();
                break;
        }
    }

    /**
     * Field initialisers run when the activity is constructed, so this list exists before onCreate
     * calls loadNotices even though it is declared lower down.
     */
    List<JiaoyisuogonggaoUtil> notices = new ArrayList<>();

    /**
     * 加载数据
     */
    private void loadNotices() {
        // A Retrofit service is created from the shared client on each call, including every
        // retry.
        ApiService service = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        // enqueue returns at once; the response arrives later in ThirdPageCallback, which is given
        // this activity.
        service.getJiaoyisuoNotice("App.Mixed_Cngold.Jysgg", 1).enqueue(new ThirdPageCallback(this));
    }

    /*返回时间间隔*/
    @Override
    public void onBackPressed() {
        // Same two-press rule as the cart page: a second press within 2000 ms of the stored time
        // exits; otherwise the toast shows and the time is stored.
        if (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(ThirdPageActivity.this,"再按一次返回退出程序",Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }
}
