/*
 * Builds the subclass's view binding by reflection and then runs a fixed chain of init hooks, each
 * empty by default. onCreateView inflates getLayoutId(), takes the binding class from the generic
 * argument of the class that extends BaseFragment directly, and calls that class's static
 * bind(View). onViewCreated then calls the hooks in a set order. The binding field is valid from
 * onCreateView until onDestroyView, which also hides any loading dialog. The class also wraps
 * debounced clicks, string lookup, a status-bar margin and a reusable loading dialog.
 */
package com.zenberex.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zenberex.base.view.LoadingDialog;

import java.lang.reflect.ParameterizedType;

/**
 * Fragment 业务基类: inflates getLayoutId(), binds it to the binding class named by the generic
 * argument, then runs the init hooks that the subclass overrides.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Null before onCreateView and after onDestroyView, so use it only while the view exists.
     */
    public T binding;
    /**
     * Created on the first showLoading call and reused afterwards, so a title passed to later
     * calls is ignored.
     */
    private LoadingDialog mDialog;

    public abstract int getLayoutId();

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // Needs the direct subclass to name a concrete binding type, as in class X extends
        // BaseFragment<FooBinding>. A direct subclass that is itself generic gives a type variable
        // here, and the cast to Class fails.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getBindingOwner().getGenericSuperclass()).getActualTypeArguments()[0];
        // bind is static, hence the null receiver. Any reflective failure, including a missing
        // bind method or an exception inside it, is rethrown as IllegalStateException.
        try {
            //noinspection unchecked
            binding = (T) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass.getName(), e);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, the hooks run in this order after binding has been set,
        // so every hook can use it.
        initView();
        initViews();
        initData();
        initListener();
        initListeners();
        bindListeners();
    }

    /** The class that extends BaseFragment directly, whose generic argument is the binding. */
    private Class<?> getBindingOwner() {
        Class<?> c = getClass();
        // Walks up from the runtime class. For C extends B extends BaseFragment<Foo>, it stops at
        // B.
        while (c.getSuperclass() != BaseFragment.class) {
            c = c.getSuperclass();
        }
        return c;
    }

    /**
     * Puts the view below the status bar by a top margin of its height, whatever the view's own
     * height is then (a fragment added hidden has none yet).
     */
    public void applyStatusBarPadding(View view) {
        ImmersionBar.setTitleBarMarginTop(this, view);
    }

    public void initRootView(View view) {
        applyStatusBarPadding(view);
    }

    public String getResString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    public void setClickListener(View view, View.OnClickListener listener) {
        // Debounced: repeated taps within the library's default interval fire the listener only
        // once.
        ClickUtils.applySingleDebouncing(view, listener);
    }

    public void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public void showLoading(String title) {
        // No dialog is made or shown when there is no activity or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingDialog(getActivity(), title);
            mDialog.setCanceledOnTouchOutside(false);
        }
        // Calling again while the dialog is showing does nothing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view goes. binding is cleared after super so that no
        // view references are held.
        hideLoading();
        super.onDestroyView();
        binding = null;
    }
}
