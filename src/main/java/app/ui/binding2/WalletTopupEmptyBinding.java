/*
 * Binds the empty wallet top-up layout, whose root is a CardView with an image and a title text.
 * inflate turns the layout resource into views and passes the root to bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class WalletTopupEmptyBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the layout's top element to it; getRoot() returns the
   * same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final TextView titleText;

  private WalletTopupEmptyBinding(@NonNull CardView rootView, @NonNull ImageView creditImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.creditImage = creditImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTopupEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTopupEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the card itself. When attachToParent is true,
    // the card is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_wallet_topup_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTopupEmptyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // If this lookup fails, id still holds creditImageView when the block breaks, so the
      // exception names it even though titleTextView was never checked.
      id = R.id.creditImageView;
      ImageView creditImage = ViewBindings.findChildViewById(rootView, id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after both lookups have
      // already succeeded.
      return new WalletTopupEmptyBinding((CardView) rootView, creditImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
