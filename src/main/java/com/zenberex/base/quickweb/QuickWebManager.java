/*
 * Keeps a per-user recent list of quick-web entries, saved as a JSON array in one MMKV store keyed
 * by user id, plus an in-memory map from listed entries to live MyWebView instances for reuse. The
 * list decides membership: bindWebView and getWebView ignore entries not in it. addOrMoveToTop,
 * removeEntity, keepOnly and clearAll end with saveCache, while updateEntity changes memory only.
 * getMmkv fills userId lazily from login info, so initForUser clears userId to reload for the
 * current login.
 */
package com.zenberex.base.quickweb;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.view.web.MyWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuickWebManager {

    /**
     * Most recent first; this order is what saveCache writes.
     */
    private final List<QuickWebEntity> cacheQuickWebList = new ArrayList<>();

    /**
     * Keys hash by qaUuid only, so a new instance with the same id finds the view bound under an
     * older one.
     */
    private final ArrayMap<QuickWebEntity, MyWebView> cacheQuickWebMap = new ArrayMap<>();

    private String userId;

    private MMKV mmkv;

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile QuickWebManager instance;

    public final void removeUserCache() {
        // getMmkv runs before userId is read as the argument, so userId is already filled in.
        getMmkv().remove(userId);
    }

    public static QuickWebManager getInstance() {
        if (instance == null) {
            synchronized (QuickWebManager.class) {
                if (instance == null) {
                    instance = new QuickWebManager();
                }
            }
        }

        return instance;
    }


    public void initForUser() {
        // Clearing userId makes the next getMmkv take the current login's UID, so after an account
        // switch the new user's list loads; the float is shown only if that list is non-empty.
        userId = null;
        loadCache();
        if (!cacheQuickWebList.isEmpty()){
            QuickWebFloatPopHelper.INSTANCE.showFloat(ActivityUtils.getTopActivity(), null, null, true);
        }
    }

    /**
     * 注销，清除所有缓存
     */
    public void logout() {
        clearAll();
        QuickWebFloatPopHelper.INSTANCE.hideFloatPop(true);
    }


    //读取最近列表
    public final void loadCache() {
        try {
            Gson gson = new Gson();
            // A missing key yields "[]", an empty list; if parsing throws, the old list stays
            // because clear runs only after a successful parse.
            List<QuickWebEntity> quickWebEntities = gson.fromJson(getMmkv().decodeString(userId, "[]"), new TypeToken<ArrayList<QuickWebEntity>>(){}.getType());
            cacheQuickWebList.clear();
            cacheQuickWebList.addAll(quickWebEntities);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<QuickWebEntity> getCacheQuickWebList() {
        // Returns the live list, not a copy; changes made through it are stored only at the next
        // saveCache.
        return cacheQuickWebList;
    }

    public void removeWebView(QuickWebEntity one){
        if (one == null || TextUtils.isEmpty(one.getQaUuid())) {
            return;
        }
        // Only unmaps the view; it is not destroyed and stays alive for whoever holds it.
        MyWebView remove = cacheQuickWebMap.remove(one);
    }

    public void removeEntity(QuickWebEntity quickWebEntity, boolean destroy){
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())){
            return;
        }
        cacheQuickWebList.remove(quickWebEntity);
        if (destroy) {
            destroyWebViewOf(quickWebEntity);
        } else {
            removeWebView(quickWebEntity);
        }
        saveCache();
    }

    public void destroyAllWebViews(){
        for(MyWebView webView : cacheQuickWebMap.values()){
            destroyWebView(webView);
        }
        cacheQuickWebMap.clear();
    }

    /**
     * The kept entity's view is skipped by destroy but still dropped from the map by clear.
     */
    public void destroyWebViewsExcept(QuickWebEntity quickWebEntity) {
        for(Map.Entry<QuickWebEntity, MyWebView> entry : cacheQuickWebMap.entrySet()){
            if (entry.getKey().equals(quickWebEntity)){
                continue;
            }
            destroyWebView(entry.getValue());
        }
        cacheQuickWebMap.clear();
    }

    public void destroyWebViewOf(QuickWebEntity quickWebEntity){
        if (quickWebEntity == null || TextUtils.isEmpty(quickWebEntity.getQaUuid())){
            return;
        }
        // remove returns null when no view was bound, which destroyWebView ignores.
        destroyWebView(cacheQuickWebMap.remove(quickWebEntity));
    }

    public final void destroyWebView(MyWebView webView){
        if(webView != null){
            try {
                // Clears history and cache (true also drops disk files), detaches children, then
                // destroys; an exception is logged so one failing view does not stop the loop in
                // destroyAllWebViews.
                webView.clearHistory();
                webView.clearCache(true);
                webView.removeAllViews();
                webView.destroy();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void addOrMoveToTop(QuickWebEntity one){
        if (one == null || TextUtils.isEmpty(one.getQaUuid())) {
            return;
        }
        // Example: list [A,B,C] with B gives [B,A,C]; a new D gives [D,A,B,C]; an entry equal by
        // uuid replaces the old object.
        if(cacheQuickWebList.indexOf(one) < 0){
            cacheQuickWebList.add(0, one);
        }else{
            cacheQuickWebList.remove(one);
            cacheQuickWebList.add(0, one);
        }
        saveCache();
    }

    public final void saveCache() {
        try{
            // An empty list deletes the key instead of storing "[]"; loadCache then falls back to
            // its "[]" default.
            if(cacheQuickWebList.isEmpty()){
                removeUserCache();
            }else{
                Gson gson = new Gson();
                getMmkv().encode(userId, gson.toJson(cacheQuickWebList));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void updateEntity(QuickWebEntity quickWebEntity) {
        try {
            // Swaps in the passed object for the one with the same uuid; nothing is persisted
            // here.
            if(cacheQuickWebList.contains(quickWebEntity)){
                cacheQuickWebList.set(cacheQuickWebList.indexOf(quickWebEntity), quickWebEntity);
            }
        }catch (Exception ignored){
        }
    }

    public void bindWebView(QuickWebEntity one, MyWebView webView){
        if (one == null || TextUtils.isEmpty(one.getQaUuid()) || webView == null) {
            return;
        }
        if(cacheQuickWebList.indexOf(one) < 0){
            return;
        }
        cacheQuickWebMap.put(one, webView);
    }

    public MyWebView getWebView(QuickWebEntity one) {
        if (one == null || TextUtils.isEmpty(one.getQaUuid())){
            return null;
        }
        if(cacheQuickWebList.indexOf(one) < 0){
            return null;
        }
        return cacheQuickWebMap.get(one);
    }

    public final MMKV getMmkv() {
        if (TextUtils.isEmpty(userId)) {
            userId = SpManager.getInstance().getLoginInfo().getUserUID();
        }
        // One store holds all users, separated by key; the lock makes concurrent first calls open
        // it once.
        synchronized (MMKV.class){
            if (mmkv == null){
                mmkv = MMKV.mmkvWithID("mmkv_quick_web_list");
            }
        }
        return mmkv;
    }

    public void keepOnly(QuickWebEntity entity) {
        // Emptying the list first means saveCache deletes the user's key even for the kept entity.
        cacheQuickWebList.clear();
        destroyWebViewsExcept(entity);
        saveCache();
    }

    public void clearAll() {
        cacheQuickWebList.clear();
        destroyAllWebViews();
        saveCache();
    }
}
