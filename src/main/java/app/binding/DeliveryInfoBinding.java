/*
 * Binds the delivery_info layout to a holder of the root plus five required views: an inner
 * ConstraintLayout, two text views and two image views. inflate builds the tree and forwards the
 * root to bind. bind looks up each child by id in a fixed order and builds the holder only once
 * all five are found. A missing child ends bind with a NullPointerException naming the first
 * absent id in that order.
 */
package app.binding;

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

public final class DeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deliveryInfoLayout;

  @NonNull
  public final TextView deliveryInfoTextView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView infoTextview;

  @NonNull
  public final ImageView toggleImageView;

  private DeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deliveryInfoLayout, @NonNull TextView deliveryInfoTextView,
      @NonNull ImageView imageview, @NonNull TextView infoTextview,
      @NonNull ImageView toggleImageView) {
    this.rootView = rootView;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.deliveryInfoTextView = deliveryInfoTextView;
    this.imageview = imageview;
    this.infoTextview = infoTextview;
    this.toggleImageView = toggleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true,
    // addView below attaches the root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // delivery_info_layout is a child ConstraintLayout found by id. Unlike the address container
      // in AddressOptionBinding, it is a separate view, not the root.
      id = R.id.delivery_info_layout;
      ConstraintLayout deliveryInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoLayout == null) {
        break missingId;
      }

      id = R.id.delivery_info_text_view;
      TextView deliveryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoTextView == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.info_textview;
      TextView infoTextview = ViewBindings.findChildViewById(rootView, id);
      if (infoTextview == null) {
        break missingId;
      }

      id = R.id.toggle_image_view;
      ImageView toggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (toggleImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. If bind is called on a view of another
      // type that still has all five children, it throws ClassCastException.
      return new DeliveryInfoBinding((ConstraintLayout) rootView, deliveryInfoLayout,
          deliveryInfoTextView, imageview, infoTextview, toggleImageView);
    }
    // If imageview and toggle_image_view are both absent, id was last set to imageview before the
    // break. The message therefore names only imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
