/*
 * Runnable that stops the activity's swipe-refresh spinner and then asks the activity to request
 * the announcements again.
 */
package com.example.lenovo.waimao.activity;

class AnnouncementRefreshTask implements Runnable{
    final Announcement2Activity activity;
    AnnouncementRefreshTask(Announcement2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //结束刷新并重新请求数据
        activity.swipeRefresh.setRefreshing(false);
        activity.requestAnnouncements();
    }
}
