/*
 * Turns the filter_results layout, rooted in a CoordinatorLayout, into a typed object holding two
 * buttons, a TabLayout and a ViewPager2. inflate creates the tree from the layout resource and
 * delegates to bind, which resolves the four children in order. The binding is built only when all
 * four are present; otherwise bind throws with the id name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solbenex.R;
import com.google.android.material.tabs.TabLayout;

public final class FilterResultsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button clearFilterButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final Button viewResultsButton;

    private FilterResultsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button clearFilterButton, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager, @NonNull Button viewResultsButton) {
        this.rootView = rootView;
        this.clearFilterButton = clearFilterButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewResultsButton = viewResultsButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params come only from the layout itself,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter_results, parent, false);
        // The view is inflated detached and then added here, so the object passed to bind is
        // always the layout's own root, whichever way attaching is chosen.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterResultsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups go clear_filter_button, tab_layout, view_pager, view_results_button. If
        // tab_layout were missing, id would be left at tab_layout when the block is exited, and
        // that is the name reported.
        missingId: {
            id = R.id.clear_filter_button;
            Button clearFilterButton = ViewBindings.findChildViewById(rootView, id);
            if (clearFilterButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_results_button;
            Button viewResultsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewResultsButton == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout. A root of another class throws
            // ClassCastException even though every child was found.
            return new FilterResultsBinding((CoordinatorLayout) rootView, clearFilterButton,
                    tabLayout, viewPager, viewResultsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
