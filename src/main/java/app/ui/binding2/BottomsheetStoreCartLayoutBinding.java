/*
 * Binds a ConstraintLayout-rooted cart layout holding an inner cart container and three text views
 * for item count, value and a view-cart label. bind casts the root first, then finds each child,
 * throwing a NullPointerException that names the first missing id. inflate creates the layout and
 * delegates to bind.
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

public final class BottomsheetStoreCartLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final TextView itemsTv;

  /**
   * Not a separate view: bind passes the root for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView viewCartTv;

  private BottomsheetStoreCartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cartLayout, @NonNull TextView itemsTv,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView valueTv,
      @NonNull TextView viewCartTv) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.itemsTv = itemsTv;
    this.rootLayout = rootLayout;
    this.valueTv = valueTv;
    this.viewCartTv = viewCartTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetStoreCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetStoreCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.bottomsheet_store_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetStoreCartLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child is ever reported.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.cartLayout;
      // findChildViewById looks only among the root's descendants, which is why the root itself is
      // taken by cast rather than by id.
      ConstraintLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.itemsTv;
      TextView itemsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemsTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      id = R.id.viewCartTv;
      TextView viewCartTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCartTv == null) {
        break missingId;
      }

      return new BottomsheetStoreCartLayoutBinding(rootView2, cartLayout, itemsTv, rootView2,
          valueTv, viewCartTv);
    }
    // id still holds the lookup that failed, for example viewCartTv if only that view is absent,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
