/*
 * Turns the store layout into a typed object holding its root ConstraintLayout, several direct
 * children and two nested bindings. The inflate overloads create the tree and call bind. bind
 * resolves children in a fixed order. For filter_layout and toolbar, it wraps the found view in
 * FilterSortBinding and ProductsListBinding and stores those objects instead of the raw views. A
 * missing child stops bind with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class StoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView errorTextView;

    /**
     * Holds a FilterSortBinding built from the view with id filter_layout, not the view itself, so
     * its children are reached through this object.
     */
    @NonNull
    public final FilterSortBinding filterLayout;

    @NonNull
    public final LinearLayout headerView;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final ProgressBar progressNextPage;

    /**
     * A ConstraintLayout Group found like any other child and kept by its id.
     */
    @NonNull
    public final Group storeGroup;

    /**
     * Like filterLayout, this holds the ProductsListBinding made from the view with id toolbar
     * rather than the raw view.
     */
    @NonNull
    public final ProductsListBinding toolbar;

    private StoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countTextView,
            @NonNull TextView errorTextView, @NonNull FilterSortBinding filterLayout,
            @NonNull LinearLayout headerView, @NonNull RecyclerView productsRecyclerView,
            @NonNull ProgressBar progressNextPage, @NonNull Group storeGroup,
            @NonNull ProductsListBinding toolbar) {
        this.rootView = rootView;
        this.countTextView = countTextView;
        this.errorTextView = errorTextView;
        this.filterLayout = filterLayout;
        this.headerView = headerView;
        this.productsRecyclerView = productsRecyclerView;
        this.progressNextPage = progressNextPage;
        this.storeGroup = storeGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params are not derived from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind always receives the store root; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.count_text_view;
            TextView countTextView = ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.filter_layout;
            // Looked up as a plain View because it is handed to FilterSortBinding.bind instead of
            // being stored directly.
            View filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }
            // The nested binding is built right after its view is found and before header_view is
            // looked up, so anything that goes wrong inside it happens before the later checks.
            FilterSortBinding binding_filterLayout = FilterSortBinding.bind(filterLayout);

            id = R.id.header_view;
            LinearLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.products_recycler_view;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.progress_next_page;
            ProgressBar progressNextPage = ViewBindings.findChildViewById(rootView, id);
            if (progressNextPage == null) {
                break missingId;
            }

            id = R.id.store_group;
            Group storeGroup = ViewBindings.findChildViewById(rootView, id);
            if (storeGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Also kept untyped and passed to ProductsListBinding.bind on the next line; this is
            // the eighth and last lookup.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ProductsListBinding binding_toolbar = ProductsListBinding.bind(toolbar);

            // The root is cast to ConstraintLayout, and the two nested bindings take the place of
            // the raw views found for filter_layout and toolbar.
            return new StoreBinding((ConstraintLayout) rootView, countTextView, errorTextView,
                    binding_filterLayout, headerView, productsRecyclerView, progressNextPage,
                    storeGroup, binding_toolbar);
        }
        // id still holds whichever of the eight lookups returned null first. For example, a
        // missing store_group is reported even if toolbar is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
