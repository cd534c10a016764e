/*
 * Wraps fragment_store_product_detail_pager and exposes its dots indicator, image pager and
 * toolbar. inflate never attaches during inflation, so the layout root and not the parent reaches
 * bind, and it adds the root to the parent itself when asked. bind looks up the three children in
 * a fixed order and throws NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.solbenex.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** View binding for fragment_store_product_detail_pager: a product's images, paged. */
public final class FragmentStoreProductDetailPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 imagesPager;

  @NonNull
  public final MaterialToolbar productToolbar;

  private FragmentStoreProductDetailPagerBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 imagesPager, @NonNull MaterialToolbar productToolbar) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.imagesPager = imagesPager;
    this.productToolbar = productToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_product_detail_pager, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductDetailPagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left in place by a break. For example, with imagesPager and
    // productToolbar both missing, the imagesPager check fails first, so only imagesPager is named
    // in the message.
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.imagesPager;
      ViewPager2 imagesPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesPager == null) {
        break missingId;
      }

      id = R.id.productToolbar;
      MaterialToolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentStoreProductDetailPagerBinding((ConstraintLayout) rootView, dotsIndicator, imagesPager, productToolbar);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
