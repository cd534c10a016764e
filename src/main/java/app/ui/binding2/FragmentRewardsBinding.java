/*
 * Holds direct references to the views of the rewards fragment layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated tree to bind. Both routes end in bind, which looks up each
 * required child by id and stops at the first one that is absent. It builds the object through the
 * private constructor only when all nine children are found. The references are final and set
 * once, so a binding stays tied to the one view tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final LinearLayout rewardsLayout;

  @NonNull
  public final ViewPager2 rewardsPager;

  @NonNull
  public final MaterialToolbar rewardsToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under the id textView16, not under an id matching this field name, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final TextView rewardsTextView;

  private FragmentRewardsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView headerIcon, @NonNull MaterialButton infoButton,
      @NonNull LinearLayout rewardsLayout, @NonNull ViewPager2 rewardsPager,
      @NonNull MaterialToolbar rewardsToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull TextView rewardsTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerIcon = headerIcon;
    this.infoButton = infoButton;
    this.rewardsLayout = rewardsLayout;
    this.rewardsPager = rewardsPager;
    this.rewardsToolbar = rewardsToolbar;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.rewardsTextView = rewardsTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere, so the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the root's layout attributes can produce matching layout params. Attaching is done
    // by hand below, so bind receives the inflated root rather than the parent that inflate would
    // otherwise return.
    View root = inflater.inflate(R.layout.fragment_rewards, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was
    // just searched, so the code after the block can name exactly which view is missing. Lookups
    // run in a fixed order, so when several views are absent only the first in that order is
    // reported.
    missingId: {
      id = R.id.appBar;
      // The assignment's inferred cast checks the class of the found view; a view with this id but
      // another class raises ClassCastException instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.infoButton;
      MaterialButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.rewardsLayout;
      LinearLayout rewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLayout == null) {
        break missingId;
      }

      id = R.id.rewardsPager;
      ViewPager2 rewardsPager = ViewBindings.findChildViewById(rootView, id);
      if (rewardsPager == null) {
        break missingId;
      }

      id = R.id.rewardsToolbar;
      MaterialToolbar rewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView rewardsTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, and only after all nine lookups have passed.
      return new FragmentRewardsBinding((CoordinatorLayout) rootView, appBar, headerIcon,
          infoButton, rewardsLayout, rewardsPager, rewardsToolbar, scrollView, tabLayout,
          rewardsTextView);
    }
    // For example, if no view with the tabLayout id exists, id is R.id.tabLayout at the break, and
    // getResourceName returns its full name in package:type/entry form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
