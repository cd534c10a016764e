/*
 * Binds the order-status bottom sheet, whose root is a ScrollView, to twenty-two typed child
 * references, one of them a nested OrderDetailsBinding. Callers either use inflate, which creates
 * the layout and then binds it, or call bind on a view that is already inflated. bind checks each
 * id in a fixed order and stops at the first absent one, turning it into a NullPointerException
 * that names that resource. Because the constructor is private and reached only after every check
 * passes, a built instance has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;

public final class BottomSheetOrderStatusBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, so callers get the root already typed as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnRiderCall;

  @NonNull
  public final TextView chatWithUs;

  /**
   * A constraint-layout Group helper rather than a parent view. Changing its visibility applies to
   * the views it references in the layout.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView deliverDetails;

  @NonNull
  public final ImageView deliverIconIv;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final LinearLayout deliveryDetailsContainer;

  @NonNull
  public final TextView deliveryDetailsTv;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ImageView directionsImageView;

  @NonNull
  public final TextView estimatedDeliveryTimeTv;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView needHelpTv;

  /**
   * Holds the nested binding built from the found view rather than the raw View, so its children
   * are reached through this object without a second lookup.
   */
  @NonNull
  public final OrderDetailsBinding orderDetailsLayout;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final Group riderGroup;

  @NonNull
  public final TextView riderInfo;

  @NonNull
  public final TextView riderInfoName;

  @NonNull
  public final TextView vendorBrandTv;

  /**
   * Only bind calls this, after all lookups succeed. Many parameters share the TextView type, so a
   * swapped argument here would still compile and silently bind the wrong view to a field.
   */
  private BottomSheetOrderStatusBinding(@NonNull ScrollView rootView,
      @NonNull ImageView btnRiderCall, @NonNull TextView chatWithUs, @NonNull Group contentGroup,
      @NonNull TextView deliverDetails, @NonNull ImageView deliverIconIv,
      @NonNull TextView deliverName, @NonNull LinearLayout deliveryDetailsContainer,
      @NonNull TextView deliveryDetailsTv, @NonNull TextView deliveryTimeTv,
      @NonNull ConstraintLayout detailsContainer, @NonNull ImageView directionsImageView,
      @NonNull TextView estimatedDeliveryTimeTv, @NonNull ProgressBar loadingBar,
      @NonNull TextView needHelpTv, @NonNull OrderDetailsBinding orderDetailsLayout,
      @NonNull TextView orderIdTv, @NonNull TextView orderStatusTv,
      @NonNull RoundCornerProgressBar progressBar, @NonNull Group riderGroup,
      @NonNull TextView riderInfo, @NonNull TextView riderInfoName,
      @NonNull TextView vendorBrandTv) {
    this.rootView = rootView;
    this.btnRiderCall = btnRiderCall;
    this.chatWithUs = chatWithUs;
    this.contentGroup = contentGroup;
    this.deliverDetails = deliverDetails;
    this.deliverIconIv = deliverIconIv;
    this.deliverName = deliverName;
    this.deliveryDetailsContainer = deliveryDetailsContainer;
    this.deliveryDetailsTv = deliveryDetailsTv;
    this.deliveryTimeTv = deliveryTimeTv;
    this.detailsContainer = detailsContainer;
    this.directionsImageView = directionsImageView;
    this.estimatedDeliveryTimeTv = estimatedDeliveryTimeTv;
    this.loadingBar = loadingBar;
    this.needHelpTv = needHelpTv;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderIdTv = orderIdTv;
    this.orderStatusTv = orderStatusTv;
    this.progressBar = progressBar;
    this.riderGroup = riderGroup;
    this.riderInfo = riderInfo;
    this.riderInfoName = riderInfoName;
    this.vendorBrandTv = vendorBrandTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from parent without adding it. The
    // manual addView below then attaches it, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderStatusBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, which is what the message below reports.
    int id;
    // Each step sets id, searches under rootView for it, and breaks out of this block on null.
    // Only a pass through every step reaches the return, so no partly filled binding is ever
    // built.
    missingId: {
      id = R.id.btnRiderCall;
      ImageView btnRiderCall = ViewBindings.findChildViewById(rootView, id);
      if (btnRiderCall == null) {
        break missingId;
      }

      id = R.id.chatWithUs;
      TextView chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.deliverDetails;
      TextView deliverDetails = ViewBindings.findChildViewById(rootView, id);
      if (deliverDetails == null) {
        break missingId;
      }

      id = R.id.deliverIconIv;
      ImageView deliverIconIv = ViewBindings.findChildViewById(rootView, id);
      if (deliverIconIv == null) {
        break missingId;
      }

      id = R.id.deliverName;
      TextView deliverName = ViewBindings.findChildViewById(rootView, id);
      if (deliverName == null) {
        break missingId;
      }

      // The layout id here is deliveryDetailsContainerLl, while the field drops that suffix.
      // Search the layout by the id, not by the field name, when editing it.
      id = R.id.deliveryDetailsContainerLl;
      LinearLayout deliveryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsTv;
      TextView deliveryDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDetailsTv == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.directionsImageView;
      ImageView directionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (directionsImageView == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryTimeTv;
      TextView estimatedDeliveryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.needHelpTv;
      TextView needHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTv == null) {
        break missingId;
      }

      id = R.id.order_details_layout;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by OrderDetailsBinding.bind on the next step.
      View orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call does about its own views happens
      // before orderIdTv and the later ids are checked.
      OrderDetailsBinding binding_orderDetailsLayout = OrderDetailsBinding.bind(orderDetailsLayout);

      id = R.id.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riderGroup;
      Group riderGroup = ViewBindings.findChildViewById(rootView, id);
      if (riderGroup == null) {
        break missingId;
      }

      id = R.id.riderInfo;
      TextView riderInfo = ViewBindings.findChildViewById(rootView, id);
      if (riderInfo == null) {
        break missingId;
      }

      id = R.id.riderInfoName;
      TextView riderInfoName = ViewBindings.findChildViewById(rootView, id);
      if (riderInfoName == null) {
        break missingId;
      }

      id = R.id.vendorBrandTv;
      TextView vendorBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (vendorBrandTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Any other root type throws
      // ClassCastException here, and only after all lookups have passed.
      return new BottomSheetOrderStatusBinding((ScrollView) rootView, btnRiderCall, chatWithUs,
          contentGroup, deliverDetails, deliverIconIv, deliverName, deliveryDetailsContainer,
          deliveryDetailsTv, deliveryTimeTv, detailsContainer, directionsImageView,
          estimatedDeliveryTimeTv, loadingBar, needHelpTv, binding_orderDetailsLayout, orderIdTv,
          orderStatusTv, progressBar, riderGroup, riderInfo, riderInfoName, vendorBrandTv);
    }
    // Example: if riderGroup is absent, id still equals R.id.riderGroup. getResourceName then
    // returns the full name in package:type/entry form, ending in id/riderGroup, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
