/*
 * Wraps the views of the new-card payment bottom sheet layout in one object with typed fields.
 * Either inflate overload builds the view tree and passes it to bind, which looks up each required
 * child by id, in a fixed order, before calling the private constructor. If any child is absent,
 * bind throws instead of returning a partly filled binding.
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

public final class NewCardPaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout innerProductContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView placeOrderText;

  private NewCardPaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer,
      @NonNull ConstraintLayout innerProductContainer, @NonNull ImageView closeImage,
      @NonNull TextView dialogTitleText, @NonNull TextView placeOrderText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.innerProductContainer = innerProductContainer;
    this.closeImage = closeImage;
    this.dialogTitleText = dialogTitleText;
    this.placeOrderText = placeOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCardPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attachToRoot
    // is always false here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.modalbottomsheet_new_card_payment, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCardPaymentBottomSheetBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any child
    // lookup runs.
    ConstraintLayout cardContainer = (ConstraintLayout) rootView;
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried.
    // Only a full run reaches the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cardViewInnerProductContainer;
      ConstraintLayout innerProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerProductContainer == null) {
        break missingId;
      }
      id = R.id.closeIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }
      id = R.id.dialogTitleTv;
      TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }
      id = R.id.placeOrderTv;
      TextView placeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderText == null) {
        break missingId;
      }

      return new NewCardPaymentBottomSheetBinding((ConstraintLayout) rootView, cardContainer,
          innerProductContainer, closeImage, dialogTitleText, placeOrderText);
    }
    // The id reported is the first missing one in lookup order: if closeIv and placeOrderTv are
    // both absent, the break happens at closeIv, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
