/*
 * Loads the calling-code list once from the assets JSON into prefixes and shows it through the
 * adapter. Each edit of the search box builds a filtered copy from prefixes, so the full list
 * survives filtering. A tapped row ends the screen with RESULT_OK and the code as a string, which
 * LoginActivity and RegisterWithModeActivity read in their onActivityResult.
 */
package com.zenberex.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.login.R;
import com.zenberex.login.bean.Prefix;
import com.zenberex.login.databinding.ActivityCountryCodeBinding;
import com.zenberex.login.utils.MyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a country's calling code (the list in assets/country_code.json), searched by name or code;
 * the code goes back to the caller as EXTRA_CODE.
 */
public class CountryCodeActivity extends BaseActivity<ActivityCountryCodeBinding> {
    public static final String EXTRA_CODE = "areaCode";

    /**
     * The full list from the assets. The adapter may hold a filtered subset, but each search
     * starts again from this list.
     */
    public List<Prefix> prefixes = new ArrayList<>();
    public final BaseQuickAdapter<Prefix, BaseViewHolder> adapter = new BaseQuickAdapter<Prefix, BaseViewHolder>(R.layout.item_country_code) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, Prefix prefix) {
            holder.setText(R.id.tv_name, prefix.getEsName());
            holder.setText(R.id.tv_code, "+" + prefix.getPrefix());
        }
    };

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CountryCodeActivity.class), requestCode);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.login_country_title));
        prefixes = GsonUtils.fromJson(ResourceUtils.readAssets2String("country_code.json"), new TypeToken<List<Prefix>>() {
        }.getType());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        adapter.setList(prefixes);
    }

    @Override
    public void onEvent() {
        adapter.setOnItemClickListener((a, view, position) -> {
            // adapter.getItem reads the list the adapter holds now, so a tap on a filtered row
            // returns that row's code, not the one at the same index in prefixes.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, String.valueOf(adapter.getItem(position).getPrefix())));
            finish();
        });
        click(mBinding.btClear, v -> mBinding.etSearch.setText(""));
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or blank key matches every entry, because any string contains the empty
                // string, so clearing the box shows the whole list again. For example, key "34"
                // keeps any country whose name or code contains 34.
                String key = s.toString().trim().toLowerCase();
                List<Prefix> found = new ArrayList<>();
                for (Prefix p : prefixes) {
                    if (p.getEsName().toLowerCase().contains(key) || String.valueOf(p.getPrefix()).contains(key)) {
                        found.add(p);
                    }
                }
                adapter.setList(found);
            }
        });
    }
}
