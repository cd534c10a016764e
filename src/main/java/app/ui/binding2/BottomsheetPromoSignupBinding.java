/*
 * Gives typed access to the views of the bottomsheet_promo_signup layout, whose root is a
 * ConstraintLayout. inflate builds the tree and bind resolves five child views by id, checking
 * each before moving on, so an instance exists only when every one was found. The root itself is
 * exposed twice, through getRoot and as containerLayout.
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

public final class BottomsheetPromoSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after each argument was checked for null; it stores them unchanged.
   */
  private BottomsheetPromoSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView createAccountText, @NonNull ImageView logoImage,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.createAccountText = createAccountText;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPromoSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPromoSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // needs; when attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.bottomsheet_promo_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPromoSignupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.promoSignUpCloseIv;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The cast runs after closeImage is found, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-id message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.promoSignUpCreateAccountTv;
      TextView createAccountText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountText == null) {
        break missingId;
      }

      id = R.id.promoSignUpLogoIv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.promoSignUpMessageTv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.promoSignUpTitleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and containerLayout are passed the same object.
      return new BottomsheetPromoSignupBinding((ConstraintLayout) rootView, closeImage,
          containerLayout, createAccountText, logoImage, messageText, titleText);
    }
    // If both the logo and the title were missing, id would name promoSignUpLogoIv, since checks
    // stop at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
