/*
 * Binds the item_active_brands_discovery_remaining layout: a ConstraintLayout root, exposed both
 * by getRoot and as itemRoot, with a CircleImageView and three text views. bind looks the children
 * up in order, using snake_case resource ids that differ from the camelCase field names. It throws
 * NullPointerException with the name of the first one missing. inflate builds the tree and then
 * calls bind.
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

public final class RemainingBrandsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Typed as CircleImageView, so the layout must use that class under brand_image_view or bind
     * throws ClassCastException.
     */
    @NonNull
    public final CircleImageView brandImageView;

    @NonNull
    public final TextView brandNameTextView;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView redemptionTextView;

    @NonNull
    public final TextView totalBrandsTextView;

    /**
     * Called only from bind, once every lookup has returned non-null.
     */
    private RemainingBrandsBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CircleImageView brandImageView, @NonNull TextView brandNameTextView,
            @NonNull ConstraintLayout itemRoot, @NonNull TextView redemptionTextView,
            @NonNull TextView totalBrandsTextView) {
        this.rootLayout = rootLayout;
        this.brandImageView = brandImageView;
        this.brandNameTextView = brandNameTextView;
        this.itemRoot = itemRoot;
        this.redemptionTextView = redemptionTextView;
        this.totalBrandsTextView = totalBrandsTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RemainingBrandsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids here are the snake_case resource names, such as brand_image_view for
            // brandImageView; renaming a field does not change which id is looked up.
            id = R.id.brand_image_view;
            CircleImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
            if (brandImageView == null) {
                break missingId;
            }

            id = R.id.brand_name_textView;
            TextView brandNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (brandNameTextView == null) {
                break missingId;
            }

            // itemRoot is the root itself, cast without a lookup; a root of another class throws
            // ClassCastException before the last two children are searched.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.redemption_text_view;
            TextView redemptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (redemptionTextView == null) {
                break missingId;
            }

            id = R.id.total_brands_textView;
            TextView totalBrandsTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalBrandsTextView == null) {
                break missingId;
            }

            return new RemainingBrandsBinding((ConstraintLayout) rootView, brandImageView,
                    brandNameTextView, itemRoot, redemptionTextView, totalBrandsTextView);
        }
        // Reached only after a break; id then holds the missing view's id, e.g.
        // redemption_text_view if the first two were found and it was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RemainingBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemainingBrandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, comes back and can be passed
        // to bind.
        View root = inflater.inflate(R.layout.item_active_brands_discovery_remaining, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
