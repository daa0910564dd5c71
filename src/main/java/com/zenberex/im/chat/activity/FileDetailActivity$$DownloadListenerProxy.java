/*
 * Forwards each Aria download task event to the matching FileDetailActivity handler. setListener
 * must bind the activity before any event arrives. Stop and resume share one handler.
 */
package com.zenberex.im.chat.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * DownloadListener：代理类
 */
public final class FileDetailActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private FileDetailActivity obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (FileDetailActivity) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onDownloadComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    // The exception is not passed on, so the activity learns only which task failed.
    obj.onDownloadFail(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onDownloadRunning(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onDownloadResumeOrStop(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.onDownloadResumeOrStop(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onDownloadPre(task);
  }
}
