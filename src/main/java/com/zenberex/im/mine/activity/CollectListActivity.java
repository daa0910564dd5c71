/*
 * Shows the user's saved items as a paged list fetched from the server, and either opens an item
 * or, when a target chat id was passed in, forwards it there. loadCollects requests one page, and
 * its success hands the raw items to showCollectItems. That method converts them on an IO thread
 * through convertToModel, then on the main thread replaces or appends rows and advances the page
 * counter. The field page is shared by refresh, load-more and that success step, so each request's
 * offset depends on the last completed load. Swipe delete and long-press copy both go through
 * popups before they touch the adapter.
 */
package com.zenberex.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.utils.HistoryMessageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.CollectDeleteApi;
import com.zenberex.base.http.api.CollectGetListApi;
import com.zenberex.base.utils.DimenUtils;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.utils.UiModeUtil;
import com.zenberex.base.view.custom.RecycleViewDivider;
import com.zenberex.im.chat.activity.CommonFileDetailActivity;
import com.zenberex.im.chat.utils.MessageExtUtils;
import com.zenberex.im.mine.R;
import com.zenberex.im.mine.adapter.CollectListAdapter;
import com.zenberex.im.mine.bean.CollectListModel;
import com.zenberex.im.mine.databinding.ActivityCollectListBinding;
import com.zenberex.im.mine.pop.CollectCopyMenuPop;
import com.zenberex.im.mine.pop.CollectDeleteConfirmPopup;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.zenberex.mediapick.PicturePreviewUtil;
import com.zenberex.mediapick.PreviewModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonParseException;

/**
 * 收藏列表页。
 * 负责拉取收藏列表，并支持打开详情、转发到指定会话、删除收藏和长按复制。
 */
