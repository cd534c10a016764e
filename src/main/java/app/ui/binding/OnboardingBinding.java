package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 包含 {@link ViewPager2} 与 {@link DotsIndicator} 的布局的 Binding 类。
 * <p>
 * 通过 {@link #bind(View)} 方法在视图层次中查找 {@link ViewPager2} 和 {@link DotsIndicator}，
 * 并在内部持有对根布局 {@link ConstraintLayout} 的引用。
 * </p>
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * 根布局。
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 布局中的 ViewPager2。
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * 页面指示器。
     */
    @NonNull
    public final DotsIndicator indicator;

    private OnboardingBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ViewPager2 pager,
        @NonNull DotsIndicator indicator
    ) {
        this.rootLayout = rootLayout;
        this.pager = pager;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 使用现有的视图层次来绑定布局。
     *
     * @param view 布局的根视图
     * @return Binding 实例
     * @throws NullPointerException 如果找不到对应的子视图
     */
    @NonNull
    public static OnboardingBinding bind(@NonNull View view) {
        int id = R.id.onboardingPager;
        // Lookups run in order, pager first, and the first missing view ends the search.
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager != null) {
            id = R.id.onboardingIndicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root throws
                // ClassCastException rather than the missing-view error.
                return new OnboardingBinding((ConstraintLayout) view, pager, indicator);
            }
        }
        // id still holds the ID of the view that was not found, so the message names exactly that
        // one, pager or indicator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * 通过 {@link LayoutInflater} 来填充布局。
     *
     * @param inflater LayoutInflater
     * @return Binding 实例
     */
    @NonNull
    public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 {@link LayoutInflater} 来填充布局。
     *
     * @param inflater  LayoutInflater
     * @param parent    可选的父视图
     * @param attachToParent 是否将填充的视图自动附加到 parent（需传入非 null 值）
     * @return Binding 实例
     */
    @NonNull
    public static OnboardingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Always inflated with attachToParent false, so parent only supplies layout params;
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.onboarding, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException here, before bind runs.
            parent.addView(root);
        }
        // Binds the inflated root, not parent, so getRoot returns the new layout even when it is
        // attached.
        return bind(root);
    }
}
