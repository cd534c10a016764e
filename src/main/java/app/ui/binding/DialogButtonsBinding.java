/*
 * Binds a dialog layout whose root is a ConstraintLayout holding a title, a message, two icons and
 * two MaterialButtons, and keeps each as a final field. Both inflate overloads build the hierarchy
 * without attaching it, optionally add it to a parent, and then pass the root to bind. Only bind
 * looks up and checks the child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 带两个按钮的对话框布局的 Binding 类。
 */
public final class DialogButtonsBinding implements ViewBinding {

    /**
     * 根布局。
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 左侧图标。
     */
    @NonNull
    public final ImageView leftIcon;

    /**
     * 右侧图标。
     */
    @NonNull
    public final ImageView rightIcon;

    /**
     * 主要按钮（positive）。
     */
    @NonNull
    public final MaterialButton positiveButton;

    /**
     * 次要按钮（negative）。
     */
    @NonNull
    public final MaterialButton negativeButton;

    /**
     * 标题文本。
     */
    @NonNull
    public final TextView titleText;

    /**
     * 内容文本。
     */
    @NonNull
    public final TextView messageText;

    /**
     * Parameters follow the order bind finds the views, not the order the fields are declared.
     * Several parameters share a type, so swapped arguments would still compile but would put
     * views in the wrong fields.
     */
    private DialogButtonsBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull TextView titleText,
        @NonNull ImageView leftIcon,
        @NonNull ImageView rightIcon,
        @NonNull MaterialButton positiveButton,
        @NonNull MaterialButton negativeButton,
        @NonNull TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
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
    public static DialogButtonsBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. When the nesting falls through to the throw, id
        // therefore holds the first ID that returned null, and the children after it are never
        // searched.
        int id = R.id.dialogTitleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.dialogLeftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(view, id);
            if (leftIcon != null) {
                id = R.id.dialogRightIcon;
                ImageView rightIcon = ViewBindings.findChildViewById(view, id);
                if (rightIcon != null) {
                    id = R.id.dialogPositiveButton;
                    MaterialButton positiveButton = ViewBindings.findChildViewById(view, id);
                    if (positiveButton != null) {
                        id = R.id.dialogNegativeButton;
                        MaterialButton negativeButton = ViewBindings.findChildViewById(view, id);
                        if (negativeButton != null) {
                            id = R.id.dialogMessageText;
                            TextView messageText = ViewBindings.findChildViewById(view, id);
                            if (messageText != null) {
                                // The root is cast only after all six children are found. A root
                                // that is not a ConstraintLayout passes every lookup and then
                                // fails here with a ClassCastException, not the
                                // NullPointerException below.
                                return new DialogButtonsBinding(
                                    (ConstraintLayout) view,
                                    titleText,
                                    leftIcon,
                                    rightIcon,
                                    positiveButton,
                                    negativeButton,
                                    messageText
                                );
                            }
                        }
                    }
                }
            }
        }
        // For example, if the positive button is absent, the last assignment was
        // R.id.dialogPositiveButton, so the message ends with that ID's full resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
        );
    }

    /**
     * 通过 LayoutInflater 动态生成视图并绑定。
     *
     * @param inflater LayoutInflater
     * @return Binding 对象
     */
    @NonNull
    public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogButtonsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is false here, so a non-null parent only supplies layout params for the new
        // root. With a null parent, the root gets no parent-derived params.
        View root = inflater.inflate(R.layout.dialogButtons, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or addView throws a
            // NullPointerException. The view is added before bind runs, so it stays attached to
            // parent even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
