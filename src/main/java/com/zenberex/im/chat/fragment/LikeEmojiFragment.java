/*
 * Shows the user's collected stickers in a five-column grid. The first cell is always an add entry
 * and the last two cells are two locally generated game stickers. Pages come from the EmojiManage
 * singleton: reloadFirstPage and load-more call loadLikeEmojiPage, and likeResultCallback receives
 * the results and either rebuilds the adapter data, appends to it, or diffs in a full replacement
 * list. Tapping the add entry checks upload authority, opens the image picker, prepares the file
 * on an IO thread and uploads it; when the upload succeeds, the collect-add request is posted and
 * page one is reloaded. Long-pressing a collected sticker opens a two-step confirm popup that ends
 * in the delete request, and both singleton registrations are dropped in onDestroy.
 */
package com.zenberex.im.chat.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.owen.im.internal.cache.file.FileUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenberex.base.fragment.BaseFragment;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.GetUserAuthorityApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.oss.SimpleUploadListener;
import com.zenberex.base.oss.UploadListener;
import com.zenberex.base.oss.UploadManager;
import com.zenberex.base.oss.core.UploadResult;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.custom.xdivider.builder.XGridBuilder;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.EmojiFragmentAdapter;
import com.zenberex.im.chat.adapter.MyLikeEmojiAdapter;
import com.zenberex.im.chat.api.StickersCollectAddApi;
import com.zenberex.im.chat.api.StickersCollectDeleteApi;
import com.zenberex.im.chat.bean.StickersBean;
import com.zenberex.im.chat.databinding.FragmentStickersPackageBinding;
import com.zenberex.im.chat.pop.StickersConfirmPopup;
import com.zenberex.im.chat.utils.EmojiManage;
import com.zenberex.im.chat.utils.GameEmojiUtil;
import com.zenberex.im.chat.utils.MyLikeEmojiListDiffCallBack;
import com.zenberex.im.chat.view.CustomGridLayoutManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.utils.StringUtils;
import com.zenberex.mediapick.PictureSelectorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LikeEmojiFragment extends BaseFragment<FragmentStickersPackageBinding> {
    /**
     * Receives sticker taps. It is held only in this field and not in the arguments, and taps on
     * stickers do nothing while it is null.
     */
    private EmojiFragmentAdapter.EmojiFragmentAdapterListener adapterListener;
    /**
     * Read from the "tag" argument in initData.
     */
    private int tagIndex;
    /**
     * Set to the picked file, then replaced by the prepared file before the upload starts.
     * uploadListener reads its path, length and image bounds.
     */
    private File uploadFile;
    private String userUid;
    /**
     * Next page number to request. handleLocalList advances it after each page that holds server
     * items.
     */
    private int page = 1;
    /**
     * Each upload started here uses this prefix plus the file path as its request id, so the
     * shared upload listener can ignore other uploads.
     */
    private final String uploadPrefix = "like_emoji_";

    private final MyLikeEmojiAdapter adapter = new MyLikeEmojiAdapter();
    /**
     * The add entry, id "-99". The click handlers recognize the three fixed entries by id, not by
     * position.
     */
    private final StickersBean addBean = new StickersBean();
    /**
     * The fixed game entries, ids "-10001" and "-10002". The same instances are reused, so each
     * tap overwrites their type and result before they are handed to the listener.
     */
    private final StickersBean localBeanOne = new StickersBean();
    private final StickersBean localBeanTwo = new StickersBean();
    /**
     * Receives page results from EmojiManage. It is registered in bindListeners and cleared in
     * onDestroy.
     */
    private final EmojiManage.OnGetLikeEmojiResult likeResultCallback = new EmojiManage.OnGetLikeEmojiResult() {
        @Override
        public void onLikeEmojisReset(List<StickersBean> stickersBeans) {
            // handleLocalList may increment page, and page is reset to 1 right after it, so the next
            // load-more asks for page 1 again.
            handleLocalList(stickersBeans, true);
            page = 1;
            // After a reset, refresh and load-more stay off until reloadFirstPage turns them back
            // on.
            binding.srl.setEnableRefresh(false);
            binding.srl.setEnableLoadMore(false);
        }

        @Override
        public void onLikeEmojisPage(List<StickersBean> stickersBeans, boolean isKeep) {
            handleLocalList(stickersBeans, isKeep);
        }

        @Override
        public void onLikeEmojisAppended(List<StickersBean> stickersBeans) {
            // Unlike the paged callbacks, this replaces the whole list through a diff.
            submitList(stickersBeans);
        }
    };

    /**
     * Registered on the UploadManager singleton only while an upload from this fragment is
     * pending. It sees every upload's events, hence the prefix checks.
     */
    private final UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onFailure(String requestId, Exception exception) {
            if (!requestId.startsWith(uploadPrefix)) return;
            // Unregistering first keeps later uploads from reaching this fragment.
            setUploadListening(false);
            hideLoading();
            ToastUtil.showText(getString(R.string.business_code_99999));
        }

        @Override
        public void onSuccess(String requestId, UploadResult response) {
            if (!requestId.startsWith(uploadPrefix)) return;
            setUploadListening(false);
            StickersBean bean = new StickersBean();
            bean.setContentUrl(response.getUrl());
            bean.setThumbUrl(response.getUrl());

            // uploadFile is the prepared file from uploadPickedImage. With only its bounds
            // decoded, options.outWidth and outHeight give the pixel size for the request.
            if (uploadFile != null) {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;//不加载bitmap到内存中
                BitmapFactory.decodeFile(uploadFile.getPath(), options);
                bean.setStickersKey(StringUtils.toKey(uploadFile.getPath()));
                bean.setWidth(options.outWidth);
                bean.setHeight(options.outHeight);
                bean.setSize(uploadFile.length());
            } else {
                // Without a file, the key is derived from the request id and the dimension and
                // size fields are zero.
                bean.setStickersKey(StringUtils.toKey(requestId));
                bean.setWidth(0);
                bean.setHeight(0);
                bean.setSize(0);
            }

            StickersCollectAddApi stickersCollectAddApi = new StickersCollectAddApi()
                    .setUserUid(userUid)
                    .setStickersKey(bean.getStickersKey())
                    .setContentUrl(bean.getContentUrl())
                    .setThumbUrl(bean.getThumbUrl())
                    .setHeight(bean.getHeight())
                    .setWidth(bean.getWidth())
                    .setSize(bean.getSize());

            // The loading indicator shown in uploadPickedImage stays up through this request and
            // is hidden in either callback.
            HttpEngine.requestPostWithOwner(LikeEmojiFragment.this ,stickersCollectAddApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    hideLoading();
                    HttpExceptionHandler.handleError(e);
                }

                @Override
                public void onSucceed(HttpData<String> result) {
                    // Adds the bean to EmojiManage's likes, then requests page 1 again with
                    // refresh and load-more re-enabled.
                    EmojiManage.getInstance().addLikeEmoji(bean);
                    reloadFirstPage();
                    hideLoading();
                    ToastUtil.showTextRes(R.string.chat_link_toast_add_success);
                }
            });
        }
    };

    /**
     * Always removes before adding, so repeated calls with true do not stack registrations, and
     * false leaves none.
     */
    public void setUploadListening(boolean isListening) {
        UploadManager.getInstance().removeListener(uploadListener);
        if (isListening) {
            UploadManager.getInstance().addListener(uploadListener);
        }
    }

    /**
     * The index goes into the arguments under "tag" for initData. The listener is set directly on
     * the instance.
     */
    public static LikeEmojiFragment newInstance(int i, EmojiFragmentAdapter.EmojiFragmentAdapterListener adapterListener) {
        LikeEmojiFragment fragment = new LikeEmojiFragment();
        fragment.setAdapterListener(adapterListener);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stickers_package;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) tagIndex = bundle.getInt("tag");
        // These ids are how the click and long-click paths tell the fixed entries apart from
        // collected stickers.
        addBean.setId("-99");
        localBeanOne.setId("-10001");
        localBeanTwo.setId("-10002");
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without cached user info, requests go out with an empty user uid.
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        binding.tvTitle.setText(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_collect));
        // INVISIBLE hides the button but keeps its space in the layout.
        binding.btDelete.setVisibility(View.INVISIBLE);
        initRecyclerView();
    }

    @Override
    public void bindListeners() {
        EmojiManage.getInstance().setLikeResultListener(likeResultCallback);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StickersBean bean = LikeEmojiFragment.this.adapter.getItemOrNull(position);
                if (bean == null) {
                    return;
                }
                // The add entry starts the authority check and the picker. Any other entry goes to
                // adapterListener.
                if ("-99".equals(bean.getId())) {
                    checkAuthorityThenPick();
                } else {
                    if (adapterListener != null) {
                        // The two game entries get a fresh random result on every tap, stored as a
                        // string on the shared bean: type 1 with rollThreeSided, type 2 with
                        // rollDice.
                        if ("-10001".equals(bean.getId())) {
                            bean.setType(1);
                            bean.setResult("" + GameEmojiUtil.rollThreeSided());
                        } else if ("-10002".equals(bean.getId())) {
                            bean.setType(2);
                            bean.setResult("" + GameEmojiUtil.rollDice());
                        }
                        adapterListener.onStickerClick(bean);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                StickersBean bean = LikeEmojiFragment.this.adapter.getItemOrNull(position);
                if (bean == null) {
                    return true;
                }
                // Only collected stickers can be deleted. Returning true in every case consumes
                // the long press, so no click follows.
                if (!"-99".equals(bean.getId()) && !"-10001".equals(bean.getId()) && !"-10002".equals(bean.getId())) {
                    showDeleteConfirm(view, bean);
                }
                return true;
            }
        });
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page number in page, which handleLocalList has already advanced
                // past the last page loaded.
                EmojiManage.getInstance().loadLikeEmojiPage(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        // The initial load runs after the callback is registered, so the first result has
        // somewhere to land.
        reloadFirstPage();
    }

    /**
     * Resets paging and re-enables refresh and load-more, which a reset result or an empty page
     * may have turned off.
     */
    public void reloadFirstPage() {
        page = 1;
        binding.srl.setEnableRefresh(true);
        binding.srl.setEnableLoadMore(true);
        EmojiManage.getInstance().loadLikeEmojiPage(page);
    }

    /**
     * Keeps the grid ordered as add entry, then server items, then the two game entries. It
     * appends the game entries to gifList itself, so the caller's list is changed. Example: a
     * first page of 20 gives 23 cells and page 2. A later empty page leaves gifList holding just
     * the two game entries, so load-more turns off and the grid still ends with them.
     */
    private void handleLocalList(List<StickersBean> gifList, boolean isFirstPage) {
        if (isFirstPage) {
            adapter.getData().clear();
            adapter.getData().add(addBean);
            if (adapter.getData().contains(localBeanOne)) {
                adapter.getData().remove(localBeanOne);
                adapter.getData().remove(localBeanTwo);
            }
            gifList.add(localBeanOne);
            gifList.add(localBeanTwo);
            adapter.getData().addAll(gifList);
            adapter.notifyDataSetChanged();
        } else {
            // The game entries are pulled off the end before the new page is added, and come back
            // after it, so they stay last.
            if (adapter.getData().contains(localBeanOne)) {
                adapter.getData().remove(localBeanOne);
                adapter.getData().remove(localBeanTwo);
            }
            gifList.add(localBeanOne);
            gifList.add(localBeanTwo);
            adapter.addData(gifList);
            adapter.notifyDataSetChanged();
        }
        // The two local entries were just appended, so page advances only when the server
        // returned items beyond them; otherwise there is nothing more to load.
        if (gifList.size() > 2) page++;
        else binding.srl.setEnableLoadMore(false);
        // Both are finished because this method handles either a refresh or a load-more result.
        binding.srl.finishRefresh();
        binding.srl.finishLoadMore();
    }

    /**
     * Deletes a single sticker by id. Removal from the adapter matches the bean through equals.
     */
    private void callDeleteApi(StickersBean bean) {
        showLoading("");
        List<String> idList = new ArrayList<>();
        idList.add(bean.getId());
        StickersCollectDeleteApi api = new StickersCollectDeleteApi()
                .setUserUid(userUid)
                .setIdList(idList);

        HttpEngine.requestPostWithOwner(LikeEmojiFragment.this ,api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                hideLoading();
                ToastUtil.showTextRes(R.string.chat_link_toast_delete_success);
                EmojiManage.getInstance().removeLikeEmoji(bean, false);
                adapter.getData().remove(bean);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    public void checkAuthorityThenPick() {
        checkUploadAuthority(new Utils.Func1() {
            @Override
            public Object call(Object o) {
                PictureSelectorUtil.openImagePicker(getActivity(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Cancelling or picking nothing leaves the grid unchanged.
                        if (result != null && !result.isEmpty()) {
                            uploadPickedImage(result);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                return null;
            }
        });
    }

    /**
     * func1 runs only when the server answers true for the "UPFILE" authority. A null or false
     * answer shows the failure toast, and request errors go to HttpExceptionHandler.
     */
    private void checkUploadAuthority(Utils.Func1 func1) {
        showLoading("");
        GetUserAuthorityApi getUserAuthorityApi = new GetUserAuthorityApi()
                .setUserUid(userUid)
                .setAuthorityType("UPFILE");
        HttpEngine.requestPostWithOwner(LikeEmojiFragment.this ,getUserAuthorityApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideLoading();
                if (result.getData() == null || !result.getData()) {
                    ToastUtil.showTextRes(R.string.get_user_authority_fail);
                } else {
                    // The argument is null and the return value is ignored.
                    func1.call(null);
                }
            }

            @Override
            public void onFail(Exception e) {
                hideLoading();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /**
     * Only the first picked item is used, and only when its MIME type contains "image". Otherwise
     * nothing is shown or uploaded.
     */
    private void uploadPickedImage(ArrayList<LocalMedia> result) {
        LocalMedia mediaBean = result.get(0);
        if (mediaBean.getMimeType().contains("image")) {
            showLoading("");
            uploadFile = PictureSelectorUtil.getLocalFile(getContext(), mediaBean);
            // The listener is registered before the upload starts, so no upload event is missed.
            setUploadListening(true);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
                @Override
                public File doInBackground() throws Throwable {
                    // File preparation runs off the main thread. Its result replaces uploadFile,
                    // so uploadListener measures the file that was actually uploaded.
                    return FileUtil.prepareFile(uploadFile);
                }

                @Override
                public void onSuccess(File result) {
                    uploadFile = result;
                    // This request id carries uploadPrefix, which is what lets uploadListener
                    // accept this upload's events.
                    UploadManager.getInstance().upload(uploadFile.getPath(), 8, uploadPrefix + uploadFile.getPath());
                }

                @Override
                public void onFail(Throwable t) {
                    // If preparation fails the upload never starts, so the listener and the
                    // loading indicator are released here.
                    setUploadListening(false);
                    hideLoading();
                    ToastUtil.showText(getString(R.string.business_code_99999));
                }
            });
        }
    }

    private void initRecyclerView() {
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null));
        binding.srl.setNestedScrollingEnabled(false);
        binding.rv.setLayoutManager(new CustomGridLayoutManager(getContext(), 5));
        binding.rv.addItemDecoration(new XGridBuilder(getContext()).setSpacing(16).build());
        binding.rv.setAdapter(adapter);

        // Seeds the grid with the three fixed entries, so the add entry and the game stickers show
        // before the first page arrives.
        List<StickersBean> stickersBeans = new ArrayList<>();
        stickersBeans.add(addBean);
        stickersBeans.add(localBeanOne);
        stickersBeans.add(localBeanTwo);
        adapter.setList(stickersBeans);
    }

    private void showDeleteConfirm(View view, StickersBean bean) {
        // The popup needs a host activity. A detached fragment shows nothing.
        if (getActivity() == null) return;
        LogUtil.eTag("abcde", "showDeleteConfirmPop   " + bean.getId() + "   " + bean.getStickersSetId());
        StickersConfirmPopup popup = new StickersConfirmPopup(getActivity(), com.blankj.utilcode.util.StringUtils.getString(R.string.chat_message_menu_delete), true);
        // The confirmation has two steps. The sub action swaps the popup text to the delete
        // confirmation, and only the confirm click sends the delete request.
        popup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                callDeleteApi(bean);
            }

            @Override
            public void onSubAction() {
                popup.updateContent(com.blankj.utilcode.util.StringUtils.getString(R.string.chat_stickers_delete_confirm), false);
            }
        });

        // Anchored above the long-pressed cell and destroyed on dismiss, so each long press builds
        // a new popup.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(popup)
                .show();
    }

    public void setAdapterListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /**
     * Replaces the grid with emojiList, framed by the add entry first and the two game entries
     * last, and animates the change. Calls from a background thread are reposted to the UI thread
     * through submitListSafely, which re-enters this method there.
     */
    private void submitList(List<StickersBean> emojiList) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            com.zenberex.jimsdk.jetim.utils.Utils.runOnUiThread(() -> submitListSafely(emojiList));
            return;
        }

        // A copy is built so the caller's list is not modified, unlike in handleLocalList.
        List<StickersBean> newList = new ArrayList<>(emojiList);
        newList.add(0, addBean);
        newList.add(localBeanOne);
        newList.add(localBeanTwo);

        // The old list is snapshotted under the adapter data lock, so the diff compares two stable
        // copies.
        List<StickersBean> oldList;
        synchronized (adapter.getData()) {
            oldList = new ArrayList<>(adapter.getData());
        }

        // Passing true enables move detection, so reordered stickers animate as moves.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MyLikeEmojiListDiffCallBack(oldList, newList), true);

        // The data must be swapped before dispatching, because the adapter binds items from its
        // data at the notified positions.
        synchronized (adapter.getData()) {
            adapter.getData().clear();
            adapter.getData().addAll(newList);
        }

        diffResult.dispatchUpdatesTo(adapter);
    }

    private void submitListSafely(List<StickersBean> emojiList) {
        submitList(emojiList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both singletons hold this fragment's listeners. Clearing them here stops callbacks into
        // a destroyed fragment.
        setUploadListening(false);
        EmojiManage.getInstance().setLikeResultListener(null);
    }
}
