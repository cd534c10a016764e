/*
 * Binds the empty_state layout's container, image and message views, with the root being whatever
 * view the caller supplies rather than a view inflated on its own. Unlike a standalone inflation,
 * inflate merges the layout straight into a required parent and then binds that parent, so the
 * parent becomes the root and the lookups run over all of its children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final View rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    @androidx.annotation.NonNull
    public final ImageView imageview;

    @androidx.annotation.NonNull
    public final TextView message;

    private EmptyStateBinding(@androidx.annotation.NonNull View rootView, @androidx.annotation.NonNull ConstraintLayout container, @androidx.annotation.NonNull ImageView image, @androidx.annotation.NonNull TextView message) {
        this.rootView = rootView;
        this.container = container;
        this.imageview = image;
        this.message = message;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EmptyStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        // The two-argument LayoutInflater.inflate attaches to the given root, so a parent is
        // required; a null one fails here with the message "parent" before any inflation.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.empty_state, parent);
        // Binding the parent, not the value inflate returns, means the children are searched among
        // everything the parent holds, including views it already had.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static EmptyStateBinding bind(@androidx.annotation.NonNull View view) {

        int id;
        // Children are checked in the order container, imageview, message; id keeps the last one
        // tried, so the exception names the first absent view.
        id = R.id.container_view;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.imageview;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.message_textview;
                TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    return new EmptyStateBinding(view, container, image, message);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
