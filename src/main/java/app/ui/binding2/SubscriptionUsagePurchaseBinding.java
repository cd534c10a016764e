/*
 * Binds a usage row: a ConstraintLayout root holding a LinearLayout and three text views for
 * brand, cups and date. inflate loads the layout and hands it to bind, which looks up the four
 * children by ID in order and casts each to its type. The first missing child raises an exception
 * that names its resource ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class SubscriptionUsagePurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the view with ID main_content, so renaming it in the layout means
   * changing the constant used in bind.
   */
  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final TextView usageBrandTextView;

  @NonNull
  public final TextView usageCupsTextView;

  @NonNull
  public final TextView usageDateTextView;

  /**
   * The three TextView parameters follow brand, cups, date order, and the call in bind must keep
   * that order.
   */
  private SubscriptionUsagePurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainContentLayout, @NonNull TextView usageBrandTextView,
      @NonNull TextView usageCupsTextView, @NonNull TextView usageDateTextView) {
    this.rootView = rootView;
    this.mainContentLayout = mainContentLayout;
    this.usageBrandTextView = usageBrandTextView;
    this.usageCupsTextView = usageCupsTextView;
    this.usageDateTextView = usageDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionUsagePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionUsagePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null. Otherwise the caller adds getRoot to a
    // parent itself.
    View root = inflater.inflate(R.layout.item_subscription_usage_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionUsagePurchaseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_content;
      LinearLayout mainContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.usageBrandTextView;
      TextView usageBrandTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usageBrandTextView == null) {
        break missingId;
      }

      id = R.id.usageCupsTextView;
      TextView usageCupsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usageCupsTextView == null) {
        break missingId;
      }

      id = R.id.usageDateTextView;
      TextView usageDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usageDateTextView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, and is not exposed through any field other than
      // getRoot. A root that is not a ConstraintLayout throws ClassCastException only after all
      // four children were found.
      return new SubscriptionUsagePurchaseBinding((ConstraintLayout) rootView, mainContentLayout,
          usageBrandTextView, usageCupsTextView, usageDateTextView);
    }
    // For example, with usageCupsTextView absent, id holds R.id.usageCupsTextView, and its
    // package:id/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
