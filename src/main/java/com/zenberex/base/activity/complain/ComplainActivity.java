/*
 * Lets the user file a complaint about a target whose id and type arrive as intent extras.
 * initView adds one tab for each entry of KINDS and sets a pager adapter that builds one page per
 * entry, and onEvent moves the pager when a tab is picked. Each page's send button calls submit
 * with that page's position, which is sent as the complaint group along with the trimmed text and
 * the logged-in user's uid. On success the screen closes; on failure the error goes to the shared
 * HTTP error handler.
 */
package com.zenberex.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenberex.base.R;
import com.zenberex.base.activity.BaseActivity;
import com.zenberex.base.databinding.ActivityComplainBinding;
import com.zenberex.base.http.HttpExceptionHandler;
import com.zenberex.base.http.api.SystemComplainApi;
import com.zenberex.base.utils.SpManager;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.HttpListener;
import com.zenberex.jimsdk.http.SimpleHttpCallback;
import com.zenberex.jimsdk.http.core.HttpData;

/**
 * Reporting a user ("0") or a group: one page per kind of complaint (the tabs), each with the
 * user's description, sent as a SystemComplainApi.
 */
public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    /**
     * Order matters: an entry's index is its tab position, its page position and the content group
     * value that submit sends. The third entry, for example, is sent as 2, so reordering changes
     * what the server receives.
     */
    private static final int[] KINDS = {R.string.complain_kind_fraud, R.string.complain_kind_harassment,
            R.string.complain_kind_spam, R.string.complain_kind_other};

    /**
     * Read once from the intent in initView and passed to the request unchanged.
     */
    private String targetId;
    private String targetType;

    /**
     * The extra keys used here must match the ones initView reads.
     */
    public static void start(Context context, String targetId, String targetType) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("targetType", targetType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.complain_title));
        targetId = getIntent().getStringExtra("targetId");
        targetType = getIntent().getStringExtra("targetType");
        for (int kind : KINDS) {
            mBinding.complainTab.addTab(mBinding.complainTab.newTab().setText(kind));
        }
        mBinding.complainVp.setAdapter(new PageAdapter());
    }

    @Override
    public void onEvent() {
        // Selecting a tab jumps the pager to the same index. This works because tabs and pages are
        // both built from KINDS in the same order.
        mBinding.complainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.complainVp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * kind is the page position, not a string resource id. An empty comment (the caller has
     * already trimmed it) stops here with a toast, and nothing is sent.
     */
    private void submit(int kind, String comment) {
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.show(R.string.complain_empty);
            return;
        }
        // Assumes a logged-in user, because the uid is read from the stored login info.
        SystemComplainApi api = new SystemComplainApi().setUfbToUserId(targetId).setUfbToType(targetType)
                .setUfbContentGroup(kind).setUfbComment(comment)
                .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID());
        // Both callbacks hide this dialog, so any finished request clears it.
        showLoadingDialog("");
        HttpEngine.requestPostWithOwner(this, api, new SimpleHttpCallback<HttpData<Object>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
                ToastUtil.show(R.string.complain_sent);
                // The screen closes only on success; after a failure the typed text stays so the
                // user can try again.
                finish();
            }

            @Override
            public void onFail(Exception e) {
                hideDialog();
                HttpExceptionHandler.handleError(e);
            }
        });
    }

    /** One page per kind: the description and the send button. */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // The page count equals the tab count, which keeps page and tab positions aligned.
            return KINDS.length;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is built in code. Child 0 is the comment field and child 1 is the send
            // button, and onBindViewHolder relies on that order when it looks them up by index.
            LinearLayout page = new LinearLayout(parent.getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int padding = SizeUtils.dp2px(16);
            page.setPadding(padding, padding, padding, padding);
            EditText comment = new EditText(parent.getContext());
            comment.setHint(R.string.complain_hint);
            comment.setMinLines(4);
            comment.setGravity(Gravity.TOP);
            TextView send = new TextView(parent.getContext());
            send.setText(R.string.complain_send);
            send.setPadding(padding, padding, padding, padding);
            send.setGravity(Gravity.CENTER);
            page.addView(comment);
            page.addView(send);
            // The subclass is anonymous and empty because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout page = (LinearLayout) holder.itemView;
            EditText comment = (EditText) page.getChildAt(0);
            // The text is read when the button is clicked, not when the page is bound, so whatever
            // was typed last is sent. position is captured at bind time and becomes the kind.
            click(page.getChildAt(1), v -> submit(position, comment.getText().toString().trim()));
        }
    }
}
