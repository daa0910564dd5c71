package com.zenberex.login.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.lxj.xpopup.core.CenterPopupView;
import com.zenberex.login.R;

/**
 * Host, port, user name and password of one proxy type, prefilled with what is stored for it:
 * save hands the typed config on, test hands it on to be tried, cancel gives up the choice.
 */
public class ProxyConfigPop extends CenterPopupView {

    public interface ActionListener {
        void onSaveConfig(ProxyConfig config);

        void onCancel();

        void onTestConfig(ProxyConfig config);
    }

    private final ProxyConfig config;
    private final ActionListener listener;
    private EditText etHost, etPort, etUsername, etPassword;

    public ProxyConfigPop(@NonNull Context context, ProxyConfig config, ActionListener listener) {
        super(context);
        this.config = config;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_proxy_config;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etHost = findViewById(R.id.et_host);
        etPort = findViewById(R.id.et_port);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        etHost.setText(config.host);
        etPort.setText(config.port > 0 ? String.valueOf(config.port) : "");
        etUsername.setText(config.username);
        etPassword.setText(config.password);
        ClickUtils.applySingleDebouncing(findViewById(R.id.bt_cancel), v -> {
            listener.onCancel();
            dismiss();
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.bt_test), v -> listener.onTestConfig(typedConfig()));
        ClickUtils.applySingleDebouncing(findViewById(R.id.bt_save), v -> {
            listener.onSaveConfig(typedConfig());
            dismiss();
        });
    }

    /** A port that is not a number counts as 0, which the test refuses. */
    private ProxyConfig typedConfig() {
        String port = etPort.getText().toString().trim();
        return new ProxyConfig(config.type, etHost.getText().toString().trim(),
                TextUtils.isDigitsOnly(port) && !port.isEmpty() && port.length() < 6 ? Integer.parseInt(port) : 0,
                etUsername.getText().toString().trim(), etPassword.getText().toString());
    }
}
