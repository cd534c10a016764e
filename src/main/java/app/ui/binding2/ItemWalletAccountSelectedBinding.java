/*
 * Binds the item_wallet_account_selected layout, rooted at a ConstraintLayout, to two images and
 * two text views. Either inflate overload creates the tree and calls bind. bind looks up each
 * child by id, then either builds the binding or throws a NullPointerException naming the first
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemWalletAccountSelectedBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; the cast that produces it is in bind's return
   * line.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final ImageView selectedImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemWalletAccountSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryImageView, @NonNull ImageView selectedImageView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countryImageView = countryImageView;
    this.selectedImageView = selectedImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAccountSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAccountSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when asked for, is the separate
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_account_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAccountSelectedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins: if subtitleTextView and
      // titleTextView are both absent, only subtitleTextView is named, since its break comes
      // first.
      id = R.id.countryImageView;
      // The generic result is cast at this assignment, so a view of another type under this id
      // throws ClassCastException.
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.selectedImageView;
      ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all four lookups
      // succeed. The two ImageViews and the two TextViews are positional, so swapping either pair
      // still compiles.
      return new ItemWalletAccountSelectedBinding((ConstraintLayout) rootView, countryImageView,
          selectedImageView, subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
