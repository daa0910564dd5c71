/*
 * Shows a file that is known only by its address, with its name and size, and opens it in whatever
 * app the system offers for that address. start packs the values into intent extras. initView
 * reads "name" and "size" back to fill the title, name, size, extension badge and icon. The button
 * handler reads "url", formats it through MessageExtUtils.formatMediaUrl and fires ACTION_VIEW.
 */
package com.zenberex.im.chat.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.databinding.ActivityFileDetailBinding;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.MessageFileIcons;

/**
 * A file known by its address only (a collected file): its name and size, opened by the app the
 * system picks for its address.
 */
public class CommonFileDetailActivity extends BaseActivity<ActivityFileDetailBinding> {

    /**
     * The extra keys must match the ones read in initView and onEvent; a missing "size" is read
     * back as 0 bytes.
     */
    public static void start(Context context, String url, String name, long size, boolean canForward) {
        Intent intent = new Intent(context, CommonFileDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("size", size);
        intent.putExtra("canForward", canForward);
        context.startActivity(intent);
    }

    @Override
    public boolean isShowActionBar() {
        return false;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        mBinding.titleBar.headerTitleTv.setText(name);
        mBinding.titleBar.headerRightIconIv.setVisibility(View.GONE);
        mBinding.tvFileName.setText(name);
        // The size is scaled to the fitting unit with two decimals, so 1536 bytes shows as 1.50KB.
        mBinding.tvFileSize.setText(StringUtils.getString(R.string.chat_file_detail_tv_file_size,
                ConvertUtils.byte2FitMemorySize(getIntent().getLongExtra("size", 0), 2)));
        mBinding.tvFileExtension.setText(MessageFileIcons.getExtensionText(name));
        mBinding.ivThumbFile.setBackgroundResource(MessageFileIcons.getIconRes(name));
        // The button keeps its download ids but is labelled to open, because a press hands the
        // address to another app instead of fetching the file here.
        mBinding.tvDownloadProgress.setText(StringUtils.getString(R.string.chat_file_detail_bt_open));
    }

    @Override
    public void onEvent() {
        click(mBinding.titleBar.headerLeftBackIv, v -> finish());
        click(mBinding.btDownload, v -> {
            try {
                // If no installed app handles ACTION_VIEW for this URI, this throws
                // ActivityNotFoundException; catching it turns the press into a toast instead of a
                // crash.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MessageExtUtils.formatMediaUrl(getIntent().getStringExtra("url")))));
            } catch (ActivityNotFoundException e) {
                ToastUtil.showToast(StringUtils.getString(R.string.chat_file_detail_error_no_support_app));
            }
        });
    }
}
