/*
 * Binds a profile item layout with an avatar image, a content container and name and description
 * texts, kept as final fields. bind checks four IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. inflate attaches the layout to the given
 * parent and binds against that parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 用户资料项布局的 Binding 类。
 * <p>
 * 通过 {@link #bind(View)} 在视图层次中查找对应的子视图。
 */
public final class ItemProfileBinding implements ViewBinding {
  /** 用户资料项的根视图 */
  @NonNull
  private final View rootView;

  /** 对应子视图：用户头像图片 */
  @NonNull
  public final ShapeableImageView avatarImage;

  /** 对应子视图：内容布局容器 */
  @NonNull
  public final ConstraintLayout contentLayout;

  /** 对应子视图：用户描述文本 */
  @NonNull
  public final TextView descText;

  /** 对应子视图：用户名文本 */
  @NonNull
  public final TextView nameText;

  /**
   * Parameter order differs from the lookup order in bind, where the content layout is found first
   * and the name before the description. Arguments must be matched by name, since descText and
   * nameText share a type.
   */
  private ItemProfileBinding(
    @NonNull View rootView,
    @NonNull ShapeableImageView avatarImage,
    @NonNull ConstraintLayout contentLayout,
    @NonNull TextView descText,
    @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.nameText = nameText;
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
   * @return 返回绑定后的 ItemProfileBinding 实例
   * @throws NullPointerException 如果缺少必要的子视图
   */
  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up first, so a missing container is reported even when the other
      // three views are also absent.
      id = R.id.profileContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.profileAvatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.profileNameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.profileDescText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new ItemProfileBinding(rootView, avatarImage, contentLayout, descText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** 创建并将视图附加到指定父容器，然后解析为 binding 对象 */
  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the new views to parent. bind(parent) then searches from parent, so getRoot returns
    // that parent and any view already there with a matching ID could be picked up.
    inflater.inflate(R.layout.itemProfile, parent);
    return bind(parent);
  }
}
