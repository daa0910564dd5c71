/*
 * Shows a link from a chat in a web view, with a title bar and a menu to open it in the browser,
 * pin it as a floating quick-web window, or copy its URL. Callers use start or startWithTagIcon,
 * which pack the link, title, icon and id into intent extras. initView rebuilds a QuickWebEntity
 * from these extras. It reuses the web view that QuickWebManager returns for that entity or
 * creates a new one, moves it into flWebView, and either refreshes it or loads the entity URL.
 * Back goes through web history first. The menu actions read the current URL from webHelper.
 */
package com.zenberex.base.view.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zenberex.base.R;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.databinding.ActivityQuickWebBinding;
import com.zenberex.base.quickweb.QuickWebEntity;
import com.zenberex.base.quickweb.QuickWebFloatPopHelper;
import com.zenberex.base.quickweb.QuickWebManager;
import com.zenberex.base.utils.ToastUtil;

import kotlin.Unit;

/**
 * 聊天对话对应链接的网页, 可在浏览器打开, 快转, 复制链接
 */
public class ChatLinkActivity extends BaseActivity<ActivityQuickWebBinding> {

    public MyWebView webView;
    public BaseWebViewHelper webHelper;
    /**
     * Built in initView from the intent extras; openFloatWindow and toggleFloat later change its
     * name and URL.
     */
    public QuickWebEntity entity;

    /**
     * Read from the type extra, defaulting to 1 when it is absent.
     */
    public int type;
    public String content;
    public String title;

    /**
     * The id extra is idPrefix joined to the link, so the same link under one prefix gives the
     * same id; no title or icon is passed.
     */
    public static void start(Context context, int type, String content, String idPrefix) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("id", idPrefix + content);
        context.startActivity(intent);
    }

    /**
     * Unlike start, the caller supplies the whole id plus a title and icon for the entity.
     */
    public static void startWithTagIcon(Context context, int type, String content, String title, String tagIcon, String id) {
        Intent intent = new Intent(context, ChatLinkActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        intent.putExtra("tagIcon", tagIcon);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewSystemBarHeight(mBinding.ll);

        Intent intent = getIntent();
        if (null != intent) {
            type = intent.getIntExtra("type", 1);
            content = intent.getStringExtra("content");
            title = intent.getStringExtra("title");
            String tagIcon = intent.getStringExtra("tagIcon");
            String id = intent.getStringExtra("id");
            // Created whenever an intent exists, even with missing extras, so its fields may be
            // null.
            entity = new QuickWebEntity();
            entity.setQaAppUrl(content);
            entity.setQaName(title);
            entity.setQaAppPic(tagIcon);
            entity.setQaUuid(id);
        }

        // Reached only when there is no intent: shows a failure toast and closes.
        if (null == entity) {
            ToastUtil.show(R.string.common_operate_fail);
            finish();
            return;
        }

        boolean isFromCache = false;
        // A web view that QuickWebManager already holds for this entity is reused instead of
        // creating a new one.
        webView = QuickWebManager.getInstance().getWebView(entity);
        if (null == webView) {
            webView = new MyWebView(this);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
        } else {
            isFromCache = true;
        }

        webHelper = new WebViewHelper(webView, mBinding.progressBar, null, this);

        mBinding.tvTitle.setText(entity.getQaName());

        // A reused view may still be attached elsewhere, and a View can have only one parent, so
        // it is detached before being added to flWebView.
        if (null != webView.getParent()) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        mBinding.flWebView.addView(webView);
        webHelper.setupWebView(this);

        // A reused view already has a page, so it is refreshed instead of loading the entity URL
        // again.
        if (isFromCache) {
            reloadWeb();
        } else {
            webHelper.loadUrl(entity.getQaAppUrl());
        }

    }

    public void reloadWeb() {
        if (null != webHelper) {
            webHelper.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to webHelper after the base class handles it.
        webHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Returns true to consume back while the page has history; false leaves back to the
        // default handling.
        if (webHelper.canGoBack()) {
            webHelper.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onEvent() {
        click(mBinding.btBack, this::onBackClicked);
        click(mBinding.btMore, this::onMoreClicked);
        click(mBinding.btClose, this::onCloseClicked);
    }

    // 返回
    private void onBackClicked(View v) {
        // Goes through the back dispatcher, like the system back key, instead of finishing
        // directly.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onMoreClicked(View v) {
        showMoreMenu();
    }

    // 关闭页面
    private void onCloseClicked(View v) {
        finish();
    }

    public final void copyLink() {
        // Does nothing when the helper is null or its URL is empty.
        if (null != webHelper && webHelper.getUrl().length() != 0) {
            String url = webHelper.getUrl();
            ClipboardUtils.copyText(url);
            // 复制链接拷贝网址
            ToastUtil.show(R.string.copy_success);
        }
    }

    public final void openInBrowser() {
        if (null != webHelper && webHelper.getUrl().length() != 0) {
            String url = webHelper.getUrl();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    public final void openFloatWindow() {
        // A floating window needs a name. It falls back to the title shown in the bar and stops if
        // that is also blank.
        if (TextUtils.isEmpty(entity.getQaName())) {
            String title = mBinding.tvTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                return;
            }
            entity.setQaName(title);
        }
        // toggleFloat is passed as the callback to run from the float permission check.
        QuickWebFloatPopHelper.INSTANCE.checkFloatPermission(this, this::toggleFloat, null);
    }

    /**
     * An entity already in the cached quick-web list, found with contains, gets its name updated
     * from the title bar and the page closes. Otherwise the entity takes the live page URL and
     * title, and the web view is shown as a float.
     */
    public final Unit toggleFloat() {
        if (QuickWebManager.getInstance().getCacheQuickWebList().contains(entity)) {
            // 快转改名，关闭
            entity.setQaName(mBinding.tvTitle.getText().toString().trim());
            QuickWebManager.getInstance().updateEntity(entity);
            finish();
        } else {
            // 开启快转
            String url = webView.getUrl();
            String title = webView.getTitle();
            entity.setQaAppUrl(url);
            entity.setQaName(title);
            QuickWebFloatPopHelper.INSTANCE.showFloat(this, entity, webView, false);
        }
        // Typed as Kotlin Unit so it fits the callback; null is returned.
        return null;
    }

    public final void showMoreMenu() {
        new XPopup.Builder(ChatLinkActivity.this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .isViewMode(false)
                .isCoverSoftInput(true)
                .asCenterList("",
                        new String[]{getString(R.string.ac_quick_web_tv_browser),
                                getString(R.string.ac_quick_web_tv_float),
                                getString(R.string.ac_quick_web_tv_copy)},
                        null, -1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Positions follow the order of the three labels: browser, float,
                                // copy.
                                if (0 == position) {
                                    openInBrowser();
                                } else if (1 == position) {
                                    openFloatWindow();
                                } else if (2 == position) {
                                    copyLink();
                                }
                            }
                        }, R.layout.pop_bottom_list, com.zenberex.base.R.layout.pop_bottom_list_item)
                .show();
    }

}
