/*
 * Lists boot connection errors that arrive as a JSON array string in the "info" extra. launch
 * stores the string, and initView parses it with Gson into BootErrorInfo items and gives them to
 * BootConnectErrorAdapter, shown in a vertical RecyclerView.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.login.R;
import com.zenberex.login.adapter.BootConnectErrorAdapter;
import com.zenberex.login.databinding.ActivityUrlCheckBinding;

import java.util.ArrayList;
import java.util.List;

public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {


    public BootConnectErrorAdapter adapter;
    public List<BootErrorInfo> errorList = new ArrayList<>();
    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.boot_im_connect_title));
        adapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(adapter);
        mBinding.recView.setNestedScrollingEnabled(false);

        // Gson throws on malformed JSON. The exception is caught and only its message is logged,
        // so the screen still opens with an empty list.
        try {
            Intent intent = getIntent();
            String errorStr = intent.getStringExtra("info");
            // A missing or empty extra leaves errorList empty and sets nothing on the adapter.
            if (!TextUtils.isEmpty(errorStr)) {
                errorList = new Gson().fromJson(errorStr, new TypeToken<List<BootErrorInfo>>() {
                }.getType());
                adapter.setList(errorList);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * info should be a JSON array whose objects match BootErrorInfo, since initView parses it as
     * such a list.
     */
    public static void launch(Context context, String info) {
        Intent intent = new Intent(context, UrlCheckActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }
}
