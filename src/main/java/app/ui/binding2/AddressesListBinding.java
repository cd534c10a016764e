/*
 * Wraps the views of the activity_addresses_list layout in one object, so callers reach the
 * address RecyclerView and the toolbar through typed fields instead of repeated lookups. Either
 * inflate overload creates the layout and hands its root to bind. bind finds each required child
 * by ID and throws with the resource name of the first one missing; otherwise it builds the
 * holder, whose fields are final and set once. The toolbar child is wrapped in its own
 * ToolbarContainerBinding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class AddressesListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView addressesRecyclerView;

    @NonNull
    public final ToolbarContainerBinding toolbar;

    /**
     * Private, so every instance comes from bind, which has already confirmed that each view
     * exists.
     */
    private AddressesListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView addressesRecyclerView, @NonNull ToolbarContainerBinding toolbar) {
        this.rootView = rootView;
        this.addressesRecyclerView = addressesRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * layout is always inflated unattached and added afterwards; passing parent still lets the
     * inflater build layout params that suit it.
     */
    @NonNull
    public static AddressesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_addresses_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressesListBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break the message names the first
        // required view that was not found among the views under rootView.
        int id;
        missingId: {
            id = R.id.addressesRv;
            RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (addressesRecyclerView == null) {
                break missingId;
            }
            id = R.id.toolbarContainer;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view is bound through its own binding class, whose result is kept in the
            // toolbar field.
            ToolbarContainerBinding binding_toolbar = ToolbarContainerBinding.bind(toolbar);

            // The cast runs only after both lookups succeed, so a root that is not a LinearLayout
            // throws ClassCastException here.
            return new AddressesListBinding((LinearLayout) rootView, addressesRecyclerView,
                binding_toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
