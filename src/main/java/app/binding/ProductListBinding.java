/*
 * Turns the product_list layout into a typed object holding its root ConstraintLayout, an error
 * text view and a RecyclerView. inflate builds the tree and passes it to bind. bind finds both
 * children and builds the binding, or it throws with the first missing id's name.
 */
package app.binding;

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

public final class ProductListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final RecyclerView recyclerview;

    private ProductListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTextView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the list root itself; adding it to
        // parent happens only below and needs a non-null parent.
        View root = inflater.inflate(R.layout.product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // error_text_view is checked before recyclerview. If both were missing, the message would
        // name error_text_view and the second lookup would not run.
        missingId: {
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other class throws
            // ClassCastException here.
            return new ProductListBinding((ConstraintLayout) rootView, errorTextView, recyclerview);
        }
        // getResourceName converts the stored integer id into its package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
