/*
 * Binds the store_order_detail_product_view layout, rooted at a ConstraintLayout, to a header
 * text, a status text and an itemsContainer LinearLayout. inflate builds the tree and forwards it
 * to bind. bind resolves each id in turn and returns a holder only when all three are present.
 * Otherwise bind throws a NullPointerException that names the first missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class StoreOrderDetailProductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * A LinearLayout looked up like the other views; this binding holds only the container itself,
   * not any children later added to it.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView statusTv;

  private StoreOrderDetailProductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerText, @NonNull LinearLayout itemsContainer,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.itemsContainer = itemsContainer;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderDetailProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true, the addView below attaches the root
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.store_order_detail_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderDetailProductViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed null check breaks out of this block with id naming that view, so the constructor
    // below is only reached with all three views set.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      // A view with this id that is not a LinearLayout throws ClassCastException at the assignment
      // rather than breaking to the error path.
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every child lookup has succeeded.
      return new StoreOrderDetailProductViewBinding((ConstraintLayout) rootView, headerText,
          itemsContainer, statusTv);
    }
    // getResourceName resolves the id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