public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

    /**
     * 单次分页请求条数。
     */
    private int pageSize = 20;

    /**
     * 转发目标会话 ID。
     */
    private String chatId = "";

    /**
     * 当前登录用户 UID。
     */
    private String userUid;

    /**
     * 当前分页页码，从 1 开始。
     */
    private int page = 1;

    /**
     * 当前收藏列表 Adapter。
     */
    private CollectListAdapter adapter;

    /**
     * 当前是否已进入转发选择模式。
     * 进入后所有单击都优先走转发逻辑。
     */
    private boolean hasChatId = false;

    /**
     * 当前是否是群聊进入收藏列表。
     */
    private boolean isGroup = false;

    /**
     * 长按菜单弹窗构造器。
     */
    private XPopup.Builder mBuilder;


    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        // chatId is null when the extra is absent, as when the screen is opened through start(),
        // which puts no extras. TextUtils.isEmpty treats null and "" alike, so hasChatId is then
        // false and clicks open details instead of forwarding.
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hasChatId = !TextUtils.isEmpty(chatId);
        boolean isDarkMode = UiModeUtil.isNightMode(this);
        setTitle(getString(R.string.collect_list_title));
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        adapter = new CollectListAdapter(isDarkMode);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext()
                , 1, R.drawable.divider_ac_collect_list
                , true, false, true));

        adapter.setEmptyView(R.layout.layout_empty_colloect_list);
        // One builder is kept for every long-press menu. showCopyMenu re-anchors it on each call,
        // so the shadow and corner settings made here carry over to all menus.
        mBuilder = new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .borderRadius(DimenUtils.dp2px(20.0F));
        // The first page is loaded with page still at 1; every later page comes from the refresh
        // layout callbacks set in onEvent.
        loadCollects();
    }


    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that showCollectItems replaces the list instead of
                // appending to it.
                page = 1;
                loadCollects();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses page as the last successful load left it; showCollectItems
                // already advanced it, so no increment is needed here.
                loadCollects();
            }
        });

        adapter.setOnItemClickListener(new CollectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectListModel model) {
                if (model == null) {
                    return;
                }
                // 有目标会话时单击即转发，否则打开详情。
                if (hasChatId) {
                    forwardCollect(model);
                } else {
                    openCollectItem(model);
                }

            }

            @Override
            public void onSwipeDelete(SwipeMenuLayout swipeMenuLayout, CollectListModel model, int position) {
                // Deletion waits for the confirm popup. position is not passed on, because
                // deleteCollect finds the row again by model.
                showDeleteConfirm(model);
            }
        });

        // The long press always opens the copy menu.
        adapter.setItemLongClickListener((view, collectListModel, position) -> {
            showCopyMenu(view, collectListModel, position);
            return;
        });

    }

    /**
     * 拉取一页收藏列表。
     */
    private void loadCollects() {
        // pageStart is derived from the same page: with pageSize 20 and page 3 the request asks
        // for offset 40, that is rows 41 to 60.
        HttpEngine.requestPostWithOwner(this, new CollectGetListApi()
                        .setUserUid(userUid)
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (page - 1))
                , new SimpleHttpCallback<HttpData<CollectGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // Both refresh and load-more are finished because the request may have
                        // come from either gesture. page is left unchanged, so a retry asks for
                        // the same page.
                        HttpExceptionHandler.handleError(e);
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<CollectGetListApi.Response> listResponseHttpData) {
                        if (listResponseHttpData.getData() == null || listResponseHttpData.getData().getItems() == null) {
                            // 接口成功但没有列表数据时，直接结束刷新和加载，
                            // 避免上下拉组件停留在 loading 状态。
                            mBinding.srlRefresh.finishRefresh();
                            mBinding.srlRefresh.finishLoadMore();
                            return;
                        }
                        // totalCount is passed on so showCollectItems can decide whether more
                        // pages remain.
                        showCollectItems(listResponseHttpData.getData().getTotalCount(), listResponseHttpData.getData().getItems());
                    }
                });
    }

    /**
     * 点击收藏 item 后，根据类型打开：
     * 1. 图片/视频 -> 预览；
     * 2. 文件 -> 详情页；
     * 3. 其他 -> 不处理。
     */
    private void openCollectItem(CollectListModel model) {
        // itemType is the value set in convertToModel: 1 image, 2 video, 5 file. Text (0), at (10)
        // and unknown (-1) items do nothing on click.
        int itemType = model.getItemType();
        if (itemType == 1) {
            PicturePreviewUtil.preview(this, new PreviewModel(resolveMediaPath(model.getFileUrl()), resolveMediaPath(model.getThumbnail())));
        } else if (itemType == 2) {
            // The video preview uses the cover as its thumbnail and passes true as a third
            // argument, which the image branch leaves out.
            PicturePreviewUtil.preview(this, new PreviewModel(resolveMediaPath(model.getFileUrl()), resolveMediaPath(model.getCoverUrl()), true));
        } else if (itemType == 5) {
            // A file item with no stored body is ignored rather than opened.
            if (model.getItem() == null || TextUtils.isEmpty(model.getItem().getBody())) {
                return;
            }
            // The body is the stored message body, read into the file message as the list reads it.
            FileMsgContent file = model.getMsgBean().getFileMsgContent();
            // The detail page gets path, name and size from the message's file content, not from
            // the fileUrl and fileName fields filled in convertToModel.
            CommonFileDetailActivity.start(this, file.getPath(), file.getName(), file.getSize(), true);
        }
    }

    /**
     * 转换收藏媒体地址供预览使用。
     */
    private String resolveMediaPath(String url) {
        return MessageExtUtils.formatMediaUrl(url);
    }

    /**
     * 删除收藏，成功后从列表中移除该项。
     */
    private void deleteCollect(CollectListModel model) {
        // Only the user id and the wrapped DTO's collect id are sent. There is no onFail override
        // here, so a failed delete leaves the row in place.
        HttpEngine.requestPostWithOwner(this, new CollectDeleteApi()
                        .setUserUid(userUid)
                        .setCollectId(model.getItem().getCollectId()), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        // The row is looked up again when the response arrives because the list
                        // may have changed while the request was in flight, for example after a
                        // refresh. If the model is no longer found (-1), nothing is removed.
                        int indexOf = adapter.getData().indexOf(model);
                        if (indexOf >= 0) {
                            adapter.removeAt(indexOf);
                        }
                    }
                });
    }

    /**
     * Forwards one collected message to chatId and closes this screen on success. For a group
     * target it first checks the per-chat send interval in SpManager and refuses with a toast if
     * that interval has not yet elapsed.
     */
    private void forwardCollect(CollectListModel model) {
        if (isGroup && !SpManager.getInstance().isSendIntervalElapsed(chatId)) {
            ToastUtil.show(R.string.chat_send_msg_too_fast);
            return;
        }
        // The loading dialog is hidden in onResult on both success and failure.
        showLoadingDialog("");
        ArrayList<SendForwardTask.ForwardInfo> receiveIds = new ArrayList<>();
        // There is exactly one receiver, chatId, with isGroup telling forwardMessages whether it
        // is a group.
        receiveIds.add(new SendForwardTask.ForwardInfo(chatId, isGroup));
        ArrayList<MsgBean> sendList = new ArrayList<>();
        sendList.add(model.getMsgBean());

        // The third argument is whether the collected item's ctype equals 1, passed straight
        // through to forwardMessages.
        OIM.getInstance().getMessageManager().forwardMessages(sendList, receiveIds, model.getItem().getCtype() == 1, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean success, int errorCode, String message) {
                hideDialog();
                if (success) {
                    if (isGroup) {
                        // The send time is recorded only after a successful group forward, so the
                        // interval check above counts from the last success and a failed attempt
                        // does not restart it.
                        SpManager.getInstance().putSendTime(chatId, TimeUtils.getCurrentTime());
                    }
                    ToastUtil.show(R.string.chat_message_toast_forward_success);
                    finish();
                } else {
                    // A null message falls back to the generic failure text, because the specific
                    // strings below format the message into their text.
                    if (message == null) {
                        ToastUtil.show(com.zenberex.im.chat.R.string.chat_message_toast_forward_fail);
                        return;
                    }
                    // Four error codes have their own string resources that take message as an
                    // argument; any other code shows the generic failure text.
                    switch (errorCode) {
                        case 41003:
                            ToastUtil.show(getString(com.zenberex.im.chat.R.string.business_code_41003_ext, message + ""));
                            break;
                        case 41002:
                            ToastUtil.show(getString(com.zenberex.im.chat.R.string.business_code_41002_ext, message + ""));
                            break;
                        case 41045:
                            ToastUtil.show(getString(com.zenberex.im.chat.R.string.business_code_41045_ext, message + ""));
                            break;
                        case 41046:
                            ToastUtil.show(getString(com.zenberex.im.chat.R.string.business_code_41046_ext, message + ""));
                            break;
                        default:
                            ToastUtil.show(com.zenberex.im.chat.R.string.chat_message_toast_forward_fail);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 长按收藏 item 后弹出复制菜单。
     */
    private void showCopyMenu(View anchorView, CollectListModel model, int i) {
        // The popup is built around the model's content; position i is not used.
        String copyLink = model.getContent();
        CollectCopyMenuPop adapterPop = new CollectCopyMenuPop(this, copyLink);
        // isDestroyOnDismiss releases the popup once it closes, so each long press builds a new
        // CollectCopyMenuPop on the shared builder.
        mBuilder.atView(anchorView)
                .isRequestFocus(true)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .asCustom(adapterPop).show();
    }

    /**
     * 删除收藏二次确认。
     */
    private void showDeleteConfirm(CollectListModel model) {
        CollectDeleteConfirmPopup popup = new CollectDeleteConfirmPopup(this);

        // The model captured here is the one deleted. Dismissing the popup without confirming
        // leaves the list untouched.
        popup.setOnConfirmClickListener(() -> {
            deleteCollect(model);
        });


        // A fresh builder is used here, so the long-press builder's anchor and style do not apply
        // to this popup.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(popup)
                .show();
    }

    /**
     * 在后台线程把接口数据转换成列表模型，再更新列表与分页状态。
     */
    private void showCollectItems(int total, List<CollectGetListApi.Response.ItemsDTO> items) {
        // Parsing runs on an IO thread. The adapter and refresh layout are touched only in
        // onSuccess and onFail, which ThreadUtils delivers on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListModel>>() {

            @Override
            public List<CollectListModel> doInBackground() throws Throwable {
                List<CollectListModel> list = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO item : items) {
                    // Items that fail JSON parsing come back null and are dropped, so a page can
                    // hold fewer rows than were requested.
                    CollectListModel collectListModel = convertToModel(item);
                    if (collectListModel != null) {
                        list.add(collectListModel);
                    }
                }
                return list;

            }

            @Override
            public void onSuccess(List<CollectListModel> result) {
                // 第 1 页重置列表，其余页统一追加。
                if (page == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }
                // 已加载条数达到 total 时不再加载更多。
                mBinding.srlRefresh.finishRefresh();
                // page is compared before it is advanced. With total 45 and pageSize 20, page 2
                // gives 40 < 45, so page becomes 3; page 3 gives 60 >= 45, and load-more is
                // closed. The check counts by page size, not by rows actually added, so dropped
                // items do not change when paging stops.
                if ((page * pageSize) >= total) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    // page advances only after a page has been shown, so the next load-more asks
                    // for the following page while a failure keeps the same one.
                    page += 1;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Exceptions thrown during conversion, other than JsonParseException, end up here
                // and fail the whole page.
                ToastUtil.show(t.getMessage());
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });

    }

    /**
     * 把收藏 DTO 转换成列表模型，解析失败时返回 null。
     */
    private CollectListModel convertToModel(CollectGetListApi.Response.ItemsDTO i) {
        try {
            // itemType maps the protocol message type to list row types: text 0, at 10, image 1,
            // video 2, file 5. Any other type stays -1, and the row is still built with only the
            // message bean attached.
            int itemType = -1;
            if (i.getMtype() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                itemType = 0;
            } else if (i.getMtype() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                itemType = 10;
            } else if (i.getMtype() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                itemType = 1;
            } else if (i.getMtype() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                itemType = 2;
            } else if (i.getMtype() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                itemType = 5;
            }
            CollectListModel collectListModel = new CollectListModel(i, itemType);
            // A history-message row is filled from the DTO so the item can go through
            // HistoryMessageUtil.toMsgBean. The resulting bean is what forwardCollect sends and
            // what openCollectItem reads for files.
            FindMessageBean.RowsBean rowsBean = new FindMessageBean.RowsBean();
            rowsBean.setFromUid(i.getFromUid());
            rowsBean.setNick(i.getDisplayName());
            rowsBean.setIcon(i.getIcon());
            rowsBean.setBody(i.getBody());
            rowsBean.setCtype(i.getCtype());
            rowsBean.setMtype(i.getMtype());
            MsgBean msgBean = HistoryMessageUtil.toMsgBean(rowsBean);
            collectListModel.setMsgBean(msgBean);
            switch (itemType) {
                case 0:
                case 10:
                    // Text and at items parse their text content first, so the display string can
                    // be built from the converted message model, with false passed as the second
                    // argument.
                    msgBean.setTextMsgContent(TextMsgContent.from(msgBean.getContent()));
                    collectListModel.setContent(MessageExtUtils.getDisplayContent(OIMMsgBeanConverterUtils.toMessageModel(msgBean), false));
                    break;
                case 1:
                    // The addresses are in the message body (a message of the history has no file path).
                    collectListModel.setFileUrl(msgBean.getImageMsgContent().getNetPath());
                    // The thumbnail gets the same net path as the full image.
                    collectListModel.setThumbnail(msgBean.getImageMsgContent().getNetPath());
                    break;
                case 2:
                    collectListModel.setFileUrl(msgBean.getVideoMsgContent().getVideoPath());
                    collectListModel.setCoverUrl(msgBean.getVideoMsgContent().getThumbPath());
                    break;
                case 5:
                    // getFileInfo returns the path and the size. The name drops the extension (a
                    // path ending in report.pdf gives report), the extension comes from the same
                    // path, and the size is stored as a string.
                    Pair<String, Long> filePathSize = MessageExtUtils.getFileInfo(msgBean);
                    String filePath = filePathSize.first;
                    collectListModel.setFileUrl(filePath);
                    collectListModel.setFileName(FileUtils.getFileNameNoExtension(filePath));
                    collectListModel.setFileExtension(FileUtil.getFileExtension(filePath));
                    collectListModel.setFileSize(String.valueOf(filePathSize.second));
                    break;
                default:
                    break;
            }

            return collectListModel;
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 供外部调用的启动入口。
     */
    public static void start(Context context) {
        // No extras are set, so the list opens without a forwarding target.
        Intent intent = new Intent(context, CollectListActivity.class);
        context.startActivity(intent);
    }


}
