/*
 * Turns outgoing media messages into file uploads and reports each result back to the messaging
 * layer. uploadMessage stores the message in pendingMessages under its clientSeq, saves a temp row
 * for it and queues one task per file, or two for a video: the cover, then the video. The consumer
 * loop started by the constructor runs tasks one at a time. For each task it blocks on uploadLatch
 * until UploadManager calls onSuccess, onFailure or onStop, and each of those releases the latch.
 * On success the remote URL is written into the message content and handed to the shared
 * PreprocessingCallback. On failure or stop the message leaves pendingMessages, its temp row is
 * deleted and the failure is reported.
 */
package com.zenberex.base.message;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.zenberex.base.oss.UploadException;
import com.zenberex.base.oss.UploadListener;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.MessageTempEntity;
import com.zenberex.jimsdk.jetim.callback.interfaces.OnMessageUploadListener;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public class AttachUploadManager implements UploadListener {


    /**
     * The fixed pool has two threads, and the constructor fills both: one with the consumer loop,
     * which returns only when interrupted, and one with productThread. This instance registers as
     * an UploadManager listener only after both have been submitted.
     */
    private AttachUploadManager() {
        // 启动消费者线程
        startConsumer();
        productThread = new UploadProductThread(taskQueue);
        executor.execute(productThread);
        UploadManager.getInstance().addListener(this);
    }

    /**
     * Holder idiom: the JVM creates the single instance on the first getInstance call, without
     * explicit locking.
     */
    public static class InstanceHolder {
        public static final AttachUploadManager instance = new AttachUploadManager();
    }

    public static AttachUploadManager getInstance() {
        return AttachUploadManager.InstanceHolder.instance;
    }

    /**
     * Although declared below the constructor, these field initializers run before the constructor
     * body. taskQueue and executor therefore already exist when startConsumer and
     * UploadProductThread use them.
     */
    public BlockingQueue<UploadTask> taskQueue = new LinkedBlockingQueue<>();
    public UploadProductThread productThread;
    public ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * One callback is shared by all messages. Each accepted uploadMessage call overwrites it, so
     * onSuccess hands every finished message to whichever callback was passed last.
     */
    public PreprocessingCallback preprocessingCallback;
    /**
     * Keyed by clientSeq as a string, so a second message with the same clientSeq replaces the
     * first. Task tags map back to this key by taking the text before the first '-'.
     */
    public Map<String, MessageModel> pendingMessages = new ConcurrentHashMap<>();

    /**
     * 上传消息入口
     */
    public void uploadMessage(MessageModel model, PreprocessingCallback callback) {
        // Only message types 1 to 5 go on. Any other type returns without touching the callback,
        // the map or the queue.
        if (model == null) return;
        int messageType = model.getMessageType();
        //判断消息类型是否支持此规则
        switch (messageType) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 3:
                break;
            default:
                return;
        }

        preprocessingCallback = callback;

        String filePath = model.getMessageTypeBaseModel().getLocalPath();
        String tag = model.getClientSeq() + "";
        // The message is registered before any task is queued, so uploadTask and the callbacks can
        // find it by key.
        pendingMessages.put(tag, model);
        switch (messageType) {
            // Upload type per message type: 1 and 3 use 4; 2 uses 4 for the cover and 5 for the
            // video; 5 uses 7; 4 uses 6.
            case 1:
            case 3:
                enqueueTask(new UploadTask(filePath, 4, tag, model));
                break;
            case 2:
                MsgVideoContent msgVideoContent = (MsgVideoContent) model.getMessageTypeBaseModel();
                String videoCoverPath = msgVideoContent.getThumbLocalPath();
                // Example: clientSeq 123 gives the tag "123-video_thumbnail" for the cover and
                // "123" for the video, and both split back to the key "123".
                String videoCoverTag = tag + "-video_thumbnail";
                enqueueTask(new UploadTask(videoCoverPath, 4, videoCoverTag, model));
                enqueueTask(new UploadTask(filePath, 5, tag, model));
                break;
            case 5:
                enqueueTask(new UploadTask(filePath, 7, tag, model));
                break;
            case 4:
                enqueueTask(new UploadTask(filePath, 6, tag, model));
                break;
        }
    }

    /**
     * 上传任务入队
     */
    public final void enqueueTask(UploadTask task) {
        if (task == null) return;
        MessageModel messageModel = task.getModel();
        if (messageModel == null) return;
        //直接保存的数据表中，设置消息为上传中
        MessageTempEntity messageTempEntity = new MessageTempEntity(messageModel.getChatId(), messageModel.getClientSeq());
        DbManager.getInstance().getMessageTempManager().save(messageTempEntity);
        // 添加到任务队列
        productThread.addTask(task);
    }

    public CountDownLatch uploadLatch;

    /**
     * Runs on an executor thread for as long as the process lives; only an InterruptedException
     * from take ends it.
     */
    public final void consumeTasks() {
        while (true) {
            try {
                UploadTask task = taskQueue.take(); // 阻塞获取任务
                try {
                    // A URI path is resolved to a real file path before upload, and the result
                    // replaces the task's path.
                    if (FileUtil.isUriPath(task.getPath())) {
                        task.setPath(FileUtil.getRealPath(task.getPath()));
                    }
                    uploadTask(task); // 执行具体上传逻辑
                } catch (RuntimeException e) {
                    // Any RuntimeException, including one from path resolution, goes through
                    // onFailure, so the message fails and is removed just as after an upload
                    // error. The loop then moves on to the next task.
                    onFailure(task.getTag(), e);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag and leaves the loop, which stops this consumer.
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    public final void uploadTask(final UploadTask task) {
        // Reset for every task, so the first progress event of each new upload passes the 500 ms
        // throttle in onProgress.
        lastProgressTime = 0;
        String tag = task.getTag();
        String[] parts = tag.split("-");
        String key = parts[0];
        MessageModel model = pendingMessages.get(key);
        // If the message was already removed, for example because its cover upload failed, the
        // task is skipped without uploading and without arming a latch.
        if (model == null) return;
        //上传文件
        uploadLatch = new CountDownLatch(1);
        // uploadLatch is armed just before this call. A callback that fires before await is
        // reached still counts it down, and await then returns at once.
        UploadManager.getInstance().upload(task.getPath(), task.getType(), task.getTag());
        // 等待当前任务完成（收到回调后自动释放）
        if (uploadLatch != null) {
            try {
                uploadLatch.await(); // 阻塞等待结果回调
            } catch (InterruptedException e) {
                // The flag is restored without retrying. The next take in consumeTasks then
                // throws, and the consumer stops.
                Thread.currentThread().interrupt();
            }
        }
    }

    public final void startConsumer() {
        executor.execute(this::consumeTasks);
    }

    /**
     * One listener per chatId; adding another for the same chat replaces the first.
     */
    public ArrayMap<String, OnMessageUploadListener> uploadListeners = new ArrayMap<>();

    public OnMessageUploadListener getListener(String chatId) {
        return uploadListeners.get(chatId);
    }

    public void addListener(String chatId, OnMessageUploadListener listener) {
        uploadListeners.put(chatId, listener);
    }

    public void removeListener(String chatId) {
        uploadListeners.remove(chatId);
    }

    public long lastProgressTime;

    @Override
    public void onProgress(String tag, long progress, long totalSize) {
        Logger.log("====onProgress=====" + totalSize + "+===+" + progress);
        String key = tag.split("-")[0];
        final MessageModel messageModel = pendingMessages.get(key);
        if (messageModel == null) return;
        // Example: 512 of 2048 bytes gives 512 / 2048.0 * 100 = 25. A totalSize of 0 makes the
        // float division yield NaN or Infinity, which the int cast turns into 0 or
        // Integer.MAX_VALUE.
        final int currentRatio = (int) (progress / (float) totalSize * 100);
        messageModel.setProgress(currentRatio);

        long currentTime = System.currentTimeMillis();
        // The ratio is stored on every call, but the chat's listener hears at most once per 500
        // ms. Progress of a video cover upload lands on the same message.
        if (currentTime - lastProgressTime >= 500) {
            lastProgressTime = currentTime;
            //上传进度监听
            OnMessageUploadListener uploadListener = getListener(messageModel.getChatId());
            if (uploadListener != null) {
                uploadListener.onUploadProgress(messageModel);
            }
        }
    }


    /**
     * Marks the message uploaded (status 1, progress 100) and writes the remote URL into the
     * content for its type. Type 3 gets only the status and progress.
     */
    public final void applyUploadResult(MessageModel messageModel, UploadResult result) {

        String remoteFilePath = result.getUrl();

        messageModel.setUploadFileStatus(1);
        messageModel.setProgress(100);
        if (messageModel.getMessageType() == 1) {
            MsgImageContent msgImageContent = (MsgImageContent) messageModel.getMessageTypeBaseModel();
            // A GIF URL always becomes the thumbnail as well. Otherwise the URL is used as the
            // thumbnail only when none was set, for example by an earlier "-thumbnail" upload.
            if (PictureMimeType.isUrlHasGif(remoteFilePath)) {
                msgImageContent.setThumbPath(remoteFilePath);
            }
            if (TextUtils.isEmpty(msgImageContent.getThumbPath())) {
                msgImageContent.setThumbPath(remoteFilePath);
            }
            msgImageContent.setOriginPath(remoteFilePath);
        }
        if (messageModel.getMessageType() == 2) {
            MsgVideoContent msgVideoContent = (MsgVideoContent) messageModel.getMessageTypeBaseModel();
            msgVideoContent.setVideoOriginPath(remoteFilePath);
        }
        if (messageModel.getMessageType() == 4) {
            ((MsgVoiceContent) messageModel.getMessageTypeBaseModel()).setOriginPath(remoteFilePath);
        }
        if (messageModel.getMessageType() == 5) {
            ((MsgFileContent) messageModel.getMessageTypeBaseModel()).setOriginPath(remoteFilePath);
        }
    }

    public final void handleUploadError(MessageModel model, Exception exception) {
        ErrorCodeBuilder tempBuilder = ErrorCodeBuilder.create();
        // Error code parts: module "08", then a media sub-module chosen by message type (1 → "11",
        // 2 → "12", 5 → "13", 4 → "14", any other → ""). With a null model no sub-module is set.
        tempBuilder.withModule("08");
        if (model != null) {
            if (model.getMessageType() == 1) {
                tempBuilder.withMediaSubModule("11");
            } else if (model.getMessageType() == 2) {
                tempBuilder.withMediaSubModule("12");
            } else if (model.getMessageType() == 5) {
                tempBuilder.withMediaSubModule("13");
            } else if (model.getMessageType() == 4) {
                tempBuilder.withMediaSubModule("14");
            } else {
                tempBuilder.withMediaSubModule("");
            }
        }
        // Only an UploadException supplies a media error type; any other exception records an
        // empty one.
        if (exception instanceof UploadException) {
            tempBuilder.withMediaErrorType(((UploadException) exception).getMediaErrorType());
        } else {
            tempBuilder.withMediaErrorType("");
        }
        // The exception is recorded even for a null model, with a null chatId.
        RecordHelper.getInstance().recordMessageUploadException(model == null ? null : model.getChatId(), model, "消息发送失败, processUploadError", tempBuilder.build(), exception);
        if (model != null) {
            Logger.log(String.format(
                    "=====消息发送失败，发送的消息：%s ", model));
            // Upload status -1 and message status 3 mark the send as failed before the failure is
            // reported.
            model.setUploadFileStatus(-1);
            model.setMsgStatus(3);
            // 更新数据库状态
            MessageTempEntity messageTempEntity = new MessageTempEntity(model.getChatId(), model.getClientSeq());
            // Removes the row that enqueueTask saved for this chatId and clientSeq.
            DbManager.getInstance().getMessageTempManager().deleteEntity(messageTempEntity);
            // 转换并发送失败消息
            MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(model);
            OIM.getInstance().getMessageManager().reportSendFailure(msgBean, exception);
        }
    }

    public final void signalLatch() {
        // Reads the field once into a local, so the null check and countDown act on the same latch
        // even if uploadTask swaps in a new one in between.
        CountDownLatch latch = uploadLatch;
        if (latch != null) {
            latch.countDown();
        }
    }

    @Override
    public void onSuccess(String tag, UploadResult result) {
        // 解析tag获取原始消息ID
        String[] parts = tag.split("-");
        String key = parts[0];

        MessageModel messageModel = pendingMessages.get(key);
        // An unknown key still releases the latch; otherwise the consumer would stay blocked in
        // uploadTask.
        if (messageModel == null) {
            signalLatch();
            return;
        }

        // 处理图片缩略图
        if (tag.endsWith("-thumbnail")) {
            //表示图片缩略图完成，完成当前任务列表方便下一次处理
            signalLatch();
            ((MsgImageContent) messageModel.getMessageTypeBaseModel()).setThumbPath(result.getUrl());
            // A tag ending in "-thumbnail" never matches the video cover tag, which ends in
            // "_thumbnail". Returning here keeps the message pending, so its main file upload can
            // still find it.
            return;
        }

        // 处理视频缩略图
        if (tag.endsWith("-video_thumbnail")) {
            //表示视频缩略图完成，完成当前任务列表方便下一次处理
            signalLatch();
            new StringBuilder().append("VIDEO 已上传缩略图=======").append(tag)
                    .append("  封面地址：").append(result.getUrl());
            ((MsgVideoContent) messageModel.getMessageTypeBaseModel()).setThumbOriginPath(result.getUrl());
            // The message stays in pendingMessages; the video task that follows completes it.
            return;
        }

        // 移除待处理消息
        messageModel = pendingMessages.remove(key);

        //表示当前消息的任务完成，完成当前任务列表方便下一次处理
        signalLatch();

        // remove returns null if onFailure or onStop already took this key, and then no result is
        // applied.
        if (messageModel == null) return;

        applyUploadResult(messageModel, result);

        // 转换并回调上传完成的消息
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(messageModel);
        // The shared callback is read once into a local, so a concurrent uploadMessage that
        // replaces it cannot change it between the null check and the call.
        PreprocessingCallback callback = preprocessingCallback;
        if (callback != null) {
            callback.onPreprocessed(msgBean);
        }
    }

    @Override
    public void onFailure(String tag, Exception e) {
        Logger.log("====onFail=====消息發送失敗，失敗原因：" + e.getMessage());
        String key = tag.split("-")[0];
        // Removing the whole message means a failed video cover also fails the video: the video's
        // queued task finds no model in uploadTask and is skipped.
        final MessageModel model = pendingMessages.remove(key);
        //表示当前消息的任务完成，完成当前任务列表方便下一次处理
        signalLatch();
        if (model == null) return;
        handleUploadError(model, e);
    }

    /**
     * Handles a cancelled upload the same way as onFailure, passing an IllegalStateException in
     * place of an upload error.
     */
    public void onStop(String tag) {
        Logger.log("====onStop=====消息发送失败，用户已取消上传任务");
        String key = tag.split("-")[0];
        final MessageModel model = pendingMessages.remove(key);
        //表示当前消息的任务完成，完成当前任务列表方便下一次处理
        signalLatch();
        if (model == null) return;
        handleUploadError(model, new IllegalStateException("消息发送失败，用户已取消上传任务"));
    }

}
