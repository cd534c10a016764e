/*
 * Inflates or binds the title layout and keeps a typed reference to its one TextView under a
 * ConstraintLayout root; inflate creates the root and hands it to bind, which requires
 * title_text_view.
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

public final class TitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView title;

    private TitleBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller adds the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the inflated view itself; with attachToParent true, a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TitleBinding bind(@androidx.annotation.NonNull View view) {

        int id = R.id.title_text_view;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        // A missing title_text_view fails with its resource name in the message;
        // ActionTitleBinding looks up the same id.
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with ClassCastException when the root is not a ConstraintLayout.
        return new TitleBinding((ConstraintLayout) view, title);
    }
}
