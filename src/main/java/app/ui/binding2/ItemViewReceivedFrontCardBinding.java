/*
 * Binds the front face of a received gift card: a FrameLayout root holding a balance text and a
 * card image. The container field is the root itself. inflate builds the
 * item_view_received_front_card layout and passes its root to bind. bind looks up balanceTv, then
 * giftCardImageIv, and throws a NullPointerException that names the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemViewReceivedFrontCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView giftCardImage;

  /**
   * This is the same object as rootView, taken by casting the root instead of by a child lookup.
   */
  @NonNull
  public final FrameLayout container;

  private ItemViewReceivedFrontCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balance, @NonNull ImageView giftCardImage,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.balance = balance;
    this.giftCardImage = giftCardImage;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReceivedFrontCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReceivedFrontCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; the explicit addView below runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_received_front_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReceivedFrontCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The balance text is looked up first, so if it is missing the image lookup never runs.
      id = R.id.balanceTv;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.giftCardImageIv;
      ImageView giftCardImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardImage == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a FrameLayout fails with a
      // ClassCastException only once both children are found.
      FrameLayout container = (FrameLayout) rootView;

      return new ItemViewReceivedFrontCardBinding((FrameLayout) rootView, balance, giftCardImage,
          container);
    }
    // id still holds the failed lookup. For example, with balanceTv present and giftCardImageIv
    // absent, the message names giftCardImageIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
