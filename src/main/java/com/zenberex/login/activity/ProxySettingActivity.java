/*
 * Lets the user choose between system, HTTP and SOCKS5 proxy modes, edit the chosen mode's
 * settings in a popup, test them, and then commit the choice. Three fields track the choice:
 * initialType is read from ProxyManager once in initView, pendingType holds a type while its popup
 * is open, and selectedType is what the confirm button passes to ProxyManager.switchTo. Saving in
 * the popup writes host, port and credentials to ProxyManager right away, but the active type
 * changes only on confirm. refreshIcons redraws the radio icons after each change to these fields.
 */
package com.zenberex.login.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.racing.test.EnterpriseTestManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.login.R;
import com.zenberex.login.databinding.ActivityProxyBinding;
import com.zenberex.login.view.dialog.ProxyConfigPop;

/**
 * 代理设置页面，支持以下功能：
 * <ul>
 *   <li>使用系统代理 - 不配置代理，使用系统默认设置</li>
 *   <li>使用 HTTP 代理 - 配置 HTTP 代理（主机、端口、用户名、密码）</li>
 *   <li>使用 Socket 代理 - 配置 SOCKS5 代理（主机、端口、用户名、密码）</li>
 *   <li>测试代理 - 测试当前配置的代理是否可用</li>
 *   <li>取消 - 返回上一页面</li>
 *   <li>确定 - 保存代理设置</li>
 * </ul>
 */
public class ProxySettingActivity extends BaseActivity<ActivityProxyBinding> {

    /** 初始选中的代理类型，用于判断是否有修改 */
    public ProxyManager.ProxyType initialType;

    /** 当前选中的代理类型 */
    public ProxyManager.ProxyType selectedType;

    /** 待确认的代理类型（用户点击选择类型但未保存） */
    public ProxyManager.ProxyType pendingType = null;

    /** 选中图标 */
    public Drawable selectedIcon;

    /** 未选中图标 */
    public Drawable unselectedIcon;

    @Override
    public void onEvent() {
        click(mBinding.btCancel, this::onBackClick);
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btUseSystem, this::onUseSystemClick);
        click(mBinding.btUseHttp, this::onUseHttpClick);
        click(mBinding.btUseSocket, this::onUseSocketClick);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        setActionBarHeight();

