/*
 * Binds the item_total layout: inflate produces the root, and bind locates the cost and time
 * TextViews by ID, returning them with the root or throwing with the resource name of the first
 * one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as R.id.total_cost.
   */
  @NonNull
  public final TextView costText;

  /**
   * Looked up as R.id.item_time.
   */
  @NonNull
  public final TextView timeText;

  private ItemTotalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.costText = costText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives correct layout params without attaching; the explicit
    // addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so if item_time is absent after total_cost was found, id still
    // holds R.id.item_time for the message.
    missingId: {
      id = R.id.total_cost;
      TextView costText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemTotalBinding((ConstraintLayout) rootView, costText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
