/*
 * Base for lazily loaded fragments: subclasses implement loadData, and this class decides when to
 * call it. onViewCreated loads at once when the view is new and the fragment is already visible.
 * setUserVisibleHint loads when the fragment becomes visible after its view exists: only once
 * normally, or on every visit when preload is set. onDestroyView clears viewReady, so a recreated
 * view goes through the first-load path again. onCreate also colours the host window's status and
 * navigation bars with the main colour, through system APIs from Lollipop on, and with an added
 * coloured view on KitKat.
 */
package com.example.lenovo.waimao.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.activity.ScreenUtil;

public abstract class BaseFragment extends Fragment {
    protected String tag;
    private boolean firstVisit=true;
    /**
     * True between onViewCreated and onDestroyView; setUserVisibleHint loads only while it is set.
     */
    protected boolean viewReady=false;
    protected boolean dataLoaded=false;//数据是否已经请求
    boolean preload=false;//是否开启预加载（默认不开启）

    public BaseFragment() {
        super();
        // The concrete subclass's simple name, e.g. "IndexFragment", so log lines show which
        // fragment wrote them.
        tag = getClass().getSimpleName();
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ScreenUtil.init(getActivity());
        ScreenUtil.getStatusBarHeight(getActivity());
        initStatusBar();
    }
    protected abstract void loadData();

    private void initStatusBar() {
        Window window = getActivity().getWindow();
        int color = getResources().getColor(R.color.main_color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Translucent flags are cleared first because setStatusBarColor has no effect while
            // FLAG_TRANSLUCENT_STATUS is set. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the
            // colours to be drawn.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // These flags let content extend under the bars. setFitsSystemWindows on the first
            // content child then pads it back out of them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
            window.setNavigationBarColor(color);

            ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            // The content frame has no child until the activity sets its content view, so a
            // missing child is skipped.
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat cannot colour the bars, so they are made translucent and a view of status-bar
            // height in the main colour is added to the content frame.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            ViewGroup mContentView = (ViewGroup) window.findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
            View statusBarView = new View(getActivity());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(getActivity()));
            statusBarView.setLayoutParams(lp);
            statusBarView.setBackgroundColor(color);
            mContentView.addView(statusBarView);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        Log.d(tag, "Fragment-onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so the next onViewCreated treats the view as new.
        viewReady = false;
    }

    /**
     * 如果是与ViewPager一起使用，调用的是setUserVisibleHint
     * @param isVisibleToUser 是否显示出来了
     */

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 每次切换fragment时调用的方法
        if (isVisibleToUser&&viewReady) {
            // With preload set, every visit reloads and dataLoaded is left unchanged.
            if(preload) {
                loadData();
            }
            else {
                if (!dataLoaded) {
                    loadData();
                    dataLoaded = true;
                }
            }
        }
    }

    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        //视图首次创建且当前可见时加载数据
        if (!viewReady && getUserVisibleHint()) {
            loadData();
            dataLoaded = true;
        }
        viewReady=true;
    }
}
