package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

import m2.c_2;
import m2.d_2;

/**
 * Holds the views of the seller_info layout, each looked up once by ID in bind so callers reach
 * them as fields instead of repeated lookups.
 */
public final class SellerInfoBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final TextView companyNameTitle;

    @i.m0_2
    public final TextView companyRatingTitle;

    @i.m0_2
    public final ShapeableImageView sellerImage;

    @i.m0_2
    public final ImageView sellerInfoToggle;

    @i.m0_2
    public final ConstraintLayout sellerInfoLayout;

    @i.m0_2
    public final TextView sellerInfoTitle;

    @i.m0_2
    public final TextView sellerRating;

    @i.m0_2
    public final Button viewProductsButton;

    private SellerInfoBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 TextView companyNameTitle, @i.m0_2 TextView companyRatingTitle, @i.m0_2 ShapeableImageView sellerImage, @i.m0_2 ImageView sellerInfoToggle, @i.m0_2 ConstraintLayout sellerInfoLayout, @i.m0_2 TextView sellerInfoTitle, @i.m0_2 TextView sellerRating, @i.m0_2 Button viewProductsButton) {
        this.rootView = rootView;
        this.companyNameTitle = companyNameTitle;
        this.companyRatingTitle = companyRatingTitle;
        this.sellerImage = sellerImage;
        this.sellerInfoToggle = sellerInfoToggle;
        this.sellerInfoLayout = sellerInfoLayout;
        this.sellerInfoTitle = sellerInfoTitle;
        this.sellerRating = sellerRating;
        this.viewProductsButton = viewProductsButton;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static SellerInfoBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static SellerInfoBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; attaching
        // happens below, and only when asked.
        View root = inflater.inflate(AppResources.layout.seller_info, parent, false);
        if (attachToParent) {
            // Assumes parent is non-null whenever attachToParent is true, otherwise this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws if any of the eight child IDs is absent, and casts the root to ConstraintLayout, so a
     * root of another type fails with ClassCastException.
     */
    @i.m0_2
    public static SellerInfoBinding bind(@i.m0_2 View view) {
        // id always holds the last ID looked up, so after a failed lookup it names exactly the
        // view that was missing.
        int id;
        id = AppResources.id.company_name_title_text_view;
        TextView companyNameTitle = (TextView) d_2.a(view, id);
        if (companyNameTitle != null) {
            id = AppResources.id.company_rating_title_text_view;
            TextView companyRatingTitle = (TextView) d_2.a(view, id);
            if (companyRatingTitle != null) {
                id = AppResources.id.seller_image_view;
                ShapeableImageView sellerImage = (ShapeableImageView) d_2.a(view, id);
                if (sellerImage != null) {
                    id = AppResources.id.seller_info_toggle_image_view;
                    ImageView sellerInfoToggle = (ImageView) d_2.a(view, id);
                    if (sellerInfoToggle != null) {
                        id = AppResources.id.seller_information_layout;
                        ConstraintLayout sellerInfoLayout = (ConstraintLayout) d_2.a(view, id);
                        if (sellerInfoLayout != null) {
                            id = AppResources.id.seller_information_title_text_view;
                            TextView sellerInfoTitle = (TextView) d_2.a(view, id);
                            if (sellerInfoTitle != null) {
                                id = AppResources.id.seller_rating_text_view;
                                TextView sellerRating = (TextView) d_2.a(view, id);
                                if (sellerRating != null) {
                                    id = AppResources.id.view_products_button;
                                    Button viewProductsButton = (Button) d_2.a(view, id);
                                    if (viewProductsButton != null) {
                                        return new SellerInfoBinding((ConstraintLayout) view, companyNameTitle, companyRatingTitle, sellerImage, sellerInfoToggle, sellerInfoLayout, sellerInfoTitle, sellerRating, viewProductsButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; the resource name in the message makes a
        // layout and binding mismatch easy to trace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
