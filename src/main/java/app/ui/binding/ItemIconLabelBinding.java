/*
 * Binds an item layout made of a ConstraintLayout container, an icon and a text label, found under
 * a root view and kept as final fields. bind checks the three IDs in order and throws a
 * NullPointerException naming the first one missing. inflate adds the layout into the given parent
 * and binds against that parent, so the parent is what getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 带图标和标签项布局的 Binding 类。
 * <p>
 * 通过 {@link #bind(View)} 在视图层次中查找对应的子视图。
 */
public final class ItemIconLabelBinding implements ViewBinding {
  /** 布局的根视图 */
  @NonNull
  private final View rootView;

  /** 对应子视图：容器布局 */
  @NonNull
  public final ConstraintLayout containerLayout;

  /** 对应子视图：图标图片 */
  @NonNull
  public final ImageView iconImage;

  /** 对应子视图：标签文本 */
  @NonNull
  public final TextView labelText;

  private ItemIconLabelBinding(
    @NonNull View rootView,
    @NonNull ConstraintLayout containerLayout,
    @NonNull ImageView iconImage,
    @NonNull TextView labelText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  /** 返回布局根视图 */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * 解析布局为 binding 对象。
   *
   * @param rootView 要解析的根视图
   * @return 返回绑定后的 ItemIconLabelBinding 实例
   * @throws NullPointerException 如果缺少必要的子视图
   */
  @NonNull
  public static ItemIconLabelBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the throw, with id still set to the lookup that
    // failed. If iconLabelIcon is missing, for example, the message names R.id.iconLabelIcon and
    // iconLabelText is never searched.
    missingId: {
      id = R.id.iconLabelContainer;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.iconLabelIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLabelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemIconLabelBinding(rootView, containerLayout, iconImage, labelText);
    }
    // Builds the full resource name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** 创建并将视图附加到指定父容器，然后解析为 binding 对象 */
  @NonNull
  public static ItemIconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent right away, and bind then searches from parent, so
    // the IDs must be unique within it.
    inflater.inflate(R.layout.itemIconLabel, parent);
    return bind(parent);
  }
}
