/*
 * Takes upload tasks from an internal queue and forwards them to the queue passed to the
 * constructor. For image messages it first compresses the file with Luban. The compressed file is
 * queued as its own task, tagged with the original tag plus "-thumbnail", before the original
 * task. run blocks on take and on a one-count latch, so it must run on its own thread, while
 * addTask feeds it from any thread.
 */
package com.zenberex.base.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgImageContent;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadProductThread implements Runnable {
    BlockingQueue<UploadTask> uploadQueue;
    BlockingQueue<UploadTask> taskQueue;
    CountDownLatch thumbnailLatch;

    /**
     * Reached from Luban's success or error callback. On error the path is null, so nothing is
     * queued. The finally block still counts the latch down, so run stops waiting.
     */
    private void onThumbnailGenerated(UploadTask task, String originalFile, String thumbnailFile) {
        try {
            if (!TextUtils.isEmpty(thumbnailFile))
                enqueueUpload(new UploadTask(thumbnailFile, task.getType(), task.getTag() + "-thumbnail", task.getModel()));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (thumbnailLatch != null)
            thumbnailLatch.countDown();
        }
    }

    private void enqueueUpload(UploadTask task) {
        if (task == null) return;
        String.format("add         添加待上传任务到队列中，path:%s,  type:%s,  tag:%s,   当前线程：%s", task.getPath(), task.getType(), task.getTag(), Thread.currentThread().getName());
        try {
            taskQueue.put(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void addTask(UploadTask task) {
        if (task == null) return;
        try {
            // The internal queue is an unbounded LinkedBlockingQueue, so this put never waits for
            // space.
            uploadQueue.put(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                UploadTask task = uploadQueue.take();
                // Reset for each task so that a latch left over from an earlier image never holds
                // back a non-image task.
                thumbnailLatch = null;
                if (task.getModel().getMessageTypeBaseModel() instanceof MsgImageContent) {
                    thumbnailLatch = new CountDownLatch(1);
                    Luban.with(Utils.getApp()).load(new File(task.getPath())).setCompressListener(new OnNewCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(String source, File compressFile) {
                            onThumbnailGenerated(task, source, compressFile.getAbsolutePath());
                        }

                        @Override
                        public void onError(String source, Throwable e) {
                            onThumbnailGenerated(task, source, null);
                        }
                    }).launch();
                }
                // Captured into a local because the field is reassigned at the start of each loop
                // pass.
                final CountDownLatch latch = thumbnailLatch;
                if (latch != null) latch.await();
                // Runs after the thumbnail is queued. For tag "a1" the output order is
                // "a1-thumbnail" and then "a1".
                enqueueUpload(task);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the loop for good and restores the thread's interrupted flag.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The argument becomes the output queue. Tasks added with addTask go into a fresh internal
     * queue.
     */
    public UploadProductThread(BlockingQueue<UploadTask> uploadQueue) {
        this.uploadQueue = new LinkedBlockingQueue<>();
        this.taskQueue = uploadQueue;
    }
}
