/*
 * Binds the shimmer loading-placeholder layout to typed fields. inflate builds
 * R.layout.layout_branch_cards_placeholder, and bind then finds thirteen child views by id and
 * passes them, with the root, to the private constructor. The root is a ShimmerFrameLayout and
 * serves both as the value getRoot returns and as shimmerView. A missing id stops binding with a
 * NullPointerException that names that id, so a returned binding has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BranchCardsPlaceholderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object as shimmerView, because bind passes the cast
   * root for both.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View bannerView;

  @NonNull
  public final View bannerView1;

  @NonNull
  public final View bannerView3;

  @NonNull
  public final View labelRating1;

  @NonNull
  public final View labelRating2;

  @NonNull
  public final View labelRating3;

  @NonNull
  public final View labelView1;

  @NonNull
  public final View labelView2;

  @NonNull
  public final View labelView4;

  @NonNull
  public final View labelView5;

  @NonNull
  public final View labelView7;

  @NonNull
  public final View labelView8;

  @NonNull
  public final View labelView9;

  /**
   * Not a child lookup: bind fills it with the root view itself, so calls on it act on the whole
   * placeholder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private BranchCardsPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bannerView, @NonNull View bannerView1, @NonNull View bannerView3,
      @NonNull View labelRating1, @NonNull View labelRating2, @NonNull View labelRating3,
      @NonNull View labelView1, @NonNull View labelView2, @NonNull View labelView4,
      @NonNull View labelView5, @NonNull View labelView7, @NonNull View labelView8,
      @NonNull View labelView9, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView1 = bannerView1;
    this.bannerView3 = bannerView3;
    this.labelRating1 = labelRating1;
    this.labelRating2 = labelRating2;
    this.labelRating3 = labelRating3;
    this.labelView1 = labelView1;
    this.labelView2 = labelView2;
    this.labelView4 = labelView4;
    this.labelView5 = labelView5;
    this.labelView7 = labelView7;
    this.labelView8 = labelView8;
    this.labelView9 = labelView9;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchCardsPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for before it searches, so a break leaves id
    // at the view that was not found. The order of the lookups decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      // Example: if bannerView and bannerView1 are found but bannerView3 is not, id holds
      // R.id.bannerView3 at the break. The ten later lookups never run, and the thrown message
      // ends with that id's full resource name.
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView1;
      View bannerView1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView1 == null) {
        break missingId;
      }

      id = R.id.bannerView3;
      View bannerView3 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView3 == null) {
        break missingId;
      }

      id = R.id.labelRating1;
      View labelRating1 = ViewBindings.findChildViewById(rootView, id);
      if (labelRating1 == null) {
        break missingId;
      }

      id = R.id.labelRating2;
      View labelRating2 = ViewBindings.findChildViewById(rootView, id);
      if (labelRating2 == null) {
        break missingId;
      }

      id = R.id.labelRating3;
      View labelRating3 = ViewBindings.findChildViewById(rootView, id);
      if (labelRating3 == null) {
        break missingId;
      }

      id = R.id.labelView1;
      View labelView1 = ViewBindings.findChildViewById(rootView, id);
      if (labelView1 == null) {
        break missingId;
      }

      id = R.id.labelView2;
      View labelView2 = ViewBindings.findChildViewById(rootView, id);
      if (labelView2 == null) {
        break missingId;
      }

      id = R.id.labelView4;
      View labelView4 = ViewBindings.findChildViewById(rootView, id);
      if (labelView4 == null) {
        break missingId;
      }

      id = R.id.labelView5;
      View labelView5 = ViewBindings.findChildViewById(rootView, id);
      if (labelView5 == null) {
        break missingId;
      }

      id = R.id.labelView7;
      View labelView7 = ViewBindings.findChildViewById(rootView, id);
      if (labelView7 == null) {
        break missingId;
      }

      id = R.id.labelView8;
      View labelView8 = ViewBindings.findChildViewById(rootView, id);
      if (labelView8 == null) {
        break missingId;
      }

      id = R.id.labelView9;
      View labelView9 = ViewBindings.findChildViewById(rootView, id);
      if (labelView9 == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ShimmerFrameLayout fails here with a
      // ClassCastException rather than the missing-view exception.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new BranchCardsPlaceholderBinding((ShimmerFrameLayout) rootView, bannerView,
          bannerView1, bannerView3, labelRating1, labelRating2, labelRating3, labelView1,
          labelView2, labelView4, labelView5, labelView7, labelView8, labelView9, shimmerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BranchCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchCardsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. parent is still passed so that its layout params apply.
    View root = inflater.inflate(R.layout.layout_branch_cards_placeholder, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
