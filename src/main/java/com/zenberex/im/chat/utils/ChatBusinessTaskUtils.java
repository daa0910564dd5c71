package com.zenberex.im.chat.utils;

import com.owen.im.callback.interfaces.GroupOperateListener;
import com.zenberex.im.chat.task.GroupGetChatCallTask;
import com.zenberex.im.chat.task.GroupGetForbidTask;
import com.zenberex.im.chat.task.GroupNoticeCreateTask;
import com.zenberex.im.chat.task.GroupNoticeDeleteTask;
import com.zenberex.im.chat.task.GroupNoticeModifyTask;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupNoticeCreateListener;
import com.zenberex.jimsdk.manager.ThreadManager;

/**
 * 服务器交互工具
 */
public class ChatBusinessTaskUtils {
    public static volatile ChatBusinessTaskUtils instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static ChatBusinessTaskUtils getInstance() {
        if (instance == null) {
            synchronized (ChatBusinessTaskUtils.class) {
                if (instance == null) {
                    instance = new ChatBusinessTaskUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取群禁言信息
     *
     * @param groupId  群ID
     * @param listener 回调
     */
    public void enqueueGetForbid(String groupId, GroupGetForbidListener listener) {
        // Every enqueue method only wraps its arguments in a new task and hands it to
        // ThreadManager. It returns at once, and the result arrives later through the listener.
        ThreadManager.getInstance().execute(new GroupGetForbidTask(groupId, listener));
    }

    /**
     * 创建群公告
     *
     * @param groupId  群ID
     * @param content  公告内容
     * @param title    翻译之后的公告内容
     * @param pinned   是否发送通知
     * @param popup    是否置顶弹窗
     * @param listener 回调
     */
    public void enqueueCreateNotice(String groupId, String content, String title, boolean pinned, boolean popup, GroupNoticeCreateListener listener) {
        ThreadManager.getInstance().execute(new GroupNoticeCreateTask(groupId, content, title, pinned, popup, listener));
    }

    /**
     * 修改群公告
     *
     * @param groupId  群ID
     * @param noticeId 群公告ID
     * @param content  公告内容
     * @param title    翻译之后的公告内容
     * @param pinned   是否发送通知
     * @param popup    是否置顶弹窗
     * @param listener 回调监听
     */
    public void enqueueModifyNotice(String groupId, String noticeId, String content, String title, boolean pinned, boolean popup, GroupOperateListener listener) {
        // No validation happens here. The task reports an empty group ID, notice ID or content to
        // the listener as 1401. The title may be empty. pinned and popup are sent as 1/0 flags.
        ThreadManager.getInstance().execute(new GroupNoticeModifyTask(groupId, noticeId, content, title, pinned, popup, listener));
    }

    /**
     * 删除群公告
     *
     * @param groupId  群ID
     * @param noticeId 群公告ID
     * @param listener 回调监听
     */
    public void enqueueDeleteNotice(String groupId, String noticeId, GroupOperateListener listener) {
        // An empty group ID or notice ID is reported asynchronously by the task as 1401, not
        // thrown here.
        ThreadManager.getInstance().execute(new GroupNoticeDeleteTask(groupId, noticeId, listener));
    }

    /**
     * 打开群会话并获取最新聊天记录
     *
     * @param groupId  群ID
     * @param fallback 是否需要插入标记：本地聊天记录和服务器最新记录不连接
     * @param listener 回调监听
     */
    public void enqueueGetChatCall(String groupId, boolean fallback, GroupGetChatCallListener listener) {
        // fallback is passed through unchanged to the task.
        ThreadManager.getInstance().execute(new GroupGetChatCallTask(groupId, fallback, listener));
    }
}
