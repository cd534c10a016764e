/*
 * Inflates or binds the search layout and exposes nine child views under a ConstraintLayout root:
 * a toolbar, an EditText with magnifier and clear ImageViews, a results RecyclerView, a
 * ProgressBar, no-data title and message texts, and an error Group. The inflate overloads create
 * the root and pass it to bind, which checks each child in a fixed order and builds the binding
 * through the private constructor only when all nine are present.
 */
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

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group lets the views it references be shown or hidden together; only the
     * Group itself is bound here, not the views it refers to.
     */
    @androidx.annotation.NonNull
    public final Group errorGroup;

    @androidx.annotation.NonNull
    public final ImageView magnifier;

    @androidx.annotation.NonNull
    public final TextView noDataMessage;

    @androidx.annotation.NonNull
    public final TextView noDataTitle;

    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final ImageView searchClear;

    @androidx.annotation.NonNull
    public final EditText searchEdit;

    @androidx.annotation.NonNull
    public final RecyclerView searchResults;

    @androidx.annotation.NonNull
    public final MaterialToolbar searchToolbar;

    private SearchBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull Group errorGroup, @androidx.annotation.NonNull ImageView magnifier, @androidx.annotation.NonNull TextView noDataMessage, @androidx.annotation.NonNull TextView noDataTitle, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull ImageView searchClear, @androidx.annotation.NonNull EditText searchEdit, @androidx.annotation.NonNull RecyclerView searchResults, @androidx.annotation.NonNull MaterialToolbar searchToolbar) {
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
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the inflated layout; when attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SearchBinding bind(@androidx.annotation.NonNull View view) {

        int id;
        // Lookup order is error group, magnifier, no-data message, no-data title, progress bar,
        // clear icon, edit text, results list, toolbar; id is updated before each step and each
        // step runs only when the previous view was found.
        id = R.id.error_group;
        Group errorGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (errorGroup != null) {
            id = R.id.magnifier_image_view;
            ImageView magnifier = (ImageView) ViewBindings.findChildViewById(view, id);
            if (magnifier != null) {
                id = R.id.no_data_message_text_view;
                TextView noDataMessage = (TextView) ViewBindings.findChildViewById(view, id);
                if (noDataMessage != null) {
                    id = R.id.no_data_title_text_view;
                    TextView noDataTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (noDataTitle != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = R.id.search_clear_image_view;
                            ImageView searchClear = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (searchClear != null) {
                                id = R.id.search_edit_text;
                                EditText searchEdit = (EditText) ViewBindings.findChildViewById(view, id);
                                if (searchEdit != null) {
                                    id = R.id.search_results_recycler_view;
                                    RecyclerView searchResults = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (searchResults != null) {
                                        id = R.id.search_toolbar;
                                        MaterialToolbar searchToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                        if (searchToolbar != null) {
                                            // Reached only with all nine children non-null; the
                                            // cast of the root to ConstraintLayout can still fail
                                            // with ClassCastException.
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
        // For example, if the layout lacks search_edit_text, id still holds that id, so the
        // message names it even though the results list and toolbar were never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
