/*
 * Shows the sign-in points rule fetched from the server. The type in the reply decides the layout.
 * Type 1 shows one text with the random point range and hides the list. Any other type shows the
 * fixed-points text plus a list: a tip row first, then the per-day rules parsed from the reply's
 * JSON.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.custom.xdivider.builder.XLinearBuilder;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.adapter.SignInRuleAdapter;
import com.zenberex.im.mine.api.SignInConfigApi;
import com.zenberex.im.mine.bean.SignInRuleBean;
import com.zenberex.im.mine.databinding.ActivitySignInRuleBinding;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignInRuleActivity extends BaseActivity<ActivitySignInRuleBinding> {
    public SignInRuleAdapter ruleAdapter;
    /**
     * This starts from the intent extra, defaulting to 2, and is overwritten by the server's type
     * once the config arrives.
     */
    public int ruleType;

    public static void start(Context context, int rule) {
        Intent intent = new Intent(context, SignInRuleActivity.class);
        intent.putExtra("type", rule);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.mine_ac_sign_in_bt_rule));
        ruleType = getIntent().getIntExtra("type", 2);
        ruleAdapter = new SignInRuleAdapter();
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(ruleAdapter);
        mBinding.rvData.addItemDecoration(new XLinearBuilder(this)
                .setShowLastLine(true)
                .setShowFirstTopLine(true)
                .setDrawable(ResourceUtils.getDrawable(R.drawable.sign_in_rule_line))
                .build());

        fetchRules();
    }

    @Override
    public void onEvent() {

    }

    /**
     * 获取规则
     */
    public final void fetchRules() {
        HttpEngine.requestPostWithOwner(this,
                new SignInConfigApi().setUserUid(SpManager.getInstance().getUserInfo().getUserUid()),
                new SimpleHttpCallback<HttpData<SignInConfigApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<SignInConfigApi.Response> data) {
                        SignInConfigApi.Response response = data.getData();
                        if (response != null) {
                            ruleType = response.getType();
                            if (ruleType == 1) {
                                // 随机积分
                                mBinding.rvData.setVisibility(View.GONE);
                                // The format string receives the minimum points first, then the
                                // maximum.
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_random), response.getMinPoints(), response.getMaxPoints()));
                            } else {
                                // 或者固定积分
                                mBinding.tv.setText(String.format(StringUtils.getString(R.string.mine_ac_sign_in_rule_tv_fixed), response.getFixedPoints()));
                                mBinding.rvData.setVisibility(View.VISIBLE);
                                // A new list is built for each reply, with the tip row added first
                                // so it stays on top. The parsed rules are sorted before they are
                                // appended.
                                List<SignInRuleBean> items = new ArrayList<>();
                                items.add(new SignInRuleBean(StringUtils.getString(R.string.mine_sign_in_rule_tip_key),
                                        StringUtils.getString(R.string.mine_sign_in_rule_tip_value)));
                                items.addAll(parseRules(response.getRuleJson()));
                                ruleAdapter.setList(items);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Parses a JSON object whose keys are numbers and whose values are points. For example,
     * {"7":10,"3":5} becomes rows 3→5 and 7→10, sorted by key. A null string makes Gson return
     * null, which yields an empty list, while malformed JSON throws a JsonSyntaxException.
     */
    public static List<SignInRuleBean> parseRules(String rules) {
        Gson gson = GsonFactory.getSingletonGson();
        Map<String, Long> map = gson.fromJson(rules, new TypeToken<Map<String, Long>>() {}.getType());
        List<SignInRuleBean> list = new ArrayList<>();
        if (map == null) {
            return list;
        }
        for (Map.Entry<String, Long> entry : map.entrySet()){
            SignInRuleBean rule = new SignInRuleBean();
            rule.setRuleTitle(entry.getKey());
            // The point value is shown as its decimal text; a JSON null value becomes "null".
            rule.setRuleContent(entry.getValue() + "");
            list.add(rule);
        }
        // Every key must parse as a long, or compareByDate throws NumberFormatException during the
        // sort.
        Collections.sort(list, (o1, o2) -> compareByDate(o1, o2));
        return list;
    }

    /**
     * Titles are compared as numbers, so "10" sorts after "9" where string order would put it
     * first. The result is only ever -1 or 1.
     */
    public static int compareByDate(SignInRuleBean s1, SignInRuleBean s2) {
        if (Long.parseLong(s1.getRuleTitle()) < Long.parseLong(s2.getRuleTitle())) {
            return -1;
        }
        return 1;
    }
}
