/*
 * Keeps one user's emoji state: recently used small emojis in a SharedPreferences file, and
 * favorite stickers and used sticker packages as JSON in MMKV under keys prefixed with the user
 * id. initialize must run first to set the user id and open the preferences file. Until then,
 * reads of recent emojis fall back to the default list. Favorites come from a paged server API:
 * page 1 replaces the stored list, later pages merge into it, and the server time of an empty page
 * is saved as the last update time. Stored changes are announced on the UI thread to modify
 * listeners, and loaded favorite pages go to a single like-result listener. Network work runs on
 * IO threads through ThreadUtils.
 */
package com.zenberex.im.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.model.ResponseClass;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.utils.MMKVUtil;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.api.StickersCollectGetListApi;
import com.zenberex.im.chat.api.StickersPackageUsedGetListApi;
import com.zenberex.im.chat.bean.BigEmojiPackage;
import com.zenberex.im.chat.bean.EmojiBean;
import com.zenberex.im.chat.bean.EmojiPackage;
import com.zenberex.im.chat.bean.EmojiPackageNav;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.bean.StickersPackageBean;
import com.zenberex.im.chat.view.emoji.EmojiInputFilter;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.core.HttpData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single instance reached through getInstance; it serves whichever user was last passed to
 * initialize.
 */
public class EmojiManage {
    /**
     * Prefixes every MMKV key and names the preferences file, so each user gets separate stores;
     * null until initialize runs.
     */
    private String userId;

    /**
     * Loaded lazily on first access and written back only by saveRecentEmojis; null means not
     * loaded yet for the current user.
     */
    private List<EmojiBean> recentEmojis;
    /**
     * Length of the default recent list, taken from the first seven entries of
     * EmojiInputFilter.EMOJI_RES_IDS.
     */
    private static final int EMOJI_COUNT = 7;

    /**
     * Only one listener is kept; each call to setLikeResultListener replaces the previous one.
     */
    private OnGetLikeEmojiResult likeResultListener;
    /**
     * Duplicates are rejected through equals in addOnEmojiModifyListener; the list is iterated on
     * the UI thread by notifyModifyListeners.
     */
    private List<OnEmojiModifyListener> modifyListeners = new ArrayList<>();

    private SharedPreferences preferences;

    /**
     * Next page for loadAllLikeEmojis. initialize and refreshLikeEmojis reset it to 1.
     */
    private int currentPage = 1;
    /**
     * Used both as the server page size in loadAllLikeEmojis and as the slice length over the
     * local cache in loadLikeEmojiPage; for example, page 3 starts at offset 34 * 2 = 68.
     */
    private int pageSize = 34;

    private static final String EMOJI_KEY_RECENT_USED = "emoji_key_recent_used";
    private static final String EMOJI_KEY_PACKAGE_LAST_UPDATE_TIME = "emoji_key_package_last_update_time";
    private static final String EMOJI_KEY_MY_LIKE_LAST_UPDATE_TIME = "emoji_key_my_like_last_update_time";

    private EmojiManage() {

    }

    /**
     * 初始化
     */
    public void initialize(Context context, String userId) {
        this.userId = userId;
        currentPage = 1;
        // Dropping the cached list makes the next read load the new user's list from the new
        // preferences file rather than reuse the previous user's list.
        recentEmojis = null;
        initPreferences(context);
    }

