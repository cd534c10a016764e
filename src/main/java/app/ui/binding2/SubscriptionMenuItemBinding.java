/*
 * Binds the two children of the item_subscription_menu_item layout, an image and a title, to typed
 * fields. Both inflate overloads inflate the layout and call bind. bind looks each child up by ID
 * and throws NullPointerException naming the first one it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class SubscriptionMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemImage;

  @NonNull
  public final TextView title;

  private SubscriptionMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed ID; itemImageView is checked first, so if both views are
    // missing only it is reported.
    missingId: {
      id = R.id.itemImageView;
      ShapeableImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a wrong root class surfaces as
      // ClassCastException rather than as a missing-view error.
      return new SubscriptionMenuItemBinding((ConstraintLayout) rootView, itemImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
