/*
 * Binds the fulfillment screen layout, which holds a proceed TextView and a delivery-choice
 * RecyclerView and includes two sub-layouts, a progress bar and a toolbar container. bind finds
 * each direct child by id and hands the two included roots to
 * DialogInfiniteProgressbarBinding.bind and ToolbarContainerBinding.bind, so the fields for them
 * are bindings rather than views. Lookups run in a fixed order; the first missing id ends the
 * search and is reported in a NullPointerException, and no binding object is built.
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

public final class FulfillmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView checkoutProceedTv;

    @NonNull
    public final RecyclerView chooseDeliveryRv;

    /**
     * Holds a nested binding whose views are reached through this field, for example
     * progressBar.getRoot().
     */
    @NonNull
    public final DialogInfiniteProgressbarBinding progressBar;

    @NonNull
    public final ToolbarContainerBinding toolbarContainer;

    private FulfillmentBinding(@NonNull ConstraintLayout root, @NonNull TextView checkoutProceedTv,
        @NonNull RecyclerView chooseDeliveryRv, @NonNull DialogInfiniteProgressbarBinding progressBar,
        @NonNull ToolbarContainerBinding toolbarContainer) {
        this.root = root;
        this.checkoutProceedTv = checkoutProceedTv;
        this.chooseDeliveryRv = chooseDeliveryRv;
        this.progressBar = progressBar;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The order is checkoutProceedTv, chooseDeliveryRv, progressBar, toolbarContainer; a missing
     * view stops the rest, so the nested bind for toolbarContainer never runs if progressBar is
     * absent.
     */
    @NonNull
    public static FulfillmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.checkoutProceedTv;
            TextView checkoutProceedTv = ViewBindings.findChildViewById(rootView, R.id.checkoutProceedTv);
            if (checkoutProceedTv == null) {
                break missingId;
            }

            id = R.id.chooseDeliveryRv;
            RecyclerView chooseDeliveryRv = ViewBindings.findChildViewById(rootView, R.id.chooseDeliveryRv);
            if (chooseDeliveryRv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside the included view, and any exception it
            // throws passes straight out of this method instead of going through the error path
            // below.
            DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

            id = R.id.toolbarContainer;
            View toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbarContainer);
            if (toolbarContainer == null) {
                break missingId;
            }
            // This found view becomes the root of the nested binding; if the included layout lacks
            // one of its own children, the nested bind reports that id rather than this one.
            ToolbarContainerBinding binding_toolbarContainer = ToolbarContainerBinding.bind(toolbarContainer);

            return new FulfillmentBinding((ConstraintLayout) rootView, checkoutProceedTv,
                chooseDeliveryRv, binding_progressBar, binding_toolbarContainer);
        }
        // Only the two direct lookups and the two include roots can reach this path, so the
        // message names one of those four ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FulfillmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Leaving attach false means the inflated root is returned and then bound; true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_fulfillment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
