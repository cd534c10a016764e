package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;
import com.google.android.material.appbar.MaterialToolbar;

import m2.c_2;
import m2.d_2;

/**
 * Holds the nine views of the search screen; every one must exist in the layout or bind throws.
 */
public final class SearchBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final Group errorGroup;

    @i.m0_2
    public final ImageView magnifier;

    @i.m0_2
    public final TextView noDataMessage;

    @i.m0_2
    public final TextView noDataTitle;

    @i.m0_2
    public final ProgressBar progressBar;

    @i.m0_2
    public final ImageView searchClear;

    @i.m0_2
    public final EditText searchEdit;

    @i.m0_2
    public final RecyclerView searchResults;

    @i.m0_2
    public final MaterialToolbar searchToolbar;

    private SearchBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 Group errorGroup, @i.m0_2 ImageView magnifier, @i.m0_2 TextView noDataMessage, @i.m0_2 TextView noDataTitle, @i.m0_2 ProgressBar progressBar, @i.m0_2 ImageView searchClear, @i.m0_2 EditText searchEdit, @i.m0_2 RecyclerView searchResults, @i.m0_2 MaterialToolbar searchToolbar) {
        this.rootView = rootView;
        this.errorGroup = errorGroup;
        this.magnifier = magnifier;
        this.noDataMessage = noDataMessage;
        this.noDataTitle = noDataTitle;
        this.progressBar = progressBar;
        this.searchClear = searchClear;
        this.searchEdit = searchEdit;
        this.searchResults = searchResults;
        this.searchToolbar = searchToolbar;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static SearchBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static SearchBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation; attaching is done by addView below so bind always works
        // on the inflated root itself.
        View root = inflater.inflate(AppResources.layout.search, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static SearchBinding bind(@i.m0_2 View view) {

        // Each nested check narrows id to the next view; on the first null lookup the chain ends
        // and id names that view.
        int id;
        id = AppResources.id.error_group;
        // Group is a ConstraintLayout helper, so its ID must belong to a child of this
        // ConstraintLayout root.
        Group errorGroup = (Group) d_2.a(view, id);
        if (errorGroup != null) {
            id = AppResources.id.magnifier_image_view;
            ImageView magnifier = (ImageView) d_2.a(view, id);
            if (magnifier != null) {
                id = AppResources.id.no_data_message_text_view;
                TextView noDataMessage = (TextView) d_2.a(view, id);
                if (noDataMessage != null) {
                    id = AppResources.id.no_data_title_text_view;
                    TextView noDataTitle = (TextView) d_2.a(view, id);
                    if (noDataTitle != null) {
                        id = AppResources.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) d_2.a(view, id);
                        if (progressBar != null) {
                            id = AppResources.id.search_clear_image_view;
                            ImageView searchClear = (ImageView) d_2.a(view, id);
                            if (searchClear != null) {
                                id = AppResources.id.search_edit_text;
                                EditText searchEdit = (EditText) d_2.a(view, id);
                                if (searchEdit != null) {
                                    id = AppResources.id.search_results_recycler_view;
                                    RecyclerView searchResults = (RecyclerView) d_2.a(view, id);
                                    if (searchResults != null) {
                                        id = AppResources.id.search_toolbar;
                                        MaterialToolbar searchToolbar = (MaterialToolbar) d_2.a(view, id);
                                        if (searchToolbar != null) {
                                            // Built only when all nine lookups succeeded, so no
                                            // field is ever null.
                                            return new SearchBinding((ConstraintLayout) view, errorGroup, magnifier, noDataMessage, noDataTitle, progressBar, searchClear, searchEdit, searchResults, searchToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The error message uses the resource name of the first missing view, not a list of every
        // missing one.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
