/*
 * Gives typed access to the five views of the order cancellation bottom sheet: a cancel button, an
 * image, a rounded progress bar from the akexorcist library and two texts. inflate builds the
 * bottomsheet_order_cancelation layout and hands its root to bind. bind finds each child by id in
 * a fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. The root must be a ConstraintLayout, but it is cast only after every lookup has
 * succeeded.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;

public final class BottomsheetOrderCancelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView image;

  /**
   * The layout must declare a RoundCornerProgressBar under the progressBar id; any other widget
   * type fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final TextView submittingOrder;

  @NonNull
  public final TextView submittingOrderText;

  private BottomsheetOrderCancelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView image,
      @NonNull RoundCornerProgressBar progressBar, @NonNull TextView submittingOrder,
      @NonNull TextView submittingOrderText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.image = image;
    this.progressBar = progressBar;
    this.submittingOrder = submittingOrder;
    this.submittingOrderText = submittingOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOrderCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOrderCancelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that a parent can still shape the layout params;
    // attachment happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_order_cancelation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOrderCancelationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: btnCancel, imageView3, progressBar, submittingOrder,
      // submittingOrderText. The first null ends the block, so later ids are never checked.
      id = R.id.btnCancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The field is named image while the layout id is imageView3; callers reach it by the field
      // name.
      id = R.id.imageView3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submittingOrder;
      TextView submittingOrder = ViewBindings.findChildViewById(rootView, id);
      if (submittingOrder == null) {
        break missingId;
      }

      id = R.id.submittingOrderText;
      TextView submittingOrderText = ViewBindings.findChildViewById(rootView, id);
      if (submittingOrderText == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type shows up as a ClassCastException
      // only when every child is present.
      return new BottomsheetOrderCancelationBinding((ConstraintLayout) rootView, cancelButton,
          image, progressBar, submittingOrder, submittingOrderText);
    }
    // id still holds the failed lookup. For example, with btnCancel and imageView3 present but
    // progressBar absent, the message names progressBar and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
