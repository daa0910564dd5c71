package com.zenberex.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.zenberex.base.activity.BaseActivity;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.AcStickersMallPageAdapter;
import com.zenberex.im.chat.databinding.ActivityStickersMallBinding;

import java.util.Arrays;

/**
 * The stickers mall, opened from a chat's emoji panel ("targetId" the chat): the sticker packages
 * on offer, whose tap adds one to the panel, and the ones added, whose tap removes one.
 */
public class StickersMallActivity extends BaseActivity<ActivityStickersMallBinding> {

    public static void start(Context context, String targetId) {
        context.startActivity(new Intent(context, StickersMallActivity.class).putExtra("targetId", targetId));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_stickers_mall_title));
        mBinding.vpStickersMall.setAdapter(new AcStickersMallPageAdapter(getSupportFragmentManager(),
                Arrays.asList(getString(R.string.chat_emoji_package), getString(R.string.chat_stickers_mall_added)),
                getIntent().getStringExtra("targetId")));
        mBinding.tlStickersMall.setupWithViewPager(mBinding.vpStickersMall);
    }

    @Override
    public void onEvent() {
    }
}
