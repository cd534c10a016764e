/*
 * Binds the email-validated dialog layout, whose root LinearLayout carries two TextViews, to typed
 * fields. bind requires the root to be a LinearLayout and finds the two text views by id, throwing
 * NullPointerException with the first missing id. The container field is simply the root view
 * again, not a separate child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class EmailValidatedDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView gotItTv;

    @NonNull
    public final TextView promotionTv;

    private EmailValidatedDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout container,
        @NonNull TextView gotItTv, @NonNull TextView promotionTv) {
        this.root = root;
        this.container = container;
        this.gotItTv = gotItTv;
        this.promotionTv = promotionTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A non-LinearLayout root throws ClassCastException here before any id lookup runs, so that
     * failure names no id.
     */
    @NonNull
    public static EmailValidatedDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            // The container field is filled from the root itself, not from a lookup, so container
            // and getRoot return the same object.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.gotItTv;
            TextView gotItTv = ViewBindings.findChildViewById(rootView, R.id.gotItTv);
            if (gotItTv == null) {
                break missingId;
            }

            id = R.id.promotionTv;
            TextView promotionTv = ViewBindings.findChildViewById(rootView, R.id.promotionTv);
            if (promotionTv == null) {
                break missingId;
            }

            return new EmailValidatedDialogBinding((LinearLayout) rootView, container, gotItTv,
                promotionTv);
        }
        // id holds R.id.gotItTv or R.id.promotionTv, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EmailValidatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmailValidatedDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToParent as true requires a non-null parent, since addView is then called
        // on it directly.
        View root = inflater.inflate(R.layout.alertdialog_email_validated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
