package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinia.store.AppResources;

import m2.c_2;
import m2.d_2;

/**
 * The root is kept as a plain View because inflate passes the parent itself to bind, and the
 * parent can be any ViewGroup.
 */
public final class EmptyStateBinding implements c_2 {
    @i.m0_2
    private final View rootView;

    @i.m0_2
    public final ConstraintLayout container;

    @i.m0_2
    public final ImageView image;

    @i.m0_2
    public final TextView message;

    private EmptyStateBinding(@i.m0_2 View rootView, @i.m0_2 ConstraintLayout container, @i.m0_2 ImageView image, @i.m0_2 TextView message) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.message = message;
    }

    @Override
    @i.m0_2
    public View getRoot() {
        return rootView;
    }

    @i.m0_2
    public static EmptyStateBinding inflate(@i.m0_2 LayoutInflater inflater, @i.m0_2 ViewGroup parent) {
        // Unlike the other bindings, a parent is required: the layout is always inflated straight
        // into it.
        if (parent == null) throw new NullPointerException("parent");
        // This inflate overload attaches the content to parent, so bind searches parent for the
        // children rather than a separate root.
        inflater.inflate(AppResources.layout.empty_state, parent);
        return bind(parent);
    }

    @i.m0_2
    public static EmptyStateBinding bind(@i.m0_2 View view) {

        int id;
        id = AppResources.id.container_view;
        ConstraintLayout container = (ConstraintLayout) d_2.a(view, id);
        if (container != null) {
            id = AppResources.id.imageview;
            ImageView image = (ImageView) d_2.a(view, id);
            if (image != null) {
                id = AppResources.id.message_textview;
                TextView message = (TextView) d_2.a(view, id);
                if (message != null) {
                    // view is stored without a cast, so getRoot returns the caller's parent when
                    // this came from inflate.
                    return new EmptyStateBinding(view, container, image, message);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
