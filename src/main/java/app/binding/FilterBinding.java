/*
 * Turns the filter layout, whose root is a NestedScrollView, into a typed object with five
 * required children: an error text, a RecyclerView, two further text views and a submit button.
 * The inflate overloads create the tree and hand it to bind, which checks each child in turn. Only
 * a fully resolved set reaches the private constructor, which is why every field can be marked
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FilterBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because bind casts the passed root to that class. A layout whose
     * root is anything else fails with ClassCastException at that cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final RecyclerView filterRecyclerview;

    @NonNull
    public final TextView filterTextview;

    @NonNull
    public final TextView resetTextview;

    @NonNull
    public final Button submitButton;

    /**
     * Private, so bind is the only path in, and bind calls it only after every argument has been
     * checked for null.
     */
    private FilterBinding(@NonNull NestedScrollView rootView, @NonNull TextView errorTextView,
            @NonNull RecyclerView filterRecyclerview, @NonNull TextView filterTextview,
            @NonNull TextView resetTextview, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.filterRecyclerview = filterRecyclerview;
        this.filterTextview = filterTextview;
        this.resetTextview = resetTextview;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the inflated root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.filter, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent reaches addView on null, so callers pass a
            // parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out with id still set to that view. For example, if
        // reset_textview is absent, the three views before it have been found and the exception
        // names reset_textview; submit_button is never searched.
        missingId: {
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.filter_recyclerview;
            RecyclerView filterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (filterRecyclerview == null) {
                break missingId;
            }

            id = R.id.filter_textview;
            TextView filterTextview = ViewBindings.findChildViewById(rootView, id);
            if (filterTextview == null) {
                break missingId;
            }

            id = R.id.reset_textview;
            TextView resetTextview = ViewBindings.findChildViewById(rootView, id);
            if (resetTextview == null) {
                break missingId;
            }

            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new FilterBinding((NestedScrollView) rootView, errorTextView, filterRecyclerview,
                    filterTextview, resetTextview, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the one view that stopped binding, not a list
        // of every missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
