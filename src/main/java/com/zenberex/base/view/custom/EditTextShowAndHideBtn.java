/*
 * Wraps an EditText in a horizontal LinearLayout, together with an eye icon that toggles between
 * masked and plain text and a clear icon that empties the field. init reads an optional background
 * attribute, inflates edit_show_hide into this layout and wires the icons and a TextWatcher. All
 * later methods act on the views init found. Every text change restores the normal text colour and
 * forwards the text to the InputChangeListener. Depending on mShowClear and mFollowInput, it also
 * shows the clear and eye icons only while the field has text. isError and isCorrectFormat mark
 * errors by turning the text red, and the colour stays red until the next edit.
 */
package com.zenberex.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.zenberex.base.R;
import com.zenberex.base.utils.ToastUtil;
import com.zenberex.base.view.SpaceInputFilter;

public class EditTextShowAndHideBtn extends LinearLayout {

    private EditText password;
    private ImageView mEyeIv;
    private ImageView mClearIv;
    /**
     * Tracks whether the text is shown unmasked. It starts false to match the masked
     * transformation set at the end of init, and only changeShow updates it.
     */
    private boolean isShow = false;
    private ShowChangeListener showChangeListener;
    private InputChangeListener inputChangeListener;
    /**
     * When false, afterTextChanged stops updating the clear icon, which then keeps whatever
     * visibility it last had.
     */
    private boolean mShowClear=true;
    /**
     * When true, the eye icon is visible only while the field holds text; see setFollowInput.
     */
    private boolean mFollowInput=false;

    public EditText getEditText() {
        return password;
    }

    public EditTextShowAndHideBtn(Context context) {
        this(context, null);
    }


    public void setShowChangeListener(ShowChangeListener showChangeListener) {
        this.showChangeListener = showChangeListener;
    }


    /**
     * Both constructors end in init, so the child views exist as soon as construction returns.
     */
    public EditTextShowAndHideBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    @SuppressLint("NewApi")
    private void init(AttributeSet attrs) {
        //拿到自身的属性集合
        TypedArray t = getContext().obtainStyledAttributes(attrs,
                R.styleable.EditTextShowAndHideBtn);
        //根据属性集合获取的对应的id值
        int pic_bg = R.drawable.bg_input_grey;
        if (t != null){
            //根据名称找到对应的id值，如有没有就给默认值
            pic_bg = t.getResourceId(R.styleable.EditTextShowAndHideBtn_editTextBackground, pic_bg);
            // The TypedArray is recycled right after its one attribute is read and must not be
            // touched past this point.
            t.recycle();
        }
        setBackground(ContextCompat.getDrawable(getContext(), pic_bg));
        setGravity(Gravity.CENTER_VERTICAL);
        // attachToRoot is true, so the inflated children are added to this layout and view is this
        // layout itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_show_hide, this, true);
        password = view.findViewById(R.id.et_password);
        password.setHint(StringUtils.getString(R.string.hint_pass));
        mEyeIv = view.findViewById(R.id.show);
        mClearIv = view.findViewById(R.id.iv_clear);
        mClearIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged. That hides the clear icon when
                // mShowClear is set and passes "" to the input listener.
                password.setText("");
            }
        });
        mEyeIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // changeShow updates isShow first, so the listener receives the new state.
                changeShow(!isShow);
                if (showChangeListener != null) {
                    showChangeListener.change(isShow);
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restoring the normal colour on every edit is what removes the red set by isError
                // or isCorrectFormat.
                password.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                if (inputChangeListener != null) {
                    inputChangeListener.change(editable.toString());
                }
                if(mShowClear) {
                    if (editable.toString().length() > 0) {
                        mClearIv.setVisibility(VISIBLE);
                    } else {
                        mClearIv.setVisibility(GONE);
                    }
                }
                // With mFollowInput true, typing one character shows the eye, and deleting it
                // hides the eye again.
                if(mFollowInput){
                    if (editable.toString().length() > 0) {
                        mEyeIv.setVisibility(VISIBLE);
                    } else {
                        mEyeIv.setVisibility(GONE);
                    }
                }

            }
        });
        // The field starts masked, consistent with isShow being false.
        password.setTransformationMethod(new PointerPasswordTransformationMethod());
    }

    /**
     * 设置EditText的提示文字
     * @param hint
     */
    public void setHint(String hint){
        if(password!=null){
            password.setHint(hint);
        }
    }
    /**
     * @param type true  密码模式
     * false  普通模式
     *
     */
    public void setPassMode(boolean type){
        // Switching mode clears the field first, which also runs the TextWatcher with empty text.
        password.setText("");
        if(type){
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
            mEyeIv.setVisibility(VISIBLE);
        }else{
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The eye visibility set here is applied after the watcher has run for the cleared
            // text. When mFollowInput is true, the next edit can change it again.
            mEyeIv.setVisibility(GONE);
        }

    }
    /**
     *
     * 输入时，是否显示clear控件，默认为显示
     */
    public void showClear(boolean show){
        mShowClear=show;
    }
    public void isError() {
        password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
    }

    public String getPassword() {
        if (password != null) {
            // The text is trimmed, so leading and trailing whitespace never reaches callers or
            // isCorrectFormat. The method falls back to an empty string if the EditText is null.
            return password.getText().toString().trim();
        }
        return "";
    }
    public void setFollowInput(boolean followInput) {
         mFollowInput = followInput;
         // The eye is hidden at once, and existing text is not re-checked here, so it stays hidden
         // until the next edit.
         if(mFollowInput){
             mEyeIv.setVisibility(GONE);
         }
    }


    public void changeShow(boolean show) {
        if (show){
            isShow = true;
            mEyeIv.setImageResource(R.drawable.ic_eye);
            password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            isShow = show;
            mEyeIv.setImageResource(R.drawable.ic_eye_off);
            password.setTransformationMethod(new PointerPasswordTransformationMethod());
        }
        // Puts the caret at the trimmed length. For example, the text "abc  " places it after
        // "abc", before the trailing spaces.
        password.setSelection(password.getText().toString().trim().length());
    }

    /**
     * Clears the text exactly as the clear icon does, with the same TextWatcher side effects.
     */
    public void change() {
        password.setText("");
    }

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public interface InputChangeListener {
        void change(String input);
    }

    public interface ShowChangeListener {
        void change(boolean show);
    }

    public boolean isCorrectFormat() {//6-16位任意字符
        // Matches the trimmed text, and "." does not match line terminators. For example, "  abc12
        // " trims to 5 characters and fails, which shows a toast and turns the text red, while
        // "abc123" passes.
        boolean correctFormat = getPassword().matches("^.{6,16}$");
        if (!correctFormat) {
            ToastUtil.show(StringUtils.getString(R.string.login_account_lenght_error_tip));
            password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
        }
        return correctFormat;
    }

    /**
     * 设置最大长度，并过滤空格
     */
    public void setMaxLength(int maxLength){
        if(password!=null) {
            // setFilters replaces any filters already on the EditText, so calling this again swaps
            // the limit instead of adding a second one.
            password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength),
                    new SpaceInputFilter()});
        }
    }

    /**
     * Reports the source's length but returns the same fixed character at every index, so text
     * read through charAt is masked. subSequence still returns the source's real characters.
     */
    public class PasswordCharSequence implements CharSequence {
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        public char charAt(int index) {
            return 0x2022;
        }

        public int length() {
            return mSource.length();
        }

        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }
}
