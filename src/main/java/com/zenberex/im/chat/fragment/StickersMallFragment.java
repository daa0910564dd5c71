/*
 * Shows sticker packages in one of two modes read from the fragment arguments. Mode 1 lists the
 * packages the local emoji manager holds as used. Any other mode fetches the mall's first page
 * over HTTP. A tap sends an add or delete request for that package. Only after the server succeeds
 * does the local used set change and the row leave the adapter. load and onPackageClick both read
 * mode and packageAdapter, so they depend on onCreateView having set both first.
 */
package com.zenberex.im.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.StickersPackageMallGetListApi;
import com.zenberex.im.chat.api.StickersPackageUsedAddApi;
import com.zenberex.im.chat.api.StickersPackageUsedDeleteApi;
import com.zenberex.im.chat.bean.BigEmojiPackage;
import com.zenberex.im.chat.bean.StickersPackageBean;
import com.zenberex.im.chat.utils.EmojiManage;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

import java.util.ArrayList;

/**
 * A page of the sticker mall: the packages on offer (mode 0, a tap adds one to the emoji panel) or
 * the ones added (mode 1, a tap removes one).
 */
public class StickersMallFragment extends Fragment {
    /**
     * Read from the arguments in onCreateView. The value 1 selects the added list, in both load
     * and the click's request and success branches; any other value selects the mall list.
     */
    public int mode;
    public String targetId;
    public BaseQuickAdapter<StickersPackageBean, BaseViewHolder> packageAdapter;

    /**
     * Both values go into the arguments bundle, not just fields, so they come back when the system
     * recreates the fragment. onCreateView reads them under the same keys, "mode" and "targetId".
     */
    public static StickersMallFragment newInstance(int mode, String targetId) {
        StickersMallFragment fragment = new StickersMallFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putString("targetId", targetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without arguments, so it must be
        // created through newInstance.
        mode = requireArguments().getInt("mode");
        targetId = requireArguments().getString("targetId");
        RecyclerView rv = new RecyclerView(inflater.getContext());
        rv.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Reuses a one-line option row layout, and each row shows only the package name in
        // tv_option.
        packageAdapter = new BaseQuickAdapter<StickersPackageBean, BaseViewHolder>(R.layout.item_group_avatar_menu) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, StickersPackageBean item) {
                holder.setText(R.id.tv_option, item.getName());
            }
        };
        // The item is read from the adapter's current list at click time, and that list shrinks as
        // successful clicks remove rows.
        packageAdapter.setOnItemClickListener((adapter, view, position) -> onPackageClick(packageAdapter.getItem(position)));
        rv.setAdapter(packageAdapter);
        // Must run after packageAdapter is assigned, since both branches of load write into it.
        load();
        return rv;
    }

    public final void load() {
        // Mode 1 needs no request: it maps each BigEmojiPackage the manager holds to its bean and
        // shows them in the manager's order.
        if (mode == 1) {
            ArrayList<StickersPackageBean> used = new ArrayList<>();
            for (BigEmojiPackage p : EmojiManage.getInstance().getUsedEmojiPackages()) {
                used.add(p.getPackageBean());
            }
            packageAdapter.setList(used);
            return;
        }
        // A single request for page 1 with page size 100, so at most 100 packages show and there
        // is no further paging.
        HttpEngine.requestPostWithOwner(this, new StickersPackageMallGetListApi().setUserUid(JIMSdk.getInstance().getUserInfo().getUid())
                        .setPageNumber(1).setPageSize(100),
                new SimpleHttpCallback<HttpData<StickersPackageMallGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersPackageMallGetListApi.Response> data) {
                        // A response without data clears the list by passing null; otherwise its
                        // rows replace the whole list.
                        packageAdapter.setList(data.getData() == null ? null : data.getData().getRows());
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    /**
     * Sends one request for the tapped package, a delete in mode 1 and an add otherwise, with the
     * signed-in user's uid; both requests share the callback done.
     */
    public final void onPackageClick(StickersPackageBean item) {
        String uid = JIMSdk.getInstance().getUserInfo().getUid();
        SimpleHttpCallback<HttpData<Object>> done = new SimpleHttpCallback<>(new HttpListener<HttpData<Object>>() {
            @Override
            public void onSucceed(HttpData<Object> data) {
                // The local change mirrors the request that was sent: in mode 1 the used set loses
                // the package, otherwise it gains it, each time through a new BigEmojiPackage
                // wrapping the bean.
                if (mode == 1) {
                    EmojiManage.getInstance().removeUsedEmojiPackage(new BigEmojiPackage(item));
                } else {
                    EmojiManage.getInstance().addUsedEmojiPackage(new BigEmojiPackage(item));
                }
                // The row is removed in both modes: a removed package no longer belongs in the
                // added list, and an added one no longer belongs in the offer list.
                packageAdapter.remove(item);
            }

            @Override
            public void onFail(Exception e) {
                // On failure nothing local changes and the row stays, so the same tap can be tried
                // again.
                HttpExceptionHandler.handleError(e);
            }
        });
        if (mode == 1) {
            HttpEngine.requestPostWithOwner(this, new StickersPackageUsedDeleteApi().setUserUid(uid).setStickersSetId(item.getId()), done);
        } else {
            HttpEngine.requestPostWithOwner(this, new StickersPackageUsedAddApi().setUserUid(uid).setStickersSetId(item.getId()), done);
        }
    }
}
