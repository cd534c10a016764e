/*
 * Binds one payment-method row: a ConstraintLayout root with two image views and a name text view.
 * inflate loads the layout and hands it to bind, which looks up three children by ID in order and
 * casts each to its widget type. It also reuses the root as the container field. A missing child
 * ends the search with an exception that names its resource ID.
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

public final class MyFatoorahPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myFatoorahPaymentCheckboxImageView;

  /**
   * container is the same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView myFatoorahPaymentIcon;

  @NonNull
  public final TextView myFatoorahPaymentNameTextView;

  /**
   * The two ImageView parameters are separated only by container. Keep the argument order in bind
   * matching this order, or the checkbox and icon fields will hold each other's views without a
   * compile error.
   */
  private MyFatoorahPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myFatoorahPaymentCheckboxImageView, @NonNull ConstraintLayout container,
      @NonNull ImageView myFatoorahPaymentIcon,
      @NonNull TextView myFatoorahPaymentNameTextView) {
    this.rootView = rootView;
    this.myFatoorahPaymentCheckboxImageView = myFatoorahPaymentCheckboxImageView;
    this.container = container;
    this.myFatoorahPaymentIcon = myFatoorahPaymentIcon;
    this.myFatoorahPaymentNameTextView = myFatoorahPaymentNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFatoorahPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFatoorahPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, because it receives addView directly.
    // The inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.item_payment_method_myfatoorah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFatoorahPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.myFatoorahPaymentCheckbox;
      ImageView myFatoorahPaymentCheckboxImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myFatoorahPaymentCheckboxImageView == null) {
        break missingId;
      }

      // The root cast sits between lookups, but it cannot report a missing view. It only throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.myFatoorahPaymentIcon;
      ImageView myFatoorahPaymentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myFatoorahPaymentIcon == null) {
        break missingId;
      }

      id = R.id.myFatoorahPaymentName;
      TextView myFatoorahPaymentNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myFatoorahPaymentNameTextView == null) {
        break missingId;
      }

      return new MyFatoorahPaymentMethodBinding((ConstraintLayout) rootView,
          myFatoorahPaymentCheckboxImageView, container, myFatoorahPaymentIcon,
          myFatoorahPaymentNameTextView);
    }
    // The message names only the first missing ID. If both the icon and the name are absent, only
    // myFatoorahPaymentIcon is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
