/*
 * Bottom bar of the media selector: it inflates its own layout, sends taps on preview and send,
 * and changes to the original-image checkbox, to an optional listener. It styles itself from the
 * SelectorConfig taken from the SelectorProviders singleton and writes the checkbox state back
 * into that same config. Constructors run init, which inflates before looking up views and calls
 * handleLayoutUI last. The host should call setBottomNavBarStyle once the bar has layout params,
 * because it sets the height through them. After each change to the selection, the host calls
 * setSelectedChange to refresh the counts, the preview label and the original-size text.
 */
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.zenberex.mediapick.R;

/**
 * 选择模式底部栏设置
 */
public class BottomNavBarCustom extends RelativeLayout implements View.OnClickListener {
    protected TextView tvPreview;
    protected TextView tvImageEditor;
    /**
     * String resource id used to format the original-size text in calculateFileTotalSize when
     * StyleUtils accepts it; otherwise psu_bottom_original_text is used.
     */
    private int originalCheckboxTextRId = 0;
    /**
     * Filled by setBottomNavBarStyle from the style's original text, and restored by
     * calculateFileTotalSize whenever no total size can be shown.
     */
    private String originalCheckboxDefaultText = "";
    private CheckBox originalCheckbox;
    /**
     * May be null; onClick and the checkbox callback both check it before calling it.
     */
    protected OnBottomNavBarListener bottomNavBarListener;
    private TextView tvSend,tvSendNum;
    /**
     * The instance shared with the rest of the selector, so the checkbox state and the selection
     * counts read here reflect what other screens set.
     */
    protected SelectorConfig config;

    public BottomNavBarCustom(Context context) {
        super(context);
        init();
    }

    /**
     * Empty hook that init calls after all views are wired, so a subclass can adjust them.
     */
    public void handleLayoutUI() {
    }

    /**
     * Called first by init; a replacement layout must still hold every id that init looks up, or
     * findViewById returns null and wiring the listeners fails.
     */
    public void inflateLayout() {
        View.inflate(getContext(), R.layout.psu_bottom_nav_bar, this);
    }

