/*
 * Gives typed access to the views of one subscription entry on the landing screen: name,
 * description, cups limit, old and new price, icon and buy button. inflate builds the
 * item_subscription_landing tree and delegates to bind. bind resolves eight views by id in field
 * order and builds the holder only when all of them are found. Every field is final, so an
 * instance stays tied to the tree it was bound from.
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

public final class SubscriptionLandingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView although the name calls it a button. Any view extending TextView, such as
   * Button, satisfies the lookup under that id.
   */
  @NonNull
  public final TextView buySubscriptionButton;

  @NonNull
  public final TextView cupsLimitTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView newPriceTextView;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final ImageView subscriptionIconImageView;

  /**
   * Found by id rather than aliased to the root. findChildViewById searches only the root's
   * descendants, so this is a nested ConstraintLayout distinct from the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout subscriptionItem;

  @NonNull
  public final TextView subscriptionNameTextView;

  private SubscriptionLandingItemBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView buySubscriptionButton,
                                         @NonNull TextView cupsLimitTextView,
                                         @NonNull TextView descriptionTextView,
                                         @NonNull TextView newPriceTextView,
                                         @NonNull TextView oldPriceTextView,
                                         @NonNull ImageView subscriptionIconImageView,
                                         @NonNull ConstraintLayout subscriptionItem,
                                         @NonNull TextView subscriptionNameTextView) {
    this.rootView = rootView;
    this.buySubscriptionButton = buySubscriptionButton;
    this.cupsLimitTextView = cupsLimitTextView;
    this.descriptionTextView = descriptionTextView;
    this.newPriceTextView = newPriceTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.subscriptionIconImageView = subscriptionIconImageView;
    this.subscriptionItem = subscriptionItem;
    this.subscriptionNameTextView = subscriptionNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLandingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLandingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters because the inflater is told not to attach. With
    // attachToParent true and a null parent, the call throws at addView.
    View root = inflater.inflate(R.layout.item_subscription_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLandingItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // If the first six views are present and subscriptionItem is absent, the block exits with id
    // equal to R.id.subscriptionItem, and subscriptionNameTextView is never looked up.
    missingId: {
      id = R.id.buySubscriptionButton;
      TextView buySubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (buySubscriptionButton == null) {
        break missingId;
      }

      id = R.id.cupsLimitTextView;
      TextView cupsLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (cupsLimitTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.newPriceTextView;
      TextView newPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (newPriceTextView == null) {
        break missingId;
      }

      id = R.id.oldPriceTextView;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionIconImageView;
      ImageView subscriptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIconImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionItem;
      ConstraintLayout subscriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionItem == null) {
        break missingId;
      }

      id = R.id.subscriptionNameTextView;
      TextView subscriptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameTextView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException, and
      // only after all eight lookups have succeeded.
      return new SubscriptionLandingItemBinding((ConstraintLayout) rootView, buySubscriptionButton,
          cupsLimitTextView, descriptionTextView, newPriceTextView, oldPriceTextView,
          subscriptionIconImageView, subscriptionItem, subscriptionNameTextView);
    }
    // getResourceName maps the int id back to its package:type/entry name for the message. An id
    // with no resource name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
