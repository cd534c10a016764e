/*
 * Binds the item_store_cart_header layout, whose ConstraintLayout root also serves as the
 * container field, and finds its one required child, the header text, by ID. inflate creates the
 * layout and hands the root to bind, which returns the holder or throws naming the missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class StoreCartHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView headerText;

    private StoreCartHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.container = container;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null since addView is called on it; the view is
     * inflated unattached and added afterwards.
     */
    @NonNull
    public static StoreCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_cart_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreCartHeaderBinding bind(@NonNull View rootView) {
        // The cast comes before the lookup, so a root of another type throws ClassCastException
        // even when headerText is present.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            return new StoreCartHeaderBinding((ConstraintLayout) rootView, container, headerText);
        }
        // Reached only when headerText is not found, so id still holds its ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
