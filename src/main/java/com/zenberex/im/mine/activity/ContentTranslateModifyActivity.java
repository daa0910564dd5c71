/*
 * Lets the user choose a translation channel and then a target language, in two passes of the same
 * screen. In channel mode it lists channels and, on confirm, starts itself again in language mode
 * carrying the chosen channel. In language mode it lists that channel's languages, and confirming
 * stores the channel and language pair through TranslateManager, uploads it and reloads
 * MessageTranslateManage. It then closes every open instance of this screen. Both modes fetch the
 * same channel-and-language list and afterwards preselect the stored choice when it appears among
 * the options.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.api.UploadTranslateConfigApi;
import com.zenberex.base.message.MessageTranslateManage;
import com.zenberex.base.translate.TranslateEntity;
import com.zenberex.base.translate.TranslateManager;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.adapter.TranslateModifyRvAdapter;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.databinding.ActivityContentTranslateModifyBinding;
import com.zenberex.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {

    /**
     * Read from the isTranslateChannel extra. start always sets it false, so a screen opened
     * through start is in language mode.
     */
    private boolean isChannelMode;
    /**
     * The channel chosen in the first pass. In language mode it decides which channel's languages
     * are listed and is saved with the language. It must be non-null there, since setOptions calls
     * equals on it.
     */
    private String channelId;
    private String channelName;
    /**
     * When true, confirming a language also switches translation on; the value is carried from the
     * channel pass into the language pass.
     */
    private boolean autoOpen;
    private TranslateModifyRvAdapter modifyAdapter;
    // 当前登录用户 UID，参与翻译配置的读取和保存。
    private String userUid;


    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.rv);
        isChannelMode = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        autoOpen = getIntent().getBooleanExtra("openAuto", false);
        setTitle(getString(isChannelMode ? R.string.mine_ac_content_translate_bt_translate_channel : R.string.mine_ac_content_translate_bt_translate_to));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(isChannelMode ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        // The confirm text stays hidden until an option is selected, either by a click or by
        // setOptions restoring the stored choice.
        gone(vsRightTvMenu);
        LoginModel login = SpManager.getInstance().getLoginInfo();
        // A missing login leaves userUid empty rather than null.
        userUid = login != null ? login.getUserUID() : "";
        initAdapter();
        loadOptions();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onRightMenuClick);
    }

    private void initAdapter() {
        modifyAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(modifyAdapter);

        modifyAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItemOrNull guards against a stale position. The selection is kept in the adapter and
        // read back on confirm.
        TranslateModifyRvAdapter.ModifyVO item = modifyAdapter.getItemOrNull(position);
        if (item == null) {
            return;
        }
        modifyAdapter.setSelectedItem(item);
        visible(vsRightTvMenu);
    }

    private void onRightMenuClick(View view) {
        // Confirming with nothing selected does nothing.
        TranslateModifyRvAdapter.ModifyVO selectedItem = modifyAdapter.getSelectedItem();
        if (selectedItem != null) {
            selectOption(selectedItem);
        }
    }

    private void selectOption(TranslateModifyRvAdapter.ModifyVO selectedItem) {
        if (isChannelMode) {
            // 先选渠道，再进入语言选择页，实际保存发生在语言选择完成后。
            start(this, selectedItem.getId(), selectedItem.getContent(), autoOpen);
        } else {

            // The global entry is keyed by userUid with an empty dialog id; the same key is used
            // when saving and as the upload's dialog id.
            TranslateEntity entity = TranslateManager.getInstance().loadEntity(userUid, "");
            if (entity == null) {
                entity = new TranslateEntity();
            }
            // autoOpen only turns translation on; when it is false the stored switch keeps its
            // value.
            if (autoOpen) {
                entity.setOpenTranslate(true);
            }

            entity.setTranslateChannelCode(channelId);
            entity.setTranslateChannelName(channelName);

            entity.setTranslateLanguageCode(selectedItem.getId());
            entity.setTranslateLanguageName(selectedItem.getContent());
            // 语言选择完成后一次性写入渠道 + 语言组合。

            TranslateManager.getInstance().persistEntity(userUid, "", entity);
            // The user's own setting is kept on the server too (the app's, not this screen's, request).
            HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(), new UploadTranslateConfigApi()
                    .setId(entity.getTranslateId()).setUserUid(userUid).setDialogId("")
                    .setReceiveChannel(channelId).setReceiveChannelName(channelName)
                    .setReceiveTargetLang(selectedItem.getId()).setReceiveTargetLangName(selectedItem.getContent())
                    .setReceiveTranslateSwitch(entity.isOpenTranslate() ? 1 : 0), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {});

            // MessageTranslateManage reloads the entry that was just persisted.
            MessageTranslateManage.getInstance().loadTranslateEntity(userUid, "");

            ToastUtil.show(R.string.set_success);
            // Finishing by class closes both the language pass and the channel pass that launched
            // it.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }

    }

    /**
     * Opens the language pass for one channel; the mode flag is always false here.
     */
    public static void start(Context context, String channelId, String channelName, boolean autoOpen) {
        Intent intent = new Intent(context, ContentTranslateModifyActivity.class);
        intent.putExtra("isTranslateChannel", false);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("openAuto", autoOpen);
        context.startActivity(intent);
    }

    private void loadOptions() {
        if (isChannelMode) {
            loadChannels();
        } else {
            loadLanguages();
        }
    }

    private void loadChannels() {
        // Channel options use each response entry's id and name.
        HttpEngine.requestPostWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // On failure the list is still set, but empty, so setOptions finds no match and
                // selects nothing.
                setOptions(new ArrayList<>());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                if (data.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response i : data.getData()) {
                        list.add(new TranslateModifyRvAdapter.ModifyVO(i.getId(), i.getName()));
                    }
                }

                setOptions(list);
            }
        });
    }

    private void loadLanguages() {
        HttpEngine.requestPostWithOwner(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                setOptions(new ArrayList<>());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.ModifyVO> list = new ArrayList<>();
                if (data.getData() != null) {
                    // The entry for the current channel is found with indexOf on a probe Response
                    // that carries only channelId. If nothing matches, the list stays empty.
                    TranslateGetChannelAndLanguageListApi.Response response = new TranslateGetChannelAndLanguageListApi.Response();
                    response.setId(channelId);
                    int index = data.getData().indexOf(response);
                    if (index >= 0) {
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO i : data.getData().get(index).getLangTable()) {
                            // Language options use slug as their id, and that slug is what gets
                            // stored as the language code.
                            list.add(new TranslateModifyRvAdapter.ModifyVO(i.getSlug(), i.getName()));
                        }
                    }

                }

                setOptions(list);
            }
        });
    }

    private void setOptions(List<TranslateModifyRvAdapter.ModifyVO> options) {
        modifyAdapter.setList(options);
        // Once the list is set, the stored entry decides which option is preselected. With no
        // entry, or with a missing code or name, nothing is selected.
        TranslateEntity entity = TranslateManager.getInstance().loadEntity(userUid, "");
        if (entity == null) {
            return;
        }
        TranslateModifyRvAdapter.ModifyVO selectedItem = null;
        if (isChannelMode) {
            if (TextUtils.isEmpty(entity.getTranslateChannelCode())
                    || TextUtils.isEmpty(entity.getTranslateChannelName())) {
                return;
            }

            selectedItem = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateChannelCode(), entity.getTranslateChannelName());
        } else {
            if (TextUtils.isEmpty(entity.getTranslateLanguageCode())
                    || TextUtils.isEmpty(entity.getTranslateLanguageName())) {
                return;
            }

            // A stored language is preselected only when it was saved together with this same
            // channel.
            if (!channelId.equals(entity.getTranslateChannelCode())) {
                return;
            }

            selectedItem = new TranslateModifyRvAdapter.ModifyVO(entity.getTranslateLanguageCode(), entity.getTranslateLanguageName());
        }

        // The rebuilt item is selected only if the fetched options contain it. A stored choice the
        // server no longer lists shows no selection and keeps the confirm text hidden.
        if (!options.contains(selectedItem)) {
            return;
        }

        modifyAdapter.setSelectedItem(selectedItem);
        visible(vsRightTvMenu);
    }
}
