/*
 * Binds a screen layout whose LinearLayout root holds an app bar with a collapsing toolbar and
 * toolbar, a help button, a CoordinatorLayout, a menu container, a tab layout with a ViewPager2, a
 * banner view and a total-saved block. inflate loads the layout and passes it to bind. bind makes
 * twelve ID lookups in a fixed order, casts each result to its widget type, and builds the binding
 * with the root. Unlike the row bindings, no public field here aliases the root. A missing child
 * raises an exception naming its ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvinia.ui.bannerview.CofeBannerView;
import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class SubscriptionLandingScreenBinding implements ViewBinding {
  /**
   * rootView is reachable only through getRoot, since no public field points at the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CofeBannerView cofeBannerView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final MaterialButton helpButton;

  /**
   * mainContainer is found by ID among the root's descendants, so it is a nested view, not the
   * root, even though its name suggests otherwise.
   */
  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final LinearLayout menuContainer;

  /**
   * The binding only holds the pager and the tab layout. Nothing here connects them, so tabs and
   * pages stay independent unless the caller links them.
   */
  @NonNull
  public final ViewPager2 plansPager;

  @NonNull
  public final TabLayout plansTabLayout;

  @NonNull
  public final MaterialToolbar subscriptionLandingToolbar;

  @NonNull
  public final ConstraintLayout totalSavedContainer;

  @NonNull
  public final ImageView totalSavedImageView;

  @NonNull
  public final TextView totalSavedTextView;

  /**
   * The constructor takes the views in the same order bind looks them up. Keep the argument list
   * and the call in bind in step when adding or removing a view.
   */
  private SubscriptionLandingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CofeBannerView cofeBannerView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialButton helpButton,
      @NonNull CoordinatorLayout mainContainer, @NonNull LinearLayout menuContainer,
      @NonNull ViewPager2 plansPager, @NonNull TabLayout plansTabLayout,
      @NonNull MaterialToolbar subscriptionLandingToolbar,
      @NonNull ConstraintLayout totalSavedContainer, @NonNull ImageView totalSavedImageView,
      @NonNull TextView totalSavedTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cofeBannerView = cofeBannerView;
    this.collapsingToolbar = collapsingToolbar;
    this.helpButton = helpButton;
    this.mainContainer = mainContainer;
    this.menuContainer = menuContainer;
    this.plansPager = plansPager;
    this.plansTabLayout = plansTabLayout;
    this.subscriptionLandingToolbar = subscriptionLandingToolbar;
    this.totalSavedContainer = totalSavedContainer;
    this.totalSavedImageView = totalSavedImageView;
    this.totalSavedTextView = totalSavedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLandingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. The root is
    // added to parent below, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_subscription_landing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLandingScreenBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break below skips the return and reaches the throw after the block, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cofeBannerView;
      // The banner view is cast to its custom type. If the layout gives this ID to a different
      // class, a ClassCastException is thrown instead of the missing-view exception.
      CofeBannerView cofeBannerView = (CofeBannerView) ViewBindings.findChildViewById(rootView, id);
      if (cofeBannerView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // A CollapsingToolbarLayout lookup succeeds wherever the view sits among the root's
      // descendants, not only as a direct child.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.helpButton;
      MaterialButton helpButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      CoordinatorLayout mainContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.plansPager;
      ViewPager2 plansPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (plansPager == null) {
        break missingId;
      }

      id = R.id.plansTabLayout;
      TabLayout plansTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (plansTabLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionLandingToolbar;
      MaterialToolbar subscriptionLandingToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLandingToolbar == null) {
        break missingId;
      }

      id = R.id.totalSavedContainer;
      ConstraintLayout totalSavedContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalSavedContainer == null) {
        break missingId;
      }

      id = R.id.totalSavedImageView;
      ImageView totalSavedImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (totalSavedImageView == null) {
        break missingId;
      }

      id = R.id.totalSavedTextView;
      TextView totalSavedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSavedTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException only once all twelve children were found.
      return new SubscriptionLandingScreenBinding((LinearLayout) rootView, appBar, cofeBannerView,
          collapsingToolbar, helpButton, mainContainer, menuContainer, plansPager, plansTabLayout,
          subscriptionLandingToolbar, totalSavedContainer, totalSavedImageView, totalSavedTextView);
    }
    // For example, if plansPager is absent, the six earlier lookups pass, id is R.id.plansPager,
    // and the message ends with a name of the form package:id/plansPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
