/*
 * Lists news items for the "FED" channel. onCreateView inflates the layout, sets a vertical layout
 * manager and starts the request. NewsResponseHandler later fills newsList, builds a
 * BankStateAdapter and attaches it. newsList, adapter, recyclerView and code are package-private
 * so the handler and click listener can reach them. loadData is empty, so BaseFragment's lazy-load
 * calls trigger nothing here.
 */
package com.example.lenovo.waimao.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lenovo.waimao.R;
import com.example.lenovo.waimao.adapter.BankStateAdapter;
import com.example.lenovo.waimao.util.IndexNew2Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment{
    private View rootView;

    private Handler handler=new Handler();
    /**
     * Has no adapter until the first successful reply.
     */
    RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    BankStateAdapter adapter;
    String code;
    List<IndexNew2Util> newsList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.index_new_fragment,container,false);
        recyclerView = rootView.findViewById(R.id.rcv_centent);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Requests on every view creation; the handler replaces newsList's items with each reply.
        requestNews();
        return rootView;
    }

    @Override
    protected void loadData() {

    }
    private void requestNews() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // The only request parameter; the GET sends it in the query string.
        params.put("channel", "FED");
        client.get("http://www.app-server.example/index.php/home/interface5/fx678_yanghang", params,
                new NewsResponseHandler(this));

    }
}
