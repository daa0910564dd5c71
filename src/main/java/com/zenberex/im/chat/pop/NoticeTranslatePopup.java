/*
 * Drop-down panel (XPopup PartShadowPopupView) that lists either translation channels or the
 * languages of one channel, as chosen by channelMode at construction. onCreate builds the matching
 * adapter and loads data from the channel-and-language API for the logged-in user. In channel mode
 * a row tap goes straight to the listener's onItemSelected. In language mode taps toggle selection
 * in place, and the selected rows are reported through onListChanged on dismissal. setChannelId
 * reloads the languages for a new channel and drops the previous selection.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.zenberex.im.chat.adapter.TranslateModifyRvNoticeAdapter.ModifyVO;
import com.zenberex.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 公告翻译弹窗
 * 包括[频道设置][语言设置]
 */
public class NoticeTranslatePopup extends PartShadowPopupView {
    public RecyclerView recyclerView;
    /**
     * Read in onCreate and onDismiss and decides which adapter is built. The adapter for the other
     * mode stays null.
     */
    public boolean channelMode;

    public String channelId;
    public boolean channelChanged;
    /**
     * Keys are language slugs, and a slug counts as chosen when its value is non-empty. Null or
     * empty means no earlier choice, which makes English the default.
     */
    public LinkedTreeMap<String, String> selectedLanguageMap;

    /**
     * 频道列表
     */
    public TranslateModifyRvNoticeAdapter channelAdapter;
    public List<ModifyVO> channelModifyList = new CopyOnWriteArrayList<>();

    /**
     * 语言列表
     */
    public TranslateModifyRvNoticeAdapter languageAdapter;
    /**
     * Holds the same ModifyVO instances that the language adapter shows. Toggles made through
     * adapter taps are therefore visible here when onDismiss collects them.
     */
    public List<ModifyVO> languageModifyList = new CopyOnWriteArrayList<>();

    public Context context;

    public OnClickListener onClickListener;

