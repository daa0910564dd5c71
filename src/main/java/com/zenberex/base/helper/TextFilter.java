package com.zenberex.base.helper;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.zenberex.base.http.api.SensitiveApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.db.entity.SensitiveWordEntity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's sensitive words: fetched page by page since the last update (SensitiveApi), kept
 * per server (SpManager), and masked with '*' in the text a user sends.
 */
public final class TextFilter {

    private static final int PAGE_SIZE = 500;
    /** A word whose status is not 1 is no longer in force. */
    private static final int STATUS_ON = 1;

    /** The words in force, longest first, so a longer word is masked before a word inside it. */
    private static volatile List<String> words = Collections.emptyList();

    private TextFilter() {
    }

    /** The stored list: the last update time and the words by id. */
    static final class Store {
        String updateTime;
        Map<Long, SensitiveWordEntity> words = new HashMap<>();
    }

    private static Store load() {
        String json = SpManager.getInstance().getSensitive();
        Store store = TextUtils.isEmpty(json) ? null : GsonUtils.getGson().fromJson(json, new TypeToken<Store>() {
        }.getType());
        return store == null ? new Store() : store;
    }

    /** Reads the stored words into the filter. */
    public static void reload() {
        List<String> list = new ArrayList<>();
        for (SensitiveWordEntity word : load().words.values()) {
            if (word.getStatus() == STATUS_ON && !TextUtils.isEmpty(word.getWordText())) {
                list.add(word.getWordText());
            }
        }
        Collections.sort(list, (a, b) -> b.length() - a.length());
        words = list;
    }

    /** Fetches the words changed since the last update, stores them and reloads the filter. */
    public static void refresh() {
        fetchPage(load(), 1);
    }

    private static void fetchPage(Store store, int page) {
        SensitiveApi api = new SensitiveApi().setUpdateTime(store.updateTime).setPageSize(PAGE_SIZE).setPageNumber(page);
        HttpEngine.requestPostApp(api, new SimpleHttpCallback<HttpData<SensitiveApi.SensitiveResult>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<SensitiveApi.SensitiveResult> result) {
                SensitiveApi.SensitiveResult data = result == null ? null : result.getData();
                if (data == null || data.getPage() == null) {
                    return;
                }
                if (data.getPage().getRecords() != null) {
                    for (SensitiveWordEntity word : data.getPage().getRecords()) {
                        store.words.put(word.getId(), word);
                    }
                }
                if (page < data.getPage().getPages()) {
                    fetchPage(store, page + 1);
                    return;
                }
                store.updateTime = data.getUpdateTime();
                SpManager.getInstance().setSensitive(GsonUtils.getGson().toJson(store));
                reload();
            }
        });
    }

    /** The text with every sensitive word in it replaced by as many '*'. */
    public static String filter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        String result = text;
        for (String word : words) {
            if (result.contains(word)) {
                StringBuilder mask = new StringBuilder();
                for (int i = 0; i < word.length(); i++) {
                    mask.append('*');
                }
                result = result.replace(word, mask);
            }
        }
        return result;
    }

    /**
     * Splits off the end of a text that is not words (emoji, symbols, spaces), so that only the
     * words are translated and the end is put back after them.
     */
    public static Pair<String, List<String>> extractSuffixes(String content) {
        List<String> suffixes = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return new Pair<>(content, suffixes);
        }
        int end = content.length();
        while (end > 0) {
            int cp = content.codePointBefore(end);
            if (Character.isLetterOrDigit(cp)) {
                break;
            }
            end -= Character.charCount(cp);
        }
        if (end < content.length()) {
            suffixes.add(content.substring(end));
        }
        return new Pair<>(content.substring(0, end), suffixes);
    }
}
