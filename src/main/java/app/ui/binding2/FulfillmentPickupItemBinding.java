/*
 * Binds the eight child views of the item_fulfillment_pickup layout to typed fields. The inflate
 * overloads inflate that layout and pass the root to bind. bind looks the children up by ID one at
 * a time and either returns a complete binding or throws NullPointerException naming the first ID
 * it could not find. Several fields have names shorter than their IDs; for example, icon comes
 * from iconImageView and selector from selectorRadioButton.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FulfillmentPickupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton selector;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private FulfillmentPickupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchName, @NonNull TextView costTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView icon, @NonNull RadioButton selector, @NonNull TextView statusTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.branchName = branchName;
    this.costTextView = costTextView;
    this.descriptionTextView = descriptionTextView;
    this.icon = icon;
    this.selector = selector;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulfillmentPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_fulfillment_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentPickupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; each failure breaks out with id set to the ID just tried.
    missingId: {
      id = R.id.branchName;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.costTextView;
      TextView costTextView = ViewBindings.findChildViewById(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      // The lookup's generic result is cast to RadioButton on assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      RadioButton selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the child views, the root is cast only here, so a root that is not a
      // ConstraintLayout is caught only after all children have been found.
      return new FulfillmentPickupItemBinding((ConstraintLayout) rootView, branchName, costTextView,
          descriptionTextView, icon, selector, statusTextView, subtitleTextView, title);
    }
    // With only titleTextView missing, the seven earlier lookups succeed, the last break leaves id
    // at that ID, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
