/*
 * Wraps the brand item layout so callers get its root ConstraintLayout, a RecyclerView and two
 * TextViews as final fields instead of calling findViewById themselves. Both inflate overloads end
 * in bind, and bind can also be given a view that was inflated elsewhere. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, so a binding object only
 * exists when every field holds a view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class BrandsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView brandsRv;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView totalOptionsSelectedTv;

    private BrandsItemBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView brandsRv,
        @NonNull TextView label, @NonNull TextView totalOptionsSelectedTv) {
        this.root = root;
        this.brandsRv = brandsRv;
        this.label = label;
        this.totalOptionsSelectedTv = totalOptionsSelectedTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root view must itself be a ConstraintLayout; if it is not, the cast at construction
     * throws ClassCastException even when all three children are found.
     */
    @NonNull
    public static BrandsItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.brandsRv;
            RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, R.id.brandsRv);
            if (brandsRv == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
            if (label == null) {
                break missingId;
            }

            id = R.id.totalOptionsSelectedTv;
            TextView totalOptionsSelectedTv = ViewBindings.findChildViewById(rootView, R.id.totalOptionsSelectedTv);
            if (totalOptionsSelectedTv == null) {
                break missingId;
            }

            return new BrandsItemBinding((ConstraintLayout) rootView, brandsRv, label,
                totalOptionsSelectedTv);
        }
        // Only the first missing view is reported: if label is absent, id still holds R.id.label
        // and the lookup of totalOptionsSelectedTv never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BrandsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrandsItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the inflated view itself rather than the
        // parent, and the flag is applied by hand below; passing true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.brands_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