    public NoticeTranslatePopup(@NonNull Context context, boolean channelMode, String channelId, LinkedTreeMap<String, String> selectedLanguageMap) {
        super(context);
        this.context = context;
        this.channelMode = channelMode;
        this.channelId = channelId;
        this.selectedLanguageMap = selectedLanguageMap;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    /**
     * 设置弹窗点击相关监听回调
     *
     * @param onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);
        // Only one adapter is created per popup, and the request that fills it is sent right after
        // it is attached.
        if (channelMode) {
            createChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            createLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // In language mode every dismissal reports the current selection, even if it did not
        // change and even if it is empty. Channel mode reports nothing here.
        if (!channelMode && languageModifyList != null) {
            List<ModifyVO> tempList = new ArrayList<>();
            // Example: rows en (selected), fr, de (selected) produce [en, de], in list order.
            languageModifyList.forEach(modifyVO -> addIfSelected(tempList, modifyVO));
            if (onClickListener != null) {
                onClickListener.onListChanged(tempList);
            }
        }
    }

    /**
     * Clears the remembered selection, so the new channel's languages fall back to the English
     * default, which may fire onListChanged with en. In channel mode the reloaded list is stored
     * but not displayed, because languageAdapter is null there.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
        this.channelChanged = true;
        this.selectedLanguageMap = null;
        getLanguageList();
    }

    private void createChannelAdapter() {
        channelAdapter = new TranslateModifyRvNoticeAdapter(true);
        // Channel rows are not marked on tap. The chosen item is only forwarded, and the caller
        // decides what follows.
        channelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ModifyVO modifyVO = channelAdapter.getData().get(position);
                if (onClickListener != null) onClickListener.onItemSelected(modifyVO);
            }
        });
    }

    private void createLanguageAdapter() {
        languageAdapter = new TranslateModifyRvNoticeAdapter(false);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ModifyVO modifyVO = languageAdapter.getData().get(position);
                // Toggles the row in place. notifyDataSetChanged redraws every row, and no
                // callback fires until dismissal.
                modifyVO.setSelected(!modifyVO.isSelected());
                languageAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Helper for onDismiss that keeps only selected rows.
     */
    public static void addIfSelected(List<ModifyVO> list, ModifyVO ModifyVO) {
        if (ModifyVO.isSelected()) list.add(ModifyVO);
    }

    private void getChannelList() {
        // Passes this popup as the request owner. The same API, which returns channels each with a
        // language table, also serves getLanguageList.
        HttpEngine.requestPostWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<ModifyVO> temp = new ArrayList<>();
                if (data.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response response : data.getData()) {
                        // The row whose id equals channelId is preselected. If channelId is null,
                        // no row matches.
                        if (response.getId().equals(channelId)) {
                            temp.add(new ModifyVO(response.getId(), response.getName(), true));
                        } else {
                            temp.add(new ModifyVO(response.getId(), response.getName()));
                        }
                    }
                }
                // A null payload still replaces the list with an empty one, which clears the rows
                // shown.
                channelModifyList = temp;
                channelAdapter.setList(temp);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    private void getLanguageList() {
        HttpEngine.requestPostWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(JIMSdk.getInstance().getLoginInfo().getUid()), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<ModifyVO> temp = new ArrayList<>();
                if (data.getData() != null) {
                    // The entry for channelId is found with indexOf, which compares through
                    // Response.equals against a probe that has only its id set.
                    TranslateGetChannelAndLanguageListApi.Response mch = new TranslateGetChannelAndLanguageListApi.Response();
                    mch.setId(channelId);
                    int selectId = data.getData().indexOf(mch);
                    // If the channel is absent from the response, the language list ends up empty.
                    if (selectId >= 0) {
                        TranslateGetChannelAndLanguageListApi.Response selected = data.getData().get(selectId);
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO lan : selected.getLangTable()) {
                            // The map is the same for every row, so all languages of one response
                            // take the same branch.
                            if (selectedLanguageMap == null || selectedLanguageMap.size() == 0) {
                                //未选择语言时默认选中英文
                                if ("en".equals(lan.getSlug())) {
                                    // Example: with no stored selection and slugs [zh, en, ja],
                                    // only en is marked. onListChanged receives [en] while the
                                    // list is still being built, before the adapter is updated.
                                    ModifyVO modifyVO = new ModifyVO(lan.getSlug(), lan.getName(), true);
                                    temp.add(modifyVO);
                                    List<ModifyVO> tempList = new ArrayList<>();
                                    tempList.add(modifyVO);
                                    if (onClickListener != null) {
                                        onClickListener.onListChanged(tempList);
                                    }
                                } else {
                                    temp.add(new ModifyVO(lan.getSlug(), lan.getName()));
                                }
                            } else {
                                // A missing key or an empty value leaves the row unselected.
                                if (TextUtils.isEmpty(selectedLanguageMap.get(lan.getSlug()))) {
                                    temp.add(new ModifyVO(lan.getSlug(), lan.getName()));
                                } else {
                                    temp.add(new ModifyVO(lan.getSlug(), lan.getName(), true));
                                }
                            }
                        }
                    }
                }
                languageModifyList = temp;
                // Guarded because no language adapter exists in channel mode. The list is still
                // kept in languageModifyList.
                if (languageAdapter != null) languageAdapter.setList(temp);
            }
        });
    }


    /**
     * Shared by both modes. onItemSelected fires on a channel tap. onListChanged fires with the
     * selected languages on dismissal, or with en when English is picked by default.
     */
    public interface OnClickListener {
        /**
         * 点击列表中的一项
         *
         * @param ModifyVO
         */
        void onItemSelected(ModifyVO ModifyVO);

        /**
         * 列表有修改
         *
         * @param list
         */
        void onListChanged(List<ModifyVO> list);

    }
}
