/*
 * Manages per-dialog auto-translation settings in SpManager, sends translation requests and passes
 * each outcome to all registered callbacks. Settings live in two stores. The first holds one
 * entity under the key uId + "_" + dialogId and is used by loadEntity, persistEntity and
 * setTranslateOpen. The second holds a per-user map from dialog id to entity and is used by
 * getChatEntity, saveEntity, createEntity, refreshEntity and setEntityOpen. uploadConfig sends
 * both for one dialog. translate validates its input, posts the content and reports a success,
 * failure or error, tagged so callers can match replies.
 */
package com.zenberex.base.translate;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.zenberex.base.http.api.TranslateToApi;
import com.zenberex.base.http.api.UploadTranslateConfigApi;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会话翻译管理器
 */
public class TranslateManager {

    // 单例
    private volatile static TranslateManager instance;

    /**
     * Each added callback receives every later event for all tags; a callback added twice is
     * called twice. The copy-on-write list lets callbacks be added while a notify loop iterates.
     */
    private List<TranslateContentCallback> mTranslateListeners = new CopyOnWriteArrayList<>();


    public void addCallback(TranslateContentCallback translateContentCallback) {
        mTranslateListeners.add(translateContentCallback);
    }

    /**
     * Needs an entity in both stores for this dialog; if either is missing, nothing is sent.
     */
    public void uploadConfig(String myId, String chatroomId) {
        TranslateEntity sourceEntity = loadEntity(myId, chatroomId);
        TranslateEntity receiveEntity = getChatEntity(myId, chatroomId);
        if (sourceEntity == null || receiveEntity == null) {
            return;
        }
        UploadTranslateConfigApi configApi = new UploadTranslateConfigApi();
        // The map-store entry fills the plain channel, language and switch fields, and the keyed
        // entity fills the receive-prefixed ones. Each switch is sent as 1 or 0, and level is
        // always 1.
        configApi.setChannel(receiveEntity.getTranslateChannelCode()).
                setChannelName(receiveEntity.getTranslateChannelName()).
                setId(receiveEntity.getTranslateId()).
                setTargetLangName(receiveEntity.getTranslateLanguageName()).
                setTargetLang(receiveEntity.getTranslateLanguageCode()).
                setTranslateSwitch(receiveEntity.isOpenTranslate() ? 1 : 0).
                setUserUid(myId).
                setReceiveChannel(sourceEntity.getTranslateChannelCode()).
                setReceiveChannelName(sourceEntity.getTranslateChannelName()).
                setReceiveTargetLangName(sourceEntity.getTranslateLanguageName()).
                setReceiveTargetLang(sourceEntity.getTranslateLanguageCode()).
                setReceiveTranslateSwitch(sourceEntity.isOpenTranslate() ? 1 : 0).
                setLevel(1).setDialogId(chatroomId);
        // Tied to the application lifecycle; both callbacks are empty, so the caller never learns
        // whether the upload succeeded.
        HttpEngine.requestPostWithOwner(ApplicationLifecycle.getInstance(), configApi, new SimpleHttpCallback<HttpData<String>>(
                new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when
     * first called from several threads.
     */
    public static TranslateManager getInstance() {
        if (instance == null) {
            synchronized (TranslateManager.class) {
                if (instance == null) {
                    instance = new TranslateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null for a null uId, an empty stored string or a missing key. dialogId is not
     * checked, so uId "42" with a null dialog reads the key "42_null".
     */
    public TranslateEntity loadEntity(String uId, String dialogId) {
        if (uId == null) {
            return null;
        }
        TranslateEntity entity = null;
        // For uId "42" and dialog "room7", the key is "42_room7".
        String json = SpManager.getInstance().getAutoTranslate(uId + "_" + dialogId);
        if (!TextUtils.isEmpty(json)) {
            entity = GsonUtils.getGson().fromJson(json, TranslateEntity.class);
        }
        return entity;
    }

    /**
     * Keeps the stored id by copying it onto the new entity before saving. With nothing stored,
     * old is null and the exception is caught, so the new id stays as given. A null entity is
     * stored as an empty string, which loadEntity reads back as null.
     */
    public void persistEntity(String uId, String dialogId, TranslateEntity translateEntity) {
        if (uId == null) {
            return;
        }
        try {
            TranslateEntity old = loadEntity(uId, dialogId);
            translateEntity.setTranslateId(old.getTranslateId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String json = "";
        if (translateEntity != null) {
            json = GsonUtils.getGson().toJson(translateEntity);
        }
        SpManager.getInstance().setAutoTranslate(uId + "_" + dialogId, json);
    }

    /**
     * Creates a blank entity when none is stored, so the flag can be set before any channel or
     * language is chosen; persistEntity then keeps the earlier id.
     */
    public void setTranslateOpen(String myId, String chatroomId, boolean openStatus) {
        TranslateEntity entity = loadEntity(myId, chatroomId);
        if (entity == null) {
            entity = new TranslateEntity();
        }
        entity.setOpenTranslate(openStatus);
        persistEntity(myId, chatroomId, entity);
    }


    /**
     * Parses the whole per-user JSON on each call and returns this dialog's entry, or null if the
     * user's data, the map or the entry is missing.
     */
    public TranslateEntity getChatEntity(String uId, String dialogId) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity entity = null;
        String json = SpManager.getInstance().getChatTranslate(uId);
        if (!TextUtils.isEmpty(json)) {
            TranslateChatEntity translateChatEntity = GsonUtils.getGson().fromJson(json, TranslateChatEntity.class);
            if (translateChatEntity != null && translateChatEntity.getTranslateEntityMap() != null) {
                entity = translateChatEntity.getTranslateEntityMap().get(dialogId);
            }
        }
        return entity;
    }

    /**
     * Reads, changes and writes back the whole per-user map. It creates the wrapper and map if
     * absent, replaces any existing entry for this dialog, then writes every dialog's settings
     * back as one JSON string.
     */
    public void saveEntity(String uId, String dialogId, TranslateEntity translateEntity) {
        if (uId == null || dialogId == null || translateEntity == null) {
            return;
        }
        String json = SpManager.getInstance().getChatTranslate(uId);
        TranslateChatEntity translateChatEntity = null;
        if (!TextUtils.isEmpty(json)) {
            translateChatEntity = GsonUtils.getGson().fromJson(json, TranslateChatEntity.class);
        }
        if (translateChatEntity == null) {
            translateChatEntity = new TranslateChatEntity();
        }
        if (translateChatEntity.getTranslateEntityMap() == null) {
            translateChatEntity.setTranslateEntityMap(new HashMap<>());
        }
        Map<String, TranslateEntity> map = translateChatEntity.getTranslateEntityMap();
        map.put(dialogId, translateEntity);
        translateChatEntity.setTranslateEntityMap(map);
        SpManager.getInstance().setChatTranslate(uId, GsonUtils.getGson().toJson(translateChatEntity));
    }

    /**
     * Overwrites any existing entry for the dialog with exactly these values, including the id,
     * and returns the entity; a null uId or dialogId stores nothing and returns null.
     */
    public TranslateEntity createEntity(String uId, String dialogId, String channelCode, String channelName, String languageCode, String languageName, boolean openAutoTranslate, long translateId) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity entity = new TranslateEntity();
        entity.setOpenTranslate(openAutoTranslate);
        entity.setTranslateChannelCode(channelCode);
        entity.setTranslateChannelName(channelName);
        entity.setTranslateLanguageCode(languageCode);
        entity.setTranslateLanguageName(languageName);
        entity.setTranslateId(translateId);
        saveEntity(uId, dialogId, entity);
        return entity;
    }


    /**
     * Replaces the channel and language but keeps the stored id and on/off flag. With no existing
     * entry, or if parsing fails, the new entry starts with id 0 and translation off.
     */
    public TranslateEntity refreshEntity(String uId, String dialogId, String channelCode, String channelName, String languageCode, String languageName) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity entity = new TranslateEntity();
        entity.setTranslateChannelCode(channelCode);
        entity.setTranslateChannelName(channelName);
        entity.setTranslateLanguageCode(languageCode);
        entity.setTranslateLanguageName(languageName);
        try {
            TranslateChatEntity translateChatEntity = null;
            String json = SpManager.getInstance().getChatTranslate(uId);
            if (!TextUtils.isEmpty(json)) {
                translateChatEntity = GsonUtils.getGson().fromJson(json, TranslateChatEntity.class);
            }
            if (translateChatEntity != null && translateChatEntity.getTranslateEntityMap() != null) {
                TranslateEntity translateEntity = translateChatEntity.getTranslateEntityMap().get(dialogId);
                if (translateEntity != null) {
                    entity.setTranslateId(translateEntity.getTranslateId());
                    entity.setOpenTranslate(translateEntity.isOpenTranslate());
                }
            }
        } catch (Exception e) {
        }

        saveEntity(uId, dialogId, entity);
        return entity;
    }


    /**
     * Only toggles an existing map entry and returns null without saving when there is none.
     * setTranslateOpen instead creates an entity in the other store.
     */
    public TranslateEntity setEntityOpen(String uId, String dialogId, boolean openAutoTranslate) {
        if (uId == null || dialogId == null) {
            return null;
        }
        TranslateEntity entity = getChatEntity(uId, dialogId);
        if (entity == null) {
            return null;
        }
        entity.setOpenTranslate(openAutoTranslate);
        saveEntity(uId, dialogId, entity);
        return entity;
    }

    /**
     * Checks run in order, and each failure goes to onError and stops: an empty uId, a null
     * entity, then, only when isCheckOpen is true, a disabled entity. Otherwise the request sends
     * the entity's channel code and target language code.
     */
    public void translate(String tag, String uId, TranslateEntity translateEntity, String content, boolean isCheckOpen) {
        if (TextUtils.isEmpty(uId)) {
            notifyException(tag, new IllegalArgumentException("The uId is null or empty"));
            return;
        }
        if (translateEntity == null) {
            notifyException(tag, new IllegalArgumentException("The entity is null"));
            return;
        }
        if (isCheckOpen && !translateEntity.isOpenTranslate()) {
            notifyException(tag, new IllegalArgumentException("The entity not open"));
            return;
        }
        if (StringUtils.isSpace(content)) {
            // StringUtils.isSpace is true for null and for whitespace only, and trimming either
            // gives "", so input such as "  " reports an empty success without a request.
            notifyResult(tag, content == null ? "" : content.trim());
            return;
        }
        HttpEngine.requestPostApp(new TranslateToApi().setContent(content).setChannelCode(translateEntity.getTranslateChannelCode()).setTo(translateEntity.getTranslateLanguageCode()).setUserUid(uId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // A ResultException that carries HttpData goes to onFail; any other exception,
                // including a ResultException without data, goes to onError.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    if (resultException.getHttpData() != null) {
                        dispatchFail(TranslateManager.this, tag, resultException);
                        return;
                    }
                }
                dispatchException(TranslateManager.this, tag, e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                if (result.getData() != null) {
                    dispatchResult(TranslateManager.this, tag, result.getData());
                } else {
                    // A success reply without data becomes an IllegalArgumentException passed to
                    // onFail above, so callbacks see it through onError.
                    onFail(new IllegalArgumentException("result.getData() == null"));
                }
            }
        });
    }

    /**
     * Static helpers let the anonymous HTTP callback reach the given manager's notify methods.
     */
    public static void dispatchException(TranslateManager translateManager, String tag, Exception e) {
        translateManager.notifyException(tag, e);
    }

    public static void dispatchResult(TranslateManager translateManager, String tag, String result) {
        translateManager.notifyResult(tag, result);
    }

    public static void dispatchFail(TranslateManager translateManager, String tag, ResultException e) {
        translateManager.notifyFail(tag, e);
    }

    /**
     * Callbacks run in the order they were added, on the calling thread; an exception thrown by
     * one callback stops the rest.
     */
    public final void notifyFail(String tag, ResultException resultException) {
        for (TranslateContentCallback l : mTranslateListeners) {
            l.onFail(tag, resultException);
        }
    }

    public final void notifyException(String tag, Exception e) {
        for (TranslateContentCallback l : mTranslateListeners) {
            l.onError(tag, e);
        }
    }

    public final void notifyResult(String tag, String result) {
        for (TranslateContentCallback l : mTranslateListeners) {
            l.onSuccess(tag, result);
        }
    }

    /**
     * Every registered callback receives every event for all tags, so an implementation has to
     * compare tag with the one it passed to translate.
     */
    public interface TranslateContentCallback {
        /**
         * 消息翻译成功回调
         *
         * @param tag    标记
         * @param result 翻译结果
         */
        void onSuccess(String tag, String result);

        /**
         * 消息翻译异常回调
         *
         * @param tag 标记
         * @param e   异常信息
         */
        void onError(String tag, Exception e);

        /**
         * Called for a ResultException that carries server HttpData; local validation errors and
         * all other exceptions go to onError.
         */
        void onFail(String tag, ResultException exception);
    }

}
