/*
 * Extends PictureSelector's grid fragment and wraps it in a vertical column between the app's own
 * title bar and bottom bar. onCreateView builds the column. onViewCreated hides the library's bars
 * and routes the app bars' taps either to those hidden bars or to the library's result and
 * original-toggle methods. onSelectedChange refreshes the bottom bar after each change. The app
 * bars are created in onCreateView and used from onViewCreated onward, so that order must hold.
 */
package com.luck.picture.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.BottomNavBarCustom;
import com.luck.picture.lib.widget.TitleBar;
import com.luck.picture.lib.widget.TitleBarCustom;

/**
 * The picker's grid as PictureSelectorSupporterCustomActivity hosts it: PictureSelector's own
 * grid between the app's title bar (TitleBarCustom) and bottom bar (BottomNavBarCustom), which
 * stand in for PictureSelector's own bars; it closes that activity, as it closes its own, once the
 * pick is handed back.
 */
public class PictureSelectorCustomFragment extends PictureSelectorFragment {
    public static final String TAG = PictureSelectorCustomFragment.class.getSimpleName();
    /**
     * Created in onCreateView; null before it, so code that touches either bar must not run
     * earlier.
     */
    public TitleBarCustom titleBarCustom;
    public BottomNavBarCustom bottomNavBarCustom;

    public static PictureSelectorCustomFragment newInstance() {
        return new PictureSelectorCustomFragment();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    protected boolean isNormalDefaultEnter() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        titleBarCustom = new TitleBarCustom(inflater.getContext());
        bottomNavBarCustom = new BottomNavBarCustom(inflater.getContext());
        column.addView(titleBarCustom, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The grid gets height 0 with weight 1, so it fills whatever space the two wrap-content
        // bars leave.
        column.addView(super.onCreateView(inflater, column, savedInstanceState), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(bottomNavBarCustom, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        return column;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PictureSelector's bars stay in place, hidden: the app's bars hand their taps on to them.
        TitleBar titleBar = view.findViewById(R.id.title_bar);
        BottomNavBar bottomNavBar = view.findViewById(R.id.bottom_nar_bar);
        titleBar.setVisibility(View.GONE);
        bottomNavBar.setVisibility(View.GONE);
        // The library's complete button is hidden too, leaving the app bottom bar's send as the
        // way to finish.
        view.findViewById(R.id.ps_complete_select).setVisibility(View.GONE);
        titleBarCustom.setTitleBarStyle();
        titleBarCustom.initTitleBarForSelect();
        titleBarCustom.setOnTitleBarListener(new TitleBarCustom.OnTitleBarListener() {
            @Override
            public void onShowAlbumPopWindow(View v) {
                // Simulates a click on the hidden title bar's album background so that its album
                // popup logic runs unchanged.
                titleBar.onClick(titleBar.findViewById(R.id.ps_rl_album_bg));
            }

            @Override
            public void onBackPressed() {
                // Back runs the library's fragment-finish path.
                onKeyBackFragmentFinish();
            }
        });
        bottomNavBarCustom.setBottomNavBarStyle();
        // Syncs the bar with the current selection once at setup; onSelectedChange repeats this
        // after each change.
        bottomNavBarCustom.setSelectedChange();
        bottomNavBarCustom.setOnBottomNavBarListener(new BottomNavBarCustom.OnBottomNavBarListener() {
            @Override
            public void onPreview() {
                // Preview goes through the hidden library bar's handler for its preview button.
                bottomNavBar.onClick(bottomNavBar.findViewById(R.id.ps_tv_preview));
            }

            @Override
            public void onSendClick() {
                // Send hands the selection to the library's result dispatch.
                dispatchTransformResult();
            }

            @Override
            public void onCheckOriginalChange() {
                sendSelectedOriginalChangeEvent();
            }
        });
    }

    @Override
    public void onSelectedChange(boolean isAddRemove, LocalMedia currentMedia) {
        super.onSelectedChange(isAddRemove, currentMedia);
        // Called after super, so the bar refreshes once the library has handled the change.
        bottomNavBarCustom.setSelectedChange();
    }
}
