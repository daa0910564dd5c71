package com.zenberex.base.racing.interfaces;

import com.drasano.code.ErrorCodeBuilder;
import com.zenberex.base.racing.models.BootErrorInfo;
import com.zenberex.jimsdk.model.BootInfo;

import java.util.List;

/**
 * Result of racing by enterprise id (EnterpriseManagerEX), on the main thread.
 */
public interface RacingCallback {
    /**
     * On success bootInfo is set and errorCodeInfo is null; on failure bootInfo is null and
     * errorMessage / errorCodeInfo tell why.
     */
    void onResult(BootInfo bootInfo, List<BootErrorInfo> errors, String errorMessage, ErrorCodeBuilder.ErrorCodeInfo errorCodeInfo);
}
