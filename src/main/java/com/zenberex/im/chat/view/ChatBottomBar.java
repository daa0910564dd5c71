package com.zenberex.im.chat.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.EmojiFragmentAdapter;
import com.zenberex.im.chat.adapter.EmojiPackageAdapter;
import com.zenberex.im.chat.adapter.QuickEmojiAdapter;
import com.zenberex.im.chat.bean.BigEmojiPackage;
import com.zenberex.im.chat.bean.EmojiBean;
import com.zenberex.im.chat.bean.EmojiPackage;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.utils.EmojiManage;
import com.zenberex.im.chat.utils.KeyBoardUtils;
import com.zenberex.im.chat.view.audio.AudioRecorderButton;
import com.zenberex.im.chat.view.emoji.EmojiInputFilter;
import com.zenberex.im.chat.view.emoji.EmojiLargeInputFilter;
import com.zenberex.im.chat.view.listener.KeyboardChangeListener;
import com.zenberex.jimsdk.permissions.PermissionsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ChatBottomBar extends LinearLayout {

    public View bottomView;
    public LinearLayout quoteLayout;
    public TextView quoteNameTV;
    public TextView quoteContentTV;
    public ImageView quoteDeleteIV;
    public TextView privateChatTV;
    public ChatInputEditText inputET;
    public ImageView leftIconIV;
    public ImageView emojiIconIV;
    public ImageView sendIconIV;
    public ImageView sendAudioIconIV;
    public TextView voiceLengthTV;
    public TextView recordTipsTV;
    public ImageView cancelIconIV;
    public EmojiFragmentAdapter emojiAdapter;
    public ChatBottomBarCallback callback;

    public String atUsers;
    public RecyclerView recyclerView;
    public View contentView;
    public String SOFT_INPUT_HEIGHT = "softInputHeight";

    public TextView getQuoteContent() {
        if (bottomView != null) {
            return quoteContentTV;
        }
        return null;
    }

    public EditText getInput() {
        if (bottomView != null) {
            if (inputET == null) {
                inputET = bottomView.findViewById(R.id.bottom_input_edt);
            }
            return inputET;
        }
        return null;
    }

    public ImageView getImageMenuWidget() {
        return menuImageIV;
    }

    public ImageView getFileMenuWidget() {
        return menuFileIV;
    }

    public ImageView getVideoCallMenuWidget() {
        return menuVideoIV;
    }

    public ImageView getVoiceCallMenuWidget() {
        return menuVoiceIV;
    }

    public ImageView getCollectMenuWidget() {
        return menuCollectIV;
    }

    public ImageView getGeoMenuWidget() {
        return menuGeoIV;
    }

    public ImageView getTranslateMenuWidget() {
        return menuTranslateIV;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public boolean mEnabledRecyclerViewTouch = true;
    public KeyboardChangeListener keyboardListener;
    public boolean mEnableKeyboardChange = true;

    public void setmEnableKeyboardChange(boolean b) {
        this.mEnableKeyboardChange = b;
    }

    public void setmEnabledRecyclerViewTouch(boolean b) {
        this.mEnabledRecyclerViewTouch = b;
    }

    /**
     * 发送图片、发送视频
     */
    public ImageView menuImageIV;

    /**
     * 发送文件和内容
     */
    public ImageView menuFileIV;
    /**
     * 发起视频通话
     */
    public ImageView menuVideoIV;
    /**
     * 发起语音电话
     */
    public ImageView menuVoiceIV;
    /**
     * 收藏
     */
    public ImageView menuCollectIV;
    /**
     * 发送位置
     */
    public ImageView menuGeoIV;

    /**
     * 发送内容翻译
     */
    public ImageView menuTranslateIV;
    public OnChatBottomMenuClickListener menuClickListener;
    public LinearLayout chatLayout;
    public View anchorView;
    public View chatArea;
    public LinearLayout emojiPanelLL;
    public ConstraintLayout audioPanelLL;
    public AudioRecorderButton recordButton;
    public ImageView emojiSearchIV;
    public RecyclerView navRv;
    public RecyclerView quickEmojiRv;
    public ViewPager2 emojiPager;
    public AppCompatActivity activity;

    public SharedPreferences mSharedPreferences;
    public int softInputHeight;
    public int maxLength;
    public List<Integer> emojiMapList;
    public EmojiPackageAdapter mEmojiPackageAdapter;
    public List<EmojiPackage> allEmojiPackages;

    public ChatBottomBar(Context context) {
        super(context);
        initView(context, null);
    }

    public ChatBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        UserInfoApi.UserInfo userInfo =SpManager.getInstance().getUserInfo();
        EmojiManage.getInstance().initialize(context, userInfo != null ? userInfo.getUserUid():"");

    }

    public final void initView(Context context, AttributeSet attrs) {
        // Get AppCompatActivity reference from the context
        bindActivity((AppCompatActivity) context);
        // Read the stored soft input height
        softInputHeight = mSharedPreferences.getInt("soft_input_height", 0);

        // Inflate the layout for the bottom bar and get the reference of the chat area layout
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_chat_layout, this, true);
        chatLayout = bottomView.findViewById(R.id.chat_layout);

        // Initialize the views
        quoteLayout = bottomView.findViewById(R.id.bottom_quote_layout);
        quoteNameTV = bottomView.findViewById(R.id.bottom_quote_name_tv);
        quoteContentTV = bottomView.findViewById(R.id.bottom_quote_content_tv);
        quoteDeleteIV = bottomView.findViewById(R.id.bottom_quote_delete_iv);
        privateChatTV = bottomView.findViewById(R.id.tv_private_chat);
        inputET = bottomView.findViewById(R.id.bottom_input_edt);
        leftIconIV = bottomView.findViewById(R.id.bottom_left_menu_iv);
        anchorView = bottomView.findViewById(R.id.bottom_chat_pop_anchor_view);
        chatArea = bottomView.findViewById(R.id.area_chat);
        emojiIconIV = bottomView.findViewById(R.id.bottom_emoji_iv);
        sendIconIV = bottomView.findViewById(R.id.bottom_send_iv);
        sendAudioIconIV = bottomView.findViewById(R.id.bottom_send_audio);
        menuImageIV = bottomView.findViewById(R.id.bottom_menu_image_iv);
        menuFileIV = bottomView.findViewById(R.id.bottom_menu_file_iv);
        menuVideoIV = bottomView.findViewById(R.id.bottom_menu_video_iv);
        menuVoiceIV = bottomView.findViewById(R.id.bottom_menu_voice_iv);
        menuCollectIV = bottomView.findViewById(R.id.bottom_menu_collect_iv);
        menuGeoIV = bottomView.findViewById(R.id.bottom_menu_geo_iv);
        menuTranslateIV = bottomView.findViewById(R.id.bottom_menu_translate_iv);

        // Set input filters on the quoteContentTV and inputET
        quoteContentTV.setFilters(new InputFilter[]{new EmojiInputFilter(getContext(), 18f)});
        setMaxLength(512);

        // Initialize the list of emojis
        emojiMapList = new ArrayList<>();
        for (int i = 0; i < EmojiInputFilter.EMOJI_RES_IDS.length; i++) {
            emojiMapList.add(EmojiInputFilter.EMOJI_RES_IDS[i]);
        }

        bindMenuListeners();
        bindInputListeners();

        quickEmojiRv = bottomView.findViewById(R.id.chat_quick_emoji_rv);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 7);
        quickEmojiRv.setLayoutManager(gridLayoutManager);
        List<EmojiBean> quickEmojiBeans = new ArrayList<>();
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_02_joy, 1, emojiMapList.indexOf(R.drawable.e_02_joy))); // 大笑
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_04_sweat_smile, 1, emojiMapList.indexOf(R.drawable.e_04_sweat_smile)));// 开心吗
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_23_sob, 1, emojiMapList.indexOf(R.drawable.e_23_sob)));// 哭了
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_03_heart_eyes, 1, emojiMapList.indexOf(R.drawable.e_03_heart_eyes)));// 大脸大眼
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_07_yum, 1, emojiMapList.indexOf(R.drawable.e_07_yum)));// 吐舌头
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_12_scream, 1, emojiMapList.indexOf(R.drawable.e_12_scream)));// 尖叫
        quickEmojiBeans.add(new EmojiBean(R.drawable.e_14_smirk, 1, emojiMapList.indexOf(R.drawable.e_14_smirk)));// 苦笑
        QuickEmojiAdapter quickEmojiAdapter = new QuickEmojiAdapter(quickEmojiBeans);
        quickEmojiRv.setAdapter(quickEmojiAdapter);
        quickEmojiAdapter.setOnItemClickListener((adapter, view, position) -> onQuickEmojiClick(quickEmojiBeans, adapter, view, position));

        EmojiManage.getInstance().addOnEmojiModifyListener(onEmojiModifyListener);
        updateMenuVisibility();
    }

    public final void onQuickEmojiClick(List<EmojiBean> quickEmojiBeans,BaseQuickAdapter adapter, View view, int position) {
        EmojiBean item = quickEmojiBeans.get(position);
        if(item.getItemType() == 2){
            return;
        }
        switchSendButton(true);
        if (emojiAdapterListener != null) {
            emojiAdapterListener.onEmojiClick(view, item);
        }
    }

    public void updateMenuVisibility() {

        //发送文件和内容
        if (SpManager.getInstance().isUpFile()){
            menuFileIV.setVisibility(VISIBLE);
        }else{
            menuFileIV.setVisibility(GONE);
        }
        //发送图片、发送视频
        if (SpManager.getInstance().isUpImageVideoFile()){
            menuImageIV.setVisibility(VISIBLE);
        }else{
            menuImageIV.setVisibility(GONE);
        }
    }

    /**
     * 设置菜单图标是否显示
     * 1000 -- menuImageIV   发送图片、视频
     * 1001 -- menuVideoIV   发起视频通话
     * 1002 -- menuVoiceIV   发起语音电话
     * 1003 -- menuFileIV    发送文件和内容
     * 1004 -- menuCollectIV 收藏
     * 1005 -- menuGeoIV     发送位置
     * 1006 -- menuTranslateIV 发送内容翻译
     **/
    public void setMenuVisible(int id, boolean isVisible) {
        switch (id) {
            case 1000:
                menuImageIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1001:
                menuVideoIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1002:
                menuVoiceIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1003:
                menuFileIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1004:
                menuCollectIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1005:
                menuGeoIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
            case 1006:
                menuTranslateIV.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * 处理菜单项点击事件
     */
    public final void bindMenuListeners() {

        quoteDeleteIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideQuote();
            }
        });

        emojiIconIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initEmojiPanel(softInputHeight);
                if (emojiPanelLL != null && emojiPanelLL.isShown()) {
                    fixContentHeight();
                    hideEmojiPanel(true);
                    postRelayout();
                } else {
                    if (KeyBoardUtils.isSoftInputVisible(activity)) {
                        fixContentHeight();
                        showEmotionLayout();
                        postRelayout();
                    } else {
                        showEmotionLayout();
                    }
                    reloadEmojiPackages();
                    refreshEmojiPage();
                    hideAudioPanel();
                    switchSendButton(true);
                }
            }
        });

        sendIconIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputET.getText().toString();
                if (callback != null && !TextUtils.isEmpty(text)) {
                    callback.onTextSend(text, getAtInfo());
                    inputET.setText("");
                }
            }
        });
        //录音
        sendAudioIconIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                hideEmojiPanel(true);

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initAudioRecorder();
                    }
                }, 200);
            }
        });
        /**初始的按钮点击*/

        //发送图片、发送视频
        ClickUtils.applySingleDebouncing(menuImageIV, this::onImageMenuClick);
        //收藏
        ClickUtils.applySingleDebouncing(menuCollectIV, this::onCollectClick);
        //发送文件和内容
        ClickUtils.applySingleDebouncing(menuFileIV, this::onFileClick);
        //发起视频通话
        ClickUtils.applySingleDebouncing(menuVideoIV, this::onVideoClick);
        //发起语音电话
        ClickUtils.applySingleDebouncing(menuVoiceIV, this::onVoiceClick);
        //发送位置
        ClickUtils.applySingleDebouncing(menuGeoIV, this::onGeoClick);
        //发送内容翻译
        ClickUtils.applySingleDebouncing(menuTranslateIV, this::onTranslateClick);
    }

    public final void bindInputListeners() {
        inputET.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //触摸的时候，自动隐藏表情界面，展示键盘
                    if(emojiPanelLL != null && emojiPanelLL.isShown()){
                        fixContentHeight();
                        hideEmojiPanel(true);
                        hideAudioPanel();
                        postRelayout();
                    }
                }
                return false;
            }
        });
        inputET.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        inputET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideAudioPanel();
                    switchSendButton(true);
                }
            }
        });
        inputET.setOnMentionInputListener(new ChatInputEditText.OnMentionInputListener() {
            @Override
            public void onMentionInput(String text) {
                if (text.equals("@") || text.equals("＠")) {
                    if (callback != null) {
                        callback.onMentionTriggered();
                    }
                }
            }
        });
    }

    public final void initAudioRecorder() {
        initAudioPanel();
        showAudioPanel();
        if (recordButton != null) {
            recordButton.setAudioFinishRecorderListener(new AudioRecorderButton.AudioRecorderListener() {
                @Override
                public void onError() {
                    ToastUtil.show(getResources().getString(R.string.audio_toast_error));
                }

                @Override
                public void onRecordCancel(boolean isUp) {
                    if (isUp) {
                        ToastUtil.show(getResources().getString(R.string.audio_toast_too_short));
                    } else {
                        ToastUtil.show(getResources().getString(R.string.audio_toast_cancel));
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinished(String filePath) {
                    if (callback != null) {
                        //发送语音文件
                        callback.onVoiceRecorded(filePath);
                    }
                }
            });

            recordButton.setChangeStateListener(new AudioRecorderButton.ChangeStateListener() {
                @Override
                public void onStateChanged(int currState) {
                    if (currState == 2) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        recordTipsTV.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelIconIV.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTV.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currState == 3) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        recordTipsTV.setText(getResources().getString(R.string.audio_slide_cancel_send_right));
                        cancelIconIV.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTV.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currState == 4) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        recordTipsTV.setText(getResources().getString(R.string.audio_up_cancel_send));
                        cancelIconIV.setImageResource(R.drawable.iv_record_cancel_press);
                        voiceLengthTV.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                    } else if (currState == 5) {
                        recordButton.setBackgroundResource(R.drawable.ic_audio_normal);
                        recordTipsTV.setText(getResources().getString(R.string.audio_press_tips));
                        cancelIconIV.setImageResource(R.drawable.iv_record_cancel_nor);
                        voiceLengthTV.setTextColor(ColorUtils.getColor(R.color.color_2E3033_C2C5CC));
                        voiceLengthTV.setText("• 00:00");
                    }
                }
            });
        }

    }

    //为false时只显示符号表情，并隐藏搜索和导航栏
    public boolean openEmojiCollect = true;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener emojiAdapterListener = new EmojiFragmentAdapter.EmojiFragmentAdapterListener() {
        @Override
        public void onDeleteClick() {
            inputET.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        @Override
        public void onStickerClick(StickersBean stickerUrl) {
            if (callback != null) {
                callback.onStickerSent(stickerUrl);
            }
        }

        @Override
        public void onEmojiClick(View view, EmojiBean item) {
            if (item.itemType == 2) {
                return;
            }
            String fromFilterResult = EmojiInputFilter.EMOJI_TEXTS[item.index];
            if (inputET.getText().length() + fromFilterResult.length() > 512) {
                return;
            }
            int index = Selection.getSelectionEnd(getInput().getText());
            if (inputET.getText() == null) {
                inputET.append(fromFilterResult);
            } else if (index == -1) {
                inputET.append(fromFilterResult);
            } else {
                inputET.getText().insert(index, fromFilterResult);
            }
        }
    };
    public InputMethodManager mInputManager;

    public final void initEmojiPanel(int softKeyboardHeight) {
        if (emojiPanelLL == null) {
            View emojiPanelStub = ((ViewStub) bottomView.findViewById(R.id.bottom_emoji_stub)).inflate();
            emojiPanelLL = emojiPanelStub.findViewById(R.id.emoji_panel_ll);
            emojiSearchIV = emojiPanelStub.findViewById(R.id.emoji_search_iv);
            navRv = emojiPanelStub.findViewById(R.id.rv_emoji_nav);
            ViewGroup.LayoutParams emojiPanelParams = emojiPanelLL.getLayoutParams();
            emojiPanelParams.height = Math.max(softKeyboardHeight, dpToPx(300));
            emojiPanelLL.setLayoutParams(emojiPanelParams);
            emojiPager = emojiPanelStub.findViewById(R.id.vp);
            initEmojiPager(activity, emojiSearchIV, navRv);

        }
    }

    public final void onEmojiSearchClick(View view) {
        if (callback != null) {
            callback.onEmojiSearch();
        }
    }

    public final void initEmojiPager(AppCompatActivity activity, ImageView gifIV, RecyclerView navRv) {
        if (openEmojiCollect) {
            allEmojiPackages = EmojiManage.buildEmojiNavWithCollect();
        } else {
            allEmojiPackages = EmojiManage.buildEmojiNavSymbolOnly();
            gifIV.setVisibility(GONE);
            navRv.setVisibility(GONE);
            bottomView.findViewById(R.id.ll_emoji_bottom).setVisibility(GONE);
        }

        List<BigEmojiPackage> bigEmojiPackages = EmojiManage.getInstance().getUsedEmojiPackages();

        allEmojiPackages.addAll(bigEmojiPackages);
        emojiAdapter = new EmojiFragmentAdapter(activity, emojiAdapterListener, allEmojiPackages);

        emojiPager.setOffscreenPageLimit(20);
        emojiPager.setAdapter(emojiAdapter);
        emojiPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (allEmojiPackages != null) {
                    for (int i = 0; i < allEmojiPackages.size(); i++) {
                        allEmojiPackages.get(i).isSelect = false;
                    }
                    if (position < allEmojiPackages.size()) {
                        allEmojiPackages.get(position).isSelect = true;
                        if (navRv != null) {
                            navRv.smoothScrollToPosition(position);
                        }
                    }
                }
                if (mEmojiPackageAdapter != null) {
                    mEmojiPackageAdapter.notifyDataSetChanged();
                }
            }
        });

        //搜索
        gifIV.setOnClickListener(v -> onEmojiSearchClick(v));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        navRv.setLayoutManager(layoutManager);
        navRv.setHasFixedSize(true);
        int index = emojiPager.getCurrentItem();
        if (index < allEmojiPackages.size()) {
            allEmojiPackages.get(index).isSelect = true;
        }
        mEmojiPackageAdapter = new EmojiPackageAdapter(allEmojiPackages);
        mEmojiPackageAdapter.setOnItemClickListener((adapter, view, position) -> onPackageClick(adapter, view, position));
        navRv.setAdapter(mEmojiPackageAdapter);
    }

    public final void onPackageClick(BaseQuickAdapter adapter, View view, int position) {
        if (allEmojiPackages != null) {
            for (int i = 0; i < allEmojiPackages.size(); i++) {
                allEmojiPackages.get(i).isSelect = false;
            }
            if (position < allEmojiPackages.size()) {
                allEmojiPackages.get(position).isSelect = true;
            }
        }
        if (emojiPager != null) {
            emojiPager.setCurrentItem(position);
        }
    }

    public void reloadEmojiPackages() {
        EmojiManage.getInstance().syncUsedEmojiPackages(new Utils.Consumer<Boolean>() {
            @Override
            public void accept(Boolean changed) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            int index = emojiPager.getCurrentItem();
                            String beforeId = allEmojiPackages.get(index).id;
                            //加载最新数据
                            List<EmojiPackage> navEmojiPackages = openEmojiCollect ? EmojiManage.buildEmojiNavWithCollect() : EmojiManage.buildEmojiNavSymbolOnly();
                            List<BigEmojiPackage> bigEmojiPackages = EmojiManage.getInstance().getUsedEmojiPackages();
                            allEmojiPackages.clear();
                            allEmojiPackages.addAll(navEmojiPackages);
                            allEmojiPackages.addAll(bigEmojiPackages);
                            boolean old = false;
                            if (index < allEmojiPackages.size()) {
                                if (allEmojiPackages.get(index).id.equals(beforeId)) {
                                    allEmojiPackages.get(index).isSelect = true;
                                    old = true;
                                }
                            }
                            emojiAdapter.notifyDataSetChanged();
                            mEmojiPackageAdapter.notifyDataSetChanged();
                            if (!old && emojiPager != null) {
                                emojiPager.setCurrentItem(0);
                            }
                            emojiAdapter.notifyPagesChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public void addLeftMenuClick(OnClickListener onClickListener) {
        leftIconIV.setOnClickListener(onClickListener);
    }


    public final void onImageMenuClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1000);
        }
    }

    public final void onCollectClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1004);
        }
    }

    public final void onFileClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1003);
        }
    }

    public final void onVideoClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1001);
        }
    }

    public final void onVoiceClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1002);
        }
    }

    public final void onGeoClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1005);
        }
    }

    public final void onTranslateClick(View v) {
        if (menuClickListener != null) {
            menuClickListener.onMenuItemClick(1006);
        }
    }

    public void bindActivity(AppCompatActivity activity) {
        this.activity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        mSharedPreferences = activity.getSharedPreferences(SOFT_INPUT_HEIGHT, Context.MODE_PRIVATE);
    }

    public void setOnChatBottomMenuClickListener(OnChatBottomMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }

    public final void showEmotionLayout() {
        int height = softInputHeight <= 0 ? dpToPx(300) : softInputHeight;
        hideKeyboard();
        String.format("showEmotionLayout: softInputHeight==%s ，default == %s", height, dpToPx(300));
        int emotionHeight = Math.max(height, dpToPx(300));
        emojiPanelLL.getLayoutParams().height = emotionHeight;
        emojiIconIV.setImageResource(R.drawable.ic_chat_emoji_checked);
        emojiPanelLL.setVisibility(View.VISIBLE);
        emojiPanelLL.requestLayout();
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void hideKeyboard() {
        if (inputET == null) {
            return;
        }
        inputET.clearFocus();
        mInputManager.hideSoftInputFromWindow(inputET.getWindowToken(), 0);
    }

    public final void showAudioPanel() {
        audioPanelLL.setVisibility(View.VISIBLE);
        audioPanelLL.requestLayout();
        RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
    }

    public final void fixContentHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        layoutParams.height = contentView.getHeight();
        layoutParams.weight = 0;
    }

    public interface ChatBottomBarCallback {

        void onTextSend(String str, ArrayList<HashMap<String, Object>> atInfo);

        void onStickerSent(StickersBean sticker);

        void onVoiceRecorded(String filePath);

        void onEmojiSearch();

        void onMentionTriggered();

        void onQuoteCleared();
    }

    public interface OnChatBottomMenuClickListener {
        void onMenuItemClick(int id);
    }

    public final void postRelayout() {
        inputET.postDelayed(() -> resetPanelWeight(), 200L);
    }

    public void clearInput() {
        inputET.setText("");
    }



    public void setPrivateTip(String tip) {
        if (privateChatTV.getVisibility() == VISIBLE) {
            privateChatTV.setText(tip);
        }
    }

    public final void buildMentionText(ArrayList<String> mentionName, ArrayList<String> mentionId) {
        atUsers = "";
        StringBuilder atUser = new StringBuilder("");
        for (int i = 0; i < mentionId.size(); i++) {

            if (TextUtils.isEmpty(mentionName.get(i))) {
                //当usersName为空的时候用id
                atUser.append(mentionId.get(i));
                atUser.append(" ");
                atUser.append("@");
            } else {
                atUser.append(mentionName.get(i));
                atUser.append(" ");
                atUser.append("@");
            }
        }
        atUsers = atUser.toString();
        if (!atUsers.isEmpty()) {
            atUsers = atUsers.substring(0, atUsers.length() - 1);
        }
    }

    /**
     * 提及某人
     *
     * @param targetId         被提及人的ID
     * @param mentionInputText 提及人所要显示的文本
     */
    public void mentionUser(String targetId, String mentionInputText) {
        if (chatArea.getVisibility() == View.GONE) {
            return;
        }

        if (inputET == null) {
            return;
        }
        insertMention(targetId, mentionInputText, true);
    }

    public final void insertMention(String targetId, String mentionInputText, boolean changeScrollToButtom) {

        if (chatArea.getVisibility() == View.GONE) {
            return;
        }

        if (inputET == null) {
            return;
        }

        if (targetId == null || targetId.isEmpty()) {
            return;
        }

        if (inputET.getText().length() + mentionInputText.length() + 2 > 512) {
            return;
        }
        buildMentionText(new ArrayList<String>() {{
            add(mentionInputText);
        }}, new ArrayList<String>() {{
            add(targetId);
        }});
        HashMap<String, String> atInfo = new HashMap<>();
        atInfo.put("@" + atUsers, targetId);
        inputET.setMentionMap(atInfo);
        int index = inputET.getSelectionEnd();
        if (index != -1) {
            String inputMentionText = "@" + atUsers;
            SpannableStringBuilder ssb = new SpannableStringBuilder(inputMentionText);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary));
            ssb.setSpan(colorSpan1, 0, inputMentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            inputET.getText().insert(index, ssb);
            inputET.setSelection(index + inputMentionText.length());
        }

        if (changeScrollToButtom && !KeyBoardUtils.isSoftInputVisible(activity)) {
            boolean keyBoardHeidtNotMake = false;
            if (emojiPanelLL != null && emojiPanelLL.isShown()) {
                keyBoardHeidtNotMake = true;
            } else if (audioPanelLL != null && audioPanelLL.isShown()) {
                keyBoardHeidtNotMake = true;
            }

            if (keyBoardHeidtNotMake) {
                fixContentHeight();
            }

            hideAudioPanel();
            switchSendButton(true);
            hideEmojiPanel(false);
            if (keyBoardHeidtNotMake) {
                postRelayout();
            }
            mEnabledRecyclerViewTouch = false;
            inputET.requestFocus();
            mInputManager.showSoftInput(inputET, 0);
            inputET.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEnabledRecyclerViewTouch = true;
                }
            }, 1000);
        }
    }

    public void mentionUserInput(String targetId, String mentionInputText, boolean isMentionMe) {
        if (chatArea.getVisibility() == View.GONE) {
            return;
        }

        if (!isMentionMe) {
            int index = inputET.getSelectionEnd();
            if (index > 0) {
                inputET.getText().delete(index - 1, index);
            }
        }

        insertMention(targetId, mentionInputText, false);
    }

    public void hideQuote() {
        quoteLayout.setVisibility(GONE);
        quoteNameTV.setText("");
        quoteContentTV.setText("");
        if (callback != null) {
            callback.onQuoteCleared();
        }
        isQuoting = false;
    }

    public void showQuote(String name, String content) {
        if (chatArea.getVisibility() == View.GONE) {
            hideQuote();
            return;
        }
        isQuoting = true;
        quoteLayout.setVisibility(VISIBLE);

        quoteNameTV.setText(name);
        quoteContentTV.setText(":" + content);
        if (emojiPanelLL != null && emojiPanelLL.isShown()) {
            fixContentHeight();
            hideEmojiPanel(true);
            postRelayout();
        } else {
            focusInput();
        }
    }

    public boolean isQuoting = false;

    /**
     * 检测输入框状态
     */
    public void resetInputState() {

        if (emojiPanelLL != null && emojiPanelLL.isShown()) {
            return;
        }

        if (getInput() != null && getInput().getText().length() > 0) {
            return;
        }

        if (isQuoting) {
            return;
        }
        inputET.clearFocus();
        switchSendButton(false);
    }


    public void showChatArea() {
        setPrivateTip("");
        privateChatTV.setVisibility(GONE);
        chatArea.setVisibility(View.VISIBLE);
        quickEmojiRv.setVisibility(View.VISIBLE);

    }

    public void showPrivateChat(String tip) {
        chatArea.setVisibility(View.GONE);
        privateChatTV.setVisibility(VISIBLE);
        quickEmojiRv.setVisibility(View.GONE);
        hideQuote();
        clearInput();
        setPrivateTip(tip);
    }

    public void setMentionContent(TextMsgContent textMessage) {
        List<AtUser> atUserList = textMessage.getAtUsers();
        String content = textMessage.getContent();
        Integer m;
        String[] mentionArray = content.split("\\u000b");
        if (mentionArray.length > 1) {
            for (int i = 0; i < mentionArray.length; i++) {
                String mentionKey = mentionArray[i];
                m = atUserList.indexOf(new AtUser(mentionKey));
                if (m < 0) {

                    if (i != 0 && mentionKey.length() > 1) {
                        mentionKey = mentionKey.substring(1);
                    }
                    inputET.append(mentionKey);
                } else {
                    mentionUserInput(mentionKey, atUserList.get(m).getName(), true);
                }
            }
        } else {
            inputET.setText(content);
        }
    }

    public ArrayList<HashMap<String, Object>> getAtInfo() {
        if (inputET != null) {
            ArrayList<HashMap<String, Object>> mentions = inputET.getMentionList();
            Collections.sort(mentions, (m1, m2) -> {
                return (Integer) m1.get("start") < (Integer) m2.get("start") ? -1 : 1;
            });
            return mentions;
        } else {
            return null;
        }
    }

    public ChatBottomBar setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * 录音
     */
    public final void initAudioPanel() {
        if (audioPanelLL == null) {

            PermissionsUtils.requestAudioPermission(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissions) {
                }

                @Override
                public void onDenied() {
                    ToastUtil.show(getResources().getString(R.string.audio_toast_permission_denied));
                }
            });
            View audioPanelStub = ((ViewStub) bottomView.findViewById(R.id.bottom_audio_stub)).inflate();
            audioPanelLL = audioPanelStub.findViewById(R.id.audio_panel_ll);
            recordButton = audioPanelStub.findViewById(R.id.record_button);
            voiceLengthTV = audioPanelStub.findViewById(R.id.tv_voice_length);
            cancelIconIV = audioPanelStub.findViewById(R.id.iv_cancel);
            recordButton.setVoiceLength(voiceLengthTV);
            recordTipsTV = audioPanelStub.findViewById(R.id.tv_tips);
            recordButton.setVoiceImage(null);
            voiceLengthTV.setText("• 00:00");

        }
    }

    public final void hideAudioPanel() {
        if (audioPanelLL != null && audioPanelLL.isShown()) {
            audioPanelLL.setVisibility(View.GONE);
        }
    }

    public final void hideEmojiPanel(boolean focus) {
        if (emojiPanelLL != null && emojiPanelLL.isShown()) {
            emojiPanelLL.setVisibility(GONE);
            emojiIconIV.setImageResource(R.drawable.ic_chat_emoji);
            if (focus) {
                focusInput();
            }
        }
    }

    private RecyclerView getRecyclerView() {
        if (recyclerView != null) {
            return recyclerView;
        } else {
            return contentView.findViewById(R.id.rv_msg_data);
        }
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;

        keyboardListener = new KeyboardChangeListener(activity, contentView);
        keyboardListener.setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (!mEnableKeyboardChange) {
                    return;
                }
                if (isShow) {
                    RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
                }

                if(mSharedPreferences.getInt("soft_input_height", 0) > 0){
                    return;
                }
                mSharedPreferences.edit().putInt("soft_input_height", keyboardHeight).apply();
                softInputHeight = keyboardHeight;
                //这里防止重复存入
            }

            @Override
            public int getKeyboardOffset() {
                return 0;
            }
        });
        getRecyclerView().setOnTouchListener((v, event) -> {
            if (!mEnabledRecyclerViewTouch) {
                return false;
            }
            hideEmojiPanel(false);
            hideKeyboard();
            hideAudioPanel();
            if (getInput() != null) {
                if (getInput().getText().length() == 0 && !isQuoting) {
                    switchSendButton(false);
                } else {
                    switchSendButton(true);
                }
            }
            return false;
        });

    }

    public void setCallback(ChatBottomBarCallback callback) {
        this.callback = callback;
    }

    public static boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }


    public final void switchSendButton(boolean hasInput) {
        if (!hasInput) {
            sendAudioIconIV.setVisibility(View.VISIBLE);
            sendIconIV.setVisibility(View.GONE);
        } else {
            sendAudioIconIV.setVisibility(View.GONE);
            sendIconIV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EmojiManage.getInstance().removeOnEmojiModifyListener(onEmojiModifyListener);
        if (keyboardListener != null) {
            keyboardListener.destroy();
        }

    }

    public final void focusInput() {
        if (inputET == null) {
            return;
        }
        inputET.requestFocus();
        inputET.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(inputET, 0);
                RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
                Objects.requireNonNull(layoutManager);
                layoutManager.scrollToPosition(getRecyclerView().getAdapter().getItemCount() - 1);
            }
        });
    }

    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public EmojiManage.OnEmojiModifyListener onEmojiModifyListener = new EmojiManage.OnEmojiModifyListener() {
        @Override
        public void onUsedPackagesChanged() {
            reloadEmojiPackages();
        }

        @Override
        public void onLikeEmojisChanged() {
            refreshEmojiPage();
        }
    };

    public void refreshEmojiPage() {
        try {
            if (emojiPager != null) {
                int index = emojiPager.getCurrentItem();
                emojiAdapter.notifyPageChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setTranslateImg(int resId) {
        menuTranslateIV.setImageResource(resId);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        int effectiveMaxLength = maxLength > 0 ? maxLength : 512;
        InputFilter emojiFilter = new EmojiLargeInputFilter(getContext(), 16f, effectiveMaxLength);
        inputET.setFilters(new InputFilter[]{
                emojiFilter,
                new InputFilter.LengthFilter(maxLength > 0 ? maxLength : 512)
        });
    }

    public final void resetPanelWeight() {
        if (emojiPanelLL != null && emojiPanelLL.isShown()) {
            emojiPanelLL.requestLayout();
        }
        ((LinearLayout.LayoutParams) contentView.getLayoutParams()).weight = 1;
    }

}
