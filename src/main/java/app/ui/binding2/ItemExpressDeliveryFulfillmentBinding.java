/*
 * Binds the item_express_delivery_fulfillment layout, a ConstraintLayout root with a radio
 * selector, icons and several text views, to typed fields. The inflate overloads create the view
 * tree and forward the root to bind. bind resolves the twelve child views by id one after another.
 * Only when all twelve are found does it call the private constructor; otherwise it throws a
 * NullPointerException naming the first id that failed, so callers get either a complete binding
 * or an exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.item_express_delivery_fulfillment, whose root is a ConstraintLayout.
 * Field names do not always match the ids: btnDifferentAddress comes from
 * R.id.btnDifferentAddress and is a TextView.
 */
public final class ItemExpressDeliveryFulfillmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout only after all twelve
   * lookups succeed, so a root of another type fails with ClassCastException only in that case.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDifferentAddress;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * Looked up as a RadioButton, so changing the widget type in the layout without changing this
   * field makes bind throw ClassCastException.
   */
  @NonNull
  public final RadioButton selectorRadioButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleTextView;

  private ItemExpressDeliveryFulfillmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDifferentAddress, @NonNull TextView costTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull ImageView rightArrowImageView, @NonNull RadioButton selectorRadioButton,
      @NonNull TextView statusTextView, @NonNull TextView subtitleTextView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ConstraintLayout textContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnDifferentAddress = btnDifferentAddress;
    this.costTextView = costTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.rightArrowImageView = rightArrowImageView;
    this.selectorRadioButton = selectorRadioButton;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.text1 = text1;
    this.text2 = text2;
    this.textContainer = textContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from the inflater.
   */
  @NonNull
  public static ItemExpressDeliveryFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressDeliveryFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than the parent, which bind needs.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_express_delivery_fulfillment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressDeliveryFulfillmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field is named btnDifferentAddress but is looked up through the id
      // btnDifferentAddress. Renaming either side must keep this mapping.
      id = R.id.btnDifferentAddress;
      TextView btnDifferentAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnDifferentAddress == null) {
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
      // An ImageView lookup accepts any ImageView subclass, because the assignment only checks
      // that the found view is an ImageView.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      RadioButton selectorRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorRadioButton == null) {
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

      id = R.id.text1;
      // Lookup order decides the error: if both text1 and titleTextView are missing, the message
      // names text1, because the block is left at the first failure.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all twelve lookups are non-null. Arguments are matched by position, and
      // most neighbours share the type TextView, so a swap here would still compile.
      return new ItemExpressDeliveryFulfillmentBinding((ConstraintLayout) rootView,
          btnDifferentAddress, costTextView, descriptionTextView, iconImageView, rightArrowImageView,
          selectorRadioButton, statusTextView, subtitleTextView, text1, text2, textContainer,
          titleTextView);
    }
    // Turns the failing id into its full resource name, for example com.solbenex:id/statusTextView
    // when the status view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
