/*
 * Test screen that sends a batch of generated text messages to one chat and reports progress. A
 * tap on send reads the chat id, count and chat type, builds that many messages into
 * pendingMessages, registers sendListener for the chat and calls sendNext. Messages go out one at
 * a time: each success or failure callback bumps a counter, refreshes the summary and dispatches
 * the next. An empty queue records the total elapsed time. The listener for the previous chat is
 * removed on the next tap and on destroy.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.helper.TextFilter;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.databinding.ActivityTestSendMessageBinding;
import com.zenberex.jimsdk.jetim.builder.MessageModelBuilder;
import com.zenberex.jimsdk.jetim.model.MessageModel;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 测试消息发送
 */
public class TestSendMsgActivity extends BaseActivity<ActivityTestSendMessageBinding> {
    /**
     * Chat the current batch goes to; it is also the key under which sendListener is registered
     * and later removed.
     */
    public String chatId;
    public int totalCount;
    public long startTime;
    public long elapsedTime;
    /**
     * Word pools for the random message text.
     */
    public static final String[] subjects = {"狗", "猫", "树", "车", "书", "钱", "房子", "人"};
    public static final String[] actions = {"跑", "跳", "走", "看", "吃", "喝", "玩", "写"};
    public static final String[] feelings = {"开心", "难过", "兴奋", "疲惫", "健康", "生病", "快乐", "悲伤"};


    /**
     * Queue of built messages; sendNext takes from the front.
     */
    public List<MessageModel> pendingMessages = new ArrayList<>();
    public AtomicInteger successCount = new AtomicInteger(0);
    public AtomicInteger failCount = new AtomicInteger(0);

    @Override
    public void initView() {

    }

    @Override
    public void onEvent() {
        Random random = new Random();
        // The previous chat's listener is removed first, so that chat's callbacks stop reaching
        // sendListener.
        click(mBinding.sendBtn, view -> {
            if (!TextUtils.isEmpty(chatId)) {
                OIM.getInstance().getMessageManager().removeSendListener(chatId);
            }
            //重置数据
            totalCount = 0;
            successCount.set(0);
            failCount.set(0);
            chatId = mBinding.idEdt.getText().toString();
            // An empty chat id stops here with the counters already reset, and nothing is sent.
            if (TextUtils.isEmpty(chatId)) {
                return;
            }
            try {
                // A non-numeric or empty count falls back to 0, and a count of 0 or less sends
                // nothing.
                totalCount = Integer.valueOf(mBinding.numEdt.getText().toString());
            } catch (NumberFormatException e) {
                totalCount = 0;
            }
            // Chat type is 1 when the group radio button is checked, otherwise 0.
            int chatType = mBinding.rg.getCheckedRadioButtonId() == R.id.group_rb ? 1 : 0;
            if (totalCount > 0) {
                // Clearing drops any messages left over from an unfinished batch.
                pendingMessages.clear();
                for (Integer index = 1; index <= totalCount; index++) {
                    // Each text has the form "index. subject action feeling。" with the words drawn
                    // at random, so index 3 could give "3. 猫 跳 开心。". The text then goes through
                    // TextFilter.
                    String msgText = String.format(
                            "%s. %s %s %s。",
                            index,
                            subjects[random.nextInt(subjects.length)],
                            actions[random.nextInt(actions.length)],
                            feelings[random.nextInt(feelings.length)]);
                    msgText = TextFilter.filter(msgText);
                    MessageModel messageModel = MessageModelBuilder.getInstance().createPlainTextMessage(msgText, null);
                    messageModel.setChatId(chatId);
                    // The sender is the logged-in user from SpManager.
                    messageModel.setFromUid(SpManager.getInstance().getLoginInfo().getUserUID());
                    messageModel.setChatType(chatType);
                    messageModel.setMsgStatus(1);
                    pendingMessages.add(messageModel);
                }
                // Timing starts after all messages are built, so build time is not counted.
                startTime = System.currentTimeMillis();
                elapsedTime = 0;
                updateResult();
                //设置消息监听器
                OIM.getInstance().getMessageManager().addSendListener(chatId, sendListener);
                // Only the first message is dispatched here; the rest follow from the listener
                // callbacks.
                sendNext();
            }
        });
    }

    /**
     * 发送下一条消息
     */
    public final void sendNext() {
        // An empty queue means the batch is done, so the elapsed time is taken from startTime and
        // shown.
        if (pendingMessages.size() == 0) {
            elapsedTime = System.currentTimeMillis() - startTime;
            updateResult();
            return;
        }
        // Removing from index 0 sends the messages in build order.
        MessageModel sendModel = pendingMessages.remove(0);
        if (sendModel != null) {
            MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(sendModel);
            OIM.getInstance().getMessageManager().dispatchMessage(msgBean);
        }
    }

    /**
     * Success and failure both advance the queue, so one failed message does not stop the batch.
     */
    public SendMessageListener sendListener = new SendMessageListener() {
        @Override
        public void onSuccess(MsgBean item) {
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 发送成功" + item);
            successCount.incrementAndGet();
            updateResult();
            sendNext();
        }

        @Override
        public void onPreprocess(MsgBean item, PreprocessingCallback preprocessingCallback) {
            LogUtil.dTag("TestSendMsgActivity", "onSuccess: 保存成功" + item);
        }

        @Override
        public void onFailure(MsgBean item, Throwable t) {
            LogUtil.dTag("TestSendMsgActivity", "onError: 发送失败" + item);
            failCount.incrementAndGet();
            updateResult();
            sendNext();
        }
    };

    /**
     * The sent figure is successes plus failures; for example, a total of 5 with 3 successes and 1
     * failure shows 4 sent. The time stays 0 until the queue drains, then shows milliseconds.
     */
    public final void updateResult() {
        String resultInfo = String.format("发 送 的 消 息总数： %s；\n" +
                        "已发送的消息数量： %s；\n" +
                        "发送成功消息数量： %s；\n" +
                        "发送失败消息数量： %s；\n" +
                        "发   送   总   耗   时： %s",
                totalCount,
                successCount.intValue() + failCount.intValue(),
                successCount.intValue(),
                failCount.intValue(),
                elapsedTime);
        mBinding.resultTv.setText(resultInfo);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops send callbacks from reaching this screen after it is destroyed.
        if (!TextUtils.isEmpty(chatId)) {
            OIM.getInstance().getMessageManager().removeSendListener(chatId);
        }
        super.onDestroy();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TestSendMsgActivity.class));
    }
}
