package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_order_tracking; every field, including the nested order details
 * binding, is resolved once in bind and never null.
 */
public final class FragmentOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout arrivalContainer;

  @NonNull
  public final TextView baristaMessageTextView;

  @NonNull
  public final TextView brandTextView;

  @NonNull
  public final ImageView btnRiderCall;

  @NonNull
  public final TextView callCaptainTextView;

  @NonNull
  public final ImageView captainImageView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView deliverDetails;

  @NonNull
  public final ImageView deliverIconIv;

  @NonNull
  public final TextView deliverName;

  @NonNull
  public final LinearLayout deliveryDetailsContainerLl;

  @NonNull
  public final TextView deliveryDetailsTv;

  @NonNull
  public final TextView deliveryInfoTextView;

  @NonNull
  public final Group deliveryTimeGroup;

  @NonNull
  public final TextView deliveryTimeTv;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final ImageView directionsImageView;

  @NonNull
  public final TextView estimatedDeliveryTimeTv;

  @NonNull
  public final Button iHaveArrivedButton;

  @NonNull
  public final TextView needHelpTextView;

  /**
   * Same object as the root, exposed under a second name; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView orderDetailContainerScrollView;

  /**
   * Nested binding for an included layout, bound from the child view with id order_details_layout.
   */
  @NonNull
  public final OrderDetailsBinding orderDetailsLayout;

  @NonNull
  public final TextView orderPlacedTimeTV;

  @NonNull
  public final LottieAnimationView orderStatusAnimationView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final MaterialToolbar orderTrackingToolbar;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ImageView riderCallButton;

  @NonNull
  public final Group riderGroup;

  @NonNull
  public final TextView riderInfo;

  @NonNull
  public final MaterialCardView riderInfoContainer;

  @NonNull
  public final TextView riderInfoName;

  @NonNull
  public final TextView riderNameTextView;

  @NonNull
  public final TextView selectedArrivingOptionTV;

  @NonNull
  public final ConstraintLayout subscriptionBannerContainer;

  @NonNull
  public final ShapeableImageView subscriptionBannerImageView;

  private FragmentOrderTrackingBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout arrivalContainer, @NonNull TextView baristaMessageTextView,
      @NonNull TextView brandTextView, @NonNull ImageView btnRiderCall,
      @NonNull TextView callCaptainTextView, @NonNull ImageView captainImageView,
      @NonNull Group contentGroup, @NonNull TextView deliverDetails,
      @NonNull ImageView deliverIconIv, @NonNull TextView deliverName,
      @NonNull LinearLayout deliveryDetailsContainerLl, @NonNull TextView deliveryDetailsTv,
      @NonNull TextView deliveryInfoTextView, @NonNull Group deliveryTimeGroup,
      @NonNull TextView deliveryTimeTv, @NonNull ConstraintLayout detailsContainer,
      @NonNull ImageView directionsImageView, @NonNull TextView estimatedDeliveryTimeTv,
      @NonNull Button iHaveArrivedButton, @NonNull TextView needHelpTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollView orderDetailContainerScrollView,
      @NonNull OrderDetailsBinding orderDetailsLayout, @NonNull TextView orderPlacedTimeTV,
      @NonNull LottieAnimationView orderStatusAnimationView, @NonNull TextView orderStatusTv,
      @NonNull MaterialToolbar orderTrackingToolbar, @NonNull RoundCornerProgressBar progressBar,
      @NonNull ImageView riderCallButton, @NonNull Group riderGroup, @NonNull TextView riderInfo,
      @NonNull MaterialCardView riderInfoContainer, @NonNull TextView riderInfoName,
      @NonNull TextView riderNameTextView, @NonNull TextView selectedArrivingOptionTV,
      @NonNull ConstraintLayout subscriptionBannerContainer,
      @NonNull ShapeableImageView subscriptionBannerImageView) {
    this.root = root;
    this.arrivalContainer = arrivalContainer;
    this.baristaMessageTextView = baristaMessageTextView;
    this.brandTextView = brandTextView;
    this.btnRiderCall = btnRiderCall;
    this.callCaptainTextView = callCaptainTextView;
    this.captainImageView = captainImageView;
    this.contentGroup = contentGroup;
    this.deliverDetails = deliverDetails;
    this.deliverIconIv = deliverIconIv;
    this.deliverName = deliverName;
    this.deliveryDetailsContainerLl = deliveryDetailsContainerLl;
    this.deliveryDetailsTv = deliveryDetailsTv;
    this.deliveryInfoTextView = deliveryInfoTextView;
    this.deliveryTimeGroup = deliveryTimeGroup;
    this.deliveryTimeTv = deliveryTimeTv;
    this.detailsContainer = detailsContainer;
    this.directionsImageView = directionsImageView;
    this.estimatedDeliveryTimeTv = estimatedDeliveryTimeTv;
    this.iHaveArrivedButton = iHaveArrivedButton;
    this.needHelpTextView = needHelpTextView;
    this.rootLayout = rootLayout;
    this.orderDetailContainerScrollView = orderDetailContainerScrollView;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderPlacedTimeTV = orderPlacedTimeTV;
    this.orderStatusAnimationView = orderStatusAnimationView;
    this.orderStatusTv = orderStatusTv;
    this.orderTrackingToolbar = orderTrackingToolbar;
    this.progressBar = progressBar;
    this.riderCallButton = riderCallButton;
    this.riderGroup = riderGroup;
    this.riderInfo = riderInfo;
    this.riderInfoContainer = riderInfoContainer;
    this.riderInfoName = riderInfoName;
    this.riderNameTextView = riderNameTextView;
    this.selectedArrivingOptionTV = selectedArrivingOptionTV;
    this.subscriptionBannerContainer = subscriptionBannerContainer;
    this.subscriptionBannerImageView = subscriptionBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the layout root; attaching, if asked, happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewId.arrivalContainer;
      ConstraintLayout arrivalContainer = ViewBindings.findChildViewById(rootView, R.ViewId.arrivalContainer);
      if (arrivalContainer == null) {
        break missingId;
      }

      id = R.ViewId.baristaMessageTextView;
      TextView baristaMessageTextView = ViewBindings.findChildViewById(rootView, R.ViewId.baristaMessageTextView);
      if (baristaMessageTextView == null) {
        break missingId;
      }

      id = R.ViewId.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, R.ViewId.brandTextView);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.ViewId.btnRiderCall;
      ImageView btnRiderCall = ViewBindings.findChildViewById(rootView, R.ViewId.btnRiderCall);
      if (btnRiderCall == null) {
        break missingId;
      }

      id = R.ViewId.callCaptainTextView;
      TextView callCaptainTextView = ViewBindings.findChildViewById(rootView, R.ViewId.callCaptainTextView);
      if (callCaptainTextView == null) {
        break missingId;
      }

      id = R.ViewId.captainImageView;
      ImageView captainImageView = ViewBindings.findChildViewById(rootView, R.ViewId.captainImageView);
      if (captainImageView == null) {
        break missingId;
      }

      id = R.ViewId.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, R.ViewId.contentGroup);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.ViewId.deliverDetails;
      TextView deliverDetails = ViewBindings.findChildViewById(rootView, R.ViewId.deliverDetails);
      if (deliverDetails == null) {
        break missingId;
      }

      id = R.ViewId.deliverIconIv;
      ImageView deliverIconIv = ViewBindings.findChildViewById(rootView, R.ViewId.deliverIconIv);
      if (deliverIconIv == null) {
        break missingId;
      }

      id = R.ViewId.deliverName;
      TextView deliverName = ViewBindings.findChildViewById(rootView, R.ViewId.deliverName);
      if (deliverName == null) {
        break missingId;
      }

      id = R.ViewId.deliveryDetailsContainerLl;
      LinearLayout deliveryDetailsContainerLl = ViewBindings.findChildViewById(rootView, R.ViewId.deliveryDetailsContainerLl);
      if (deliveryDetailsContainerLl == null) {
        break missingId;
      }

      id = R.ViewId.deliveryDetailsTv;
      TextView deliveryDetailsTv = ViewBindings.findChildViewById(rootView, R.ViewId.deliveryDetailsTv);
      if (deliveryDetailsTv == null) {
        break missingId;
      }

      id = R.ViewId.deliveryInfoTextView;
      TextView deliveryInfoTextView = ViewBindings.findChildViewById(rootView, R.ViewId.deliveryInfoTextView);
      if (deliveryInfoTextView == null) {
        break missingId;
      }

      id = R.ViewId.deliveryTimeGroup;
      Group deliveryTimeGroup = ViewBindings.findChildViewById(rootView, R.ViewId.deliveryTimeGroup);
      if (deliveryTimeGroup == null) {
        break missingId;
      }

      id = R.ViewId.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, R.ViewId.deliveryTimeTv);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.ViewId.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, R.ViewId.detailsContainer);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.ViewId.directionsImageView;
      ImageView directionsImageView = ViewBindings.findChildViewById(rootView, R.ViewId.directionsImageView);
      if (directionsImageView == null) {
        break missingId;
      }

      id = R.ViewId.estimatedDeliveryTimeTv;
      TextView estimatedDeliveryTimeTv = ViewBindings.findChildViewById(rootView, R.ViewId.estimatedDeliveryTimeTv);
      if (estimatedDeliveryTimeTv == null) {
        break missingId;
      }

      id = R.ViewId.iHaveArrivedButton;
      Button iHaveArrivedButton = ViewBindings.findChildViewById(rootView, R.ViewId.iHaveArrivedButton);
      if (iHaveArrivedButton == null) {
        break missingId;
      }

      id = R.ViewId.needHelpTextView;
      TextView needHelpTextView = ViewBindings.findChildViewById(rootView, R.ViewId.needHelpTextView);
      if (needHelpTextView == null) {
        break missingId;
      }

      // Taken from the root itself rather than searched for, so it can never be missing and no id
      // is recorded for it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.ViewId.orderDetailContainerScrollView;
      ScrollView orderDetailContainerScrollView = ViewBindings.findChildViewById(rootView, R.ViewId.orderDetailContainerScrollView);
      if (orderDetailContainerScrollView == null) {
        break missingId;
      }

      // The id is recorded before the lookup so a missing include is reported by name; failures
      // inside the nested bind throw from that bind instead.
      id = R.ViewId.order_details_layout;
      View orderDetailsView = ViewBindings.findChildViewById(rootView, R.ViewId.order_details_layout);
      if (orderDetailsView == null) {
        break missingId;
      }
      // Delegates to the nested binding, which checks its own required children and throws its own
      // exception if one is absent.
      OrderDetailsBinding orderDetailsLayout = OrderDetailsBinding.bind(orderDetailsView);

      id = R.ViewId.orderPlacedTimeTV;
      TextView orderPlacedTimeTV = ViewBindings.findChildViewById(rootView, R.ViewId.orderPlacedTimeTV);
      if (orderPlacedTimeTV == null) {
        break missingId;
      }

      id = R.ViewId.orderStatusAnimationView;
      LottieAnimationView orderStatusAnimationView = ViewBindings.findChildViewById(rootView, R.ViewId.orderStatusAnimationView);
      if (orderStatusAnimationView == null) {
        break missingId;
      }

      id = R.ViewId.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, R.ViewId.orderStatusTv);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.ViewId.orderTrackingToolbar;
      MaterialToolbar orderTrackingToolbar = ViewBindings.findChildViewById(rootView, R.ViewId.orderTrackingToolbar);
      if (orderTrackingToolbar == null) {
        break missingId;
      }

      id = R.ViewId.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.ViewId.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewId.riderCallButton;
      ImageView riderCallButton = ViewBindings.findChildViewById(rootView, R.ViewId.riderCallButton);
      if (riderCallButton == null) {
        break missingId;
      }

      id = R.ViewId.riderGroup;
      Group riderGroup = ViewBindings.findChildViewById(rootView, R.ViewId.riderGroup);
      if (riderGroup == null) {
        break missingId;
      }

      id = R.ViewId.riderInfo;
      TextView riderInfo = ViewBindings.findChildViewById(rootView, R.ViewId.riderInfo);
      if (riderInfo == null) {
        break missingId;
      }

      id = R.ViewId.riderInfoContainer;
      MaterialCardView riderInfoContainer = ViewBindings.findChildViewById(rootView, R.ViewId.riderInfoContainer);
      if (riderInfoContainer == null) {
        break missingId;
      }

      id = R.ViewId.riderInfoName;
      TextView riderInfoName = ViewBindings.findChildViewById(rootView, R.ViewId.riderInfoName);
      if (riderInfoName == null) {
        break missingId;
      }

      id = R.ViewId.riderNameTextView;
      TextView riderNameTextView = ViewBindings.findChildViewById(rootView, R.ViewId.riderNameTextView);
      if (riderNameTextView == null) {
        break missingId;
      }

      id = R.ViewId.selectedArrivingOptionTV;
      TextView selectedArrivingOptionTV = ViewBindings.findChildViewById(rootView, R.ViewId.selectedArrivingOptionTV);
      if (selectedArrivingOptionTV == null) {
        break missingId;
      }

      id = R.ViewId.subscriptionBannerContainer;
      ConstraintLayout subscriptionBannerContainer = ViewBindings.findChildViewById(rootView, R.ViewId.subscriptionBannerContainer);
      if (subscriptionBannerContainer == null) {
        break missingId;
      }

      id = R.ViewId.subscriptionBannerImageView;
      ShapeableImageView subscriptionBannerImageView = ViewBindings.findChildViewById(rootView, R.ViewId.subscriptionBannerImageView);
      if (subscriptionBannerImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time here; both casts fail together if the
      // layout root changes type.
      return new FragmentOrderTrackingBinding((ConstraintLayout) rootView, arrivalContainer,
          baristaMessageTextView, brandTextView, btnRiderCall, callCaptainTextView,
          captainImageView, contentGroup, deliverDetails, deliverIconIv, deliverName,
          deliveryDetailsContainerLl, deliveryDetailsTv, deliveryInfoTextView, deliveryTimeGroup,
          deliveryTimeTv, detailsContainer, directionsImageView, estimatedDeliveryTimeTv,
          iHaveArrivedButton, needHelpTextView, rootLayout, orderDetailContainerScrollView,
          orderDetailsLayout, orderPlacedTimeTV, orderStatusAnimationView, orderStatusTv,
          orderTrackingToolbar, progressBar, riderCallButton, riderGroup, riderInfo,
          riderInfoContainer, riderInfoName, riderNameTextView, selectedArrivingOptionTV,
          subscriptionBannerContainer, subscriptionBannerImageView);
    }
    // Only the first missing view in lookup order is named; fixing it may reveal the next one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
