package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 包含单个 {@link ViewPager2} 的布局的 Binding 类。
 */
public final class PagerLayoutBinding implements ViewBinding {

    /**
     * 根布局。
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 布局中的 {@link ViewPager2}。
     */
    @NonNull
    public final ViewPager2 pager;

    private PagerLayoutBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ViewPager2 pager
    ) {
        this.rootLayout = rootLayout;
        this.pager = pager;
    }

    /**
     * 返回最外层的 View（即布局文件的根 View）。
     *
     * @return 根 View
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * 通过已有的根 View 构建 Binding。
     *
     * @param view 已存在的根 View
     * @return Binding 对象
     * @throws NullPointerException 如果找不到对应的子 View
     */
    @NonNull
    public static PagerLayoutBinding bind(@NonNull View view) {
        int id = R.id.pagerLayoutPager;
        // The only required child; when it is missing, the message below names its ID.
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }
        // The cast runs only after the pager is found, so a wrong root type fails with
        // ClassCastException, not the missing-view error.
        return new PagerLayoutBinding((ConstraintLayout) view, pager);
    }

    /**
     * 通过 LayoutInflater 动态生成视图并绑定。
     *
     * @param inflater LayoutInflater
     * @return Binding 对象
     */
    @NonNull
    public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 动态生成视图并绑定。
     *
     * @param inflater LayoutInflater
     * @param parent   父容器（可选）
     * @param attachToParent 是否将生成的 View 添加到 parent（需传非 null）
     * @return Binding 对象
     */
    @NonNull
    public static PagerLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached; parent, when given, only supplies layout params for the new root.
        View root = inflater.inflate(R.layout.pagerLayout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind gets the new root, so getRoot is this layout even when it is added to parent.
        return bind(root);
    }
}
