/*
 * Inflates or binds the product_images layout and exposes its DotsIndicator, its ViewPager2 of
 * images and its MaterialToolbar under a ConstraintLayout root. Inflation always goes through
 * bind, which finds the three children in that order and constructs the binding only when all are
 * present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductImagesBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final DotsIndicator dotsIndicator;

    @androidx.annotation.NonNull
    public final ViewPager2 imagesPager;

    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;

    private ProductImagesBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull DotsIndicator dotsIndicator, @androidx.annotation.NonNull ViewPager2 imagesPager, @androidx.annotation.NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.imagesPager = imagesPager;
        this.toolbar = toolbar;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ProductImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ProductImagesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the inflated layout rather than the parent; attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.product_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ProductImagesBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // Each lookup is nested in the previous one's null check, and id is reassigned before
        // each, so the error below names the first child not found.
        id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) ViewBindings.findChildViewById(view, id);
        if (dotsIndicator != null) {
            id = R.id.product_images_pager;
            ViewPager2 imagesPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (imagesPager != null) {
                id = R.id.product_toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    // A root that is not a ConstraintLayout makes this cast throw
                    // ClassCastException even when all three children exist.
                    return new ProductImagesBinding((ConstraintLayout) view, dotsIndicator, imagesPager, toolbar);
                }
            }
        }
        // The numeric id of the failed lookup is turned into its resource name so the message says
        // which view is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
