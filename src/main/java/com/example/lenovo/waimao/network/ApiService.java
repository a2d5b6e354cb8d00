package com.example.lenovo.waimao.network;

import com.example.lenovo.waimao.util.PostBannerUtil;
import com.example.lenovo.waimao.util.PostJiaoyisuogonggaoUtil;
import com.example.lenovo.waimao.util.PostJrjdUtil;
import com.example.lenovo.waimao.util.PostJrkxUtil;
import com.example.lenovo.waimao.util.PostJrrdUtil;
import com.example.lenovo.waimao.util.PostKuaixun;
import com.example.lenovo.waimao.util.PostRmwzUtil;
import com.example.lenovo.waimao.util.PostServiceUtil;
import com.example.lenovo.waimao.util.PostZhishiwendaUtil;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's API calls; paths are relative to the base address of the Retrofit that creates it.
 */
public interface ApiService {
    // 首页轮播图
    @GET("?service=App.Mixed_Ths.Banner")
    Call<PostBannerUtil> getBanners();

    // 今日焦点
    @GET(".")
    Call<PostJrjdUtil> getJrjd(@Query("service") String service, @Query("channel") String channel, @Query("page") int page);

    // 今日热点
    @GET(".")
    Call<PostJrrdUtil> getJrrd(@Query("service") String service);

    // 资讯: 要闻, 金属, 专栏
    @GET(".")
    Call<PostJrjdUtil> getCategoryNews(@Query("service") String service, @Query("channel") String channel, @Query("page") int page);

    // 热门文章
    @GET("?service=App.Mixed_Fhw.Rmwz")
    Call<PostRmwzUtil> getHotNews(@Query("page") int page);

    // 资讯页跑马灯的快讯
    @GET("?service=App.Mixed_Hexun.Jrkx")
    Call<PostJrkxUtil> getJrkx();

    // 快讯
    @GET("?service=App.Mixed_Hexun.Kuaixun")
    Call<PostKuaixun> getKuaixun(@Query("page") int page);

    // 交易所公告
    @GET(".")
    Call<PostJiaoyisuogonggaoUtil> getJiaoyisuoNotice(@Query("service") String service, @Query("page") int page);

    // 公告, relative to .../home/interface2/
    @GET("announcement")
    Call<PostServiceUtil> getAnnouncements();

    // 知识问答
    @GET(".")
    Call<PostZhishiwendaUtil> getZhishiwenda(@Query("service") String service, @Query("category") String category, @Query("page") int page);
}
