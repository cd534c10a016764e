package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.payment.paymentsplitter.tabby.widget.TabbySnippetView;
import com.telvinia.store.AppResources;

import m2.c_2;
import m2.d_2;

/**
 * Binds the tabby layout, whose only required child is the TabbySnippetView.
 */
public final class TabbyBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final TabbySnippetView snippet;

    private TabbyBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 TabbySnippetView snippet) {
        this.rootView = rootView;
        this.snippet = snippet;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static TabbyBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static TabbyBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent, when given, supplies layout params only unless attachToParent
        // is true.
        View root = inflater.inflate(AppResources.layout.tabby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static TabbyBinding bind(@i.m0_2 View view) {

        int id;
        id = AppResources.id.tabby_snippet_view;
        TabbySnippetView snippet = (TabbySnippetView) d_2.a(view, id);
        // Fails fast with the resource name when tabby_snippet_view is absent.
        if (snippet == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws.
        return new TabbyBinding((ConstraintLayout) view, snippet);
    }
}
