package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import m2.c_2;
import m2.d_2;

/**
 * Binding for the title layout: a ConstraintLayout root holding a single required TextView.
 */
public final class TitleBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final TextView title;

    private TitleBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static TitleBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static TitleBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static TitleBinding bind(@i.m0_2 View view) {

        int id = AppResources.id.title_text_view;
        TextView title = (TextView) d_2.a(view, id);
        // A missing title_text_view fails here with its resource name rather than later as a null
        // field.
        if (title == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout or this cast throws.
        return new TitleBinding((ConstraintLayout) view, title);
    }
}
