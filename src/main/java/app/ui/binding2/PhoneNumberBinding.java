/*
 * Binds the fragment_phone_number layout, which has a ConstraintLayout root, a MaterialToolbar, a
 * change button, a flag image, an input LinearLayout and three text views. inflate builds the tree
 * and hands the root to bind. bind looks up each required child in turn, casts the root for
 * phoneNumberRoot, and throws NullPointerException naming the first id it cannot find. Only a full
 * set of views reaches the private constructor, so every field of a returned binding is non-null.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class PhoneNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Button changeButton;

    @NonNull
    public final ImageView phoneCountryFlagImageView;

    @NonNull
    public final LinearLayout phoneInputLayout;

    /**
     * Declared with the Material components toolbar type, so the layout must use that class under
     * this id or bind throws ClassCastException.
     */
    @NonNull
    public final MaterialToolbar phoneNumberToolbar;

    /**
     * Same object as the root returned by getRoot; bind takes it by casting, not by a lookup.
     */
    @NonNull
    public final ConstraintLayout phoneNumberRoot;

    @NonNull
    public final TextView phoneTextView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView extraTextView;

    /**
     * phoneTextView precedes phoneNumberRoot in this parameter list, unlike the field order; the
     * call in bind passes its arguments in this order.
     */
    private PhoneNumberBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button changeButton,
            @NonNull ImageView phoneCountryFlagImageView, @NonNull LinearLayout phoneInputLayout,
            @NonNull MaterialToolbar phoneNumberToolbar,
            @NonNull TextView phoneTextView, @NonNull ConstraintLayout phoneNumberRoot,
            @NonNull TextView statusTextView, @NonNull TextView extraTextView) {
        this.rootLayout = rootLayout;
        this.changeButton = changeButton;
        this.phoneCountryFlagImageView = phoneCountryFlagImageView;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneNumberToolbar = phoneNumberToolbar;
        this.phoneNumberRoot = phoneNumberRoot;
        this.phoneTextView = phoneTextView;
        this.statusTextView = statusTextView;
        this.extraTextView = extraTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookups run from changeButton through statusTextView and then the id noted below; for
     * example, a layout lacking statusTextView fails with that name even though the earlier five
     * checks passed.
     */
    @NonNull
    public static PhoneNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup so that the code after the labelled block can
            // name the view that returned null.
            id = R.id.changeButton;
            Button changeButton = ViewBindings.findChildViewById(rootView, id);
            if (changeButton == null) {
                break missingId;
            }

            id = R.id.phoneCountryFlagImageView;
            ImageView phoneCountryFlagImageView = ViewBindings.findChildViewById(rootView, id);
            if (phoneCountryFlagImageView == null) {
                break missingId;
            }

            id = R.id.phoneInputLayout;
            LinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phoneNumberToolbar;
            MaterialToolbar phoneNumberToolbar = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberToolbar == null) {
                break missingId;
            }

            id = R.id.phoneTextView;
            TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTextView == null) {
                break missingId;
            }

            // Cast in the middle of the lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only after the first five children were found.
            ConstraintLayout phoneNumberRoot = (ConstraintLayout) rootView;

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            // The field is named extraTextView but is bound to R.id.textView3; renaming either
            // side breaks the lookup.
            id = R.id.textView3;
            TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
            if (extraTextView == null) {
                break missingId;
            }

            return new PhoneNumberBinding((ConstraintLayout) rootView, changeButton,
                    phoneCountryFlagImageView, phoneInputLayout, phoneNumberToolbar,
                    phoneTextView, phoneNumberRoot, statusTextView, extraTextView);
        }
        // getResourceName gives the failing id's resource name, which becomes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation; attaching it afterwards
        // keeps the inflated root as what bind gets.
        View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