        // 加载图标
        unselectedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_normal);
        // setCompoundDrawables draws a drawable at the bounds it already has, so each icon gets a
        // fixed 16dp square here before it is used.
        unselectedIcon.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        selectedIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_select_checked);
        selectedIcon.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        // arrowIcon must be loaded here, before the refreshIcons call below, because every branch
        // of refreshIcons passes it to the HTTP and SOCKS rows.
        arrowIcon = ResourceUtils.getDrawable(R.drawable.ic_proxy_arrow);
        arrowIcon.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));

        // 初始化当前选中类型
        initialType = ProxyManager.getInstance().getCurrentConfig().type;
        // Both fields start from the same current type, so confirming without any change switches
        // to the type that is already active.
        selectedType = ProxyManager.getInstance().getCurrentConfig().type;
        refreshIcons();
    }

    /**
     * 刷新图标状态：根据当前选中的代理类型更新左侧单选按钮图标
     */
    public final void refreshIcons() {
        // A pending type wins so the tapped row shows as checked while its popup is open. For
        // example, with selectedType NONE, tapping HTTP checks the HTTP row until the popup saves
        // or cancels. Any other value falls to the else branch, which checks the system row.
        ProxyManager.ProxyType displayType = (pendingType != null) ? pendingType : selectedType;

        // 1. 更新左侧单选按钮图标
        if (ProxyManager.ProxyType.HTTP.equals(displayType)) {
            // The system row never gets an arrow because it opens no popup; the HTTP and SOCKS
            // rows keep their arrow whichever row is checked.
            mBinding.btUseSystem.setCompoundDrawables(unselectedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(selectedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(unselectedIcon, null, arrowIcon, null);
        } else if (ProxyManager.ProxyType.SOCKS5.equals(displayType)) {
            mBinding.btUseSystem.setCompoundDrawables(unselectedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(unselectedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(selectedIcon, null, arrowIcon, null);
        } else {
            mBinding.btUseSystem.setCompoundDrawables(selectedIcon, null, null, null);
            mBinding.btUseHttp.setCompoundDrawables(unselectedIcon, null, arrowIcon, null);
            mBinding.btUseSocket.setCompoundDrawables(unselectedIcon, null, arrowIcon, null);
        }
    }

    /**
     * 选择代理类型：更新图标，如果不是"使用系统代理"则弹出配置对话框
     */
    public final void selectType(ProxyManager.ProxyType type) {
        // pendingType is set before refreshIcons so the icon moves to the tapped row before the
        // popup appears.
        pendingType = type;
        refreshIcons();
        // System mode needs no host or port, so it is applied at once without a popup.
        if (ProxyManager.ProxyType.NONE.equals(type)) {
            // 使用系统代理，直接应用
            applySelection();
        } else {
            // 显示配置弹窗
            showConfigPopup(type);
        }
    }

    /**
     * 显示代理配置弹窗，复用 ProxyConfigPop
     */
    public final void showConfigPopup(ProxyManager.ProxyType type) {
        // The popup is prefilled with the config ProxyManager holds for this type. The type is
        // captured by the listener so save and test act on the type whose row was tapped.
        ProxyConfig config = ProxyManager.getInstance().getConfig(type);
        ProxyConfigPop pop = new ProxyConfigPop(this, config, new ProxyConfigPop.ActionListener() {
            @Override
            public void onSaveConfig(ProxyConfig config) {
                saveProxyConfig(type, config);
            }

            @Override
            public void onCancel() {
                cancelSelection();
            }

            @Override
            public void onTestConfig(ProxyConfig config) {
                 testConfig(type,config);
            }
        });
        // Pressing back and tapping outside both revert the selection, just like the popup's own
        // cancel, so these ways of closing also clear pendingType. The popup is shifted up by the
        // navigation bar height and destroyed on dismiss.
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        cancelSelection();
                        // The result of super is returned so the default back handling of the
                        // popup still runs after the revert.
                        return super.onBackPressed(popupView);
                    }

                    @Override
                    public void onClickOutside(BasePopupView popupView) {
                        cancelSelection();
                    }
                })
                .hasNavigationBar(false)
                .offsetY(-getNavigationBarHeightApi15())
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(pop)
                .show();
    }

    /**
     * 应用待确认的代理类型
     */
    public final void applySelection() {
        // Promotes the pending type to the selection that confirm will use, then clears
        // pendingType so refreshIcons shows selectedType.
        selectedType = pendingType;
        pendingType = null;
        refreshIcons();
    }

    /**
     * 取消选择：恢复到初始代理类型，不保存也不测试
     */
    public final void cancelSelection() {
        // This reverts to the type read when the page opened, not to a type applied earlier in
        // this visit. For example, open with NONE, save HTTP, then open the SOCKS5 popup and
        // cancel: selectedType returns to NONE.
        selectedType = initialType;
        pendingType = null;
        refreshIcons();
    }

    /**
     * 保存代理配置：将弹窗中填写的配置写回 ProxyManager，然后切换代理类型
     * 取消时保持原始配置不变
     */
    public final void saveProxyConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // A null config from the popup is treated the same as a cancel.
        if (config == null) {
            // 取消时不改变原始配置
            cancelSelection();
            return;
        }
        // The config is written to ProxyManager at once, even if the user later leaves with the
        // cancel button; only the type switch waits for confirm.
        ProxyManager.getInstance().updateConfig(type, config.host, config.port, config.username, config.password);
        applySelection();
    }

    public final void testConfig(ProxyManager.ProxyType type, ProxyConfig config) {
        // A null config, an empty host or a port of zero or less fails locally with the failure
        // toast, and no loading dialog or network test runs.
        if (config == null || TextUtils.isEmpty(config.host) || config.port <= 0) {
            ToastUtil.show(R.string.url_setting_proxy_config_test_fail);
            return;
        }
        showLoadingDialog("");
        // The proxy is tested against a fixed HTTPS URL. The callback shows the result, closes the
        // loading dialog opened above and hides the keyboard left open by the popup's fields.
        EnterpriseTestManager.getInstance().testProxy(config, "https://www.baidu.com", (success, errorInfo) -> {
            Logger.info("ProxySettingActivity testConfig", "success= " + success + ", errorInfo= " + errorInfo+", config= "+config);
            ToastUtil.show(success?R.string.url_setting_proxy_config_test_success:R.string.url_setting_proxy_config_test_fail);
            hideDialog();
            KeyboardUtils.hideSoftInput(getWindow());
        });

    }
    // ==================== 事件处理 ====================
    // 箭头图标（显示在配置入口按钮右侧）
    public Drawable arrowIcon;

    private void onUseSystemClick(View v) {
        selectType(ProxyManager.ProxyType.NONE);
    }

    private void onUseHttpClick(View v) {
        selectType(ProxyManager.ProxyType.HTTP);
    }

    private void onUseSocketClick(View v) {
        selectType(ProxyManager.ProxyType.SOCKS5);
    }

    private void onBackClick(View v) {
        // Going through the dispatcher lets any registered back callbacks run before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * 确认按钮点击：不验证，直接应用选中的代理类型并返回
     */
    private void onConfirmClick(View v) {
        // Uses selectedType, not pendingType, so a type whose popup is still open or was cancelled
        // is not applied.
        ProxyManager.getInstance().switchTo(selectedType);
        finish();
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ProxySettingActivity.class);
        context.startActivity(intent);
    }
}
