/*
 * Binds a one-view item layout holding a single message TextView under a root view. bind throws a
 * NullPointerException naming the ID if that view is absent. inflate attaches the layout to the
 * given parent and binds against the parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbenex.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 消息项布局的 Binding 类。
 * <p>
 * 通过 {@link #bind(View)} 在视图层次中查找对应的子视图。
 */
public final class ItemMessageBinding implements ViewBinding {
  /** 消息项的根视图 */
  @NonNull
  private final View rootView;

  /** 对应子视图：消息文本 */
  @NonNull
  public final TextView messageText;

  private ItemMessageBinding(@NonNull View rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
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
   * @return 返回绑定后的 ItemMessageBinding 实例
   * @throws NullPointerException 如果缺少必要的子视图
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id = R.id.messageText;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      // Only one lookup exists, so the message always names R.id.messageText.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemMessageBinding(rootView, messageText);
  }

  /** 创建并将视图附加到指定父容器，然后解析为 binding 对象 */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, and parent, not a new view, becomes the binding's
    // root.
    inflater.inflate(R.layout.itemMessage, parent);
    return bind(parent);
  }
}
