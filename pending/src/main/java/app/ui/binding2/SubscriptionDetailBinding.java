package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telvinia.ui.widgets.CofeMultiImageView;
import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Holds the views of R.layout.fragment_subscription_detail, looked up once by bind so that callers
 * read fields instead of calling findViewById again. The root is a ConstraintLayout, and every
 * field except rootView and contentLayout is looked up by its own id.
 */
public final class SubscriptionDetailBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final TextView autoRenewalDateTextView;

  @m0_2
  public final TextView autoRenewalDateValueTextView;

  @m0_2
  public final Group autoRenewalGroup;

  @m0_2
  public final TextView brandNameTextView;

  @m0_2
  public final TextView brandNameValueTextView;

  @m0_2
  public final TextView brandsTitleTextView;

  @m0_2
  public final MaterialButton cancelAutoRenewalButton;

  @m0_2
  public final TextView cardInfoTextView;

  @m0_2
  public final Group contentGroup;

  @m0_2
  public final DotsIndicator dotsIndicator;

  @m0_2
  public final TextView expiryDateTextView;

  @m0_2
  public final TextView expiryDateValueTextView;

  @m0_2
  public final MaterialButton helpButton;

  @m0_2
  public final TextView myPlanTitleTextView;

  @m0_2
  public final TextView paymentMethodTextView;

  @m0_2
  public final CofeMultiImageView paymentMultiImageView;

  @m0_2
  public final TextView planNameTextView;

  @m0_2
  public final TextView planNameValueTextView;

  @m0_2
  public final TextView redemptionLimitTextView;

  @m0_2
  public final TextView redemptionLimitValueTextView;

  @m0_2
  public final ScrollView scrollContainer;

  @m0_2
  public final RecyclerView subscriptionBranchesRecyclerView;

  @m0_2
  public final ConstraintLayout contentLayout;

  @m0_2
  public final ViewPager2 subscriptionDetailPager;

  @m0_2
  public final MaterialToolbar subscriptionDetailToolbar;

  @m0_2
  public final ConstraintLayout subscriptionUsageContainer;

  @m0_2
  public final Button subscriptionUsageTextView;

  private SubscriptionDetailBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 TextView autoRenewalDateTextView, @m0_2 TextView autoRenewalDateValueTextView,
      @m0_2 Group autoRenewalGroup, @m0_2 TextView brandNameTextView,
      @m0_2 TextView brandNameValueTextView, @m0_2 TextView brandsTitleTextView,
      @m0_2 MaterialButton cancelAutoRenewalButton, @m0_2 TextView cardInfoTextView,
      @m0_2 Group contentGroup,
      @m0_2 DotsIndicator dotsIndicator, @m0_2 TextView expiryDateTextView,
      @m0_2 TextView expiryDateValueTextView, @m0_2 MaterialButton helpButton,
      @m0_2 TextView myPlanTitleTextView, @m0_2 TextView paymentMethodTextView,
      @m0_2 CofeMultiImageView paymentMultiImageView, @m0_2 TextView planNameTextView,
      @m0_2 TextView planNameValueTextView, @m0_2 TextView redemptionLimitTextView,
      @m0_2 TextView redemptionLimitValueTextView, @m0_2 ScrollView scrollContainer,
      @m0_2 RecyclerView subscriptionBranchesRecyclerView,
      @m0_2 ConstraintLayout contentLayout,
      @m0_2 ViewPager2 subscriptionDetailPager,
      @m0_2 MaterialToolbar subscriptionDetailToolbar,
      @m0_2 ConstraintLayout subscriptionUsageContainer, @m0_2 Button subscriptionUsageTextView
  ) {
    this.rootView = rootView;
    this.autoRenewalDateTextView = autoRenewalDateTextView;
    this.autoRenewalDateValueTextView = autoRenewalDateValueTextView;
    this.autoRenewalGroup = autoRenewalGroup;
    this.brandNameTextView = brandNameTextView;
    this.brandNameValueTextView = brandNameValueTextView;
    this.brandsTitleTextView = brandsTitleTextView;
    this.cancelAutoRenewalButton = cancelAutoRenewalButton;
    this.cardInfoTextView = cardInfoTextView;
    this.contentGroup = contentGroup;
    this.dotsIndicator = dotsIndicator;
    this.expiryDateTextView = expiryDateTextView;
    this.expiryDateValueTextView = expiryDateValueTextView;
    this.helpButton = helpButton;
    this.myPlanTitleTextView = myPlanTitleTextView;
    this.paymentMethodTextView = paymentMethodTextView;
    this.paymentMultiImageView = paymentMultiImageView;
    this.planNameTextView = planNameTextView;
    this.planNameValueTextView = planNameValueTextView;
    this.redemptionLimitTextView = redemptionLimitTextView;
    this.redemptionLimitValueTextView = redemptionLimitValueTextView;
    this.scrollContainer = scrollContainer;
    this.subscriptionBranchesRecyclerView = subscriptionBranchesRecyclerView;
    this.contentLayout = contentLayout;
    this.subscriptionDetailPager = subscriptionDetailPager;
    this.subscriptionDetailToolbar = subscriptionDetailToolbar;
    this.subscriptionUsageContainer = subscriptionUsageContainer;
    this.subscriptionUsageTextView = subscriptionUsageTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until someone adds it to one.
   */
  @m0_2
  public static SubscriptionDetailBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToParent false and then added by hand, so bind always
   * gets the layout's own root and not the parent. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @m0_2
  public static SubscriptionDetailBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required view is looked up in layout order, and the first null lookup stops the search.
   * The error message names that view's resource id, for example "Missing required view with ID:
   * com.solbenex:id/helpButton". If the root is not a ConstraintLayout, the casts throw
   * ClassCastException instead.
   */
  @m0_2
  public static SubscriptionDetailBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoRenewalDateTextView;
      TextView autoRenewalDateTextView = d_2.a(rootView, id);
      if (autoRenewalDateTextView == null) {
        break missingId;
      }

      id = R.id.autoRenewalDateValueTextView;
      TextView autoRenewalDateValueTextView = d_2.a(rootView, id);
      if (autoRenewalDateValueTextView == null) {
        break missingId;
      }

      id = R.id.autoRenewalGroup;
      Group autoRenewalGroup = d_2.a(rootView, id);
      if (autoRenewalGroup == null) {
        break missingId;
      }

      id = R.id.brandNameTextView;
      TextView brandNameTextView = d_2.a(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.brandNameValueTextView;
      TextView brandNameValueTextView = d_2.a(rootView, id);
      if (brandNameValueTextView == null) {
        break missingId;
      }

      id = R.id.brandsTitleTextView;
      TextView brandsTitleTextView = d_2.a(rootView, id);
      if (brandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancelAutoRenewalButton;
      MaterialButton cancelAutoRenewalButton = d_2.a(rootView, id);
      if (cancelAutoRenewalButton == null) {
        break missingId;
      }

      id = R.id.cardInfoTextView;
      TextView cardInfoTextView = d_2.a(rootView, id);
      if (cardInfoTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = d_2.a(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = d_2.a(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = d_2.a(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateValueTextView;
      TextView expiryDateValueTextView = d_2.a(rootView, id);
      if (expiryDateValueTextView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = d_2.a(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.myPlanTitleTextView;
      TextView myPlanTitleTextView = d_2.a(rootView, id);
      if (myPlanTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = d_2.a(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paymentMultiImageView;
      CofeMultiImageView paymentMultiImageView = d_2.a(rootView, id);
      if (paymentMultiImageView == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = d_2.a(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planNameValueTextView;
      TextView planNameValueTextView = d_2.a(rootView, id);
      if (planNameValueTextView == null) {
        break missingId;
      }

      id = R.id.redemptionLimitTextView;
      TextView redemptionLimitTextView = d_2.a(rootView, id);
      if (redemptionLimitTextView == null) {
        break missingId;
      }

      id = R.id.redemptionLimitValueTextView;
      TextView redemptionLimitValueTextView = d_2.a(rootView, id);
      if (redemptionLimitValueTextView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = d_2.a(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionBranchesRecyclerView;
      RecyclerView subscriptionBranchesRecyclerView = d_2.a(rootView, id);
      if (subscriptionBranchesRecyclerView == null) {
        break missingId;
      }

      // contentLayout is the root itself cast to ConstraintLayout, not a child looked up by id, so
      // getRoot() and contentLayout return the same object. Because this step has no null check,
      // it does not move id, and a failure after it still reports the id of the next lookup.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionDetailPager;
      ViewPager2 subscriptionDetailPager = d_2.a(rootView, id);
      if (subscriptionDetailPager == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailToolbar;
      MaterialToolbar subscriptionDetailToolbar = d_2.a(rootView, id);
      if (subscriptionDetailToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageContainer;
      ConstraintLayout subscriptionUsageContainer = d_2.a(rootView, id);
      if (subscriptionUsageContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageTextView;
      Button subscriptionUsageTextView = d_2.a(rootView, id);
      if (subscriptionUsageTextView == null) {
        break missingId;
      }

      return new SubscriptionDetailBinding((ConstraintLayout) rootView, autoRenewalDateTextView,
          autoRenewalDateValueTextView, autoRenewalGroup, brandNameTextView, brandNameValueTextView,
          brandsTitleTextView, cancelAutoRenewalButton, cardInfoTextView, contentGroup,
          dotsIndicator, expiryDateTextView, expiryDateValueTextView, helpButton, myPlanTitleTextView,
          paymentMethodTextView, paymentMultiImageView, planNameTextView, planNameValueTextView,
          redemptionLimitTextView, redemptionLimitValueTextView, scrollContainer,
          subscriptionBranchesRecyclerView, contentLayout, subscriptionDetailPager,
          subscriptionDetailToolbar, subscriptionUsageContainer, subscriptionUsageTextView);
    }
    // This is reached only through a break, so id holds the id of the first view that is absent.
    // getResourceName throws Resources.NotFoundException if that id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