    public BottomNavBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomNavBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        inflateLayout();
        setClickable(true);
        setFocusable(true);
        // Read before the checkbox is set up, because its starting state comes from this config.
        config = SelectorProviders.getInstance().getSelectorConfig();
        tvPreview =  findViewById(R.id.ps_tv_preview);
        tvImageEditor = findViewById(R.id.ps_tv_editor);
        originalCheckbox = findViewById(R.id.cb_original);
        tvSend =  findViewById(R.id.tv_send);
        tvSendNum =  findViewById(R.id.tv_send_num);
        tvPreview.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        // Only setVisibility here ever touches the editor's visibility; the styling step changes
        // its text and colour but never shows it.
        tvImageEditor.setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_FFFFFF_17181A));
        // Set before the listener is attached, so loading the stored state fires no callback.
        originalCheckbox.setChecked(config.isCheckOriginalImage);
        originalCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                config.isCheckOriginalImage = isChecked;
                // The box already holds this value, and CompoundButton does not notify again when
                // the state is unchanged, so this causes no loop.
                originalCheckbox.setChecked(config.isCheckOriginalImage);
                if (bottomNavBarListener != null) {
                    bottomNavBarListener.onCheckOriginalChange();
                    // Extra signal for ticking "original" while nothing is selected: with 0 items,
                    // a tick calls onCheckOriginalChange and then
                    // onFirstCheckOriginalSelectedChange, and an untick calls only the first.
                    if (isChecked && config.getSelectCount() == 0) {
                        bottomNavBarListener.onFirstCheckOriginalSelectedChange();
                    }
                }
            }
        });
        handleLayoutUI();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setOnBottomNavBarListener has been called.
        if (bottomNavBarListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ps_tv_preview) {
            bottomNavBarListener.onPreview();
        } else if (id == R.id.tv_send) {
            bottomNavBarListener.onSendClick();
        }
    }


    /**
     * bottom NavBar set Style
     */
    public void setBottomNavBarStyle() {
        // 单选直接返回时不展示底部导航
        if (config.isDirectReturnSingle) {
            // In direct-return single mode the bar is hidden and none of the styling below is
            // applied.
            setVisibility(View.GONE);
            return;
        }
        BottomNavBarStyle bottomBarStyle = config.selectorStyle.getBottomBarStyle();
        // Each style value is applied only when StyleUtils accepts it; otherwise the value from
        // the inflated layout stays.
        if (config.isOriginalControl) {
            originalCheckbox.setVisibility(View.VISIBLE);
            int bottomOriginalDrawableLeft = bottomBarStyle.getBottomOriginalDrawableLeft();
            if (StyleUtils.checkStyleValidity(bottomOriginalDrawableLeft)) {
                originalCheckbox.setButtonDrawable(bottomOriginalDrawableLeft);
            }
            String bottomOriginalText = bottomBarStyle.getBottomOriginalText();
            if (StyleUtils.checkTextValidity(bottomOriginalText)) {
                originalCheckbox.setText(bottomOriginalText);
            }
            int bottomOriginalTextSize = bottomBarStyle.getBottomOriginalTextSize();
            if (StyleUtils.checkSizeValidity(bottomOriginalTextSize)) {
                originalCheckbox.setTextSize(bottomOriginalTextSize);
            }
            int bottomOriginalTextColor = bottomBarStyle.getBottomOriginalTextColor();
            if (StyleUtils.checkStyleValidity(bottomOriginalTextColor)) {
                originalCheckbox.setTextColor(bottomOriginalTextColor);
            }
            if (config.isOriginalControl) {
                originalCheckbox.setClickable(true);
                originalCheckbox.setFocusable(true);
            } else {
                originalCheckbox.setClickable(false);
                originalCheckbox.setFocusable(false);
            }
        }
        // Either the style height or 46 dp converted by DensityUtil is used. getLayoutParams()
        // must be non-null here, so the bar has to be attached to a parent first.
        int bottomNarBarHeight = bottomBarStyle.getBottomNarBarHeight();
        if (StyleUtils.checkSizeValidity(bottomNarBarHeight)) {
            getLayoutParams().height = bottomNarBarHeight;
        } else {
            getLayoutParams().height = DensityUtil.dip2px(getContext(), 46);
        }
        int bottomNarBarBackgroundColor = bottomBarStyle.getBottomNarBarBackgroundColor();
        if (StyleUtils.checkStyleValidity(bottomNarBarBackgroundColor)) {
            setBackgroundColor(bottomNarBarBackgroundColor);
        }
        int bottomPreviewNormalTextColor = bottomBarStyle.getBottomPreviewNormalTextColor();
        if (StyleUtils.checkStyleValidity(bottomPreviewNormalTextColor)) {
            tvPreview.setTextColor(bottomPreviewNormalTextColor);
        }
        int bottomPreviewNormalTextSize = bottomBarStyle.getBottomPreviewNormalTextSize();
        if (StyleUtils.checkSizeValidity(bottomPreviewNormalTextSize)) {
            tvPreview.setTextSize(bottomPreviewNormalTextSize);
        }
        String bottomPreviewNormalText = bottomBarStyle.getBottomPreviewNormalText();
        if (StyleUtils.checkTextValidity(bottomPreviewNormalText)) {
            tvPreview.setText(bottomPreviewNormalText);
        }

        // The preview button is shown only when image preview is enabled in the config.
        if (config.isEnablePreviewImage) {
            tvPreview.setVisibility(View.VISIBLE);
        } else {
            tvPreview.setVisibility(GONE);
        }

        String bottomEditorText = bottomBarStyle.getBottomEditorText();
        if (StyleUtils.checkTextValidity(bottomEditorText)) {
            tvImageEditor.setText(bottomEditorText);
        }
        int bottomEditorTextSize = bottomBarStyle.getBottomEditorTextSize();
        if (StyleUtils.checkSizeValidity(bottomEditorTextSize)) {
            tvImageEditor.setTextSize(bottomEditorTextSize);
        }
        int bottomEditorTextColor = bottomBarStyle.getBottomEditorTextColor();
        if (StyleUtils.checkStyleValidity(bottomEditorTextColor)) {
            tvImageEditor.setTextColor(bottomEditorTextColor);
        }
        // This runs again whether or not original control is on, so the checkbox matches the style
        // even when it is not interactive.
        int bottomOriginalDrawableLeft = bottomBarStyle.getBottomOriginalDrawableLeft();
        if (StyleUtils.checkStyleValidity(bottomOriginalDrawableLeft)) {
            originalCheckbox.setButtonDrawable(bottomOriginalDrawableLeft);
        }
        String bottomOriginalText = bottomBarStyle.getBottomOriginalText();
        if (StyleUtils.checkTextValidity(bottomOriginalText)) {
            // 原图默认文字
            originalCheckboxDefaultText = bottomOriginalText;
            originalCheckbox.setText(bottomOriginalText);
        }
        int bottomOriginalTextSize = bottomBarStyle.getBottomOriginalTextSize();
        if (StyleUtils.checkSizeValidity(bottomOriginalTextSize)) {
            originalCheckbox.setTextSize(bottomOriginalTextSize);
        }
        int bottomOriginalTextColor = bottomBarStyle.getBottomOriginalTextColor();
        if (StyleUtils.checkStyleValidity(bottomOriginalTextColor)) {
            originalCheckbox.setTextColor(bottomOriginalTextColor);
        }
        // Comes after the drawable was set above, so with original control off the null drawable
        // overrides any styled one.
        if (config.isOriginalControl) {
            originalCheckbox.setClickable(true);
            originalCheckbox.setFocusable(true);
        } else {
            // 禁止勾选时隐藏勾选框图标
            originalCheckbox.setClickable(false);
            originalCheckbox.setFocusable(false);
            originalCheckbox.setButtonDrawable(null);
        }
        // Send and its counter are always shown once styling has run; setSelectedChange only
        // enables or disables send.
        tvSend.setVisibility(View.VISIBLE);
        tvSendNum.setVisibility(View.VISIBLE);
    }


    /**
     * Resyncs the box from config after another screen changes it; if the state differs, the
     * change listener fires and notifies the listener.
     */
    public void setOriginalCheck() {
        originalCheckbox.setChecked(config.isCheckOriginalImage);
    }

    public void setOnBottomNavBarListener(OnBottomNavBarListener bottomNavBarListener) {
        this.bottomNavBarListener = bottomNavBarListener;
    }

    /**
     * A class with empty default methods, so a caller overrides only the callbacks it needs.
     */
    public static class OnBottomNavBarListener {

        public void onEditImage() {

        }

        public void onSendClick() {

        }

        public void onPreview() {

        }

        public void onCheckOriginalChange() {

        }

        public void onFirstCheckOriginalSelectedChange() {

        }
    }

    /**
     * 计算已选资源原图总大小并显示
     */
    private void calculateFileTotalSize() {
        // Adds up the byte sizes of the selected items. For example, 1048576 and 524288 give
        // 1572864, which is formatted by PictureFileUtils and put into the string resource.
        if (config.isOriginalControl) {
            // 累加已选资源大小
            long totalOriginalLen = 0;
            // Uses getSelectCount as the bound while indexing getSelectedResult, so both must
            // describe the same list.
            for (int i = 0; i < config.getSelectCount(); i++) {
                LocalMedia resultMedia = config.getSelectedResult().get(i);
                totalOriginalLen += resultMedia.getSize();
            }
            // A total of zero (no selection, or items reporting size 0) falls back to the default
            // label instead of showing a size.
            if (totalOriginalLen > 0) {
                String originalSize = PictureFileUtils.formatAccurateUnitFileSize(totalOriginalLen);
                // A custom resource id takes priority over the built-in format string.
                if (StyleUtils.checkStyleValidity(originalCheckboxTextRId)) {
                    originalCheckbox.setText(getContext().getString(originalCheckboxTextRId, originalSize));
                } else {
                    originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_text, originalSize));
                }
            } else {
                // 无大小时显示默认文字
                if (StyleUtils.checkTextValidity(originalCheckboxDefaultText)) {
                    originalCheckbox.setText(originalCheckboxDefaultText);
                } else {
                    originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_default_text));
                }
            }
        } else {
            // Without original control the label is always the default text, whatever is selected.
            if (StyleUtils.checkTextValidity(originalCheckboxDefaultText)) {
                originalCheckbox.setText(originalCheckboxDefaultText);
            } else {
                originalCheckbox.setText(getContext().getString(R.string.psu_bottom_original_default_text));
            }
        }
    }

    /**
     * 选中资源改变
     */
    public void setSelectedChange() {
        // Refreshes the original-size label first, then the send counter and the preview button,
        // for the current selection.
        calculateFileTotalSize();
        BottomNavBarStyle bottomBarStyle = config.selectorStyle.getBottomBarStyle();
        if (config.getSelectCount() > 0) {
            // Shows selected versus maximum; for example, 3 selected with maxSelectNum 9 passes 3
            // and 9 to ps_preview_image_num.
            tvSendNum.setText(getContext().getString(R.string.ps_preview_image_num, config.getSelectCount(), config.maxSelectNum));
            tvSend.setEnabled(true);
            tvPreview.setEnabled(true);
            int bottomPreviewSelectTextColor = bottomBarStyle.getBottomPreviewSelectTextColor();
            if (StyleUtils.checkStyleValidity(bottomPreviewSelectTextColor)) {
                tvPreview.setTextColor(bottomPreviewSelectTextColor);
            } else {
                tvPreview.setTextColor(ContextCompat.getColor(getContext(), R.color.psu_color_bottom_preview_text_color));
            }
            String bottomPreviewSelectText = bottomBarStyle.getBottomPreviewSelectText();
            if (StyleUtils.checkTextValidity(bottomPreviewSelectText)) {
                // If the text holds a format specifier, the count is filled in; for example,
                // "Preview(%d)" with 3 selected becomes "Preview(3)".
                if (StyleUtils.checkTextFormatValidity(bottomPreviewSelectText)) {
                    // 文字含格式符时填入选中数量
                    tvPreview.setText(String.format(bottomPreviewSelectText, config.getSelectCount()));
                } else {
                    tvPreview.setText(bottomPreviewSelectText);
                }
            } else {
                tvPreview.setText(getContext().getString(R.string.psu_bottom_preview_text, config.getSelectCount()));
            }
        } else {
            // An empty selection shows 0 against the maximum and disables send and preview until
            // something is picked.
            tvSendNum.setText(getContext().getString(R.string.ps_preview_image_num, 0, config.maxSelectNum));
            tvSend.setEnabled(false);
            tvPreview.setEnabled(false);
            int bottomPreviewNormalTextColor = bottomBarStyle.getBottomPreviewNormalTextColor();
            if (StyleUtils.checkStyleValidity(bottomPreviewNormalTextColor)) {
                tvPreview.setTextColor(bottomPreviewNormalTextColor);
            } else {
                tvPreview.setTextColor(ContextCompat.getColor(getContext(), R.color.psu_color_bottom_preview_text_color));
            }
            String bottomPreviewNormalText = bottomBarStyle.getBottomPreviewNormalText();
            if (StyleUtils.checkTextValidity(bottomPreviewNormalText)) {
                tvPreview.setText(bottomPreviewNormalText);
            } else {
                tvPreview.setText(getContext().getString(R.string.psu_bottom_preview_text_default));
            }
        }
    }


}
