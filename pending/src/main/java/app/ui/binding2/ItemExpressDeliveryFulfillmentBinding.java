package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of R.layout.item_express_delivery_fulfillment, whose root is a ConstraintLayout.
 * Field names do not always match the ids: differentAddressButton comes from
 * R.id.btnDifferentAddress and is a TextView.
 */
public final class ItemExpressDeliveryFulfillmentBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView differentAddressButton;

  @m0_2
  public final TextView costTextView;

  @m0_2
  public final TextView descriptionTextView;

  @m0_2
  public final ImageView iconImageView;

  @m0_2
  public final ImageView rightArrowImageView;

  @m0_2
  public final RadioButton selectorRadioButton;

  @m0_2
  public final TextView statusTextView;

  @m0_2
  public final TextView subtitleTextView;

  @m0_2
  public final TextView text1;

  @m0_2
  public final TextView text2;

  @m0_2
  public final ConstraintLayout textContainer;

  @m0_2
  public final TextView titleTextView;

  private ItemExpressDeliveryFulfillmentBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView differentAddressButton, @m0_2 TextView costTextView,
      @m0_2 TextView descriptionTextView, @m0_2 ImageView iconImageView,
      @m0_2 ImageView rightArrowImageView, @m0_2 RadioButton selectorRadioButton,
      @m0_2 TextView statusTextView, @m0_2 TextView subtitleTextView, @m0_2 TextView text1,
      @m0_2 TextView text2, @m0_2 ConstraintLayout textContainer,
      @m0_2 TextView titleTextView) {
    this.rootView = rootView;
    this.differentAddressButton = differentAddressButton;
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemExpressDeliveryFulfillmentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds to parent by hand, so bind always receives the layout
   * root. parent must be non-null when attachToParent is true.
   */
  @m0_2
  public static ItemExpressDeliveryFulfillmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_fulfillment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is required. The first null lookup ends the block, and its id is turned into a
   * resource name for the exception message.
   */
  @m0_2
  public static ItemExpressDeliveryFulfillmentBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The field is named differentAddressButton but is looked up through the id
      // btnDifferentAddress. Renaming either side must keep this mapping.
      id = R.id.btnDifferentAddress;
      TextView differentAddressButton = d_2.a(rootView, id);
      if (differentAddressButton == null) {
        break missingId;
      }

      id = R.id.costTextView;
      TextView costTextView = d_2.a(rootView, id);
      if (costTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = d_2.a(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = d_2.a(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = d_2.a(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.selectorRadioButton;
      RadioButton selectorRadioButton = d_2.a(rootView, id);
      if (selectorRadioButton == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = d_2.a(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = d_2.a(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = d_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // text2 is resolved through com.appboy.R rather than the app's R, so the layout must use the
      // id declared there. Changing this to the app's R would need a matching id in the app.
      id = com.appboy.R.id.text2;
      TextView text2 = d_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textContainer;
      ConstraintLayout textContainer = d_2.a(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = d_2.a(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ItemExpressDeliveryFulfillmentBinding((ConstraintLayout) rootView,
          differentAddressButton, costTextView, descriptionTextView, iconImageView, rightArrowImageView,
          selectorRadioButton, statusTextView, subtitleTextView, text1, text2, textContainer,
          titleTextView);
    }
    // id still holds the id of the first view that was not found when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
