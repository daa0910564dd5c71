/*
 * Shows the user's daily sign-in state and a month calendar of past sign-ins, and lets the user
 * sign in for today. When the screen opens, initView requests the summary, which fills the
 * counters and sets ruleType. It then builds the month picker and loads the current month. The
 * fields year and month are shared by the calendar, the picker and the record request, and every
 * change to them goes through refreshCalendar, which scrolls the calendar, retitles it and fetches
 * that month's records to mark as scheme dates. A successful sign-in rebinds the summary from the
 * reply and marks its day locally instead of refetching the month.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.CalendarUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.api.SignInGetInfoApi;
import com.zenberex.im.mine.api.SignInGetRecordApi;
import com.zenberex.im.mine.api.SignInTodayApi;
import com.zenberex.im.mine.databinding.ActivitySignInBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.wheelpicker.DataPicker;
import com.wheelpicker.IDateTimePicker;
import com.wheelpicker.PickOption;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SignInActivity extends BaseActivity<ActivitySignInBinding> {

    /**
     * The month is treated as 1-based: showDatePicker subtracts one before handing it to
     * java.util.Calendar, and the record request sends it unchanged.
     */
    public int year, month;
    public PickOption pickerOption;
    /**
     * This is the rule type handed to the rule screen. It starts at 2 and is replaced by the
     * summary reply, so tapping the rule button before that reply arrives passes 2.
     */
    public int ruleType = 2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignInActivity.class));
    }

    private void openSignInRecord(View view) {
        SignInRecordActivity.start(SignInActivity.this);
    }

    private void openPointRecord(View view) {
        PointRecordActivity.start(SignInActivity.this);
    }

    private void openRule(View view) {
        SignInRuleActivity.start(this, ruleType);
    }

    private void openRecordFromTitle(View view) {
        SignInRecordActivity.start(this);
    }

    private void onSignInButtonClick(View view) {
        signIn();
    }

    private void onCalendarTitleClick(View view) {
        showDatePicker();
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_title));
        // The tips text shows a count of 0 until bindSignInInfo replaces it with the server's
        // count.
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, 0));
        showRightTv(true);
        setRightTvText(getString(R.string.mine_ac_sign_in_bt_record));

        // Opening the screen issues two requests: this summary request, and the month record
        // request triggered through initPicker and refreshCalendar.
        fetchSignInInfo();
        initPicker();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::openRecordFromTitle);
        click(mBinding.llSignIn, this::openSignInRecord);
        click(mBinding.llPoints, this::openPointRecord);
        click(mBinding.btRule, this::openRule);
        click(mBinding.btSignIn, this::onSignInButtonClick);
        click(mBinding.btCalendarTitleYear, this::onCalendarTitleClick);
    }

    /**
     * 获取签到信息
     */
    public final void fetchSignInInfo() {
        HttpEngine.requestPostWithOwner(this,
                new SignInGetInfoApi().setUserUid(SpManager.getInstance().getUserInfo().getUserUid()),
                new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        // A reply without data changes nothing, so the counters and button keep
                        // their initial state.
                        if (data.getData() != null) {
                            bindSignInInfo(data.getData());
                        }
                    }
                }
        );
    }

    /**
     * Both the summary request and the sign-in reply call this, since both carry
     * SignInGetInfoApi.Response. The sign-in button is disabled whenever isSignedIn is true, so
     * the user cannot submit again from this screen.
     */
    public final void bindSignInInfo(SignInGetInfoApi.Response response) {
        ruleType = response.getRuleType();
        mBinding.btSignIn.setEnabled(!response.isSignedIn());
        mBinding.tvSignInTitle.setText(response.isSignedIn() ? R.string.mine_ac_sign_in_area_sign_in_bt_signed_in : R.string.mine_ac_sign_in_area_sign_in_bt_sign_in);
        mBinding.tvCumulativeSignIn.setText(response.getCumulativeSignIn());
        mBinding.tvTotalPoints.setText(response.getTotalPoints());
        mBinding.tvSignInPoints.setText(response.getSignInPoints());
        mBinding.tvSignInTips.setText(StringUtils.getString(R.string.mine_ac_sign_in_area_sign_in_bt_tips, response.getTipsCount()));
        mBinding.tvAreaSignInTips.setText(StringUtils.getString(response.isSignedIn() ? R.string.mine_ac_sign_in_area_sign_in_tv_tips_signed_in : R.string.mine_ac_sign_in_area_sign_in_tv_tips));
    }

    /**
     * 初始化选择器
     */
    public final void initPicker() {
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
        // Year and month are read from one timestamp so they agree, and the calendar opens on the
        // current month.
        long millis = System.currentTimeMillis();
        month = CalendarUtil.getMonth(millis);
        year = CalendarUtil.getYear(millis);
        refreshCalendar();
    }

    /**
     * This must run after every change to year or month, because it keeps the calendar position,
     * the title and the marked records on the same month.
     */
    public final void refreshCalendar() {
        // Day 1 is passed because only the month matters for the scroll position.
        mBinding.calendarView.scrollToCalendar(year, month, 1);
        mBinding.btCalendarTitleYear.setText(StringUtils.getString(R.string.mine_ac_sign_in_tv_calendar_title, year + "", month + ""));
        fetchRecords();
    }

    /**
     * 获取签到记录
     */
    private void fetchRecords() {
        HttpEngine.requestPostWithOwner(this,
                new SignInGetRecordApi()
                        .setUserUid(SpManager.getInstance().getUserInfo().getUserUid())
                        .setYear(year + "")
                        .setMonth(month + ""),
                new SimpleHttpCallback<HttpData<SignInGetRecordApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetRecordApi.Response> data) {
                        if (data.getData() != null) {
                            markSignedDays(data.getData());
                        }
                    }
                }
        );
    }

    /**
     * 标记签到日期
     */
    public final void markSignedDays(SignInGetRecordApi.Response response) {
        // Each date is keyed by its Calendar.toString(). A later put with an equal key overwrites
        // the earlier one, so several records on one day leave a single entry.
        Map<String, Calendar> map = new HashMap<>();
        // A null record list still reaches addSchemeDate, but as an empty map.
        if (response.getRecordList() != null) {
            for (SignInGetRecordApi.RecordEntity recordEntity : response.getRecordList()) {
                Calendar calendar = new Calendar();
                calendar.setYear(CalendarUtil.getYear(recordEntity.getTime()));
                calendar.setMonth(CalendarUtil.getMonth(recordEntity.getTime()));
                calendar.setDay(CalendarUtil.getDayOfMonth(recordEntity.getTime()));
                map.put(calendar.toString(), calendar);
            }
        }

        mBinding.calendarView.addSchemeDate(map);
    }

    private void showDatePicker() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // java.util.Calendar months are 0-based, so the stored month is shifted down; for example,
        // March stored as 3 becomes 2. The picker opens on the 1st of the shown month.
        calendar.set(year, month - 1, 1);
        DataPicker.pickDate(this, calendar.getTime(), pickerOption, this::onDatePicked);
    }

    /**
     * The picked timestamp supplies both year and month, then the month is reloaded. Picking the
     * month already shown still refetches its records.
     */
    public final void onDatePicked(IDateTimePicker picker) {
        long mills = picker.getTime();
        month = CalendarUtil.getMonth(mills);
        year = CalendarUtil.getYear(mills);
        refreshCalendar();
    }

    /**
     * 签到
     */
    public final void signIn() {
        HttpEngine.requestPostWithOwner(this,
                new SignInTodayApi().setUserUid(SpManager.getInstance().getUserInfo().getUserUid()),
                new SimpleHttpCallback<HttpData<SignInGetInfoApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInGetInfoApi.Response> data) {
                        if (data.getData() != null) {
                            // The reward is shown with a leading plus; for example, 5 points are
                            // shown as "+5".
                            ToastUtil.show(StringUtils.getString(R.string.mine_ac_sign_in_toast_success, "+" + data.getData().getSignInPoints()));
                            bindSignInInfo(data.getData());
                            // Only the signed day is added as a mark; the month's records are not
                            // requested again.
                            markCalendarDate(data.getData().getSignInTime());
                        }
                    }
                }
        );
    }

    /**
     * 标记签到日期，无效时间时使用当前时间
     */
    public final void markCalendarDate(long time) {
        // A zero or negative sign-in time falls back to the device clock. For example, a reply
        // with signInTime 0 marks today's date.
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        Calendar currentDay = new Calendar();
        currentDay.setYear(CalendarUtil.getYear(time));
        currentDay.setMonth(CalendarUtil.getMonth(time));
        currentDay.setDay(CalendarUtil.getDayOfMonth(time));
        mBinding.calendarView.addSchemeDate(currentDay);
    }
}
