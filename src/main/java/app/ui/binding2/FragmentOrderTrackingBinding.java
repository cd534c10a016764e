/*
 * Gives the order tracking screen typed, non-null references to each required child of the
 * fragment_order_tracking layout, plus a nested binding for the embedded order details section.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * call bind. bind resolves each child in a fixed order, casts the root to ConstraintLayout and
 * passes everything to the private constructor. If any lookup returns null, bind stops at that
 * point and throws a NullPointerException naming the resource, so a partly built binding is never
 * returned. The instance only stores the references it receives and does no further lookups.
 */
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

public final class FragmentOrderTrackingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout, because bind casts rootView for
   * both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout arrivalContainer;

  @NonNull
  public final TextView baristaMessageTextView;

  @NonNull
  public final TextView brandTextView;

  /**
   * btnRiderCall and riderCallButton below are bound from different IDs and stored separately, and
   * bind requires both to exist in the layout.
   */
  @NonNull
  public final ImageView btnRiderCall;

  @NonNull
  public final TextView callCaptainTextView;

  @NonNull
  public final ImageView captainImageView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation changes to the
   * views it references rather than acting as a container. bind still requires it like any other
   * child.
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
   * Not looked up by ID: bind fills it with rootView itself, so it holds the same view as root
   * under a public name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView orderDetailContainerScrollView;

  /**
   * A nested binding rather than a view. bind finds the included section's root by
   * order_details_layout and hands it to OrderDetailsBinding.bind to resolve that section's own
   * children.
   */
  @NonNull
  public final OrderDetailsBinding orderDetailsLayout;

  @NonNull
  public final TextView orderPlacedTimeTV;

  /**
   * A Lottie animation view, and below it a rounded progress bar from a third-party library. bind
   * checks only that each is non-null, and a view of another class at the same ID fails with
   * ClassCastException at the assignment.
   */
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

  /**
   * riderGroup and deliveryTimeGroup are further Group helpers, so their visibility settings act
   * on the views they reference rather than on a subtree.
   */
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

  /**
   * Private and purely assigning: it relies on bind having checked every argument, so nothing here
   * tests for null. Parameter order must match the call in bind exactly, because many neighbouring
   * parameters share a type and a swap would still compile.
   */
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
    // Plain assignments in declaration order; the instance adds no behaviour beyond holding these
    // references.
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
    // Returns the ConstraintLayout cast in bind, which serves as the root view required by the
    // ViewBinding interface.
    return root;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: nothing is attached, and without a parent the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true, and the parent only
    // supplies layout params. Attaching is done explicitly next, so a true flag with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id is
    // updated before each lookup, so at a break it holds the resource that was being searched.
    // Reaching the return at the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.arrivalContainer;
      // findChildViewById searches the children of rootView, not rootView itself. It is generic,
      // so the result is cast to the declared type at assignment, and a view of another class
      // under this ID throws ClassCastException instead of the missing-view error.
      ConstraintLayout arrivalContainer = ViewBindings.findChildViewById(rootView, R.id.arrivalContainer);
      if (arrivalContainer == null) {
        break missingId;
      }

      id = R.id.baristaMessageTextView;
      TextView baristaMessageTextView = ViewBindings.findChildViewById(rootView, R.id.baristaMessageTextView);
      if (baristaMessageTextView == null) {
        break missingId;
      }

      id = R.id.brandTextView;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, R.id.brandTextView);
      if (brandTextView == null) {
        break missingId;
      }

      id = R.id.btnRiderCall;
      ImageView btnRiderCall = ViewBindings.findChildViewById(rootView, R.id.btnRiderCall);
      if (btnRiderCall == null) {
        break missingId;
      }

      id = R.id.callCaptainTextView;
      TextView callCaptainTextView = ViewBindings.findChildViewById(rootView, R.id.callCaptainTextView);
      if (callCaptainTextView == null) {
        break missingId;
      }

      id = R.id.captainImageView;
      ImageView captainImageView = ViewBindings.findChildViewById(rootView, R.id.captainImageView);
      if (captainImageView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // A Group is found by ID like any child, since it is itself a View in the hierarchy.
      Group contentGroup = ViewBindings.findChildViewById(rootView, R.id.contentGroup);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.deliverDetails;
      TextView deliverDetails = ViewBindings.findChildViewById(rootView, R.id.deliverDetails);
      if (deliverDetails == null) {
        break missingId;
      }

      id = R.id.deliverIconIv;
      ImageView deliverIconIv = ViewBindings.findChildViewById(rootView, R.id.deliverIconIv);
      if (deliverIconIv == null) {
        break missingId;
      }

      id = R.id.deliverName;
      TextView deliverName = ViewBindings.findChildViewById(rootView, R.id.deliverName);
      if (deliverName == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsContainerLl;
      LinearLayout deliveryDetailsContainerLl = ViewBindings.findChildViewById(rootView, R.id.deliveryDetailsContainerLl);
      if (deliveryDetailsContainerLl == null) {
        break missingId;
      }

      id = R.id.deliveryDetailsTv;
      TextView deliveryDetailsTv = ViewBindings.findChildViewById(rootView, R.id.deliveryDetailsTv);
      if (deliveryDetailsTv == null) {
        break missingId;
      }

      id = R.id.deliveryInfoTextView;
      TextView deliveryInfoTextView = ViewBindings.findChildViewById(rootView, R.id.deliveryInfoTextView);
      if (deliveryInfoTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeGroup;
      Group deliveryTimeGroup = ViewBindings.findChildViewById(rootView, R.id.deliveryTimeGroup);
      if (deliveryTimeGroup == null) {
        break missingId;
      }

      id = R.id.deliveryTimeTv;
      TextView deliveryTimeTv = ViewBindings.findChildViewById(rootView, R.id.deliveryTimeTv);
      if (deliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      ConstraintLayout detailsContainer = ViewBindings.findChildViewById(rootView, R.id.detailsContainer);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.directionsImageView;
      ImageView directionsImageView = ViewBindings.findChildViewById(rootView, R.id.directionsImageView);
      if (directionsImageView == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryTimeTv;
      TextView estimatedDeliveryTimeTv = ViewBindings.findChildViewById(rootView, R.id.estimatedDeliveryTimeTv);
      if (estimatedDeliveryTimeTv == null) {
        break missingId;
      }

      id = R.id.iHaveArrivedButton;
      // Typed as Button, so the view under iHaveArrivedButton must be a Button or a subclass of
      // it.
      Button iHaveArrivedButton = ViewBindings.findChildViewById(rootView, R.id.iHaveArrivedButton);
      if (iHaveArrivedButton == null) {
        break missingId;
      }

      id = R.id.needHelpTextView;
      TextView needHelpTextView = ViewBindings.findChildViewById(rootView, R.id.needHelpTextView);
      if (needHelpTextView == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused. If the cast fails, the
      // ClassCastException surfaces here, before the remaining children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.orderDetailContainerScrollView;
      ScrollView orderDetailContainerScrollView = ViewBindings.findChildViewById(rootView, R.id.orderDetailContainerScrollView);
      if (orderDetailContainerScrollView == null) {
        break missingId;
      }

      // The resource name is order_details_layout, not the field name, so an error for this
      // section reports that ID.
      id = R.id.order_details_layout;
      // Fetched as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding next.
      View orderDetailsView = ViewBindings.findChildViewById(rootView, R.id.order_details_layout);
      if (orderDetailsView == null) {
        break missingId;
      }
      // OrderDetailsBinding.bind runs before the remaining lookups, so a failure there surfaces
      // before any later missing view in this layout is checked.
      OrderDetailsBinding orderDetailsLayout = OrderDetailsBinding.bind(orderDetailsView);

      id = R.id.orderPlacedTimeTV;
      TextView orderPlacedTimeTV = ViewBindings.findChildViewById(rootView, R.id.orderPlacedTimeTV);
      if (orderPlacedTimeTV == null) {
        break missingId;
      }

      id = R.id.orderStatusAnimationView;
      LottieAnimationView orderStatusAnimationView = ViewBindings.findChildViewById(rootView, R.id.orderStatusAnimationView);
      if (orderStatusAnimationView == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, R.id.orderStatusTv);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTrackingToolbar;
      MaterialToolbar orderTrackingToolbar = ViewBindings.findChildViewById(rootView, R.id.orderTrackingToolbar);
      if (orderTrackingToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.riderCallButton;
      ImageView riderCallButton = ViewBindings.findChildViewById(rootView, R.id.riderCallButton);
      if (riderCallButton == null) {
        break missingId;
      }

      id = R.id.riderGroup;
      Group riderGroup = ViewBindings.findChildViewById(rootView, R.id.riderGroup);
      if (riderGroup == null) {
        break missingId;
      }

      id = R.id.riderInfo;
      // riderInfo, riderInfoName and riderNameTextView come from three separate IDs, and each one
      // is required; none is optional.
      TextView riderInfo = ViewBindings.findChildViewById(rootView, R.id.riderInfo);
      if (riderInfo == null) {
        break missingId;
      }

      id = R.id.riderInfoContainer;
      MaterialCardView riderInfoContainer = ViewBindings.findChildViewById(rootView, R.id.riderInfoContainer);
      if (riderInfoContainer == null) {
        break missingId;
      }

      id = R.id.riderInfoName;
      TextView riderInfoName = ViewBindings.findChildViewById(rootView, R.id.riderInfoName);
      if (riderInfoName == null) {
        break missingId;
      }

      id = R.id.riderNameTextView;
      TextView riderNameTextView = ViewBindings.findChildViewById(rootView, R.id.riderNameTextView);
      if (riderNameTextView == null) {
        break missingId;
      }

      id = R.id.selectedArrivingOptionTV;
      TextView selectedArrivingOptionTV = ViewBindings.findChildViewById(rootView, R.id.selectedArrivingOptionTV);
      if (selectedArrivingOptionTV == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerContainer;
      ConstraintLayout subscriptionBannerContainer = ViewBindings.findChildViewById(rootView, R.id.subscriptionBannerContainer);
      if (subscriptionBannerContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionBannerImageView;
      ShapeableImageView subscriptionBannerImageView = ViewBindings.findChildViewById(rootView, R.id.subscriptionBannerImageView);
      if (subscriptionBannerImageView == null) {
        break missingId;
      }

      // Every argument has passed its null check by now. rootView is cast again for root and is
      // the same object as rootLayout.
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
    // Reached only by a break. id holds the failing resource, and getResourceName expands it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
