/*
 * Forwards the download library's DownloadTask events to an UpdateService. setListener stores the
 * target, and each of the four events (pre, running, fail, complete) calls the matching
 * UpdateService handler. obj starts null, so setListener must run before any event arrives.
 */
package com.zenberex.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private UpdateService obj;

    @Override
    public void setListener(Object listener) {
        this.obj = (UpdateService) listener;
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        this.obj.onTaskProgress(task);
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        this.obj.onTaskFailed(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        this.obj.onTaskCompleted(task);
    }

    @Override
    public void onPre(DownloadTask task) {
        this.obj.onTaskPre(task);
    }
}
