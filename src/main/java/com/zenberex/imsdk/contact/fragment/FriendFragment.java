/*
 * Contact-book screen that shows a list whose adapter carries a header with new-friend,
 * group-helper and file-helper entries, plus a title add-friend button and a search box. initView
 * builds the header and the list before any badge or visibility update can reach its views.
 * initListener subscribes to two LiveDataBus events: one re-reads the file-helper flag, the other
 * sets the unread friend-request badge. The new-friend screen is opened for a result, and a
 * RESULT_OK reply posts "updateSubsetList" on the same bus.
 */
package com.zenberex.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.fragment.BaseFragment;
import com.zenberex.base.utils.IntentUtil;
import com.zenberex.base.utils.LiveDataBus;
import com.zenberex.base.utils.SpManager;
import com.zenberex.imsdk.contact.R;
import com.zenberex.imsdk.contact.activity.NewFriendActivity;
import com.zenberex.imsdk.contact.activity.SearchActivity;
import com.zenberex.imsdk.contact.activity.SearchFriendActivity;
import com.zenberex.imsdk.contact.adapter.FrgFriendAdapter;
import com.zenberex.imsdk.contact.databinding.FragmentContactBinding;
import com.zenberex.jimsdk.db.DbManager;
import com.zenberex.jimsdk.db.entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页面
 */
public class FriendFragment extends BaseFragment<FragmentContactBinding> {
    /**
     * Both file-helper views are toggled together, from SpManager.showFileAssistantEnabled, when the
     * header is built and on every "showFileHelper" event.
     */
    public View fileHelperView;
    public LinearLayout fileHelperLayout;
    /**
     * 新朋友数量 View
     */
    public TextView newFriendNumTv;

    /**
     * Last unread count set; kept so that a count set before the header exists is still shown when
     * initHeaderView runs.
     */
    public int newFriendNum;
    public FrgFriendAdapter adapter;
    /**
     * StartActivityForResult 启动新好友通知页面
     */
    public ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultUpdate(result));

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    /**
     * Builds the adapter and its header, applies the file-helper flag and the badge, and wires the
     * header clicks. It must run before updateFileHelperVisibility or setNewFriendNum can touch
     * the header views.
     */
    private void initHeaderView() {
        // One placeholder item, so the adapter has a single row below the header.
        List<String> datas = new ArrayList<>();
        datas.add("default");
        adapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, datas);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_all, null);
        newFriendNumTv = headerView.findViewById(R.id.tv_contact_top_item_new_friend_num);
        RelativeLayout newFriendLayout = headerView.findViewById(R.id.rl_new_friend);
        RelativeLayout groupHelperLayout = headerView.findViewById(R.id.ll_group_helper);
        fileHelperView = headerView.findViewById(R.id.v_file);
        fileHelperLayout = headerView.findViewById(R.id.ll_file_helper);

        fileHelperLayout.setVisibility(SpManager.showFileAssistantEnabled ? View.VISIBLE : View.GONE);
        fileHelperView.setVisibility(SpManager.showFileAssistantEnabled ? View.VISIBLE : View.GONE);

        // Badge rule, the same as in setNewFriendNum: 0 or less hides it, 5 shows "5", 150 shows
        // "99+".
        if (newFriendNum > 0) {
            String num;
            if (newFriendNum > 99) {
                num = "99+";
            } else {
                num = newFriendNum + "";
            }
            newFriendNumTv.setVisibility(View.VISIBLE);
            newFriendNumTv.setText(num);
        } else {
            newFriendNumTv.setVisibility(View.GONE);
        }

        // Index 0 keeps this header above any other header the adapter holds.
        adapter.addHeaderView(headerView, 0);

        newFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewFriendActivity.class);
                newFriendLauncher.launch(intent);
            }
        });
        fileHelperLayout.setOnClickListener(v -> openFileHelper());
        //点击群助手
        groupHelperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is given by class name through IntentUtil, not by a class
                // reference.
                Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.GroupApplyListActivity");
                startActivity(intent);
            }
        });
        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(adapter);
    }

    /**
     * 新好友页面成功返回时, 通知刷新分组列表
     *
     * @param result ActivityResult
     */
    public static void onActivityResultUpdate(ActivityResult result) {
        // A cancelled or back-pressed return does nothing; only RESULT_OK triggers the refresh.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The empty string carries no data; observers of "updateSubsetList" only react to the
            // event itself.
            LiveDataBus.get().with("updateSubsetList").setValue("");
        }
    }

    /**
     * Opens the file-helper chat under the fixed file-helper contact id, with its name taken from
     * a string resource and an empty avatar.
     */
    public final void openFileHelper() {
        Intent intent = IntentUtil.createIntent("com.zenberex.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", ContactEntity.USER_FILE_HELPER);
        intent.putExtra("chatName", StringUtils.getString(R.string.contact_file_helper));
        intent.putExtra("chatAvatar", "");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initListener() {
        setClickListener(binding.titleRightIcon, v -> onTitleRightClick(v));
        setClickListener(binding.imgSearch, v -> onSearchClick(v));
        // The event payload is ignored; updateFileHelperVisibility reads
        // SpManager.showFileAssistantEnabled itself.
        LiveDataBus.get().with("showFileHelper").observe(this, this::updateFileHelperVisibility);
        // Friend requests not yet seen, kept by the contact book as they arrive and are read.
        LiveDataBus.get().with("updateFriendApplyNum").observe(this, o -> setNewFriendNum(DbManager.getInstance().getFriendApplyManager().countUnread()));
    }

    /**
     * 文件助手是否可见
     */
    private void updateFileHelperVisibility(Object o) {
        // Shows or hides both file-helper views together, using the same flag as initHeaderView.
        if (SpManager.showFileAssistantEnabled) {
            fileHelperLayout.setVisibility(View.VISIBLE);
            fileHelperView.setVisibility(View.VISIBLE);
        } else {
            fileHelperLayout.setVisibility(View.GONE);
            fileHelperView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        initRootView(binding.friendRoot);
        initHeaderView();
        // The add-friend title button is shown only when SpManager allows adding friends.
        if (SpManager.getInstance().isAllowAddFriend()) {
            binding.titleRightIcon.setVisibility(View.VISIBLE);
        } else {
            binding.titleRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the count first so that, if the header is not built yet (badge view null),
     * initHeaderView picks it up later; otherwise it updates the badge now with the 99+ cap.
     */
    public void setNewFriendNum(int newFriendNum) {
        this.newFriendNum = newFriendNum;
        if (newFriendNumTv != null) {
            if (newFriendNum > 0) {
                String num;
                if (newFriendNum > 99) {
                    num = "99+";
                } else {
                    num = newFriendNum + "";
                }
                newFriendNumTv.setVisibility(View.VISIBLE);
                newFriendNumTv.setText(num);
            } else {
                newFriendNumTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Title右边按钮点击回调
     *
     * @param v View
     */
    private void onTitleRightClick(View v) {
        // Opens the add-friend search screen.
        SearchFriendActivity.start(getActivity());
    }

    /**
     * 顶部搜索框点击回调
     *
     * @param v View
     */
    private void onSearchClick(View v) {
        // Opens the general contact search screen.
        SearchActivity.start(getActivity());
    }
}
