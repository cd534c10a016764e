package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbenex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 以 {@link MaterialCardView} 为根、内含图片的布局的 Binding 类。
 */
public final class CardImageBinding implements ViewBinding {

    /**
     * 根布局。
     */
    @NonNull
    private final MaterialCardView rootCard;

    /**
     * 与根布局相同的卡片视图。
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * 卡片中的图片控件。
     */
    @NonNull
    public final ShapeableImageView imageView;

    private CardImageBinding(
        @NonNull MaterialCardView rootCard,
        @NonNull MaterialCardView cardView,
        @NonNull ShapeableImageView imageView
    ) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.imageView = imageView;
    }

    /**
     * 返回最外层的 View（即布局文件的根 View）。
     *
     * @return 根 View
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * 通过已有的根 View 构建 Binding。
     *
     * @param view 已存在的根 View
     * @return Binding 对象
     * @throws NullPointerException 如果找不到对应的子 View
     */
    @NonNull
    public static CardImageBinding bind(@NonNull View view) {
        // Cast runs before the child lookup, so a non-MaterialCardView root throws
        // ClassCastException even when the image is present.
        MaterialCardView rootCard = (MaterialCardView) view;
        int id = R.id.cardImageView;
        ShapeableImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id))
            );
        }
        // The root is passed twice, so cardView and getRoot always return the same object.
        return new CardImageBinding(rootCard, rootCard, imageView);
    }

    /**
     * 通过 LayoutInflater 动态生成视图并绑定。
     *
     * @param inflater LayoutInflater
     * @return Binding 对象
     */
    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static CardImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated without attaching; parent only supplies layout params.
        View root = inflater.inflate(R.layout.cardImage, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
