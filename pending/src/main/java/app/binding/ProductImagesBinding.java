package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.telvinia.store.AppResources;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import m2.c_2;
import m2.d_2;

/**
 * Binds the product_images layout: dots indicator, image pager and toolbar, all required.
 */
public final class ProductImagesBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final DotsIndicator dotsIndicator;

    @i.m0_2
    public final ViewPager2 imagesPager;

    @i.m0_2
    public final MaterialToolbar toolbar;

    private ProductImagesBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 DotsIndicator dotsIndicator, @i.m0_2 ViewPager2 imagesPager, @i.m0_2 MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.imagesPager = imagesPager;
        this.toolbar = toolbar;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static ProductImagesBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static ProductImagesBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflated root take layout params from parent without
        // being added to it twice.
        View root = inflater.inflate(AppResources.layout.product_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static ProductImagesBinding bind(@i.m0_2 View view) {
        // Lookups run in a fixed order and stop at the first missing view; id is left at that
        // view's ID for the error message.
        int id;
        id = AppResources.id.dots_indicator;
        DotsIndicator dotsIndicator = (DotsIndicator) d_2.a(view, id);
        if (dotsIndicator != null) {
            id = AppResources.id.product_images_pager;
            ViewPager2 imagesPager = (ViewPager2) d_2.a(view, id);
            if (imagesPager != null) {
                id = AppResources.id.product_toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) d_2.a(view, id);
                if (toolbar != null) {
                    // The root view is cast to ConstraintLayout, so the layout's top element must
                    // stay one.
                    return new ProductImagesBinding((ConstraintLayout) view, dotsIndicator, imagesPager, toolbar);
                }
            }
        }
        // Only reachable after a null lookup, so id is never a view that was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
