/*
 * Binds the use-credits-first row, a LinearLayout holding the credits amount text, the selected
 * payment method icon and name, and the use-credits switch. inflate creates the layout and passes
 * the root to bind. bind checks four ids in order and casts the root for creditsContainer, then
 * builds the binding. A missing id ends in a NullPointerException carrying that id's resource
 * name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class UseCreditsFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView creditsFirstAmountText;

  @NonNull
  public final ImageView selectedPaymentMethodIcon;

  @NonNull
  public final TextView selectedPaymentMethodName;

  /**
   * The root LinearLayout itself, not a child; it and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout creditsContainer;

  @NonNull
  public final SwitchCompat useCreditsSwitch;

  private UseCreditsFirstBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditsFirstAmountText, @NonNull ImageView selectedPaymentMethodIcon,
      @NonNull TextView selectedPaymentMethodName, @NonNull LinearLayout creditsContainer,
      @NonNull SwitchCompat useCreditsSwitch) {
    this.rootView = rootView;
    this.creditsFirstAmountText = creditsFirstAmountText;
    this.selectedPaymentMethodIcon = selectedPaymentMethodIcon;
    this.selectedPaymentMethodName = selectedPaymentMethodName;
    this.creditsContainer = creditsContainer;
    this.useCreditsSwitch = useCreditsSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseCreditsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCreditsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to the parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_use_credits_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseCreditsFirstBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the id of the view that came back null.
    int id;
    missingId: {
      id = R.id.creditsFirstAmountTv;
      TextView creditsFirstAmountText = ViewBindings.findChildViewById(rootView, id);
      if (creditsFirstAmountText == null) {
        break missingId;
      }
      id = R.id.selectedPaymentMethodIconIv;
      ImageView selectedPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethodIcon == null) {
        break missingId;
      }
      id = R.id.selectedPaymentMethodNameTv;
      TextView selectedPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentMethodName == null) {
        break missingId;
      }
      // Placed after three lookups, so a missing id among those is reported before the root's type
      // is checked. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout creditsContainer = (LinearLayout) rootView;
      id = R.id.useCreditsSwitch;
      // The view is held as a SwitchCompat, so the layout element under this id must be a
      // SwitchCompat or a subclass.
      SwitchCompat useCreditsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useCreditsSwitch == null) {
        break missingId;
      }

      return new UseCreditsFirstBinding((LinearLayout) rootView, creditsFirstAmountText,
          selectedPaymentMethodIcon, selectedPaymentMethodName, creditsContainer, useCreditsSwitch);
    }
    // Runs only after a break; it names the first absent view in lookup order. For example, if
    // selectedPaymentMethodIconIv is absent, the message names that id, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
