/*
 * Binds the discover screen's layout, a LinearLayout root containing an app bar, a motion layout,
 * a toolbar, an image, three text views and a brands list. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up all nine children by id in order, stopping at
 * the first one that is missing and throwing with that id's resource name. Only after every lookup
 * succeeds is the root cast and the binding built, so a missing child is reported before a wrong
 * root type would be.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  /**
   * Unlike the contentLayout fields in this package that alias the root, this one is a separate
   * child found by id.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final MaterialToolbar discoverToolbar;

  @NonNull
  public final AppBarLayout discoveryAppBarLayout;

  @NonNull
  public final ImageView discoveryImageView;

  /**
   * Typed as MotionLayout, so the view under this id must be a MotionLayout or a subclass, or the
   * assignment in bind fails at runtime.
   */
  @NonNull
  public final MotionLayout discoveryMotionLayout;

  @NonNull
  public final TextView howItWorksButton;

  @NonNull
  public final TextView remainingCreditsTextView;

  @NonNull
  public final TextView totalBrandsTextView;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandsRecyclerView, @NonNull CoordinatorLayout contentLayout,
      @NonNull MaterialToolbar discoverToolbar, @NonNull AppBarLayout discoveryAppBarLayout,
      @NonNull ImageView discoveryImageView, @NonNull MotionLayout discoveryMotionLayout,
      @NonNull TextView howItWorksButton, @NonNull TextView remainingCreditsTextView,
      @NonNull TextView totalBrandsTextView) {
    this.rootView = rootView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.contentLayout = contentLayout;
    this.discoverToolbar = discoverToolbar;
    this.discoveryAppBarLayout = discoveryAppBarLayout;
    this.discoveryImageView = discoveryImageView;
    this.discoveryMotionLayout = discoveryMotionLayout;
    this.howItWorksButton = howItWorksButton;
    this.remainingCreditsTextView = remainingCreditsTextView;
    this.totalBrandsTextView = totalBrandsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it still holds the failing id, which the
    // message below uses.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search, so only one missing
      // id is reported per call even if several are absent.
      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      // This is looked up as a child here, not taken from the root; a layout whose root carries
      // this id would not satisfy it.
      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.discoverToolbar;
      MaterialToolbar discoverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (discoverToolbar == null) {
        break missingId;
      }

      id = R.id.discoveryAppBarLayout;
      AppBarLayout discoveryAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryAppBarLayout == null) {
        break missingId;
      }

      id = R.id.discoveryImageView;
      ImageView discoveryImageView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryImageView == null) {
        break missingId;
      }

      id = R.id.discoveryMotionLayout;
      MotionLayout discoveryMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryMotionLayout == null) {
        break missingId;
      }

      id = R.id.howItWorksButton;
      TextView howItWorksButton = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksButton == null) {
        break missingId;
      }

      id = R.id.remainingCreditsTextView;
      TextView remainingCreditsTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainingCreditsTextView == null) {
        break missingId;
      }

      id = R.id.totalBrandsTextView;
      TextView totalBrandsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBrandsTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed; a non-LinearLayout root throws
      // ClassCastException at this point.
      return new FragmentDiscoverBinding((LinearLayout) rootView, brandsRecyclerView, contentLayout,
          discoverToolbar, discoveryAppBarLayout, discoveryImageView, discoveryMotionLayout,
          howItWorksButton, remainingCreditsTextView, totalBrandsTextView);
    }
    // Reached only through a break; the message names the first absent view by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
