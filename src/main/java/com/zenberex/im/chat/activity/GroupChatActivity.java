/*
 * Runs one group conversation screen on top of BaseChatActivity: it loads the group from the OIM
 * SDK, keeps the result in groupEntity and drives the title, avatar, notice bar, mute state, call
 * panel and member menus from that snapshot. loadGroupInfo is the hub: its callback stores the
 * entity, then fans out to updateGroupName, setNetCallEnabled, refreshGroupNotice, and, if asked,
 * loadForbidState and fetchCallInfo. Incoming messages pass through shouldHideMessage, which
 * decides visibility and also triggers refreshes, call panel updates and closing the chat. State
 * shared across these paths is groupEntity, null until the first fetch returns, so getUserRole
 * reports 0 until then, plus groupCallContent, callEnabled, fallbackCallMode and muteTimer. SDK
 * listeners registered in onEvent are cleared in onDestroy, and the mute timer is cancelled there
 * too.
 */
package com.zenberex.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.zenberex.base.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.internal.tool.TimeUtils;
import com.zenberex.base.ability.CallAbilityManager;
import com.zenberex.base.http.HttpExceptionHandler;
import com.blankj.utilcode.util.GsonUtils;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.ShowDialog;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.ChatLinkRvAdapter;
import com.zenberex.im.chat.adapter.GroupChatCallPanelAdapter;
import com.zenberex.im.chat.api.GroupDeleteGroupMemberHistoryApi;
import com.zenberex.im.chat.api.GroupNoticeCheckApi;
import com.zenberex.im.chat.api.GroupNoticeReadApi;
import com.zenberex.im.chat.bean.GroupRemoveUserBean;
import com.zenberex.im.chat.pop.GroupAvatarMenuPopupView;
import com.zenberex.im.chat.pop.MessageAtPickerPopup;
import com.zenberex.im.chat.utils.ChatBusinessTaskUtils;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.chat.utils.TimeFormatUtil;
import com.zenberex.im.chat.utils.TranslateLanguageHelper;
import com.zenberex.im.chat.utils.UserInfoUtil;
import com.zenberex.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.jetim.JIMSdk;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.zenberex.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.zenberex.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.zenberex.jimsdk.jetim.model.content.chat.MsgGroupNoticeContent;
import com.zenberex.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.jimsdk.utils.BusinessCodeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群聊 Activity：负责群信息加载、禁言状态、群公告、群通话面板、@成员以及群主/管理员的成员管理菜单。
 */
@SuppressLint("SetTextI18n")
public class GroupChatActivity extends BaseChatActivity {

    /**
     * Latest group snapshot from the SDK. It stays null until a loadGroupInfo callback assigns it,
     * and methods that read it either return early on null or treat the user as role 0.
     */
    public GroupEntity groupEntity;
    /**
     * Whether call entry points are usable. setNetCallEnabled recomputes it from the boot config,
     * the group's net-call flag and the user's role, and startCallInvite and
     * updateCallPanelVisibility read it.
     */
    public boolean callEnabled = true;
    /**
     * Built in initCallPanel. Its data list is the participant list of the current group call; the
     * list's size drives the header text and the 20-member join limit.
     */
    public GroupChatCallPanelAdapter callPanelAdapter;
    /**
     * Set in initView to whether the boot config's video source equals "0". When true,
     * showCallPanel clears the stored call and updateCallMembers ignores call messages.
     */
    public boolean fallbackCallMode = true;
    /**
     * Call shown in the panel. While it is non-null, startCallInvite refuses a new call, and
     * startGroupCall reads the room ids from it. showCallPanel sets it; resetCallPanel clears it,
     * and so does showCallPanel in fallback mode or when given null.
     */
    public MsgBizCallContent groupCallContent;
    /**
     * Popup from the most recent avatar long press, replaced on every new press.
     */
    public BasePopupView menuPopupView;
    /**
     * Created on the first @ picker request and reused afterwards; later opens only swap its
     * member list.
     */
    public MessageAtPickerPopup atPickerPopup;

    /**
     * Per-second timer for a timed mute. applyForbidState cancels the old timer before the only
     * shown call to startMuteCountdown, so at most one countdown runs.
     */
    public Timer muteTimer;

