/*
 * Routes Aria's download-task events to the matching InAppUpdateStrategy methods. setListener
 * stores the target and must run before any event, or the forwarding calls fail on null.
 * onTaskFail drops the exception because the target takes only the task.
 */
package com.zenberex.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class InAppUpdateStrategy$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private InAppUpdateStrategy obj;

  @Override
  public void setListener(Object obj) {
    this.obj = (InAppUpdateStrategy) obj;
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(
        task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.onTaskFail(
        task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(
        task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(
        task);
  }
}
