/*
 * Wraps the loading placeholder for the home screen, a ShimmerFrameLayout root over plain
 * placeholder views for a banner, eight category slots, two product cards with three text lines
 * each, a dot and a header. Only the shimmer root and these placeholder views are held; all of the
 * placeholders are typed as plain View. bind checks twenty children by id in the constructor's
 * parameter order, and the one remaining field, shimmerContainer, is filled from the root rather
 * than looked up. A caller drives the shimmer through getRoot or shimmerContainer, which are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.solbenex.R;

public final class HomeShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View bannerView;

  @NonNull
  public final View catView1;

  @NonNull
  public final View catView2;

  @NonNull
  public final View catView3;

  @NonNull
  public final View catView4;

  @NonNull
  public final View catView5;

  @NonNull
  public final View catView6;

  @NonNull
  public final View catView7;

  @NonNull
  public final View catView8;

  @NonNull
  public final View dotView;

  @NonNull
  public final View prodView1;

  @NonNull
  public final View prodView2;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final View singleBanner;

  @NonNull
  public final View textProd11;

  @NonNull
  public final View textProd12;

  @NonNull
  public final View textProd13;

  @NonNull
  public final View textProd21;

  @NonNull
  public final View textProd22;

  @NonNull
  public final View textProd23;

  @NonNull
  public final View viewHeader1;

  /**
   * Parameter names use lower case, such as catview1, while fields use catView1; each parameter is
   * copied to the field at the same position, so argument order in bind must match this list
   * exactly.
   */
  private HomeShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bannerView,
      @NonNull View catview1, @NonNull View catview2, @NonNull View catview3,
      @NonNull View catview4, @NonNull View catview5, @NonNull View catview6,
      @NonNull View catview7, @NonNull View catview8, @NonNull View dotView,
      @NonNull View prodview1, @NonNull View prodview2,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View singleBanner,
      @NonNull View textprod11, @NonNull View textprod12, @NonNull View textprod13,
      @NonNull View textprod21, @NonNull View textprod22, @NonNull View textprod23,
      @NonNull View viewheader1) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.catView1 = catview1;
    this.catView2 = catview2;
    this.catView3 = catview3;
    this.catView4 = catview4;
    this.catView5 = catview5;
    this.catView6 = catview6;
    this.catView7 = catview7;
    this.catView8 = catview8;
    this.dotView = dotView;
    this.prodView1 = prodview1;
    this.prodView2 = prodview2;
    this.shimmerContainer = shimmerViewContainer;
    this.singleBanner = singleBanner;
    this.textProd11 = textprod11;
    this.textProd12 = textprod12;
    this.textProd13 = textprod13;
    this.textProd21 = textprod21;
    this.textProd22 = textprod22;
    this.textProd23 = textprod23;
    this.viewHeader1 = viewheader1;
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
    // The shimmer layout is inflated whole and then bound; the parent, when given, only supplies
    // layout parameters unless attachToParent is true.
    View root = inflater.inflate(R.layout.home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Twenty lookups run in the constructor's parameter order; the first absent child breaks out
    // with id still set to it, so a layout missing both catview3 and dotView reports catview3.
    missingId: {
      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Resource ids use lower-case names, so a failure message shows catview1 while the field is
      // catView1; search the layout for the lower-case form.
      id = R.id.catview1;
      View catView1 = ViewBindings.findChildViewById(rootView, id);
      if (catView1 == null) {
        break missingId;
      }

      id = R.id.catview2;
      View catView2 = ViewBindings.findChildViewById(rootView, id);
      if (catView2 == null) {
        break missingId;
      }

      id = R.id.catview3;
      View catView3 = ViewBindings.findChildViewById(rootView, id);
      if (catView3 == null) {
        break missingId;
      }

      id = R.id.catview4;
      View catView4 = ViewBindings.findChildViewById(rootView, id);
      if (catView4 == null) {
        break missingId;
      }

      id = R.id.catview5;
      View catView5 = ViewBindings.findChildViewById(rootView, id);
      if (catView5 == null) {
        break missingId;
      }

      id = R.id.catview6;
      View catView6 = ViewBindings.findChildViewById(rootView, id);
      if (catView6 == null) {
        break missingId;
      }

      id = R.id.catview7;
      View catView7 = ViewBindings.findChildViewById(rootView, id);
      if (catView7 == null) {
        break missingId;
      }

      id = R.id.catview8;
      View catView8 = ViewBindings.findChildViewById(rootView, id);
      if (catView8 == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.prodview1;
      View prodView1 = ViewBindings.findChildViewById(rootView, id);
      if (prodView1 == null) {
        break missingId;
      }

      id = R.id.prodview2;
      View prodView2 = ViewBindings.findChildViewById(rootView, id);
      if (prodView2 == null) {
        break missingId;
      }

      // Placed between the product and banner lookups to keep the constructor's argument order; a
      // root that is not a ShimmerFrameLayout fails here with ClassCastException before
      // singleBanner and the later children are checked.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.singleBanner;
      View singleBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleBanner == null) {
        break missingId;
      }

      id = R.id.textprod11;
      View textProd11 = ViewBindings.findChildViewById(rootView, id);
      if (textProd11 == null) {
        break missingId;
      }

      id = R.id.textprod12;
      View textProd12 = ViewBindings.findChildViewById(rootView, id);
      if (textProd12 == null) {
        break missingId;
      }

      id = R.id.textprod13;
      View textProd13 = ViewBindings.findChildViewById(rootView, id);
      if (textProd13 == null) {
        break missingId;
      }

      id = R.id.textprod21;
      View textProd21 = ViewBindings.findChildViewById(rootView, id);
      if (textProd21 == null) {
        break missingId;
      }

      id = R.id.textprod22;
      View textProd22 = ViewBindings.findChildViewById(rootView, id);
      if (textProd22 == null) {
        break missingId;
      }

      id = R.id.textprod23;
      View textProd23 = ViewBindings.findChildViewById(rootView, id);
      if (textProd23 == null) {
        break missingId;
      }

      id = R.id.viewheader1;
      View viewHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader1 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object already stored in
      // shimmerContainer.
      return new HomeShimmerBinding((ShimmerFrameLayout) rootView, bannerView, catView1, catView2,
          catView3, catView4, catView5, catView6, catView7, catView8, dotView, prodView1, prodView2,
          shimmerContainer, singleBanner, textProd11, textProd12, textProd13, textProd21,
          textProd22, textProd23, viewHeader1);
    }
    // Reached only through a break, so id names exactly the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
