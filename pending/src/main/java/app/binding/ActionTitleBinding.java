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
 * Binding for action_title: a ConstraintLayout root with an action text and a title text, both
 * required.
 */
public final class ActionTitleBinding implements c_2 {
    @i.m0_2
    private final ConstraintLayout rootView;

    @i.m0_2
    public final TextView action;

    @i.m0_2
    public final TextView title;

    private ActionTitleBinding(@i.m0_2 ConstraintLayout rootView, @i.m0_2 TextView action, @i.m0_2 TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.title = title;
    }

    @Override
    @i.m0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @i.m0_2
    public static ActionTitleBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static ActionTitleBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.action_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static ActionTitleBinding bind(@i.m0_2 View view) {
        int id;
        // action_textview is checked before title_text_view, so if both are missing the error
        // names action_textview.
        id = AppResources.id.action_textview;
        TextView action = (TextView) d_2.a(view, id);
        if (action != null) {
            id = AppResources.id.title_text_view;
            TextView title = (TextView) d_2.a(view, id);
            if (title != null) {
                // Cast fails if the root element is not a ConstraintLayout.
                return new ActionTitleBinding((ConstraintLayout) view, action, title);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
