/*
 * Binds a small LinearLayout row with two text views, a discount label and its value. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up both children by id and
 * builds the binding only when both are found; otherwise it throws with the missing id's resource
 * name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class LayoutCheckoutSubscriptionDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subscriptionDiscountTextView;

  @NonNull
  public final TextView subscriptionDiscountValueTextView;

  private LayoutCheckoutSubscriptionDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscriptionDiscountTextView,
      @NonNull TextView subscriptionDiscountValueTextView) {
    this.rootView = rootView;
    this.subscriptionDiscountTextView = subscriptionDiscountTextView;
    this.subscriptionDiscountValueTextView = subscriptionDiscountValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutSubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_checkout_subscription_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutSubscriptionDiscountBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id; after a break it holds the id of the missing view.
    int id;
    missingId: {
      // The label is looked up before the value, so if both are absent, the label's id is the one
      // reported.
      id = R.id.subscriptionDiscountTextView;
      TextView subscriptionDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionDiscountValueTextView;
      TextView subscriptionDiscountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountValueTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root type throws
      // ClassCastException here.
      return new LayoutCheckoutSubscriptionDiscountBinding((LinearLayout) rootView,
          subscriptionDiscountTextView, subscriptionDiscountValueTextView);
    }
    // Runs only after a failed lookup, turning the id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
