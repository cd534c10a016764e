/*
 * Binds one saved-card row: two text views, a checkbox image and an icon inside a ConstraintLayout
 * root. inflate builds the layout and passes the root to bind. bind checks each child by id in
 * order and throws a NullPointerException naming the first missing one. The root is cast and
 * stored both as rootView and as paymentContainer, so the two fields are one view.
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

public final class SavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final TextView cardType;

  /**
   * An ImageView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView paymentCheckbox;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final ImageView myFatoorahPaymentIcon;

  private SavedCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardDetails,
      @NonNull TextView cardType, @NonNull ImageView paymentCheckbox,
      @NonNull ConstraintLayout paymentContainer, @NonNull ImageView myFatoorahPaymentIcon) {
    this.rootView = rootView;
    this.cardDetails = cardDetails;
    this.cardType = cardType;
    this.paymentCheckbox = paymentCheckbox;
    this.paymentContainer = paymentContainer;
    this.myFatoorahPaymentIcon = myFatoorahPaymentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater supply its layout params while leaving attachment to
    // the addView below.
    View root = inflater.inflate(R.layout.item_payment_method_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardDetailsTv;
      TextView cardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.cardTypeTv;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.myFatoorahPaymentCheckbox;
      ImageView paymentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckbox == null) {
        break missingId;
      }

      // Cast between lookups: a root of another type throws ClassCastException after the checkbox
      // is found but before the icon is checked.
      ConstraintLayout paymentContainer = (ConstraintLayout) rootView;

      id = R.id.myFatoorahPaymentIcon;
      ImageView myFatoorahPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (myFatoorahPaymentIcon == null) {
        break missingId;
      }

      return new SavedCardBinding((ConstraintLayout) rootView, cardDetails, cardType, paymentCheckbox,
          paymentContainer, myFatoorahPaymentIcon);
    }
    // Reached only by a break, with id left at the child that was null. For example, if the icon
    // alone is missing, the message names the icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
