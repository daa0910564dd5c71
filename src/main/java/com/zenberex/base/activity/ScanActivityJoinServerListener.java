package com.zenberex.base.activity;

import com.dradario.network.entity.IMServerListEntity;
import com.zenberex.base.R;
import com.zenberex.base.racing.enterprise.EnterpriseManagerEX;
import com.zenberex.base.racing.interfaces.RacingCallback;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.CustomRightPrimaryPopup;

/**
 * Joining the server that a scanned QR code names, once the user confirms: the server's config is
 * fetched and raced (by its id or key, or with the server list the code carried), then applied;
 * on failure the scanner starts again.
 */
public class ScanActivityJoinServerListener implements CustomRightPrimaryPopup.OnConfirmClickListener {
    private final ScanActivity activity;
    private final String appId;
    private final boolean isId;
    private final IMServerListEntity serverList;

    public ScanActivityJoinServerListener(ScanActivity activity, String appId, boolean isId, IMServerListEntity serverList) {
        this.activity = activity;
        this.appId = appId;
        this.isId = isId;
        this.serverList = serverList;
    }

    @Override
    public void onConfirmClick() {
        activity.showLoadingDialog("", false);
        RacingCallback callback = (bootInfo, errors, errorMessage, errorCodeInfo) -> {
            activity.hideDialog();
            if (bootInfo == null || bootInfo.getConfigInfo() == null) {
                ToastUtil.show(isId ? R.string.boot_server_id_not_exist : R.string.boot_get_config_error);
                activity.restartScanAfterJoinCancel();
                return;
            }
            activity.applyServerConfig(appId, false, bootInfo);
        };
        if (serverList != null) {
            EnterpriseManagerEX.getInstance().startRacingWithEntity(activity, appId, serverList, true, callback);
        } else {
            EnterpriseManagerEX.getInstance().startRacingByAppId(activity, appId, true, callback);
        }
    }
}
