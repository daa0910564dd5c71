package com.zenberex.base.message;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.google.gson.Gson;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.model.message.at.AtUser;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.message.listener.MessageTranslateStatusListener;
import com.zenberex.base.translate.TranslateEntity;
import com.zenberex.base.translate.TranslateManager;
import com.zenberex.base.utils.SpManager;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.MessageTempEntity;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.zenberex.jimsdk.jetim.utils.AtMessageExtUtil;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageTranslateManage {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<MessageTranslateStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TranslateMsgEntity> pendingMessages = new ConcurrentHashMap<>();
    private final Map<String, TranslateMsgEntity> sendingMessages = new ConcurrentHashMap<>();
    private TranslateEntity translateEntity;
    private TranslateManager.TranslateContentCallback translateCallback = new TranslateManager.TranslateContentCallback() {

        @Override
        public void onError(String tag, Exception e) {
            TranslateMsgEntity entity = pendingMessages.remove(tag);
            if (entity != null) {
                MessageModel model = entity.getModel();
                markSendFailed(model, e);
                notifyStatusChange(model, 3, 4);
                return;
            }
            TranslateMsgEntity entity2 = sendingMessages.remove(tag);
            if (entity2 != null) {
                MessageModel model = entity2.getModel();
                markTranslateFailed(model, e);
                notifyStatusOnMain(model);
                return;
            }
        }

        @Override
        public void onFail(String tag, ResultException e) {
            TranslateMsgEntity entity = pendingMessages.remove(tag);
            if (entity != null) {
                MessageModel model = entity.getModel();
                markSendFailed(model, e);
                postTranslateError(model, 3, e.getHttpData().getCode(), e.getHttpData().getMsg());
                return;
            }
            TranslateMsgEntity entity2 = sendingMessages.remove(tag);
            if (entity2 != null) {
                MessageModel model = entity2.getModel();
                markTranslateFailed(model, e);
                postTranslatedStatus(model, e.getHttpData().getCode(), e.getHttpData().getMsg());
                return;
            }
        }

        @Override
        public void onSuccess(String tag, String text) {
            TranslateMsgEntity entity = pendingMessages.remove(tag);
            if (entity != null) {
                MessageModel model = entity.getModel();
                persistTranslatedText(model, entity.buildDisplayText(text));
                notifyStatusChange(model, 2, 2);
                return;
            }
            TranslateMsgEntity entity2 = sendingMessages.remove(tag);
            if (entity2 != null) {
                MessageModel model = entity2.getModel();
                updateTranslatedContent(model, entity2.buildDisplayText(text));
                notifyStatusOnMain(model);
                return;
            }
        }
    };

    private MessageTranslateManage() {
        TranslateManager.getInstance().addCallback(translateCallback);
    }

    public static MessageTranslateManage getInstance() {
        return InstanceHolder.instance;
    }

    public void loadTranslateEntity(String id, String type) {
        translateEntity = TranslateManager.getInstance().loadEntity(id, type);
    }

    public void startTranslate(String targetId, MessageModel model, TranslateEntity translateEntity, boolean isInsert) {
        if (!SpManager.translateEnabled) return;
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        model.setTranslateStatus(1);
        if (isInsert) {
            MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
            OIM.getInstance().getMessageManager().updateMessageStatusAsyncSync(bean);
        }
        notifyStatusOnMain(model);
        TranslateMsgEntity entity = TranslateMsgEntity.create(model);
        sendingMessages.put(model.getClientSeq(), entity);
        TranslateManager.getInstance().translate(model.getClientSeq(), targetId, translateEntity, entity.getContent(), false);
    }

    public void addPendingMessage(String sequence, MessageModel model) {
        pendingMessages.put(sequence, TranslateMsgEntity.create(model));
    }

    private void notifyStatusOnMain(MessageModel model) {
        mainHandler.post(() -> notifyStatusListeners(model));
    }

    private void notifyStatusListeners(MessageModel model) {
        for (MessageTranslateStatusListener listener : statusListeners) {
            listener.onTranslateStatusChanged(model);
        }
    }

    private void markTranslateFailed(MessageModel model, Exception e) {
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        model.setTranslateStatus(3);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
        OIM.getInstance().getMessageManager().updateMessageStatusAsyncSync(bean);
    }

    private void updateTranslatedContent(MessageModel model, String text) {
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        MsgTextContent textContent = (MsgTextContent) model.getMessageTypeBaseModel();
        if (textContent == null) {
            model.setMessageTypeBaseModel(MsgTextContent.fromJson2(text));
        }
        textContent.setTranslateLocal(text);
        textContent.setContent(textContent.getContent());
        model.setMessageTypeBaseModel(textContent);
        model.setTranslateStatus(2);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
        bean.setContent(new Gson().toJson(textContent));
        OIM.getInstance().getMessageManager().updateMessageInBackground(bean);
    }

    public void addListener(MessageTranslateStatusListener listener) {
        if (!statusListeners.contains(listener)) {
            statusListeners.add(listener);
        }
    }

    public void removeListener(MessageTranslateStatusListener listener) {
        statusListeners.remove(listener);
    }

    private void notifyErrorListeners(MessageModel model, int status, int errorCode, String message) {
        for (MessageTranslateStatusListener listener : statusListeners) {
            listener.onSendFailed(model, status, errorCode, message);
        }
    }

    private void postTranslateError(MessageModel model, int status, int errorCode, String message) {
        mainHandler.post(() -> notifyErrorListeners(model, status, errorCode, message));
    }

    private void notifyStatusChange(MessageModel model, int status, int msgStatus) {
        mainHandler.post(() -> notifyStatusListeners(model, status, msgStatus));
    }

    private void notifyStatusListeners(MessageModel model, int status, int msgStatus) {
        for (MessageTranslateStatusListener listener : statusListeners) {
            listener.onSendStatusChanged(model, status, msgStatus);
        }
    }

    private void postTranslatedStatus(MessageModel model, int errorCode, String message) {
        mainHandler.post(() -> notifyTranslatedListeners(model, errorCode, message));
    }

    private void notifyTranslatedListeners(MessageModel model, int errorCode, String message) {
        for (MessageTranslateStatusListener listener : statusListeners) {
            listener.onTranslateFailed(model, errorCode, message);
        }
    }

    private void markSendFailed(MessageModel model, Exception e) {
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        model.setTranslateStatus(3);
        model.setMsgStatus(3);
        MsgBean bean = OIMMsgBeanConverterUtils.toMsgBean(model);
        OIM.getInstance().getMessageManager().reportSendFailure(bean, null);
    }

    public void translateMessage(String id, String type, MessageModel model, boolean insertBean, boolean autoStart) {
        if (!SpManager.translateEnabled) return;
        loadTranslateEntity(id, type);
        if (translateEntity == null) return;
        if (autoStart && !translateEntity.isOpenTranslate()) return;
        startTranslate(id, model, translateEntity, insertBean);
    }

    private void persistTranslatedText(MessageModel model, String text) {
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        MsgTextContent textContent = (MsgTextContent) model.getMessageTypeBaseModel();
        if (textContent == null) {
            model.setMessageTypeBaseModel(MsgTextContent.fromJson2(text));
        }
        textContent.setTranslate(text);
        model.setMessageTypeBaseModel(textContent);
        model.setTranslateStatus(2);
        model.setMsgStatus(1);
        DbManager.getInstance().getMessageTempManager().deleteEntity(new MessageTempEntity(model.getChatId(), model.getClientSeq()));
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(model);
        if (preprocessCallback != null) {
            preprocessCallback.onPreprocessed(msgBean);
        }
    }

    private PreprocessingCallback preprocessCallback;

    public void startReceiveTranslate(String targetId, MessageModel model, TranslateEntity translateEntity, PreprocessingCallback callback) {
        if (!SpManager.translateEnabled) return;
        if (model.getMessageType() != 0 && model.getMessageType() != 10 && model.getMessageType() != 500) {
            return;
        }
        if (model.getTranslateStatus() != 1) {
            return;
        }
        addPendingMessage(model.getClientSeq(), model);
        TranslateMsgEntity entity = TranslateMsgEntity.create(model);
        DbManager.getInstance().getMessageTempManager().save(new MessageTempEntity(model.getChatId(), model.getClientSeq()));
        preprocessCallback = callback;
        if (entity != null) {
            TranslateManager.getInstance().translate(model.getClientSeq(), targetId, translateEntity, entity.getContent(), true);
        }
    }

    private static class InstanceHolder {
        private static final MessageTranslateManage instance = new MessageTranslateManage();
    }

    private static class TranslateMsgEntity {
        //原文消息
        private String content;
        private MessageModel model;
        private List<String> appendTexts = new ArrayList<>();
        private ArrayMap<String, String> mentionMap = new ArrayMap<>();
        private List<Pair<String, Integer>> atRanges = new ArrayList<>();

        private void setModel(MessageModel model) {
            this.model = model;
        }

        public MessageModel getModel() {
            return model;
        }

        public void setAppendTexts(List<String> appendTexts) {
            this.appendTexts = appendTexts;
        }

        private void setAtRanges(List<Pair<String, Integer>> atRanges) {
            this.atRanges = atRanges;
        }

        private static void applyAtUsers(TranslateMsgEntity newEntity, MsgTextContent msgTextContent) {
            if (msgTextContent.getAtUsers() != null && !msgTextContent.getAtUsers().isEmpty()) {
                List<Pair<String, Integer>> atRanges = new ArrayList<>();
                SpannableStringBuilder builder = new SpannableStringBuilder(newEntity.getContent());
                String mark = " ";
                try {
                    for (AtUser user : msgTextContent.getAtUsers()) {
                        int len = AtMessageExtUtil.removeAtMarks(builder, mark, user.getUid());
                        atRanges.add(new Pair<>(user.getUid(), len));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                newEntity.setContent(builder.toString());
                newEntity.setAtRanges(atRanges);
            }
        }

        public void setContent(String content) {
            this.content = content;
        }

        private String appendSuffixes(String text) {
            if (appendTexts == null || appendTexts.isEmpty()) return text;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            try {
                for (String extra : appendTexts) {
                    builder.append(extra);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return builder.toString();
        }

        private String insertAtMarkers(String text) {
            if (atRanges == null || atRanges.isEmpty()) return text;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            try {
                for (Pair<String, Integer> entry : atRanges) {
                    String userId = entry.first;
                    int count = entry.second;
                    String atSeq = "\u000B" + userId + "\u000B";
                    for (int i = 0; i < count; i++) {
                        builder.append(atSeq).append(" ");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return builder.toString();
        }

        private static void filterContent(TranslateMsgEntity newEntity) {
            Pair<String, List<String>> contentPair = TextFilter.extractSuffixes(newEntity.getContent());
            newEntity.setContent(contentPair.first);
            newEntity.setAppendTexts(contentPair.second);
        }

        public String getContent() {
            return content;
        }

        public String buildDisplayText(String text) {
            try {
                text = appendSuffixes(text);
            } catch (Exception e) {
            }
            try {
                text = insertAtMarkers(text);
            } catch (Exception e) {
            }
            return text;
        }

        public static TranslateMsgEntity create(MessageModel model) {
            TranslateMsgEntity newEntity = new TranslateMsgEntity();
            newEntity.setModel(model);
            String content = model.getMessageTypeBaseModel().getQuoteText();
            content = content.replaceAll("\"", "");
            newEntity.setContent(content);
            try {
                applyAtUsers(newEntity, (MsgTextContent) model.getMessageTypeBaseModel());
            } catch (Exception e) {
            }
            try {
                filterContent(newEntity);
            } catch (Exception e) {
            }
            return newEntity;
        }
    }
}
