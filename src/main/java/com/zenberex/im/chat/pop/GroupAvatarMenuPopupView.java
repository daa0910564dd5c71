/*
 * Menu popup attached to an anchor view that lists string items and reports the one tapped. The
 * constructor inflates the layout right away, and the caller then supplies items and a select
 * listener through chaining setters before showing it. onCreate places the items in a vertical
 * list through GroupAvatarMenuAdapter, routes item taps to onItemClick, and applies the light or
 * dark theme chosen by popupInfo. onItemClick passes the tapped position and text to the listener
 * and closes the menu when autoDismiss is set.
 */
package com.zenberex.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.zenberex.im.chat.R;
import com.zenberex.im.chat.adapter.GroupAvatarMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupAvatarMenuPopupView extends AttachPopupView {
    public RecyclerView recyclerView;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_avatar_menu;
    }

    public GroupAvatarMenuPopupView(@NonNull Context context) {
        super(context);
        // Inflates the implementation layout now, but recyclerView stays null until onCreate runs
        // findViewById.
        addInnerContent();
    }

    /**
     * This final list is the one the adapter is built over in onCreate, so setItems copies into it
     * in place. Call setItems before showing so the adapter starts with the full data.
     */
    public final List<String> items = new ArrayList<>();
    public OnSelectListener selectListener;

    /**
     * Reached through applyTheme after onCreate has set recyclerView. The cast requires the
     * layout's list to be a VerticalRecyclerView, and setupDivider receives false here and true in
     * the dark variant.
     */
    @Override
    public void applyLightTheme() {
        super.applyLightTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(false);
    }

    @Override
    public void applyDarkTheme() {
        super.applyDarkTheme();
        ((VerticalRecyclerView) recyclerView).setupDivider(true);
    }

    public GroupAvatarMenuPopupView setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public GroupAvatarMenuPopupView setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv_group_avatar_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final BaseQuickAdapter adapter = new GroupAvatarMenuAdapter(items);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        // The theme is applied after the adapter is set, so recyclerView is already non-null when
        // the theme methods cast it.
        applyTheme();
    }

    public void applyTheme() {
        // popupInfo.isDarkTheme selects the dark theme and the dark background color. Otherwise the light
        // ones are used.
        if (popupInfo.isDarkTheme) applyDarkTheme();
        else applyLightTheme();
        // The background is rebuilt with popupInfo.borderRadius so the rounded corners match the
        // chosen color.
        attachPopupContainer.setBackground(XPopupUtils.createDrawable(getResources().getColor(popupInfo.isDarkTheme ? R.color._xpopup_dark_color : R.color._xpopup_light_color),
                popupInfo.borderRadius));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null) {
            // getItem returns the entry from items at that position, and toString gives the label
            // passed along with the index.
            selectListener.onSelect(position, adapter.getItem(position).toString());
        }
        // The menu closes after a pick only when popupInfo.autoDismiss is true. Otherwise it stays open for
        // another choice.
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
