/*
 * Lets the signed-in user look up another account by user name, see whether each match is already
 * a local friend, and send a friend request, while also showing their own user name for copying
 * and a shortcut to their QR code. initView builds the list adapter over searchResults and
 * attaches the text, editor, item and event listeners, and onEvent binds the click handlers. The
 * search icon and the keyboard's search or enter action both trim the input and call doSearch.
 * doSearch either shows the "this is you" hint or sends a GET whose callback refills searchResults
 * and toggles the not-found text. Emptying the field, whether by typing or with the delete icon,
 * clears the list and shows the QR area again.
 */
package com.zenberex.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.activity.QrCodeActivity;
import com.zenberex.base.http.api.SendApplyApi;
import com.zenberex.base.http.api.UserInfoApi;
import com.zenberex.base.utils.ClipboardUtils;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.adapter.SearchFriendAdapter;
import com.zenberex.imsdk.contact.api.SearchFriendApi;
import com.zenberex.imsdk.contact.databinding.ActivityContactSearchFriendBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.jetim.JIMSdk;

import java.util.ArrayList;
import java.util.List;

public class SearchFriendActivity extends BaseActivity<ActivityContactSearchFriendBinding> {


    /**
     * Created in initView over searchResults, so the list on screen only changes when that list is
     * edited and notifyDataSetChanged is called.
     */
    public SearchFriendAdapter adapter;
    /**
     * Read from SpManager in initView and replaced on every "updateUserInfo" event; it may be
     * null, and then the copy and QR clicks do nothing.
     */
    public UserInfoApi.UserInfo userInfo;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchFriendActivity.class);
        context.startActivity(starter);
    }
    /**
     * Cleared and refilled in place by the search, text-watcher and delete paths, each followed by
     * a notifyDataSetChanged call on the adapter.
     */
    public List<SearchFriendApi.SearchResult> searchResults = new ArrayList<>();

    @Override
    public void onEvent() {
        click(mBinding.searchIv, this::onSearchClick);
        click(mBinding.contactSearchFriendDeleteIv, this::onDeleteClick);
        click(mBinding.tvUserId, this::onCopyUserIdClick);
        click(mBinding.imgCode, this::onQrCodeClick);
    }

    @Override
    public void initView() {
        setViewNavigationHeight(mBinding.getRoot());
        setTitle(getString(R.string.contact_search_add_friend));
        userInfo = SpManager.getInstance().getUserInfo();
        mBinding.tvUserId.setText(userInfo != null ? userInfo.getUserName() : "");
        adapter = new SearchFriendAdapter(R.layout.item_contact_friend_search, searchResults);
        mBinding.contactSearchFriendRv.setAdapter(adapter);

        mBinding.contactSearchFriendEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.contactSearchFriendEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, so a field holding just spaces counts as non-empty
                // here, even though both search paths trim it to nothing and skip the search.
                if (s.toString().length() > 0) {
                    mBinding.llCode.setVisibility(View.GONE);
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.INVISIBLE);
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.contactSearchFriendEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the IME search action or on a hardware enter key
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String username = mBinding.contactSearchFriendEdt.getText().toString().trim();
                    if (!StringUtils.isEmpty(username)) {
                        doSearch(username);
                        return true;
                    }
                }
                // Reached for other actions and for blank input, which leaves the action to the
                // editor's default handling.
                return false;
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Uses the outer adapter field rather than the callback's parameter to fetch the
                // tapped row's result.
                SearchFriendApi.SearchResult item = SearchFriendActivity.this.adapter.getItem(position);
                // A tap on the add button sends a request, a tap on the row root opens that user's
                // detail page by UID, and taps on any other child view are ignored.
                boolean isAdd = view.getId() == R.id.item_contact_friend_search_add_tv;
                if (isAdd) {
                    sendFriendApply(item);
                }else if (view.getId() == R.id.contact_root) {
                    ContactDetailActivity.start(SearchFriendActivity.this,item.getUserUID());
                }
            }
        });
        // Observed with this activity as lifecycle owner; the event payload is ignored and the
        // user info is read again from SpManager.
        LiveDataBus.getInstance().with("updateUserInfo").observe(this,o -> {
            UserInfoApi.UserInfo info = SpManager.getInstance().getUserInfo();
            this.userInfo = info;
            mBinding.tvUserId.setText(info != null ? info.getUserName() : "");
        });
    }

    private void onSearchClick(View view) {
        // Hides the keyboard for the whole activity; doSearch hides it again through the edit
        // text.
        KeyboardUtils.hideSoftInput(this);
        String username = mBinding.contactSearchFriendEdt.getText().toString().trim();
        if (!StringUtils.isEmpty(username)) {
            doSearch(username);
        }
    }

    private void doSearch(String username) {
        KeyboardUtils.hideSoftInput(mBinding.contactSearchFriendEdt);

        // Searching for one's own account shows a hint instead of a request
        if (username.equalsIgnoreCase(JIMSdk.getInstance().getSession().getAccount().getUserName())) {
            // The earlier matches are dropped so they are not left under the hint. The check
            // ignores case, so typing "Alice" when the account name is "alice" shows the hint and
            // sends no request.
            searchResults.clear();
            adapter.notifyDataSetChanged();
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.VISIBLE);
            return;
        }
        SearchFriendApi api = new SearchFriendApi();
            api.setUserName(username);
        HttpEngine.requestGetWithOwner(this, api, new

                SimpleHttpCallback<HttpData<List<SearchFriendApi.SearchResult>>>(new HttpListener<>()) {
                    @Override
                    public void onFail (Exception e){
                        super.onFail(e);
                        // A failed request does not clear the list, so matches from an earlier
                        // search stay on screen, and the not-found text appears only when there
                        // were none.
                        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                        if (!searchResults.isEmpty()) {
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);

                        } else {
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onSucceed (HttpData < List < SearchFriendApi.SearchResult >> data){
                        // Earlier matches are dropped before the new response is copied in.
                        searchResults.clear();
                        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                        List<SearchFriendApi.SearchResult> results = data.getData();
                        if (results != null) {
                            for (SearchFriendApi.SearchResult result : results) {
                                // Each match is flagged as already added by checking its UID
                                // against the local contact database, with no extra request.
                                result.setAdded(DbManager.getInstance().getContactManager().hasFriend(result.getUserUID()));
                                searchResults.add(result);
                            }
                            if (!searchResults.isEmpty()) {
                                mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);

                            } else {
                                mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);

                            }

                        } else {
                            // A null data payload is shown the same way as an empty result list.
                            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void onDeleteClick(View view) {
        // Setting empty text fires afterTextChanged, which already clears the list, hides the
        // delete icon and the "is me" hint, and shows the QR area. The lines below repeat the
        // clearing and also hide the not-found text, which the watcher leaves alone.
        mBinding.contactSearchFriendEdt.setText("");
        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
        mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
        searchResults.clear();
        adapter.notifyDataSetChanged();
        KeyboardUtils.showSoftInput();
    }


    private void onCopyUserIdClick(View view) {
        // Without cached user info there is no name to copy.
        if (userInfo == null) {
            return;
        }
        ClipboardUtils.copyText(this, userInfo.getUserName());
        ToastUtil.show(R.string.copy_success);
    }

    /**
     * Sends the request from the UID in SpManager's login info to the target's UID. Only a data
     * value of true counts as success; false or null show the failure toast. The result is only
     * toasted: the item's added flag and the list are not changed. No onFail override is given, so
     * failures go to SimpleHttpCallback's own handling.
     */
    public final void sendFriendApply(SearchFriendApi.SearchResult user) {

        HttpEngine.requestPostWithOwner(this, new SendApplyApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setFriendUserUid(user.getUserUID()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                Boolean success = result.getData();
                if (success != null && success) {
                    ToastUtil.show(R.string.contact_apply_sent);
                } else {
                    ToastUtil.show(R.string.contact_send_add_friend_apply_fail);
                }
            }
        });
    }

    private void onQrCodeClick(View view) {
        // The QR page needs the cached UID, nickname, avatar and user name, so nothing opens
        // without user info.
        if (userInfo == null) {
            return;
        }
        String uid = userInfo.getUserUid();
        String name = userInfo.getNickname();
        String userName = userInfo.getUserName();

        QrCodeActivity.startForAccount(this, uid, name, userInfo.getAvatar(),userName);

    }
}
