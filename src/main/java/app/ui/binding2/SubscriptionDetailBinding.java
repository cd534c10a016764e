/*
 * Binds the fragment_subscription_detail screen layout to one typed field per view. The layout is
 * a ConstraintLayout root holding a toolbar, a pager with a dots indicator, plan, renewal, payment
 * and brand details, a branches list and buttons. Callers inflate the layout or pass an inflated
 * root to bind, which resolves twenty-six child views by id in a fixed sequence and reuses the
 * root itself as contentLayout. Only a complete set reaches the private constructor; the first
 * missing id aborts with a NullPointerException. The binding holds view references only.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionDetailBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind hands the one root to both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoRenewalDateTextView;

  @NonNull
  public final TextView autoRenewalDateValueTextView;

  /**
   * Group is a View subclass from ConstraintLayout, so it is found by id like the other children,
   * and its absence also aborts bind.
   */
  @NonNull
  public final Group autoRenewalGroup;

  @NonNull
  public final TextView brandNameTextView;

  @NonNull
  public final TextView brandNameValueTextView;

  @NonNull
  public final TextView brandsTitleTextView;

  @NonNull
  public final MaterialButton cancelAutoRenewalButton;

  @NonNull
  public final TextView cardInfoTextView;

  /**
   * A Group's visibility is applied to the views it references. Like autoRenewalGroup, it is
   * required, so bind fails if its id is absent from the layout.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * From the imported dots indicator library. bind needs the view under R.id.dotsIndicator to be
   * this class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView expiryDateTextView;

  @NonNull
  public final TextView expiryDateValueTextView;

  @NonNull
  public final MaterialButton helpButton;

  @NonNull
  public final TextView myPlanTitleTextView;

  @NonNull
  public final TextView paymentMethodTextView;

  @NonNull
  public final CofeMultiImageView paymentMultiImageView;

  @NonNull
  public final TextView planNameTextView;

  @NonNull
  public final TextView planNameValueTextView;

  @NonNull
  public final TextView redemptionLimitTextView;

  @NonNull
  public final TextView redemptionLimitValueTextView;

  /**
   * A ScrollView found by id among the root's descendants. It is not the root, which bind requires
   * to be a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final RecyclerView subscriptionBranchesRecyclerView;

  /**
   * Not a child: bind fills this with the root cast to ConstraintLayout, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager2 subscriptionDetailPager;

  @NonNull
  public final MaterialToolbar subscriptionDetailToolbar;

  @NonNull
  public final ConstraintLayout subscriptionUsageContainer;

  /**
   * The view under R.id.subscriptionUsageTextView must be a Button or a subclass, not merely a
   * TextView, or bind throws ClassCastException.
   */
  @NonNull
  public final Button subscriptionUsageTextView;

  /**
   * Only bind calls this, after every lookup returned non-null. The twenty-eight arguments are
   * matched by position, so the order here and in bind's call must change together.
   */
  private SubscriptionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoRenewalDateTextView, @NonNull TextView autoRenewalDateValueTextView,
      @NonNull Group autoRenewalGroup, @NonNull TextView brandNameTextView,
      @NonNull TextView brandNameValueTextView, @NonNull TextView brandsTitleTextView,
      @NonNull MaterialButton cancelAutoRenewalButton, @NonNull TextView cardInfoTextView,
      @NonNull Group contentGroup,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView expiryDateTextView,
      @NonNull TextView expiryDateValueTextView, @NonNull MaterialButton helpButton,
      @NonNull TextView myPlanTitleTextView, @NonNull TextView paymentMethodTextView,
      @NonNull CofeMultiImageView paymentMultiImageView, @NonNull TextView planNameTextView,
      @NonNull TextView planNameValueTextView, @NonNull TextView redemptionLimitTextView,
      @NonNull TextView redemptionLimitValueTextView, @NonNull ScrollView scrollContainer,
      @NonNull RecyclerView subscriptionBranchesRecyclerView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ViewPager2 subscriptionDetailPager,
      @NonNull MaterialToolbar subscriptionDetailToolbar,
      @NonNull ConstraintLayout subscriptionUsageContainer, @NonNull Button subscriptionUsageTextView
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
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, the same view stored in contentLayout.
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so the root receives no layout params from the inflater
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which bind
    // requires. The parent, when non-null, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_subscription_detail, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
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
  @NonNull
  public static SubscriptionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.autoRenewalDateTextView;
      // findChildViewById searches the descendants of the root but not the root itself, which is
      // why contentLayout below is taken by cast instead.
      TextView autoRenewalDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalDateTextView == null) {
        break missingId;
      }

      id = R.id.autoRenewalDateValueTextView;
      TextView autoRenewalDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalDateValueTextView == null) {
        break missingId;
      }

      id = R.id.autoRenewalGroup;
      // As with every lookup here, a view found under the id but of another class fails the typed
      // assignment with ClassCastException, not with the missing-view error.
      Group autoRenewalGroup = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalGroup == null) {
        break missingId;
      }

      id = R.id.brandNameTextView;
      TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTextView == null) {
        break missingId;
      }

      id = R.id.brandNameValueTextView;
      TextView brandNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandNameValueTextView == null) {
        break missingId;
      }

      id = R.id.brandsTitleTextView;
      TextView brandsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancelAutoRenewalButton;
      MaterialButton cancelAutoRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelAutoRenewalButton == null) {
        break missingId;
      }

      id = R.id.cardInfoTextView;
      TextView cardInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // Lookups run in a fixed sequence whatever the views' positions in the tree, since each
      // search starts again from the root.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateValueTextView;
      TextView expiryDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateValueTextView == null) {
        break missingId;
      }

      id = R.id.helpButton;
      // Order matters for diagnosis: if helpButton and the toolbar are both absent, the message
      // names helpButton, since it is checked first.
      MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.myPlanTitleTextView;
      TextView myPlanTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPlanTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paymentMultiImageView;
      CofeMultiImageView paymentMultiImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMultiImageView == null) {
        break missingId;
      }

      id = R.id.planNameTextView;
      TextView planNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameTextView == null) {
        break missingId;
      }

      id = R.id.planNameValueTextView;
      TextView planNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (planNameValueTextView == null) {
        break missingId;
      }

      id = R.id.redemptionLimitTextView;
      // Each value text view is a separate required id next to its label, so removing either one
      // from the layout breaks bind.
      TextView redemptionLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (redemptionLimitTextView == null) {
        break missingId;
      }

      id = R.id.redemptionLimitValueTextView;
      TextView redemptionLimitValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (redemptionLimitValueTextView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionBranchesRecyclerView;
      // The RecyclerView and ViewPager2 are only collected here. bind sets no adapter or layout
      // manager on them.
      RecyclerView subscriptionBranchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBranchesRecyclerView == null) {
        break missingId;
      }

      // This cast comes after twenty-two successful lookups. A root that is not a ConstraintLayout
      // is reported as a missing view if any earlier lookup fails, and as ClassCastException only
      // otherwise.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.subscriptionDetailPager;
      ViewPager2 subscriptionDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailPager == null) {
        break missingId;
      }

      id = R.id.subscriptionDetailToolbar;
      // MaterialToolbar extends the AndroidX Toolbar, so a plain Toolbar under this id would fail
      // the assignment.
      MaterialToolbar subscriptionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetailToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageContainer;
      // A second ConstraintLayout, found by id among the descendants, so it is a different view
      // from rootView and contentLayout.
      ConstraintLayout subscriptionUsageContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionUsageTextView;
      Button subscriptionUsageTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionUsageTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups and the root cast succeeded. The root is passed
      // twice: as rootView and as contentLayout.
      return new SubscriptionDetailBinding((ConstraintLayout) rootView, autoRenewalDateTextView,
          autoRenewalDateValueTextView, autoRenewalGroup, brandNameTextView, brandNameValueTextView,
          brandsTitleTextView, cancelAutoRenewalButton, cardInfoTextView, contentGroup,
          dotsIndicator, expiryDateTextView, expiryDateValueTextView, helpButton, myPlanTitleTextView,
          paymentMethodTextView, paymentMultiImageView, planNameTextView, planNameValueTextView,
          redemptionLimitTextView, redemptionLimitValueTextView, scrollContainer,
          subscriptionBranchesRecyclerView, contentLayout, subscriptionDetailPager,
          subscriptionDetailToolbar, subscriptionUsageContainer, subscriptionUsageTextView);
    }
    // id holds the last id assigned before the break. For a missing subscriptionUsageTextView this
    // gives com.solbenex:id/subscriptionUsageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