    public static EmojiManage getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        /**
         * Created on the first getInstance call; JVM class initialization makes this creation
         * happen once even when threads race.
         */
        private static final EmojiManage instance = new EmojiManage();
    }

    private void initPreferences(Context context) {
        // The file is named userId + "_emoji_manager" and opened in private mode, which keeps
        // recent emojis separate per user.
        preferences = context.getSharedPreferences(userId + "_emoji_manager", Context.MODE_PRIVATE);
    }

    public void setLikeResultListener(OnGetLikeEmojiResult likeResultListener) {
        this.likeResultListener = likeResultListener;
    }

    public void addOnEmojiModifyListener(OnEmojiModifyListener listener) {
        if (!this.modifyListeners.contains(listener)) {
            this.modifyListeners.add(listener);
        }
    }

    public void removeOnEmojiModifyListener(OnEmojiModifyListener listener) {
        this.modifyListeners.remove(listener);
    }

    public void clearModifyListeners() {
        this.modifyListeners.clear();
    }

    /**
     * 添加最近使用的表情
     */
    public void addRecentEmoji(EmojiBean emojiBean) {
        // Loads the stored or default list first, so the operations below work on the persisted
        // order.
        if (recentEmojis == null) {
            recentEmojis = this.loadRecentEmojis();
        }
        int firstIndex = recentEmojis.get(0).index;
        // Fast path: the emoji is already at the front, so the order does not change.
        if (firstIndex == emojiBean.index) {//已经是最近使用第一个
            return;
        }
        // If the emoji is already in the list, it is moved to the front and the size stays the
        // same; for example, adding C to [A, B, C] gives [C, A, B].
        for (int i = 0; i < recentEmojis.size(); i++) {
            EmojiBean bean = recentEmojis.get(i);
            if (bean.index == emojiBean.index) {
                recentEmojis.remove(i);
                recentEmojis.add(0, emojiBean);
                return;
            }
        }
        // For a new emoji the last entry is dropped before inserting at the front, which keeps the
        // length fixed; for example, adding D to [A, B, C] gives [D, A, B].
        recentEmojis.remove(recentEmojis.size() - 1);
        recentEmojis.add(0, emojiBean);
    }

    /**
     * 保存最近使用的表情
     */
    public void saveRecentEmojis() {
        // Nothing is written when the list was never loaded; commit writes synchronously on the
        // calling thread.
        if (recentEmojis != null) {
            String json = GsonUtils.getGson().toJson(recentEmojis);
            preferences.edit().putString(EMOJI_KEY_RECENT_USED, json).commit();
        }
    }

    private String readRecentEmojisJson() {
        if (preferences == null) {
            return "";
        }
        return preferences.getString(EMOJI_KEY_RECENT_USED, "");
    }

    /**
     * Rebuilds beans from the stored resId and index, always with type 1. On a JSONException, the
     * entries parsed before the bad element are still returned.
     */
    private List<EmojiBean> loadRecentEmojis() {
        List<EmojiBean> emojiBeans = new ArrayList<>();
        String json = readRecentEmojisJson();
        if (TextUtils.isEmpty(json)) {
            emojiBeans = defaultRecentEmojis();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    long resId = jsonObject.getLong("resId");
                    int index = jsonObject.getInt("index");
                    emojiBeans.add(new EmojiBean((int) resId, 1, index));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return emojiBeans;
    }

    private List<EmojiBean> defaultRecentEmojis() {
        List<EmojiBean> emojiBeans = new ArrayList<>();
        // Default entries pair resource i with index i, for i from 0 to 6.
        for (int i = 0; i < EMOJI_COUNT; i++) {
            emojiBeans.add(new EmojiBean(EmojiInputFilter.EMOJI_RES_IDS[i], 1, i));
        }
        return emojiBeans;
    }

    public List<EmojiBean> getRecentEmojis() {
        if (recentEmojis == null) {
            recentEmojis = this.loadRecentEmojis();
        }
        return recentEmojis;
    }

    /**
     * 加载全部收藏 表情
     */
    public void loadAllLikeEmojis() {
        try {
            // The request blocks until the response arrives, which is why refreshLikeEmojis runs
            // this method on an IO thread.
            HttpData<StickersCollectGetListApi.Response> responseHttpData = HttpEngine.executeGetWithOwner(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                    .setUserUid(userId)
                    .setLastUpdateTime(0)
                    .setPageNumber(currentPage)
                    .setPageSize(pageSize)
                    .setPageStart(pageSize * (currentPage - 1))
                    , new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
            });
            // A failed response or null rows ends the chain without saving an update time, and
            // currentPage stays where it stopped.
            if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null && responseHttpData.getData().getRows() != null) {
                List<StickersBean> rows = new ArrayList<>(responseHttpData.getData().getRows());
                // Page 1 overwrites the stored favorites, so a full reload drops entries the
                // server no longer returns; later pages merge into the stored list.
                if (currentPage == 1) {
                    this.saveLikeEmojis(rows);
                } else {
                    this.mergeLikeEmojis(rows);
                }
                // A non-empty page triggers a recursive fetch of the next page. Only an empty page
                // ends the chain and saves the server time. For example, 70 favorites take four
                // requests: pages of 34, 34, 2 and 0 rows.
                if (responseHttpData.getData().getRows().size() > 0) {
                    currentPage++;
                    loadAllLikeEmojis();
                } else {
                    this.saveLikeUpdateTime(responseHttpData.getTime());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshLikeEmojis() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public Object doInBackground() throws Throwable {
                // Reset so that a refresh always begins with page 1, which replaces the stored
                // list.
                currentPage = 1;
                loadAllLikeEmojis();
                return null;
            }
        });
    }

    /**
     * Parses with TimeUtils.parseMillis; an empty or unparsable time leaves the stored value
     * unchanged.
     */
    private void saveLikeUpdateTime(String timeStr) {
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                long time = TimeUtils.parseMillis(timeStr);
                preferences.edit().putLong(EMOJI_KEY_MY_LIKE_LAST_UPDATE_TIME, time).commit();
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * dispatchLikeResult picks the callback: appended when its first flag is set, page when its
     * second flag is set, reset otherwise.
     */
    public interface OnGetLikeEmojiResult {
        void onLikeEmojisAppended(List<StickersBean> stickers);

        void onLikeEmojisReset(List<StickersBean> stickers);

        void onLikeEmojisPage(List<StickersBean> stickers, boolean isRefresh);
    }

    /**
     * Invoked on the UI thread; which method runs depends on the flag passed to
     * notifyModifyListeners.
     */
    public interface OnEmojiModifyListener {
        void onLikeEmojisChanged();

        void onUsedPackagesChanged();
    }

    /**
     * 获取我喜欢的表情
     */
    public List<StickersBean> getLikeEmojis() {
        // Reads the whole stored favorites list. A missing or empty value yields a new empty list,
        // and Gson builds a new list on every call, so callers can modify the result.
        String json = MMKVUtil.getMMKV().getString(userId+"_EmojiMyLikeList", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtils.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    /**
     * 加载收藏分页数据
     */
    public void loadLikeEmojiPage(int pageNum) {
        // Works in two passes. The cached slice for the page is posted at once, then the page is
        // fetched from the server and, unless the fetch succeeded with no rows, the slice is
        // reread from the updated store and posted again.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public Object doInBackground() throws Throwable {
                List<StickersBean> cacheRows = new ArrayList<>();
                int pageStart = pageSize * (pageNum - 1);
                String json = MMKVUtil.getMMKV().getString(userId+"_EmojiMyLikeList", "");
                if (!TextUtils.isEmpty(json)) {
                    List<StickersBean> allLocal = GsonUtils.getGson().fromJson(json, new TypeToken<List<StickersBean>>() {
                    }.getType());
                    // Copies at most pageSize entries starting at pageStart; when pageStart is
                    // past the end, an empty list is posted.
                    if (pageStart < allLocal.size()) {
                        int end = pageStart;
                        for (int i = end; i < allLocal.size(); i++) {
                            cacheRows.add(allLocal.get(i));
                            if (cacheRows.size() >= pageSize) {
                                break;
                            }
                        }
                    }
                }
                // Flags (false, true, pageNum == 1) reach dispatchLikeResult as append false and
                // refresh true, so the cached slice goes to onLikeEmojisPage with isRefresh set
                // only for page 1.
                postLikeResultToUi(false, true, pageNum == 1, cacheRows);
                fetchLikeEmojiPage(new Utils.Consumer<Pair<Boolean, Boolean>>() {
                    @Override
                    public void accept(Pair<Boolean, Boolean> aBoolean) {
                        // The pair holds (request succeeded, rows were returned); after a failed
                        // request the cached slice is still posted again.
                        if (aBoolean.first && !aBoolean.second) {//成功拉取且没有新数据时不更新
                            return;
                        }
                        try {
                            List<StickersBean> cacheRows = new ArrayList<>();
                            String saved = MMKVUtil.getMMKV().getString(userId+"_EmojiMyLikeList", "");
                            if (!TextUtils.isEmpty(saved)) {
                                List<StickersBean> allLocal = GsonUtils.getGson().fromJson(saved, new TypeToken<List<StickersBean>>() {
                                }.getType());
                                if (pageStart < allLocal.size()) {
                                    int end = pageStart;
                                    for (int i = end; i < allLocal.size(); i++) {
                                        cacheRows.add(allLocal.get(i));
                                        if (cacheRows.size() >= pageSize) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // With both leading flags false, dispatchLikeResult sends this slice
                            // to onLikeEmojisReset.
                            postLikeResultToUi(false, false, pageNum == 1, cacheRows);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }, pageNum, pageSize + 20, pageStart);
                return null;
            }
        });
    }

    private void postLikeResultToUi(boolean reset, boolean page, boolean paginate, List<StickersBean> stickers) {
        // Moves delivery to the UI thread and passes the three flags to dispatchLikeResult in the
        // same order.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dispatchLikeResult(reset, page, paginate, stickers);
            }
        });
    }

    /**
     * Makes a single blocking request with no recursion and reports the outcome to onFinish on the
     * calling thread. As in loadAllLikeEmojis, page 1 replaces the store, later pages merge into
     * it, and an empty page saves the server time.
     */
    public void fetchLikeEmojiPage(Utils.Consumer<Pair<Boolean, Boolean>> onFinish, int pageNum, int pageSize, int pageStart) {
        try {
            HttpData<StickersCollectGetListApi.Response> responseHttpData = HttpEngine.executeGetWithOwner(ApplicationLifecycle.getInstance(), new StickersCollectGetListApi()
                    .setUserUid(userId)
                    .setLastUpdateTime(0)
                    .setPageNumber(pageNum)
                    .setPageSize(pageSize)
                    .setPageStart(pageStart)
                    , new ResponseClass<HttpData<StickersCollectGetListApi.Response>>() {
            });
            if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null && responseHttpData.getData().getRows() != null) {
                List<StickersBean> rows = new ArrayList<>(responseHttpData.getData().getRows());
                if (pageNum == 1) {
                    this.saveLikeEmojis(rows);
                } else {
                    this.mergeLikeEmojis(rows);
                }
                if (responseHttpData.getData().getRows().isEmpty()) {
                    this.saveLikeUpdateTime(responseHttpData.getTime());
                }
                if (onFinish != null) {
                    // Success is reported with a second flag that is true only when rows came
                    // back; loadLikeEmojiPage uses that flag to skip a repost.
                    onFinish.accept(new Pair<>(true, !rows.isEmpty()));
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a failed response or an exception, both reported as (false, false).
        if (onFinish != null) {
            onFinish.accept(new Pair<>(false, false));
        }
    }

    private void dispatchLikeResult(boolean append, boolean refresh, boolean paginate, List<StickersBean> rows) {
        if (likeResultListener != null) {
            if (append) {
                likeResultListener.onLikeEmojisAppended(rows);
            } else if (refresh) {
                likeResultListener.onLikeEmojisPage(rows, paginate);
            } else {
                likeResultListener.onLikeEmojisReset(rows);
            }
        }
    }

    public void saveLikeEmojis(List<StickersBean> StickersBeans) {
        // The same instance lock is used by addLikeEmoji, mergeLikeEmojis and removeLikeEmoji.
        // Because the lock is reentrant, their read-modify-write sequences can call this method
        // while holding it.
        synchronized (this) {
            String json = GsonUtils.getGson().toJson(StickersBeans);
            MMKVUtil.getMMKV().putString(userId+"_EmojiMyLikeList", json);
        }
    }

    public void addLikeEmoji(StickersBean StickersBean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                synchronized (EmojiManage.this) {
                    List<StickersBean> exist = getLikeEmojis();
                    // Membership uses StickersBean equals; a new favorite goes to the front, and
                    // the list is saved even when it was already present.
                    if (!exist.contains(StickersBean)) {
                        exist.add(0, StickersBean);
                    }
                    saveLikeEmojis(exist);
                }
                // Listeners are told outside the lock and receive onLikeEmojisChanged.
                notifyModifyListeners(false);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    public void mergeLikeEmojis(List<StickersBean> StickersBeans) {
        synchronized (this) {
            List<StickersBean> all = getLikeEmojis();
            for (StickersBean sticker : StickersBeans) {
                // A sticker equal to a stored one replaces it at the same position; others are
                // appended at the end, so the existing order is kept.
                int i = all.indexOf(sticker);
                if (i >= 0) {
                    all.set(i, sticker);
                } else {
                    all.add(sticker);
                }
            }
            saveLikeEmojis(all);
        }
    }

    public void removeLikeEmoji(final StickersBean StickersBean, boolean deleteMark) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public Object doInBackground() throws Throwable {
                synchronized (EmojiManage.this) {
                    List<StickersBean> exist = getLikeEmojis();
                    exist.remove(StickersBean);
                    saveLikeEmojis(exist);
                }
                // Listeners are notified only when deleteMark is true; the stored list changes
                // either way.
                if (deleteMark) {
                    notifyModifyListeners(false);
                }
                return null;
            }
        });
    }

    public void addUsedEmojiPackage(final BigEmojiPackage emojiBean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<BigEmojiPackage> exist = getUsedEmojiPackages();
                if (!exist.contains(emojiBean)) {
                    // New packages are appended at the end; listeners always get
                    // onUsedPackagesChanged afterwards.
                    exist.add(emojiBean);
                }
                saveUsedEmojiPackages(exist);
                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }
    public void removeUsedEmojiPackage(final BigEmojiPackage emojiBean) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                List<BigEmojiPackage> exist = getUsedEmojiPackages();
                exist.remove(emojiBean);
                saveUsedEmojiPackages(exist);
                notifyModifyListeners(true);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    public void saveUsedEmojiPackages(List<BigEmojiPackage> packageBeans) {
        String json = GsonUtils.getGson().toJson(packageBeans);
        // Stored under userId + "_EmojiPackageUsedList" in MMKV.
        MMKVUtil.getMMKV().putString(userId+"_EmojiPackageUsedList", json);
    }

    public List<BigEmojiPackage> getUsedEmojiPackages() {
        String json = MMKVUtil.getMMKV().getString(userId+"_EmojiPackageUsedList", "");
        if (!TextUtils.isEmpty(json)) {
            List<BigEmojiPackage> exist = GsonUtils.getGson().fromJson(json, new TypeToken<List<BigEmojiPackage>>() {
            }.getType());
            // id and displayType are reapplied on every read (id copied from the package bean,
            // displayType set to 3), so the stored JSON does not need to carry them.
            for (BigEmojiPackage bigEmojiPackage : exist) {
                bigEmojiPackage.id = bigEmojiPackage.getPackageBean().getId();
                bigEmojiPackage.displayType = 3;
            }
            return exist;
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the whole stored package list with the server list; onFinish is called on the IO
     * thread, with true only after saving and false for an unsuccessful response or an exception.
     */
    public void syncUsedEmojiPackages(Utils.Consumer<Boolean> onFinish) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                try {
                    HttpData<JsonArray> responseHttpData = HttpEngine.executeGetWithOwner(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                            .setUserUid(userId)
                            .setLastUpdateTime(0), new ResponseClass<HttpData<JsonArray>>() {
                    });
                    if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null) {
                        List<StickersPackageBean> stickersPackageBeans = GsonUtils.getGson().fromJson(responseHttpData.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());
                        List<BigEmojiPackage> convert = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : stickersPackageBeans) {
                            convert.add(new BigEmojiPackage(stickersPackageBean));
                        }
                        // The update time is saved before the package list.
                        saveEmojiPackageUpdateTime(responseHttpData.getTime());
                        saveUsedEmojiPackages(convert);
                        if (onFinish != null) {
                            onFinish.accept(true);
                        }
                    } else if (onFinish != null) {
                        onFinish.accept(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (onFinish != null) {
                        onFinish.accept(false);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFail(Throwable t) {
                // Reports false if the task fails outside the try block or is cancelled.
                if (onFinish != null) {
                    onFinish.accept(false);
                }
            }

            @Override
            public void onCancel() {
                if (onFinish != null) {
                    onFinish.accept(false);
                }
            }
        });
    }

    /**
     * Same request and save as syncUsedEmojiPackages, but without a callback; failures are only
     * printed, and no modify listeners are notified.
     */
    public void syncUsedEmojiPackagesSilently() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public Object doInBackground() throws Throwable {
                try {
                    HttpData<JsonArray> responseHttpData = HttpEngine.executeGetWithOwner(ApplicationLifecycle.getInstance(), new StickersPackageUsedGetListApi()
                            .setUserUid(userId)
                            .setLastUpdateTime(0), new ResponseClass<HttpData<JsonArray>>() {
                    });
                    if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null) {
                        List<StickersPackageBean> stickersPackageBeans = GsonUtils.getGson().fromJson(responseHttpData.getData(), new TypeToken<List<StickersPackageBean>>() {
                        }.getType());
                        List<BigEmojiPackage> convert = new ArrayList<>();
                        for (StickersPackageBean stickersPackageBean : stickersPackageBeans) {
                            convert.add(new BigEmojiPackage(stickersPackageBean));
                        }
                        saveEmojiPackageUpdateTime(responseHttpData.getTime());
                        saveUsedEmojiPackages(convert);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });

    }

    private void saveEmojiPackageUpdateTime(String timeStr) {
        if (preferences == null) {
            return;
        }
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                long time = TimeUtils.parseMillis(timeStr);
                preferences.edit().putLong(EMOJI_KEY_PACKAGE_LAST_UPDATE_TIME, time).commit();
            } catch (Exception ignored) {

            }
        }
    }

    private void notifyModifyListeners(boolean packageChanged) {
        // Posting to the UI thread lets the IO tasks above call this method directly.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (OnEmojiModifyListener listener : modifyListeners) {
                    if (packageChanged) {
                        listener.onUsedPackagesChanged();
                    } else {
                        listener.onLikeEmojisChanged();
                    }
                }
            }
        });
    }

    /**
     * Static and independent of user state: nav id 1 is the small emoji tab and id 2 is the
     * favorite sticker tab.
     */
    public static List<EmojiPackage> buildEmojiNavWithCollect() {
        List<EmojiPackage> emojiPackages = new ArrayList<>();
        emojiPackages.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        emojiPackages.add(new EmojiPackageNav(2, R.drawable.ic_emoji_collect, "我喜欢的大表情"));
        return emojiPackages;
    }

    /**
     * Builds only the id 1 small emoji tab, without the favorites tab.
     */
    public static List<EmojiPackage> buildEmojiNavSymbolOnly() {
        List<EmojiPackage> emojiPackages = new ArrayList<>();
        emojiPackages.add(new EmojiPackageNav(1, R.drawable.ic_emoji_symbol, "小表情"));
        return emojiPackages;
    }
}
