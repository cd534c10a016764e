/*
 * Binds the item_wallet_topup_custom layout, two texts and a MaterialButton under a CardView root,
 * to typed final fields. The inflate overloads create the tree and hand its root to bind. bind
 * looks up each child by id in order and builds the instance, or throws naming the first id
 * without a view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

public final class WalletTopupCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView chooseTextView;

  @NonNull
  public final MaterialButton containedButton;

  private WalletTopupCustomBinding(@NonNull CardView rootView, @NonNull TextView brandName,
      @NonNull TextView chooseTextView, @NonNull MaterialButton containedButton) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.chooseTextView = chooseTextView;
    this.containedButton = containedButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTopupCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTopupCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added
    // below and parent must be non-null.
    View root = inflater.inflate(R.layout.item_wallet_topup_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTopupCustomBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id for the message.
    missingId: {
      // The id is brand_name while the field is brandName, so an error for this view shows the
      // underscored name.
      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.chooseTextView;
      TextView chooseTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseTextView == null) {
        break missingId;
      }

      id = R.id.containedButton;
      MaterialButton containedButton = ViewBindings.findChildViewById(rootView, id);
      if (containedButton == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CardView; any other root type ends in
      // ClassCastException.
      return new WalletTopupCustomBinding((CardView) rootView, brandName, chooseTextView,
          containedButton);
    }
    // For example, if only containedButton is absent, both text lookups pass, id holds
    // R.id.containedButton, and the message ends with "package:id/containedButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
