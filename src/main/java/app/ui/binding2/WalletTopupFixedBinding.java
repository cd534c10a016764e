/*
 * Binds the item_wallet_topup_fixed layout, rooted at a CardView, to an amount text, a description
 * text and a MaterialButton. inflate builds the tree and calls bind. bind finds each child by id
 * in sequence and only constructs the holder when all three lookups return a view. A missing view
 * makes bind throw a NullPointerException naming its id.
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

public final class WalletTopupFixedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final MaterialButton containedButton;

  @NonNull
  public final TextView descriptionTextView;

  private WalletTopupFixedBinding(@NonNull CardView rootView, @NonNull TextView amountTextView,
      @NonNull MaterialButton containedButton, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.containedButton = containedButton;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTopupFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTopupFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_wallet_topup_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTopupFixedBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is recorded before its lookup, so a break tells the error path which view was not
    // found.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.containedButton;
      // containedButton must be a MaterialButton; a view of another class with this id causes
      // ClassCastException at the assignment.
      MaterialButton containedButton = ViewBindings.findChildViewById(rootView, id);
      if (containedButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a mistyped root is reported only when every
      // child has been found.
      return new WalletTopupFixedBinding((CardView) rootView, amountTextView, containedButton,
          descriptionTextView);
    }
    // id here is the id of the first null lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
