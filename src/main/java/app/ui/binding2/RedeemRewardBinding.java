/*
 * Holds typed references to the item_redeem_reward layout, whose ConstraintLayout root contains
 * the perkRemainingTv, perkTv, productAddIv, productMinusIv and quantityTv children. Both inflate
 * overloads end in bind, which resolves those five children by id in that order. It throws a
 * NullPointerException naming the first one that is missing, and it casts the root only once all
 * five are found.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RedeemRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The field names drop the Tv and Iv suffixes of the layout ids; for example, perkRemaining
   * comes from perkRemainingTv.
   */
  @NonNull
  public final TextView perkRemaining;

  @NonNull
  public final TextView perk;

  @NonNull
  public final ImageView productAdd;

  @NonNull
  public final ImageView productMinus;

  @NonNull
  public final TextView quantity;

  private RedeemRewardBinding(@NonNull ConstraintLayout root, @NonNull TextView perkRemaining,
      @NonNull TextView perk, @NonNull ImageView productAdd, @NonNull ImageView productMinus,
      @NonNull TextView quantity) {
    this.root = root;
    this.perkRemaining = perkRemaining;
    this.perk = perk;
    this.productAdd = productAdd;
    this.productMinus = productMinus;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_redeem_reward, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemRewardBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, for the error message after the block.
    int id;
    missingId: {
      id = R.id.perkRemainingTv;
      TextView perkRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (perkRemaining == null) {
        break missingId;
      }

      id = R.id.perkTv;
      TextView perk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (perk == null) {
        break missingId;
      }

      id = R.id.productAddIv;
      // A view under this id that is not an ImageView throws ClassCastException here instead of
      // the missing-view error.
      ImageView productAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productAdd == null) {
        break missingId;
      }

      id = R.id.productMinusIv;
      ImageView productMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productMinus == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      TextView quantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new RedeemRewardBinding((ConstraintLayout) rootView, perkRemaining, perk, productAdd,
          productMinus, quantity);
    }
    // For example, if quantityTv is absent and the other four are present, the first four checks
    // pass, the fifth breaks, and the message ends with id/quantityTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
