/*
 * Inflates or binds the tabby layout and exposes its single TabbySnippetView under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind, which builds the
 * binding only if that child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.payment.paymentsplitter.tabby.widget.TabbySnippetView;
import com.solbenex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabbyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TabbySnippetView snippet;

    private TabbyBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TabbySnippetView snippet) {
        this.rootView = rootView;
        this.snippet = snippet;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TabbyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabbyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so root is the inflated view; addView below throws NullPointerException
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.tabby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabbyBinding bind(@androidx.annotation.NonNull View view) {

        int id;
        id = R.id.tabby_snippet_view;
        TabbySnippetView snippet = (TabbySnippetView) ViewBindings.findChildViewById(view, id);
        // With one required child the check is a single guard instead of nested ones; a failure
        // reports tabby_snippet_view by its resource name.
        if (snippet == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException if the view passed to bind is not a
        // ConstraintLayout.
        return new TabbyBinding((ConstraintLayout) view, snippet);
    }
}
