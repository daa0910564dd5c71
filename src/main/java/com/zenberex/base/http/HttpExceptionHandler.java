/*
 * Turns request failures into user-facing text and shows it. getErrorMessage picks a localized
 * string by testing the exception type in a fixed order, starting from a generic server-error text
 * that stays when nothing matches. handleError calls it and then decides how to show the result.
 * Only a NetworkException while the device reports no connection leads to showNetworkErrorDialog,
 * which opens a dialog over the current top activity; every other case ends in a toast.
 */
package com.zenberex.base.http;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.HttpException;
import com.hjq.http.exception.NetworkException;
import com.drasano.Logger;
import com.zenberex.base.R;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.ShowDialog;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.utils.BusinessCodeManager;
import com.zenberex.jimsdk.utils.NetworkUtils;

import java.net.ConnectException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public class HttpExceptionHandler {

    //获得异常信息文案
    public  static String getErrorMessage(Exception e){
        // The generic server-error text is the fallback: it is returned for any type not matched
        // below, and also for a ConnectException that carries a message.
        String message = StringUtils.getString(R.string.common_server_error);
        if (e instanceof NetworkException) {
            message = StringUtils.getString(R.string.network_error_tips);
        } else if (e instanceof ResultException || e instanceof CancelException) {
            // Anything thrown while reading the response data, such as a null HttpData, is logged
            // and replaced by the exception's own message, so this branch does not throw.
            try {
                if(e instanceof ResultException){
                    HttpData<?> httpData =((ResultException) e).getHttpData();
                    int code = httpData.getCode();
                    // Only code 90018 is looked up in BusinessCodeManager, with the server message
                    // passed along; every other result code shows the exception's message
                    // directly.
                    if(code == 90018){
                        message = BusinessCodeManager.getInstance().getBusinessMessage(code,httpData.getMessage());
                    }else{
                        message = e.getMessage();
                    }
                }else{
                    message = e.getMessage();
                }
            }catch (Exception exception){
                Logger.log(exception.getMessage());
                message = e.getMessage();
            }

        } else if (e instanceof ConnectException) {
            String msg = e.getMessage();
            // A connection failure with no message gets the I/O failure text; one with a message
            // keeps the generic server-error text set above.
            if (TextUtils.isEmpty(msg)) {
                message = StringUtils.getString(R.string.http_request_io_fail);
            }
        } else if (e instanceof TimeoutException||e instanceof com.hjq.http.exception.TimeoutException) {
            message = StringUtils.getString(R.string.http_server_out_time);
        } else if (e instanceof CertificateException||e instanceof SSLException) {
            message = StringUtils.getString(R.string.ssl_error_title);//SSL证书验证失败
        } else if (e instanceof HttpException) {
            message = StringUtils.getString(R.string.boot_im_connect_error_new);
        }
        return message;
    }

    public static void handleError(Exception e){
        String message = getErrorMessage(e);
        // The message is computed for every exception, even when the dialog below is shown instead
        // of it.
        if (e instanceof NetworkException) {//网络异常
            //判断网络状态
            if (NetworkUtils.isNetworkConnected()) {//直接toast
                ToastUtil.show(message);
            } else {
                // No connection: the user is offered the wireless settings rather than the message
                // text.
                showNetworkErrorDialog();
            }
        } else{
            ToastUtil.show(message);
        }
    }

    /**
     * Builds the dialog on whatever activity is on top when called, so it has to run on the main
     * thread while an activity is showing.
     */
    public static void showNetworkErrorDialog(){
        new ShowDialog.Builder(ActivityUtils.getTopActivity())
                .setTitle(StringUtils.getString(R.string.network_error_dialog_title))
                .setInfo(StringUtils.getString(R.string.network_error_dialog_content))
                .setSureText(StringUtils.getString(R.string.go_setting))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onSure() {
                        //跳转到设置
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // The top activity is looked up again when the button is tapped, not
                        // reused from when the dialog was built.
                        ActivityUtils.getTopActivity().startActivity(intent);
                    }

                    // Dismissing the dialog does nothing further.
                    @Override
                    public void cancel() {

                    }
                })
                .build()
                .show();
    }
}
