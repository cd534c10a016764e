/*
 * Binds the delivery-car-window item layout, exposing eleven required children: text views, an
 * icon, a radio button and a LinearLayout container. Both inflate overloads create the view tree
 * and pass it to bind. bind resolves each child in turn and stops at the first one it cannot find.
 * If all are found, they are handed to the private constructor along with the ConstraintLayout
 * root, and the finished binding holds these references for its whole lifetime.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * ViewBinding implementation for R.layout.item_delivery_car_window.
 */
public final class DeliveryCarWindowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDifferentCar;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RadioButton selectorRadioButton;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Bound from R.id.text1, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView primaryTextView;

  /**
   * Bound from R.id.text2, the partner of primaryTextView.
   */
  @NonNull
  public final TextView secondaryTextView;

  /**
   * The LinearLayout found under R.id.textContainer. The bind method only checks that it exists
   * and does not link it to the other text fields.
   */
  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleTextView;

  private DeliveryCarWindowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDifferentCar, @NonNull TextView costTextView,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull RadioButton selectorRadioButton, @NonNull TextView statusTextView,
      @NonNull TextView subtitleTextView, @NonNull TextView primaryTextView,
      @NonNull TextView secondaryTextView, @NonNull LinearLayout textContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnDifferentCar = btnDifferentCar;
    this.costTextView = costTextView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.selectorRadioButton = selectorRadioButton;
    this.statusTextView = statusTextView;
    this.subtitleTextView = subtitleTextView;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.textContainer = textContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCarWindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryCarWindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params.
    // attachToParent then controls a manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_car_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCarWindowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are listed, and only the first missing child is
    // reported. For example, if both statusTextView and titleTextView are absent, the five lookups
    // before status succeed, the block breaks at status, and the title is never checked.
    missingId: {
      id = R.id.btnDifferentCar;
      TextView btnDifferentCar = ViewBindings.findChildViewById(rootView, id);
      if (btnDifferentCar == null) {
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
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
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

      // R.id.text1 feeds the field named primaryTextView. Keep this pairing in mind when renaming
      // views in the layout.
      id = R.id.text1;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The constructor argument order must
      // match its parameter list, because several parameters share the TextView type and a swap
      // would still compile.
      return new DeliveryCarWindowItemBinding((ConstraintLayout) rootView, btnDifferentCar,
          costTextView, descriptionTextView, iconImageView, selectorRadioButton, statusTextView,
          subtitleTextView, primaryTextView, secondaryTextView, textContainer, titleTextView);
    }
    // The name comes back as "package:id/entry", for example ending in id/statusTextView in the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
