/*
 * Lists the user's sign-in records for one month, with that month's point total, and lets the user
 * pick another month. initPicker sets pickedTime, year and month from the current time and loads
 * that month; picking a date updates all three and reloads. refreshView formats the label from
 * pickedTime but requests records by year and month, so the three fields must change together or
 * the label and the list describe different months.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.CalendarUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.custom.xdivider.builder.XLinearBuilder;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.adapter.AcSignInRecordRvAdapter;
import com.zenberex.im.mine.api.SignInGetRecordApi;
import com.zenberex.im.mine.databinding.ActivitySignInRecordBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInRecordActivity extends BaseActivity<ActivitySignInRecordBinding> {
    public AcSignInRecordRvAdapter recordAdapter;
    public PickOption pickerOption;
    /**
     * The month is 1-based; showDatePicker subtracts one for java.util.Calendar.
     */
    public int year, month;

    /**
     * This timestamp sits behind the month label, which is formatted from it rather than from year
     * and month.
     */
    public long pickedTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInRecordActivity.class));
    }

    private void onCalendarClick(View view) {
        showDatePicker();
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_record));
        // The total shows "0" until the first reply arrives.
        mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, "0"));
        initAdapter();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mBinding.btCalendar, this::onCalendarClick);
    }

    private void initAdapter() {
        recordAdapter = new AcSignInRecordRvAdapter();
        mBinding.rv.setAdapter(recordAdapter);
        // This empty view is shown whenever the adapter's list is empty.
        recordAdapter.setEmptyView(R.layout.layout_chat_list_no_data);
        // Rows are separated by spacing with color 0, which as an ARGB value is fully transparent.
        mBinding.rv.addItemDecoration(new XLinearBuilder(this)
                .setSpacing(1)
                .setColor(0)
                .build());
    }

    private void initPicker() {
        pickerOption = PickOption.getPickDefaultOptionBuilder(this)
                .setLeftTitleColor(ColorUtils.getColor(R.color.color_666666_cccccc))
                .setRightTitleColor(ColorUtils.getColor(R.color.color_333333))
                .setTitleBackground(ColorUtils.getColor(R.color.color_ffffff))
                .setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
                .setItemTextColor(ColorUtils.getColor(R.color.color_333333))
                .setItemTextSize(AutoSizeUtils.sp2px(this, 16))
                .setLeftTitleText(StringUtils.getString(R.string.cancel))
                .setRightTitleText(StringUtils.getString(R.string.sure))
                .setDateWitchVisible(6)
                .setAheadYears(100)
                .setAfterYears(0)
                .build();

        // The screen starts on the current month.
        pickedTime = System.currentTimeMillis();
        month = CalendarUtil.getMonth(pickedTime);
        year = CalendarUtil.getYear(pickedTime);
        refreshView();
    }

    private void refreshView() {
        // The yyyy-MM pattern prints the month zero-padded to two digits.
        mBinding.tvCalendar.setText(TimeUtils.millis2String(pickedTime, "yyyy-MM"));
        fetchRecords();
    }

    private void fetchRecords() {
        HttpEngine.requestPostWithOwner(this,
                new SignInGetRecordApi()
                        .setUserUid(SpManager.getInstance().getUserInfo().getUserUid())
                        .setYear(year + "")
                        .setMonth(month + ""),
                new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        // A reply without data leaves the previous list and total in place, while
                        // the label already shows the newly picked month.
                        if (data.getData() != null) {
                            recordAdapter.setList(data.getData().getRecordList());
                            mBinding.tvTotalPoint.setText(StringUtils.getString(R.string.mine_ac_sign_in_record_tv_total_point, data.getData().getTotalPoint()));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // This only delegates to the parent; the list and total stay as they were.
                        super.onFail(e);
                    }
                }
        );
    }

    private void showDatePicker() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The month is shifted to 0-based for java.util.Calendar, and the picker opens on the 1st
        // of the shown month.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), pickerOption, this::onDatePicked);
    }

    private void onDatePicked(IDateTimePicker picker) {
        // pickedTime is replaced as well, so the label follows the picked month.
        pickedTime = picker.getTime();
        month = CalendarUtil.getMonth(pickedTime);
        year = CalendarUtil.getYear(pickedTime);
        refreshView();
    }
}
