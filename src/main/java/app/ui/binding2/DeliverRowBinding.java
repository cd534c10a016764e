/*
 * Binds the item_deliver_row layout, exposing its root ConstraintLayout as deliverRoot as well as
 * through getRoot, plus five required children. bind casts the root first and then looks up the
 * children one by one, throwing NullPointerException with the name of the first id it cannot find.
 * inflate builds the tree and finishes by calling bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class DeliverRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout deliverRoot;

    @NonNull
    public final ImageView deliverIcon;

    @NonNull
    public final TextView deliverName;

    @NonNull
    public final ImageView deliverRadioButton;

    @NonNull
    public final TextView deliverTime;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * Reached only from bind after all five lookups returned non-null; rootLayout and deliverRoot
     * receive the same object.
     */
    private DeliverRowBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout deliverRoot, @NonNull ImageView deliverIcon,
            @NonNull TextView deliverName, @NonNull ImageView deliverRadioButton,
            @NonNull TextView deliverTime, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.deliverRoot = deliverRoot;
        this.deliverIcon = deliverIcon;
        this.deliverName = deliverName;
        this.deliverRadioButton = deliverRadioButton;
        this.deliverTime = deliverTime;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DeliverRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast comes before any lookup, so a root of the wrong class fails with
            // ClassCastException before any child is searched.
            ConstraintLayout deliverRoot = (ConstraintLayout) rootView;

            // Setting id ahead of each lookup lets the failure path report exactly the view that
            // was missing, e.g. deliverTime when the icon, name and radio button were all found.
            id = R.id.deliverIcon;
            ImageView deliverIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliverIcon == null) {
                break missingId;
            }

            id = R.id.deliverName;
            TextView deliverName = ViewBindings.findChildViewById(rootView, id);
            if (deliverName == null) {
                break missingId;
            }

            id = R.id.deliverRadioButton;
            ImageView deliverRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (deliverRadioButton == null) {
                break missingId;
            }

            id = R.id.deliverTime;
            TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
            if (deliverTime == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new DeliverRowBinding((ConstraintLayout) rootView, deliverRoot, deliverIcon,
                    deliverName, deliverRadioButton, deliverTime, divider);
        }
        // getResourceName converts the failing numeric id to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeliverRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the inflated root, not the parent, is what bind
        // receives; the parent is added to only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_deliver_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
