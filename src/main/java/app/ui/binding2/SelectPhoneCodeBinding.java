/*
 * Holds direct references to the views of the fragment_select_phone_code layout: a toolbar, a
 * search field with its clear button, and a RecyclerView for the list. Both inflate methods create
 * the tree and hand the root to bind. bind resolves the four children by ID and builds the binding
 * only when all of them are present. Three field names differ from the IDs they are bound to, so
 * the lookups in bind give the real mapping.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * {@link ViewBinding} implementation for `fragment_select_phone_code.xml`.
 */
public final class SelectPhoneCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to the searchClearButton ID, an ImageView rather than a Button.
     */
    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final EditText searchEditText;

    /**
     * Bound to selectPhoneCodeToolbar, and recyclerView below to selectPhoneRecyclerView. Renaming
     * either ID in the layout requires changing bind.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    private SelectPhoneCodeBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView clearButton,
                                   @NonNull EditText searchEditText,
                                   @NonNull MaterialToolbar toolbar,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.searchEditText = searchEditText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return SelectPhoneCodeBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the returned view is the layout root bind expects.
     * Attaching is done separately and requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static SelectPhoneCodeBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_select_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return SelectPhoneCodeBinding.bind(rootView);
    }

    @NonNull
    public static SelectPhoneCodeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so a break leaves id on the first missing view.
        // E.g. if searchEditText and the toolbar are both absent, the message names
        // searchEditText.
        missingId: {
            id = R.id.searchClearButton;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            // The result is cast on assignment, so a view at searchEditText must be an EditText or
            // a ClassCastException follows.
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.selectPhoneCodeToolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.selectPhoneRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed, so a root of
            // another type fails here with ClassCastException.
            return new SelectPhoneCodeBinding((ConstraintLayout) rootView, clearButton, searchEditText,
                    toolbar, recyclerView);
        }
        // Reached only through a break; the resource name of the saved ID forms the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