    /**
     * 启动群聊入口（来自群聊列表）。
     */
    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        // A missing chat id silently opens nothing. chatName and chatAvatar are not checked and
        // may be null.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    /**
     * 启动群聊入口（含消息跳转）：除了 chatId/chatName/avatar，还会携带 `MessageModel`，用于定位到指定消息。
     */
    public static void startForJump(Context context, String chatId, String chatName, String chatAvatar, MessageModel messageModel) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        // In this class, onHistoryLoaded scrolls to jumpMessageModel only while
        // isComeInWithPosition is true. This flag and the serialized message below serve that jump
        // path.
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 从联系人详情返回且结果为 RESULT_OK 时：重新拉取聊天记录。
     */
    public final ActivityResultLauncher<Intent> contactDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code, including a plain back press, leaves the list unchanged.
                if (result.getResultCode() == RESULT_OK) {
                    // Reloads from local storage, anchored on the oldest message currently shown.
                    loadChatHistory();
                }
            }
    );

    @Override
    public void onEvent() {
        super.onEvent();
        click(mBinding.btGroupNoticeClose, this::onNoticeCloseClick);
        click(mBinding.areaGroupNotice, this::onNoticeAreaClick);
        // The first load asks for both mute state and call info. The false third argument means
        // error codes reach showChatDisabled without the refresh flag.
        loadGroupInfo(true, true, false);
        // Both SDK callbacks are bound to this instance; onDestroy sets them back to null, so a
        // destroyed screen stops receiving refresh or member-deletion events.
        OIM.getInstance().getMessageManager().setRefreshLocalMsgListener(this::loadChatHistory);
        // The SDK hands over an array of removed sender ids, and their messages are removed from
        // the visible list.
        OIM.getInstance().getMessageManager().setDeleteGroupMemberListener(this::removeMessagesBySender);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OIM.getInstance().getMessageManager().setRefreshLocalMsgListener(null);
        OIM.getInstance().getMessageManager().setDeleteGroupMemberListener(null);
        // Stops the countdown so its background task no longer posts bottom-bar updates after
        // destroy.
        cancelMuteTimer();
    }

    @Override
    public void initView() {
        // Set before super.initView runs, so base setup that reads it already sees group mode.
        isGroupChat = true;
        super.initView();
        // The launch name shows until group info arrives and updateGroupName adds the member
        // count.
        mBinding.tvNickname.setText(chatName + "");
        mBinding.tvIp.setVisibility(View.GONE);
        initCallPanel();
        // Hidden at start; onGroupInfo shows it again only for roles other than 0.
        mBinding.ivChatSchedule.setVisibility(View.GONE);
        try {
            // A missing boot info, config or source value throws here, and the empty catch keeps
            // the default true. Example: source "0" gives true, and any other string gives false.
            fallbackCallMode = SpManager.getInstance().getBootInfo().getConfigInfo().getVideo_source_config().equals("0");
        } catch (Exception e) {
            // 配置读取失败时保持默认值
        }
    }

    @Override
    public boolean canSendMessage() {
        // 普通成员发送消息有发送间隔限制
        if ((getUserRole() == 2||getUserRole() == 1) || SpManager.getInstance().isSendIntervalElapsed(chatId)) {
            // Roles 2 and 1 always pass; other roles pass only when SpManager reports this chat's
            // send interval has elapsed. A pass records the current server time in preferences, in
            // groupEntity when present and in the SDK's group info. The method is therefore not a
            // pure query: each true result marks a send.
            long nowTime = TimeUtils.getServerTime();
            SpManager.getInstance().putSendTime(chatId, nowTime);
            if (groupEntity != null) {
                groupEntity.setLocalSendTime(nowTime);
            }
            OIM.getInstance().getGroupInfoManager().updateLocalSendTime(chatId,nowTime);
            return true;
        } else {
            // Too-fast sends get a toast and false, and no time is recorded.
            ToastUtil.show(R.string.chat_send_msg_too_fast);
            return false;
        }
    }

    /**
     * 撤回权限：决定消息的撤回菜单是否可用。
     *
     *  - groupMangerMessageRecallTime == 1：群主/管理员可撤回他人消息
     *  - 角色 2：可撤回自己的消息；开启上述配置时也可撤回他人消息
     *  - 角色 1：可撤回自己的消息；开启上述配置时可撤回角色 1/2 以外成员的消息
     *  - 其他：只能撤回自己的消息，且受父类撤回时限校验
     */
    @Override
    public boolean canRecallMessage(MessageModel message, boolean isMessageRecall) {
        // If the base reports recall as off for this message, no role can recall it.
        if (!isMessageRecall) {
            return false;
        }
        // A missing boot info or config counts as manager recall being off, not as an error.
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        boolean isMessageRecallForManager =
                bootInfo != null
                        && bootInfo.getConfigInfo() != null
                        && bootInfo.getConfigInfo().getGroupMangerMessageRecallTime() == 1;
        boolean canRecallByManager = false;
        switch (getUserRole()) {
            case 2:
                // Role 2 may recall its own messages, or anyone's once manager recall is on.
                canRecallByManager = message.isMeSend() || isMessageRecallForManager;
                break;
            case 1:
                // Example for role 1 with manager recall on: a message from a role-0 member gives
                // true, while one from a role-2 or role-1 member gives false unless it is the
                // user's own.
                canRecallByManager = message.isMeSend() || (isMessageRecallForManager && message.getGroupMemberRole() != 2 && message.getGroupMemberRole() != 1);
                break;
            default:
                // Every other role, including 0 while group info is still loading, recalls only
                // its own messages within the base time limit; bootInfo may be null here.
                canRecallByManager = message.isMeSend() && isWithinRecallTime(message, bootInfo);
                break;
        }
        return canRecallByManager;
    }

    /**
     * 群消息链接条点击：当前只处理“群公告”，其它链接交给父类默认实现。
     */
    @Override
    public void onChatLinkClick(int position, ChatLinkRvAdapter.ChatLinkVO chatLinkVO) {
        // Link type 2 opens the notice list, passing the current role; other types go to the base
        // handler.
        if (chatLinkVO.getType() == 2) {
            GroupNoticeListActivity.start(this, chatId, getUserRole());
            return;
        }
        super.onChatLinkClick(position, chatLinkVO);
    }

    /**
     * 群公告消息点击：先校验公告是否仍存在，再进入公告详情。
     */
    @Override
    public void onGroupNoticeMessageClick(MessageModel message) {
        String noticeId;
        // A null message or non-notice content ends with an empty id, which shows the deleted
        // toast without a network call.
        if (message != null && message.getMessageTypeBaseModel() instanceof MsgGroupNoticeContent) {
            noticeId = ((MsgGroupNoticeContent) message.getMessageTypeBaseModel()).getNoticeId();
        } else {
            noticeId = "";
        }
        if (TextUtils.isEmpty(noticeId)) {
            ToastUtil.show(R.string.group_notice_deleted);
        } else {
            // The server confirms the notice still exists before the details screen opens.
            checkGroupNotice(noticeId);
        }
    }

    public final void checkGroupNotice(String noticeId) {
        // The loading dialog is hidden in both callbacks below.
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, new GroupNoticeCheckApi().setNoticeId(noticeId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // 41034：公告已被删除
                        if (e instanceof ResultException && ((ResultException) e).getHttpData().getCode() == 41034) {
                            ToastUtil.show(R.string.group_notice_deleted);
                            return;
                        }
                        // Other failures go to the shared error handler.
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        hideDialog();
                        // A false or absent result also means the notice no longer exists.
                        if (Boolean.TRUE.equals(data.getData())) {
                            // The details screen gets the role as it stands when the response
                            // arrives.
                            GroupNoticeDetailsActivity.start(GroupChatActivity.this, chatId, getUserRole(), noticeId);
                        } else {
                            ToastUtil.show(R.string.group_notice_deleted);
                        }
                    }
                });
    }

    /**
     * 重新拉取群信息，并刷新禁言状态与群通话信息。
     */
    @Override
    public void refreshGroupStatus() {
        // The refresh flag is true only while group inform status is off, so only then do error
        // codes ask showChatDisabled to refresh.
        loadGroupInfo(true, true, !isGroupInformEnabled());
    }

    @Override
    public void onHistoryLoaded(boolean loaded) {
        // Scrolls only after a successful load, and only when the screen was opened on the jump
        // path.
        if (isComeInWithPosition && loaded) {
            scrollToMessage(jumpMessageModel);
        }
    }

    /**
     * 拉取群成员并弹出 @ 选择器。
     */
    @Override
    public void loadGroupMembers() {
        // Before group info arrives nothing is fetched and the @ picker stays closed.
        if (groupEntity == null) {
            return;
        }
        // In groups flagged as private chat, role-0 members never get the picker.
        if (groupEntity.isPrivateChat() && getUserRole() == 0) {
            return;
        }
        OIM.getInstance().getGroupMemberManager().fetchMembers(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> list) {
                // The fresh list is cached on the entity before the picker opens.
                groupEntity.setGroupMemberList(list);
                showAtMemberPicker(list);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The error code is mapped to a user-facing message by BusinessCodeManager.
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMsg));
            }
        });
    }

    public final void loadChatHistory() {
        // With an empty adapter this requests the first page (second argument true) with anchor
        // time 0. Otherwise it passes the time of item 0 as the anchor; for example, if the oldest
        // shown message has time 5000, the anchor is 5000.
        OIM.getInstance().getMessageManager().fetchChatHistoryLocal(chatId, chatAdapter.getItemCount() == 0,
                chatAdapter.getItemCount() == 0 ? 0L : chatAdapter.getMessageAt(0).getMsgTime(),
                new GetChatHistoryCallback() {
                    @Override
                    public void onResult(List<MsgBean> list, boolean hasMore, boolean fromCache) {
                        // SDK beans are converted to MessageModel and handed to the adapter as
                        // history.
                        onHistoryMessagesLoaded(OIMMsgBeanConverterUtils.toMessageModels(list));
                    }
                });
    }

    public final void onHistoryMessagesLoaded(List<MessageModel> list) {
        chatAdapter.addHistoryMessages(list);
    }

    /**
     * 群禁言状态处理：
     *  - 群全体禁言：仅对角色 0 的成员显示“群禁言”提示
     *  - 成员禁言（角色 2 除外）：
     *      - endTime == -1：永久禁言
     *      - 剩余时间大于 1 秒：显示倒计时
     *  - 其它：恢复输入
     */
    public final void applyForbidState(boolean allChatHistoryEnable, boolean memberHistoryEnable, long startTime, long endTime) {
        //获取到新的禁言状态后 先去除键盘和上一个计时器
        KeyboardUtils.hideSoftInput(mBinding.chatBottomBar.getInput());
        cancelMuteTimer();
        // The keyboard and any old timer are already cleared, but without group info the bottom
        // bar keeps its previous state.
        if (groupEntity == null) {
            return;
        }

        //群全体禁言优先
        if (allChatHistoryEnable && groupEntity.getUserGroupRole() == 0) {
            // 全员禁言
            mBinding.chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel));
        } else {
            // The group-wide mute applies only to role 0; a muted group with a role-1 user falls
            // through to the member checks, which skip role 2. Example: start 10000 and end 70000
            // give 60000 ms, above 1000, so the timed hint and countdown start; end 10500 gives
            // 500, so input is restored.
            if (groupEntity.getUserGroupRole() != 2 && memberHistoryEnable && endTime == -1) {
                // 永久禁言
                mBinding.chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel_single_forever));
            } else if (groupEntity.getUserGroupRole() != 2 && memberHistoryEnable && endTime - startTime > 1000) {
                // 临时禁言
                mBinding.chatBottomBar.showPrivateChat(getString(R.string.chat_group_estoppel_singling));

                //刷新底部禁言文字 - 定时任务
                startMuteCountdown(endTime);
            } else {
                // 未被禁言
                mBinding.chatBottomBar.showChatArea();
            }
        }
    }

    /**
     * 消息长按头像菜单：@ 发送者，以及群主/管理员对发送者的“禁言 / 清理该成员消息”等管理动作。
     */
    @Override
    public void onMessageAvatarLongPress(View anchor, MessageModel message) {
        // Own messages look up the current user's id instead of the message's sender id.
        String senderId = message.isMeSend() ? UserInfoUtil.getUserId() : message.getSenderId();
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, senderId);
        // Gates the two management items, permanent mute and clearing the member's messages.
        boolean allowManage = canOpenMemberMenu(message, member);
        // Despite its name, this flag only decides whether the @ mention item is offered: the
        // member must be cached, the message must be from someone else, and the sender role must
        // not be 3.
        boolean allowForbid = member != null && !message.isMeSend() && message.getGroupMemberRole() != 3;
        // showMemberMenu returns without a popup when the member is not cached locally.
        showMemberMenu(anchor, allowForbid, allowManage, message, member);
    }

    /**
     * 点击消息头像：打开成员详情。
     */
    @Override
    public void onMessageAvatarClick(MessageModel message) {
        // Clicks are ignored until group info has loaded.
        if (groupEntity == null) {
            return;
        }
        String senderId;
        if (message.isMeSend()) {
            senderId = UserInfoUtil.getUserId();
        } else {
            senderId = message.getSenderId();
        }
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, senderId);
        // Details open only for a cached member whose roleId is non-zero, on a message whose
        // sender role is not 3.
        if (3 != message.getGroupMemberRole() && member != null && member.getRoleId() != 0) {
            // 禁止私聊的群里，普通成员不能查看成员详情
            if (!SpManager.getInstance().isAllowAddFriend() && groupEntity.isPrivateChat() && getUserRole() == 0) {
                return;
            }
            Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", senderId);
            intent.putExtra("groupId", chatId);
            // Launched through contactDetailLauncher, so a RESULT_OK return reloads local history.
            contactDetailLauncher.launch(intent);
        }
    }

    /**
     * 群系统消息与通话消息的处理：按消息类型更新群状态、通话面板、禁言状态等。
     * 返回 true 表示该消息不在列表中显示。
     */
    @Override
    public boolean shouldHideMessage(MessageModel message) {
        // Type 8 messages with a back type of 0 or less never show.
        if (message.getMessageType() == 8 && message.getBackMsgType() <= 0) {
            return true;
        }
        if (message.getMessageType() == 20) {
            // The cast assumes type-20 messages always carry MsgBizCallContent.
            MsgBizCallContent msgBizCallContent = (MsgBizCallContent) message.getMessageTypeBaseModel();
            switch (msgBizCallContent.getStatus()) {
                case 1:
                    // Status 1 shows the call panel, and the message itself stays visible through
                    // the return false below.
                    showCallPanel(msgBizCallContent);
                    break;
                case 3:
                case 4:
                case 5:
                case 7:
                case 12:
                    // With false, updateCallMembers removes the operated users from the panel
                    // list; these statuses are then hidden.
                    updateCallMembers(msgBizCallContent, false);
                    return true;
                case 9:
                case 10:
                    // With true, updateCallMembers appends operated users not already listed;
                    // these statuses are then hidden.
                    updateCallMembers(msgBizCallContent, true);
                    return true;
                case 11:
                    // Status 11 clears the panel and the message stays visible.
                    resetCallPanel();
                    break;
                default:
                    // Any other call status is hidden with no side effect.
                    return true;
            }
            return false;
        }

        // For most system types below, visibility depends on isNeedShow and on group inform
        // status. Example: type 203 with needShow true is hidden while inform status is off and
        // shown once it is on.
        switch (message.getDisplayType()) {
            case 200:
                // Type 200 depends on isNeedShow alone.
                return !message.isNeedShow();
            case 206:
            case 211:
            case 2111:
                // Group info, including mute state, and local history are reloaded before
                // visibility is decided.
                refreshGroupStatusForCall(true);
                loadChatHistory();
                if (!message.isNeedShow()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 2061:
                refreshGroupStatusForCall(true);
                loadChatHistory();
                // Same reloads as above, but the message is always hidden.
                return true;
            case 203:
            case 204:
            case 215:
            case 2032:
            case 2042:
            case 2151:
            case 2152:
            case 2153:
            case 2154:
            case 2155:
                // Reloads group info without refetching mute state.
                refreshGroupStatusForCall(false);
                if (!message.isNeedShow()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 2044:
                // The message is turned back into an SDK bean so its JSON content can be read for
                // the removed user ids; their messages go before the refresh.
                handleRemovedUsers(OIMMsgBeanConverterUtils.toMsgBean(message));
                refreshGroupStatusForCall(false);
                if (!message.isNeedShow()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 236:
                // The inform flags only update groupEntity; nothing on screen changes here.
                setMessageInform(true);
                return true;
            case 2361:
                setMessageInform(false);
                return true;

            case 234:
                // Recomputes callEnabled and the call menu and panel visibility.
                setNetCallEnabled(true);
                return true;

            case 2341:
                setNetCallEnabled(false);
                return true;

            case 238:
                // Changes what isGroupInformEnabled returns, and so the visibility of later system
                // messages.
                setGroupInformStatus(true);
                return true;

            case 2381:
                setGroupInformStatus(false);
                return true;

            case 212:
                // The private-chat flag is read later by loadGroupMembers and
                // onMessageAvatarClick.
                setPrivateChat(true);
                return true;

            case 2121:
                setPrivateChat(false);
                return true;

            case 231:
                // The extra carries the new avatar, which is only stored in chatAvatar and
                // groupEntity.
                setGroupAvatar(((MsgSystemContent) message.getMessageTypeBaseModel()).getExtra());
                return !isGroupInformEnabled();
            case 205:
                if (!isGroupInformEnabled()) {
                    // With inform status off the screen closes and the message is hidden; with it
                    // on the chat is disabled and the message stays.
                    closeChat();
                    return true;
                }
                showChatDisabled(StringUtils.getString(R.string.chat_msg_group_del_already), false);
                return false;
            case 2041:
                if (!isGroupInformEnabled()) {
                    closeChat();
                    return true;
                }
                showChatDisabled(StringUtils.getString(R.string.chat_msg_group_quite_already), false);
                return false;
            case 2031:
                // Always disables the chat and keeps the message visible, whatever the inform
                // status.
                showChatDisabled(StringUtils.getString(R.string.chat_msg_group_quit_by_me), false);
                return false;
            case 209:
                // Shows the forbidden state; the message itself is hidden.
                showChatForbidden(StringUtils.getString(R.string.chat_group_error_interdiction));
                return true;
            case 208:
            case 213:
            case 219:
            case 2131:
                // Reloads group info without mute state or call info.
                loadGroupInfo(false, false, false);
                return !isGroupInformEnabled();
            case 207:
            case 2071:
            case 2212:
            case 2213:
                // Only mute state is refetched here.
                loadForbidState();
                return !isGroupInformEnabled();
            case 220:
            case 232:
            case 2201:
                return !isGroupInformEnabled();
            case 2091:
                // Reloads the chat and hides the message.
                reloadChat();
                return true;
            case 210:
                // The extra carries the new name, which updates the title immediately.
                updateGroupName(((MsgSystemContent) message.getMessageTypeBaseModel()).getExtra());
                return !isGroupInformEnabled();
            default:
                break;
        }

        // Types not handled above are always shown.
        return false;
    }

    /**
     * @ 选择器：第一项为 @所有人，其后为群成员（角色 3 除外）。
     */
    public final void showAtMemberPicker(List<GroupMember> members) {
        // A null list shows a failure toast, while an empty list still opens the picker with only
        // the all-members entry.
        if (members == null) {
            ToastUtil.show(R.string.chat_message_toast_get_group_member_fail);
            return;
        }
        List<MessageAtPickerPopup.AtPickerVO> list = new CopyOnWriteArrayList<>();
        // The first entry, with id "-1" and no avatar, is the all-members item.
        list.add(new MessageAtPickerPopup.AtPickerVO("-1", null, getString(R.string.chat_group_at_all)));
        for (GroupMember member : members) {
            // Role-3 members are left out of the picker.
            if (member.getRole() == 3) {
                continue;
            }
            list.add(new MessageAtPickerPopup.AtPickerVO(
                    member.getUserUid(),
                    member.getUserAvatar(),
                    member.getUserNickname(),
                    member.getRealSendName(),
                    member.getNicknameInGroup(),
                    member.getRoleName(),
                    member.getRoleNameEn(),
                    member.getHeadWearUrl()));
        }
        if (atPickerPopup == null) {
            // The listener, chat id and navigation-bar height are fixed when the popup is first
            // built; later opens reuse them.
            atPickerPopup = new MessageAtPickerPopup(this, list, chatId, getNavigationBarHeightApi15(),
                    new MessageAtPickerPopup.OnPickerListener() {
                        @Override
                        public void onPicked(MessageAtPickerPopup.AtPickerVO vo) {
                            onAtMemberPicked(vo);
                        }
                    });
        } else {
            // Later opens only swap in the fresh member list.
            atPickerPopup.setMembers(list);
        }
        // The keyboard is hidden before the popup is shown over the input.
        KeyboardUtils.hideSoftInput(getWindow());
        new XPopup.Builder(this).autoFocusEditText(false).hasNavigationBar(true).asCustom(atPickerPopup).show();
    }

    /**
     * 拉群信息并回写到 UI：
     * - 刷新标题（群名/人数）、头像、通话开关、群公告
     * - 回写 groupEntity 供后续发消息/@ 选择使用
     * - 可选刷新禁言状态与群通话信息
     */
    public final void loadGroupInfo(boolean isLoadForbidStatus, boolean refreshCallInfo, boolean isNeedRefreshImGroup) {
        // onGroupStatus reports a snapshot with an error code, onGroupInfo a full group, and
        // onFail a request error.
        OIM.getInstance().getGroupInfoManager().fetchGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onGroupStatus(GroupEntity groupEntity, int errorCode) {
                // Even a null snapshot is stored, so getUserRole falls back to 0 afterwards.
                GroupChatActivity.this.groupEntity = groupEntity;
                if (GroupChatActivity.this.groupEntity != null) {
                    updateGroupName(groupEntity.getGroupName());
                    setNetCallEnabled(groupEntity.isNetCall());
                }
                // The schedule icon is hidden here; only onGroupInfo can show it again.
                mBinding.ivChatSchedule.setVisibility(View.GONE);
                // Negative codes disable or forbid the chat; any other code leaves the screen as
                // it is.
                switch (errorCode) {
                    case -4:
                        showChatDisabled(StringUtils.getString(R.string.chat_group_error_not_in), isNeedRefreshImGroup);
                        break;
                    case -3:
                        showChatForbidden(StringUtils.getString(R.string.chat_group_error_interdiction));
                        break;
                    case -2:
                        showChatDisabled(StringUtils.getString(R.string.chat_msg_group_del_already), isNeedRefreshImGroup);
                        break;
                    case -1:
                        showChatDisabled(StringUtils.getString(R.string.business_code_41002), isNeedRefreshImGroup);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onGroupInfo(GroupEntity group) {
                // Unlike onGroupStatus, this path dereferences group without a null check.
                groupEntity = group;
                // The activity flag goes to the adapter, followed by a full redraw.
                chatAdapter.setActiveEnabled(groupEntity.isActiveEnabled());
                chatAdapter.notifyDataSetChanged();
                long localTime = group.getCanMsgTime();
                // A non-zero cutoff that differs from the one last applied for this chat clears
                // older messages once and stores the cutoff. Example: stored 0 and fetched 5000
                // clear before 5000 and store 5000; a later fetch of 5000 does nothing.
                if (localTime != 0 && SpManager.getInstance().getClearMsgTime(chatId) != localTime) {
                    clearMessagesBefore(localTime, 0);
                    SpManager.getInstance().setClearMsgTime(chatId, localTime);
                }
                // groupEntity is already assigned, so the member count in the title and the role
                // used for call enablement come from the new data.
                updateGroupName(group.getGroupName());
                setGroupAvatar(group.getGroupAvatar());
                setNetCallEnabled(group.isNetCall());
                refreshGroupNotice();
                // Mute state and call info are fetched only when the caller asked for them.
                if (isLoadForbidStatus) {
                    loadForbidState();
                }
                if (refreshCallInfo) {
                    fetchCallInfo();
                }
                // Role 0 hides the schedule icon, and any other role shows it.
                mBinding.ivChatSchedule.setVisibility(group.getUserGroupRole() == 0 ? View.GONE : View.VISIBLE);
            }
            @Override
            public void onFail(int errorCode, String errorMsg) {
                // Falls back to the current chatName; if an older entity exists, the title still
                // gets a member count.
                updateGroupName(chatName);
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMsg));
            }
        });
    }

    public final void showMemberMenu(View anchor, boolean showForbid, boolean showMenu, MessageModel message, GroupMember member) {
        // Without a cached member nothing is shown, even if options would be available.
        if (member == null) {
            return;
        }
        List<String> options = new ArrayList<>();
        // showForbid adds the @ mention entry and showMenu adds the two management entries, so the
        // list may hold one, two or three items.
        if (showForbid) {
            options.add("@" + member.getRealSendName());
        }

        if (showMenu) {
            options.add(StringUtils.getString(R.string.contact_forbidden_forever));
            options.add(StringUtils.getString(R.string.contact_clear_user_messages));
        }
        menuPopupView = new XPopup.Builder(this)
                .isDarkTheme(UiModeUtil.isNightMode(this))
                .isLightStatusBar(!UiModeUtil.isNightMode(this))
                .hasShadowBg(false)
                .isCoverSoftInput(true)
                .atView(anchor)
                .asCustom(new GroupAvatarMenuPopupView(this).setItems(options).setSelectListener((index, option) -> {
                    // Items are matched by label, not by index, because the list varies; any label
                    // other than the two management ones is the @ entry.
                    if (option.equals(StringUtils.getString(R.string.contact_clear_user_messages))) {
                        showClearUserMessagesDialog(message);
                    }else if(option.equals(StringUtils.getString(R.string.contact_forbidden_forever))) {
                        showForbidForeverDialog(message);
                    }else {
                        // The mention goes into the input bar using the member's uid and send
                        // name.
                        mBinding.chatBottomBar.mentionUser(member.getUserUid(), member.getRealSendName());
                    }
                }));
        menuPopupView.show();
    }

    /**
     * Repeats the canOpenMemberMenu checks at click time with the current role and a fresh member
     * lookup, so the dialog is blocked if either has changed since the menu opened.
     */
    public final void showClearUserMessagesDialog(MessageModel message) {
        if (message == null) {
            return;
        }
        // 当前用户自己
        if (message.isMeSend()) {
            return;
        }
        if (message.getGroupMemberRole() == 3) {
            return;
        }

        // 只有角色 2/1 可操作
        if (getUserRole() != 2 && getUserRole() != 1) {
            return;
        }

        // A sender no longer cached locally gets no dialog.
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, message.getSenderId());
        if (member == null) {
            return;
        }
        // 角色 2 可操作任何成员，角色 1 只能操作角色 0 的成员
        if ((getUserRole() == 2 ||
                (getUserRole() == 1 &&
                        member.getRole() == 0))) {
            // Confirming starts the server deletion; cancel does nothing.
            Dialog dialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.contact_clear_user_messages))
                    .setInfo(getString(R.string.contact_clear_user_messages_tips, member.getRealShowName()))
                    .setSureText(getString(R.string.sure))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onSure() {
                            deleteMemberHistory(member);
                        }

                        @Override
                        public void cancel() {
                        }
                    })
                    .build();
            // Not shown once the activity is finishing.
            if (!dialog.isShowing() && !isFinishing()) dialog.show();
        }

    }

    public final void deleteMemberHistory(GroupMember member) {
        // One id array serves both the request and the local deletion.
        String[] userIds = new String[]{member.getUserUid()};
        // Server deletion comes first; local storage and the visible list change only in
        // onSucceed.
        HttpEngine.requestPostWithOwner(this, new GroupDeleteGroupMemberHistoryApi()
                        .setUserUid(JIMSdk.getInstance().getSession().getUserId())
                        .setGroupId(chatId)
                        .setTargetUidList(CollectionUtils.newArrayList(userIds)),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        // Stored messages are deleted in the SDK, then removed from the on-screen
                        // list.
                        OIM.getInstance().getMessageManager().deleteMessagesBySenders(chatId, userIds);
                        removeMessagesBySender(userIds);
                        ToastUtil.show(R.string.business_code_10000);
                    }
                });

    }

    /**
     * Example: current role 1 with a role-0 target gives true and with a role-1 target gives
     * false; current role 2 gives true for any cached target whose message role is not 3.
     */
    public final boolean canOpenMemberMenu(MessageModel message, GroupMember member) {
        if (message == null) {
            return false;
        }
        // 当前用户自己
        if (message.isMeSend()) {
            return false;
        }
        if (message.getGroupMemberRole() == 3) {
            return false;
        }

        // 只有角色 2/1 可操作
        if (getUserRole() != 2 && getUserRole() != 1) {
            return false;
        }

        // 角色 2 可操作任何成员，角色 1 只能操作角色 0 的成员
        return member != null && ((getUserRole() == 2 ||
                (getUserRole() == 1 &&
                        member.getRole() == 0)));
    }

    /**
     * Uses the same gate as showClearUserMessagesDialog: no self, no role-3 sender, only roles 2
     * and 1, and role 1 only against role-0 members.
     */
    public final void showForbidForeverDialog(MessageModel message) {
        if (message == null) {
            return;
        }
        // 当前用户自己
        if (message.isMeSend()) {
            return;
        }
        if (message.getGroupMemberRole() == 3) {
            return;
        }

        // 只有角色 2/1 可操作
        if (getUserRole() != 2 && getUserRole() != 1) {
            return;
        }

        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, message.getSenderId());
        if (member == null) {
            return;
        }
        // 角色 2 可操作任何成员，角色 1 只能操作角色 0 的成员
        if ((getUserRole() == 2 ||
                (getUserRole() == 1 &&
                        member.getRole() == 0))) {
            // Confirming sends the mute request; the dialog has no body text.
            Dialog dialog = new ShowDialog.Builder(this)
                    .setTitle(getString(R.string.contact_forbidden_forever_tips))
                    .setShowInfo(false)
                    .setSureText(getString(R.string.sure))
                    .setListener(new ShowDialog.OnListener() {
                        @Override
                        public void onSure() {
                            forbidMember(member);
                        }

                        @Override
                        public void cancel() {
                        }
                    })
                    .build();
            if (!dialog.isShowing() && !isFinishing()) dialog.show();
        }

    }

    public final void forbidMember(GroupMember member) {

        // Operation type 1 with expire time -1, the same value applyForbidState treats as a
        // permanent mute.
        String[] ids = new String[]{member.getUserUid()};
        HttpEngine.requestPostWithOwner(this, new GroupSaveMemberForbidApi()
                .setUserUid(JIMSdk.getInstance().getSession().getUserId())
                .setGroupId(chatId)
                .setOperationType(1)
                .setExpireTime(-1)
                .setForbidUidList(CollectionUtils.newArrayList(ids)), new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> data) {
                // Success only shows a toast; this method does not refresh the on-screen mute
                // state.
                ToastUtil.show(R.string.business_code_10000);
            }
        });
    }

    /**
     * Reads the removed user ids from the system message's JSON content.
     */
    public final void handleRemovedUsers(MsgBean message) {
        // 移除对应的消息
        if (message == null) {
            return;
        }
        String content = message.getContent();
        List<String> removedUserIds = GsonUtils.getGson().fromJson(content, GroupRemoveUserBean.class).getUserIds();
        // A body without an id list removes nothing.
        if (removedUserIds == null) {
            return;
        }
        // The stream only turns the id list into the array form removeMessagesBySender takes.
        removeMessagesBySender(removedUserIds.stream().map(userId -> userId).toArray(String[]::new));
    }

    /**
     * Drops every message in messageList whose sender matches one of the ids, then redraws the
     * whole adapter. A null array is ignored.
     */
    public final void removeMessagesBySender(String[] removeUserIds) {
        if (removeUserIds == null) {
            return;
        }
        for (MessageModel item : messageList) {
            for (String userId : removeUserIds) {
                if (item.getSenderId().equals(userId)) {
                    messageList.remove(item);
                }
            }
        }
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only stores the flag on the entity, and only once it exists.
     */
    public final void setMessageInform(boolean enabled) {
        if (groupEntity != null) {
            groupEntity.setMessageInform(enabled);
        }
    }

    /**
     * False until group info has loaded.
     */
    public final boolean isGroupInformEnabled() {
        return groupEntity != null && groupEntity.isGroupInformStatus();
    }

    public final void refreshGroupNotice() {
        // No notice, or a notice without an id, hides the bar and tells the base there is no
        // notice.
        if (groupEntity == null || groupEntity.getGroupNotice() == null || TextUtils.isEmpty(groupEntity.getGroupNotice().getNoticeId())) {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            setHasGroupNotice(false);
            return;
        }
        GroupEntity.GroupNoticeDTO notice = groupEntity.getGroupNotice();
        setHasGroupNotice(true);
        // In multi-select mode the base still hears there is a notice, but the bar stays hidden
        // until onSelectModeChanged restores it.
        if (chatAdapter != null && chatAdapter.isMultiSelect()) {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            return;
        }
        mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
        // The text goes through the translation helper rather than the raw notice content.
        mBinding.tvGroupNotice.setText(TranslateLanguageHelper.getNoticeContent(notice));
    }

    /**
     * 多选模式切换时隐藏/恢复群公告条。
     */
    @Override
    public void onSelectModeChanged(boolean isSelectMode) {
        // Leaving select mode shows the bar again only if a notice with an id exists; entering it
        // hides the bar and clears its text.
        if (!isSelectMode) {
            if (groupEntity == null) {
                return;
            }
            GroupEntity.GroupNoticeDTO notice = groupEntity.getGroupNotice();
            if (notice == null || TextUtils.isEmpty(notice.getNoticeId())) {
                return;
            }
            mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
            mBinding.tvGroupNotice.setText(TranslateLanguageHelper.getNoticeContent(notice));
        } else {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            mBinding.tvGroupNotice.setText("");
        }
    }

    private void onNoticeCloseClick(View view) {
        if (groupEntity == null || groupEntity.getGroupNotice() == null) {
            return;
        }
        // Reports the notice as read; the empty onSucceed means nothing further happens on
        // success.
        HttpEngine.requestPostWithOwner(this,
                new GroupNoticeReadApi()
                        .setUserUid(JIMSdk.getInstance().getSession().getUserId())
                        .setGroupId(groupEntity.getGroupId())
                        .setNoticeId(groupEntity.getGroupNotice().getNoticeId()),
                new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                    }
                });
        // The bar is hidden right away, without waiting for the server.
        mBinding.areaGroupNotice.setVisibility(View.GONE);
    }

    private void onNoticeAreaClick(View view) {
        // Requires loaded group info before opening the notice list.
        if (groupEntity != null && chatId != null) {
            GroupNoticeListActivity.start(this, chatId, getUserRole());
        }
    }

    public final void fetchCallInfo() {
        // Goes through the task queue with the inverse of fallbackCallMode. Both outcomes pass
        // callModel to showCallPanel, and failures leave the panel as it is.
        ChatBusinessTaskUtils.getInstance().enqueueGetChatCall(chatId, !fallbackCallMode, new GroupGetChatCallListener() {
            @Override
            public void onResult(boolean success,
                          MsgBizCallContent callModel) {
                if (success) {
                    showCallPanel(callModel);
                } else {
                    showCallPanel(callModel);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 展示群通话面板；自己已在通话成员中时不展示。
     */
    public final void showCallPanel(MsgBizCallContent callContent) {
        // Shows a call only outside fallback mode, for this chat, and when the current user is not
        // already in the room.
        if (!fallbackCallMode && callContent != null) {
            if (!chatId.equals(callContent.getChatId())) {
                return;
            }
            // A probe holding only the current user's id, matched against the room users through
            // List.contains, so the match depends on CallMemberDTO equality.
            CallMemberDTO self = new CallMemberDTO();
            self.setId(userInfo == null ? "" : userInfo.getUserUid());
            if (callContent.getRoomUsers().contains(self)) {
                return;
            }
            // Stored before the multi-select check, so restoreCallPanel can show it again after
            // select mode ends.
            groupCallContent = callContent;
            if (chatAdapter != null && chatAdapter.isMultiSelect()) {
                mBinding.areaCallPanel.setVisibility(View.GONE);
                return;
            }
            mBinding.areaCallPanel.setVisibility(View.VISIBLE);
            // The header icon follows the call type, video or audio.
            mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.iv_call_header_mode)
                    .setBackgroundResource(callContent.isVideoCall() ? R.drawable.ic_call_video : R.drawable.ic_call_audio);
            // The room users replace the panel list, then visibility and header text are
            // recomputed.
            callPanelAdapter.setList(callContent.getRoomUsers());
            updateCallPanelVisibility();
            updateCallHeaderText(callContent.isVideoCall());
            return;
        }
        // Fallback mode or a null call drops any stored call.
        groupCallContent = null;
    }

    @Override
    public void restoreCallPanel() {
        // Nothing is restored when no call is stored.
        if (groupCallContent == null) {
            return;
        }
        showCallPanel(groupCallContent);
    }

    /**
     * 发起群通话：跳转到选择成员页面。
     */
    @Override
    public void startCallInvite(boolean isVideo) {
        // Checks in order: calls disabled, a call already running in this group, the user already
        // in a call.
        if (!callEnabled) {
            ToastUtil.show(R.string.chat_call_close);
            return;
        }
        if (groupCallContent != null) {
            ToastUtil.show(R.string.chat_call_group_already_have_call);
            return;
        }
        if (CallAbilityManager.getInstance().isCalling()) {
            ToastUtil.show(R.string.chat_call_on_calling);
            return;
        }
        // The member picker is launched by class name, with the group id, the call type and the
        // current user's id; that id is empty if userInfo is null.
        Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactRemoveActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupCall", true);
        intent.putExtra("isGroupCallVideo", isVideo);
        intent.putExtra("invitedContactIds",
                CollectionUtils.newArrayListNotNull(new String[]{userInfo == null ? "" : userInfo.getUserUid()}));
        startActivity(intent);
    }

    public final void initCallPanel() {
        // The header background follows the panel's open or closed state.
        mBinding.areaCallPanel.setStatusChangeListener(this::updateCallHeaderBackground);
        click(mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join), this::onCallJoinClick);
        callPanelAdapter = new GroupChatCallPanelAdapter(R.layout.item_chat_call_panel);
        RecyclerView recyclerView = mBinding.areaCallPanel.getContentLayout().findViewById(R.id.rv_call_content);
        // Participants are laid out six per row with 5dp spacing.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(5), false));
        recyclerView.setAdapter(callPanelAdapter);
    }

    public final void onCallJoinClick(View view) {
        startGroupCall();
    }

    public final void startGroupCall() {
        // Taps are ignored unless the panel is visible and the adapter exists.
        if (mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            return;
        }
        if (callPanelAdapter == null) {
            return;
        }
        if (!fallbackCallMode && groupCallContent == null) {
            ToastUtil.show(R.string.chat_call_get_info_failed);
            return;
        }
        // 群通话人数上限
        if (callPanelAdapter.getData().size() >= 20) {
            // Example: 20 listed participants block the join, while 19 let it go ahead.
            ToastUtil.showText(StringUtils.getString(com.zenberex.imsdk.contact.R.string.contact_group_call_num));
            return;
        }
        // Room type, group id and call id all come from the stored call.
        boolean isVideo = groupCallContent.isVideoCall();
        String groupId = groupCallContent.getChatId();
        String callId = groupCallContent.getCallId();
        CallAbilityManager.getInstance().joinGroupCall(isVideo, groupId, callId);
    }

    public final void resetCallPanel() {
        // Clears the stored call, collapses and hides the panel, and empties its list.
        groupCallContent = null;
        mBinding.areaCallPanel.hide(true);
        mBinding.areaCallPanel.setVisibility(View.GONE);
        callPanelAdapter.getData().clear();
    }

    public final void updateCallPanelVisibility() {
        // The panel is visible only when calls are enabled and the list has participants.
        if (callEnabled && !callPanelAdapter.getData().isEmpty()) {
            mBinding.areaCallPanel.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaCallPanel.setVisibility(View.GONE);
        }
    }

    public final void updateCallHeaderBackground(boolean isOpen) {
        mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.area_call_header).setBackgroundResource(
                isOpen ? R.drawable.bg_chat_call_panel_top : R.drawable.bg_chat_call_panel_normal);
    }

    public final void updateCallHeaderText(boolean isVideo) {
        // An empty list resets the whole panel first. Example: three video participants give the
        // video text with the count 3.
        if (callPanelAdapter.getData().isEmpty()) {
            resetCallPanel();
        }
        ((TextView) mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.tv_call_header_content)).setText(StringUtils.getString(
                isVideo ? R.string.chat_call_on_video_call : R.string.chat_call_on_voice_call,
                callPanelAdapter.getData().size()));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateCallMembers(MsgBizCallContent msgBizCallContent, boolean isRemove) {
        // Fallback mode ignores call messages.
        if(fallbackCallMode){
            return;
        }
        // Messages for other chats are ignored.
        if (!chatId.equals(msgBizCallContent.getChatId())) {
            return;
        }
        // 面板未展示时重新拉取通话信息
        if(groupCallContent == null || !(mBinding.areaCallPanel.getVisibility() == View.VISIBLE)) {
            // When the panel is not showing, the call is refetched instead of patched.
            fetchCallInfo();
            return;
        }
        if (msgBizCallContent.getOperatedUsers() == null) {
            return;
        }

        // With isRemove true, operated users not yet listed are appended; with false, they are
        // removed from the list.
        for (CallMemberDTO operatedUsers : msgBizCallContent.getOperatedUsers()) {
            if (isRemove && !callPanelAdapter.getData().contains(operatedUsers)) {
                callPanelAdapter.getData().add(operatedUsers);
            } else if (!isRemove) {
                callPanelAdapter.getData().remove(operatedUsers);
            }
        }
        // Full redraw, then the count in the header is updated.
        callPanelAdapter.notifyDataSetChanged();
        updateCallHeaderText(msgBizCallContent.isVideoCall());
    }

    public final void refreshGroupStatusForCall(boolean isLoadForbidStatus) {
        // Never refreshes call info; only the mute flag is passed through.
        loadGroupInfo(isLoadForbidStatus, false, false);
    }

    public final void loadForbidState() {
        // The result goes to applyForbidState; failures leave the current mute state as it is.
        ChatBusinessTaskUtils.getInstance().enqueueGetForbid(chatId, new GroupGetForbidListener() {
            @Override
            public void onResult(boolean allChatHistoryEnable,
                          boolean memberHistoryEnable,
                          long banStartTime,
                          long banEndTime) {
                applyForbidState(allChatHistoryEnable, memberHistoryEnable, banStartTime, banEndTime);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * The task runs at once and then every 1000 ms on the timer thread, posting UI work to the
     * main thread. Each tick recomputes the time left from server time. Example: end 70000 and now
     * 10000 show 60000 ms formatted. At 1000 or less, applyForbidState restores input and cancels
     * this timer.
     */
    public final void startMuteCountdown(long endTime) {
        try {
            muteTimer = new Timer();
            muteTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long countTime = endTime - TimeUtils.getServerTime();
                    if (countTime > 1000) {
                        ThreadUtils.runOnUiThread(() -> mBinding.chatBottomBar.setPrivateTip(getString(R.string.chat_group_estoppel_singling) + " " + TimeFormatUtil.formatCountdown(countTime)));
                    } else {
                        ThreadUtils.runOnUiThread(() -> applyForbidState(false, false, 0, 0));
                    }
                }
            }, 0, 1000L);
        } catch (Exception e) {
        }
    }

    /**
     * Safe to call repeatedly; clearing the field lets a later countdown start fresh.
     */
    public final void cancelMuteTimer() {
        try {
            if (muteTimer != null) {
                muteTimer.cancel();
                muteTimer = null;
            }
        } catch (Exception e) {
        }
    }

    public final void setNetCallEnabled(boolean enabled) {
        // Missing boot info or config counts as calls allowed; any value other than 1 turns calls
        // off for every role.
        boolean sdkEnable = true;
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            if (bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() != 1) {
                sdkEnable = false;
            }
        }
        if (!sdkEnable) {
            if (groupEntity != null) {
                groupEntity.setNetCall(false);
            }
            callEnabled = false;
        } else {
            if (groupEntity != null) {
                groupEntity.setNetCall(enabled);
            }
            // Roles 2 and 1 always get true. Other roles get true only when enabled is true.
            callEnabled = getUserRole() == 2 || getUserRole() == 1 || enabled;
        }
        // Both bottom-bar menu entries keyed 1001 and 1002 follow callEnabled.
        mBinding.chatBottomBar.setMenuVisible(1001, callEnabled);
        mBinding.chatBottomBar.setMenuVisible(1002, callEnabled);
        // The panel is re-evaluated so it hides as soon as calls are turned off.
        updateCallPanelVisibility();
    }

    @Override
    public void openChatSetting() {
        // The settings result is handled by chatSettingLauncher below.
        chatSettingLauncher.launch(GroupChatSettingActivity.createIntent(this, chatId, chatName, chatAvatar));
    }

    public final ActivityResultLauncher<Intent> chatSettingLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            // When settings report a cleared history, the adapter data is dropped
                            // and messages load from scratch.
                            boolean isClearHistory = intent.getBooleanExtra("isClearHistory", false);
                            if (isClearHistory) {
                                // 清空数据源
                                chatAdapter.getData().clear();
                                // 重新加载消息
                                loadMessages(true, null);
                            }
                        }
                    }
                }
            );

    @Override
    public void openSenderDetail(MessageModel message) {
        // The second element of the parsed pair is the user id, cast to String for the extra.
        Pair pair = MessageExtUtils.parseUserLink(message, true);
        Intent intent = IntentUtil.createIntent("com.zenberex.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) pair.second);
        contactDetailLauncher.launch(intent);
    }

    /**
     * 获取用户所在群的活跃积分信息
     * @return Pair<Boolean, Pair<Long, Long>> 左边是群是否启用活跃度，右边是用户活跃积分、每日积分
     */
    @Override
    public Pair<Boolean, Pair<Long, Long>> getActiveScores(){
        // Falls back to the base values while group info or the user's own member record is not
        // available.
        if(groupEntity == null){
            return super.getActiveScores();
        }
        boolean activeEnabled = groupEntity.isActiveEnabled();
        // 获取群成员信息
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, userId);
        if(member == null){
            return super.getActiveScores();
        }
        // The scores are returned in both branches; only the enabled flag differs.
        if(activeEnabled){
            return new Pair<>(true, new Pair<>(member.getActivityScore(), member.getDailyScore()));
        }else {
            return new Pair<>(false, new Pair<>(member.getActivityScore(), member.getDailyScore()));
        }
    }

    @Override
    public int getUserRole() {
        // 0 until group info arrives, so before then every user gets the role-0 send interval,
        // recall and menu rules.
        return groupEntity != null ? groupEntity.getUserGroupRole() : 0;
    }

    public final void setGroupAvatar(String avatar) {
        // Updates the stored values only; no view is changed here.
        chatAvatar = avatar;
        if (groupEntity != null) {
            groupEntity.setGroupAvatar(avatar);
        }
    }

    public final void updateGroupName(String name) {
        // Without an entity the bare name is shown and no count is added.
        chatName = name;
        if (groupEntity == null) {
            mBinding.tvNickname.setText(name);
            return;
        }
        groupEntity.setGroupName(name);
        String userCount;
        // The count is shown when the preference allows it; otherwise when the boot config does
        // not limit it to admins, or for roles 2 and 1. Because && binds tighter than ||, roles 2
        // and 1 see it even without boot info. Example: config 1 with role 0 gives no count.
        if (SpManager.getInstance().isShowGroupPersonNum()) {
            userCount = "(" + groupEntity.getMemberCount() + ")";
        } else {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            if (bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() != 1
                    || getUserRole() == 2 || getUserRole() == 1) {
                userCount = "(" + groupEntity.getMemberCount() + ")";
            } else {
                userCount = "";
            }
        }

        // Example: name "Team" with count "(25)" gives "Team(25)".
        String content = name + userCount;
        mBinding.tvNickname.setText(content);
        // Without a count the text is left as set, with no fitting.
        if (TextUtils.isEmpty(userCount)) {
            return;
        }
        String finalUserCount = userCount;
        // Deferred with post so the fit runs on a later UI loop pass, after the new text has been
        // applied.
        mBinding.tvNickname.post(new Runnable() {
            @Override
            public void run() {
                MessageExtUtils.fitTextWithSuffix(mBinding.tvNickname, name, finalUserCount, 0);
            }
        });
    }

    /**
     * Only stores the flag, which loadGroupMembers and onMessageAvatarClick read later.
     */
    public final void setPrivateChat(boolean enabled) {
        if (groupEntity != null) {
            groupEntity.setPrivateChat(enabled);
        }
    }

    /**
     * Only stores the flag; isGroupInformEnabled reads it for later messages.
     */
    public final void setGroupInformStatus(boolean enabled) {
        if (groupEntity != null) {
            groupEntity.setIsGroupInformStatus(enabled);
        }
    }

}
