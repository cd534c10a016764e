/*
 * Binds the item_inactive_brands_discovery_remaining layout: four required child views found by
 * ID, plus the ConstraintLayout root, which is exposed a second time as container. inflate creates
 * the layout and passes its root to bind, which either returns the filled holder or throws naming
 * the first ID it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class InactiveBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView brandImageViewInactive;

    @NonNull
    public final TextView brandNameTextViewInactive;

    /**
     * Same object as rootView, since bind takes it from the root instead of looking it up.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView redemptionTextViewInactive;

    @NonNull
    public final TextView totalBrandsTextViewInactive;

    private InactiveBrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView brandImageViewInactive,
            @NonNull TextView brandNameTextViewInactive, @NonNull ConstraintLayout container,
            @NonNull TextView redemptionTextViewInactive,
            @NonNull TextView totalBrandsTextViewInactive) {
        this.rootView = rootView;
        this.brandImageViewInactive = brandImageViewInactive;
        this.brandNameTextViewInactive = brandNameTextViewInactive;
        this.container = container;
        this.redemptionTextViewInactive = redemptionTextViewInactive;
        this.totalBrandsTextViewInactive = totalBrandsTextViewInactive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InactiveBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, as addView is called on it; the view
     * is always inflated unattached and added afterwards.
     */
    @NonNull
    public static InactiveBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inactive_brands_discovery_remaining, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InactiveBrandBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each sets id first, so a failure reports the first
        // missing view; if the image and the redemption text are both absent, only
        // brand_image_view_inactive is named.
        int id;
        missingId: {
            id = R.id.brand_image_view_inactive;
            CircleImageView brandImageViewInactive = ViewBindings.findChildViewById(rootView, id);
            if (brandImageViewInactive == null) {
                break missingId;
            }
            id = R.id.brand_name_textView_inactive;
            TextView brandNameTextViewInactive = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTextViewInactive == null) {
                break missingId;
            }
            // This cast sits between the lookups, so with a root that is not a ConstraintLayout
            // the first two lookups still run, and a miss among them throws NullPointerException
            // before the cast can throw ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.redemption_text_view_inactive;
            TextView redemptionTextViewInactive = ViewBindings.findChildViewById(rootView, id);
            if (redemptionTextViewInactive == null) {
                break missingId;
            }
            id = R.id.total_brands_textView_inactive;
            TextView totalBrandsTextViewInactive = ViewBindings.findChildViewById(rootView, id);
            if (totalBrandsTextViewInactive == null) {
                break missingId;
            }
            // rootView and container are passed as the same instance.
            return new InactiveBrandBinding((ConstraintLayout) rootView, brandImageViewInactive,
                brandNameTextViewInactive, container, redemptionTextViewInactive,
                totalBrandsTextViewInactive);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
