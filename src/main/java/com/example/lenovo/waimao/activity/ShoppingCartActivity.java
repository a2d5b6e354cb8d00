/*
 * Shows four titled pages in a ViewPager under a TabLayout strip, and asks for a second back press
 * within two seconds before leaving. onCreate builds CentralBankPagerAdapter and hands it to both
 * the strip and the pager. It then selects tab 0 and links the strip to the pager. The adapter
 * takes its page count and tab texts from its titles list. Each time a page is instantiated, it
 * swaps the fragment the manager holds for one from FragmentFactory under the same tag.
 */
package com.example.lenovo.waimao.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.fragment.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends FragmentActivity {
    private ViewPager viewPager;//分页视图
    private TabLayout tabLayout;//tab栏目文本视图
    private int currentTab = 0; //当前选项卡

    private CentralBankPagerAdapter pagerAdapter;

    private long lastBackPressTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_shopping_cart);

        tabLayout = (TabLayout) findViewById(R.id.tab_FindFragment_title);
        viewPager = (ViewPager) findViewById(R.id.vp_FindFragment_pager);
        pagerAdapter = new CentralBankPagerAdapter(getSupportFragmentManager());
        // Tabs are built here from the adapter's titles. This must come before getTabAt below,
        // which returns null for a tab that does not exist yet.
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentTab, true);
        tabLayout.getTabAt(currentTab).select();
        tabLayout.setTextAlignment(currentTab);
        // Linked last, so swipes and tab taps follow each other from here on.
        tabLayout.setupWithViewPager(viewPager);
    }

    /*返回时间间隔*/
    @Override
    public void onBackPressed() {
        // Zero means no earlier press, so the first press never exits. Example: a press at 10000
        // ms stores 10000. A second press at 11500 is 1500 ms later and exits. One at 12500 is
        // 2500 ms later, so it only shows the toast again and stores 12500.
        if (lastBackPressTime != 0 && System.currentTimeMillis() - lastBackPressTime <= 2000) {
            super.onBackPressed();
        } else {
            Toast.makeText(this,"再按一次返回退出程序",Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    /**
     * Page texts come from titles, so getCount is 4 and positions 0 to 3 are the ones passed to
     * getPageTitle and FragmentFactory.getFragment.
     */
    public class CentralBankPagerAdapter extends FragmentPagerAdapter {

        private final List<String> titles = new ArrayList<>();//存放显示的标签

        private final List<Fragment> fragments = new ArrayList<>();

        FragmentManager fragmentManager;

        int currentPosition;

        public CentralBankPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
            titles.add("美联储");
            titles.add("欧洲央行");
            titles.add("英国央行");
            titles.add("日本央行");
        }

        @Override
        public CharSequence getPageTitle(int position) {
            currentPosition = position;
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {

            fragments.add(FragmentFactory.getFragment(position));
            return FragmentFactory.getFragment(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem returns the fragment the manager already holds for this
            // position, or one made through getItem. Its tag is what the base adapter uses to find
            // the page again.
            Fragment fragment   = (Fragment) super.instantiateItem(container, position);
            String fragmentTag  = fragment.getTag();
            FragmentTransaction ft =  fragmentManager.beginTransaction();
            // A separate transaction takes the old fragment out, so the page is shown by the
            // fragment FragmentFactory returns now rather than the one the manager kept.
            ft.remove(fragment);                                                  //移除旧的fragment
            fragment = FragmentFactory.getFragment(position);                                    //换成新的fragment
            ft.add(container.getId(), fragment, fragmentTag);  //添加新fragment时必须用前面获得的tag，这点很重要
            ft.attach(fragment);
            ft.commit();

            return fragment;
        }

        //返回POSITION_NONE，使页面在刷新时重新创建
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

    }
}
