/*
 * Bottom sheet for editing a friend's remark and description. Both fields are prefilled and show
 * live length counters, and apostrophes are removed from the remark as it is typed. Submit sends
 * both values with the friend's uid to UpdateRemarkApi behind a loading dialog. On success it
 * writes them to the local contact store, dismisses the sheet and calls the optional listener.
 */
package com.zenberex.imsdk.contact.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.api.UpdateRemarkApi;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * 备注弹框
 */
public class RemarkPop extends BottomPopupView {
    /**
     * Host screen, used to show and hide the loading dialog and to check whether it is finishing.
     */
    public BaseActivity activity;
    public String remark;
    public String description;
    /**
     * Friend's uid, sent as the friend uid in the request and used as the key for the local remark
     * update.
     */
    public String uid;
    public TextView remarkNumTv;
    public TextView desNumTv;
    public TextView finishTv;
    public EditText remarkEdt;
    public EditText desEdt;
    public RemarkModifyListener modifyListener;

    /**
     * The host activity, current remark, description and friend uid are all passed in here; submit
     * depends on each of them.
     */
    public RemarkPop(BaseActivity activity, String remark, String description, String uid) {
        super(activity);
        this.activity = activity;
        this.remark = remark;
        this.description = description;
        this.uid = uid;
    }

    public RemarkPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        remarkNumTv = findViewById(R.id.remark_input_num_tv);
        desNumTv = findViewById(R.id.des_input_num_tv);
        finishTv = findViewById(R.id.contact_set_remarks_finish_tv);
        remarkEdt = findViewById(R.id.contact_set_remarks_edt);
        desEdt = findViewById(R.id.contact_set_remarks_des_edt);

        // A null or empty remark counts as 0, so the cursor goes to the end and the counter starts
        // at 0.
        int remarkLen = TextUtils.isEmpty(remark)? 0 : remark.length();
        remarkEdt.setText(remark);
        remarkEdt.setSelection(remarkLen);
        remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(remarkLen)));

        desEdt.setText(description);
        int desLen = TextUtils.isEmpty(description) ? 0 : description.length();
        desEdt.setSelection(desLen);
        desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(desLen)));

        remarkEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the inserted chunk is checked. A pure deletion has count 0, so the chunk is
                // empty and nothing is done.
                String input = s.subSequence(start, start + count).toString();
                if (TextUtils.isEmpty(input)) return;
                // If the inserted chunk holds an apostrophe, the whole text is reset without any
                // and the cursor moves to the end. For example, pasting "a'b" after "xy" leaves
                // "xyab". The setText call fires this watcher again, but the new text has no
                // apostrophe, so it stops there.
                if (input.contains("'")) {
                    String newTxt = s.toString().replaceAll("'", "");
                    remarkEdt.setText(newTxt);
                    remarkEdt.setSelection(remarkEdt.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Second guard for text that reaches the field another way. Editable.replace fires
                // the watchers again, and that nested pass finds no apostrophe, so it ends.
                if (s.toString().contains("'")) {
                    String newTxt = s.toString().replaceAll("'", "");
                    s.replace(0,s.length(),newTxt);
                }
                // The counter uses the length after filtering.
                remarkNumTv.setText(getContext().getString(R.string.contact_remark_num_template, String.valueOf(s.length())));
            }
        });
        desEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The description is not filtered; only its counter is updated.
                desNumTv.setText(getContext().getString(R.string.contact_des_num_template, String.valueOf(s.length())));
            }
        });

        findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

    }

    /**
     * Reads both fields at click time, so the request always sends what is on screen, including
     * empty strings.
     */
    public final void submit() {

        activity.showLoadingDialog("");
        final String remark = remarkEdt.getText().toString();
        final String des = desEdt.getText().toString();
        HttpEngine.requestPostApp(new UpdateRemarkApi()
                .setRemark(remark)
                .setDescRemark(des)
                .setFriendUserUid(uid)
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // The dialog is hidden only while the host activity is still alive.
                if (!activity.isFinishing()) {
                    activity.hideDialog();
                }
                ToastUtil.show(R.string.contact_update_remark_fail);
            }

            @Override
            public void onSucceed(HttpData<String> bean) {
                ToastUtil.show(R.string.contact_update_remark_success);
                //更新本地备注
                DbManager.getInstance().getContactManager().updateRemark(uid,remark,des);
                RemarkPop.this.dismiss();
                if (!activity.isFinishing()) {
                    activity.hideDialog();
                }
                // The listener is optional; it gets the same strings that were sent and saved.
                if(modifyListener!=null){
                    modifyListener.onRemarkModified(remark,des);
                }
            }
        });
    }

    public void setRemarkModifyListener(RemarkModifyListener remarkModifyListener) {
        this.modifyListener = remarkModifyListener;
    }

    public interface RemarkModifyListener {
        void onRemarkModified(String remark,String des);
    }
}
