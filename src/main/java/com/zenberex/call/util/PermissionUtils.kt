/*
 * Checks and requests the overlay permission through EasyFloat, and the microphone and camera
 * permissions through PermissionsUtils. Each check answers through callbacks rather than a return
 * value. The overlay check does not ask when the permission is already held.
 */
package com.zenberex.call.util

import android.Manifest
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.zenberex.jimsdk.permissions.PermissionsUtils

/**
 * 通话所需权限：悬浮窗（通话邀请弹窗、最小化的通话窗）与麦克风、摄像头。
 */
object PermissionUtils {
    /** 是否已有悬浮窗权限，不申请 */
    fun checkFloatPermissionNoRequest(context: Context): Boolean =
        com.lzf.easyfloat.permission.PermissionUtils.checkPermission(context)

    /**
     * Same check with a denied callback that does nothing.
     */
    fun checkFloatPermission(context: Context, granted: () -> Unit) = checkFloatPermission(context, granted) {}

    /** 有悬浮窗权限时直接 granted；没有时到系统设置页申请，回到前台后按结果回调 */
    fun checkFloatPermission(context: Context, granted: () -> Unit, denied: () -> Unit) {
        if (checkFloatPermissionNoRequest(context)) {
            granted()
            return
        }
        // Requesting needs an activity: the given context if it is one, else the top activity.
        val activity = context as? Activity ?: ActivityUtils.getTopActivity()
        // With no activity to ask from, the request is never shown and the result counts as
        // denied.
        if (activity == null) {
            denied()
            return
        }
        // The result comes back through the callback, so granted or denied runs after the user
        // returns from the request.
        com.lzf.easyfloat.permission.PermissionUtils.requestPermission(activity, object : OnPermissionResult {
            override fun permissionResult(isOpen: Boolean) = if (isOpen) granted() else denied()
        })
    }

    /** 申请麦克风和摄像头权限，全部同意才 granted */
    fun requestCallPermission(granted: () -> Unit, denied: () -> Unit = {}) {
        // Both permissions are asked for at once; onGranted runs granted and onDenied runs denied.
        PermissionsUtils.requestPermissions(object : PermissionsUtils.PermissionsCallback() {
            override fun onGranted(permissions: List<String>) = granted()

            override fun onDenied() = denied()
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }
}
