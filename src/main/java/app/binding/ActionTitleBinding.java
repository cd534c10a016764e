/*
 * Inflates or wraps the action_title layout and holds typed references to its two TextViews,
 * action and title, under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by id and calls the private constructor, so an instance exists only when both
 * children were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView action;

    @androidx.annotation.NonNull
    public final TextView title;

    private ActionTitleBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView action, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActionTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root gets no layout params from
        // a parent and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActionTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes attach false so that the returned view is the inflated layout
        // itself, not the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.action_title, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActionTitleBinding bind(@androidx.annotation.NonNull View view) {
        int id;
        // id always holds the id being looked up, so when a lookup fails the message below names
        // the first missing child; title is searched only once action was found.
        id = R.id.action_textview;
        TextView action = (TextView) ViewBindings.findChildViewById(view, id);
        if (action != null) {
            id = R.id.title_text_view;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                // The cast throws ClassCastException if the view given to bind is not a
                // ConstraintLayout.
                return new ActionTitleBinding((ConstraintLayout) view, action, title);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
