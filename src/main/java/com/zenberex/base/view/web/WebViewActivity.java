package com.zenberex.base.view.web;

import android.content.Context;
import android.content.Intent;

import com.zenberex.base.quickweb.QuickWebEntity;

/**
 * The web screen for an address (a scanned URL, a guide page) or a quick link: ChatLinkActivity's
 * page, with the quick link it shows.
 */
public class WebViewActivity extends ChatLinkActivity {

    public static void start(Context context, int type, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", url);
        intent.putExtra("id", url);
        context.startActivity(intent);
    }

    public static void start(Context context, QuickWebEntity entity) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("content", entity.getQaAppUrl());
        intent.putExtra("title", entity.getQaName());
        intent.putExtra("tagIcon", entity.getQaAppPic());
        intent.putExtra("id", entity.getQaUuid());
        context.startActivity(intent);
    }

    public QuickWebEntity getQuickWebEntity() {
        return entity;
    }
}
