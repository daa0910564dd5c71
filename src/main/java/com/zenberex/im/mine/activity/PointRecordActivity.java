package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.zenberex.im.mine.R;

/**
 * The points record: the points each check-in of a month earned, and the month's total. The same
 * list as the check-in record, under its own title.
 */
public class PointRecordActivity extends SignInRecordActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PointRecordActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.mine_ac_sign_in_point_record));
    }
}
