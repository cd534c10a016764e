/*
 * Inflates or binds the home_shimmer layout, a ShimmerFrameLayout holding sixteen placeholder
 * views. bind looks each placeholder up by id in a fixed order, from badgeView to valueView, and
 * stops at the first one missing, throwing NullPointerException with that id's resource name. The
 * root is cast to ShimmerFrameLayout only after all sixteen are found, so a missing id is reported
 * ahead of a wrong root type.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Each placeholder field is typed as plain View, so callers get only View methods such as
   * visibility or layout params unless they cast.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final View buttonView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  @NonNull
  public final View iconView;

  @NonNull
  public final View imageView;

  @NonNull
  public final View priceView;

  @NonNull
  public final View ratingView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View statusView;

  @NonNull
  public final View subtitleView;

  @NonNull
  public final View titleView;

  @NonNull
  public final View topView;

  @NonNull
  public final View valueView;

  /**
   * Same object as the root returned by getRoot, passed twice to the constructor.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  private HomeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View badgeView,
      @NonNull View buttonView, @NonNull View contentView, @NonNull View dividerView,
      @NonNull View footerView, @NonNull View headerView, @NonNull View iconView,
      @NonNull View imageView, @NonNull View priceView, @NonNull View ratingView,
      @NonNull View spacerView, @NonNull View statusView, @NonNull View subtitleView,
      @NonNull View titleView, @NonNull View topView, @NonNull View valueView,
      @NonNull ShimmerFrameLayout shimmerContent) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.buttonView = buttonView;
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.priceView = priceView;
    this.ratingView = ratingView;
    this.spacerView = spacerView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.topView = topView;
    this.valueView = valueView;
    this.shimmerContent = shimmerContent;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent itself when attachToParent is
    // set, so a null parent is only allowed with attachToParent false.
    View root = inflater.inflate(R.layout.home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump straight to the error path after the block, with id
    // still holding the id that failed. For example, if every view up to priceView exists but
    // ratingView is absent, id equals R.id.ratingView and the message ends with that id's resource
    // name.
    missingId: {
      id = R.id.badgeView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the id.
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iconView;
      View iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.priceView;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      // Views are checked strictly in this order, so when several are missing only the earliest
      // one is named.
      id = R.id.spacerView;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      View subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.valueView;
      View valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // This cast runs only after every lookup has passed, so a root of another type throws
      // ClassCastException here rather than earlier.
      ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) rootView;

      return new HomeShimmerBinding(shimmerContent, badgeView, buttonView,
          contentView, dividerView, footerView, headerView, iconView, imageView, priceView,
          ratingView, spacerView, statusView, subtitleView, titleView, topView, valueView,
          shimmerContent);
    }
    // getResourceName gives the full name in package:type/entry form; an id unknown to the
    // resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
