/*
 * Gives typed access to the fragment_suggest_brand layout: eleven required child views found by
 * ID, among them text inputs, two radio buttons, a RadioGroup, a submit button and a toolbar, plus
 * the ConstraintLayout root exposed again as contentLayout. The inflate overloads build the layout
 * and pass its root to bind. bind checks each ID in turn and throws at the first one missing,
 * naming its resource. Every field is final and set once by the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SuggestBrandBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind sets it to the root view, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextInputEditText locationEditText;

    @NonNull
    public final TextInputLayout locationTextInputLayout;

    @NonNull
    public final TextInputLayout nameTextInputLayout;

    @NonNull
    public final TextInputEditText nmeEditText;

    @NonNull
    public final RadioButton noRadioButton;

    @NonNull
    public final TextView otpLockedDescriptionTextView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final MaterialToolbar suggestBrandToolbar;

    @NonNull
    public final TextView titleTextiew;

    @NonNull
    public final RadioButton yesRadioButton;

    /**
     * Private, so every instance comes from bind; parameters follow the field order, not the order
     * of the lookups.
     */
    private SuggestBrandBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText locationEditText,
            @NonNull TextInputLayout locationTextInputLayout,
            @NonNull TextInputLayout nameTextInputLayout, @NonNull TextInputEditText nmeEditText,
            @NonNull RadioButton noRadioButton, @NonNull TextView otpLockedDescriptionTextView,
            @NonNull RadioGroup radioGroup, @NonNull MaterialButton submitButton,
            @NonNull MaterialToolbar suggestBrandToolbar, @NonNull TextView titleTextiew,
            @NonNull RadioButton yesRadioButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.locationEditText = locationEditText;
        this.locationTextInputLayout = locationTextInputLayout;
        this.nameTextInputLayout = nameTextInputLayout;
        this.nmeEditText = nmeEditText;
        this.noRadioButton = noRadioButton;
        this.otpLockedDescriptionTextView = otpLockedDescriptionTextView;
        this.radioGroup = radioGroup;
        this.submitButton = submitButton;
        this.suggestBrandToolbar = suggestBrandToolbar;
        this.titleTextiew = titleTextiew;
        this.yesRadioButton = yesRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuggestBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it
     * otherwise. The view is inflated unattached and added afterwards, so bind runs after any
     * attaching.
     */
    @NonNull
    public static SuggestBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_suggest_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuggestBrandBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so a break leaves the failing ID in it; if both
        // submitButton and yesRadioButton are absent, submitButton is checked eighth and is the
        // one reported.
        int id;
        missingId: {
            id = R.id.locationEditText;
            // The generic return type is inferred from the variable, so a view found under this ID
            // but of another class throws ClassCastException instead of yielding null.
            TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
            if (locationEditText == null) {
                break missingId;
            }
            id = R.id.locationTextInputLayout;
            TextInputLayout locationTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationTextInputLayout == null) {
                break missingId;
            }
            id = R.id.nameTextInputLayout;
            TextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameTextInputLayout == null) {
                break missingId;
            }
            id = R.id.nmeEditText;
            TextInputEditText nmeEditText = ViewBindings.findChildViewById(rootView, id);
            if (nmeEditText == null) {
                break missingId;
            }
            id = R.id.noRadioButton;
            RadioButton noRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (noRadioButton == null) {
                break missingId;
            }
            id = R.id.otpLockedDescriptionTextView;
            TextView otpLockedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (otpLockedDescriptionTextView == null) {
                break missingId;
            }
            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            // After this lookup the root is cast for contentLayout, so a root that is not a
            // ConstraintLayout throws ClassCastException only once the first eight views have been
            // found.
            id = R.id.submitButton;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root view itself serves as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.suggestBrandToolbar;
            MaterialToolbar suggestBrandToolbar = ViewBindings.findChildViewById(rootView, id);
            if (suggestBrandToolbar == null) {
                break missingId;
            }
            id = R.id.titleTextiew;
            TextView titleTextiew = ViewBindings.findChildViewById(rootView, id);
            if (titleTextiew == null) {
                break missingId;
            }
            id = R.id.yesRadioButton;
            RadioButton yesRadioButton = ViewBindings.findChildViewById(rootView, id);
            if (yesRadioButton == null) {
                break missingId;
            }
            // rootView and contentLayout are passed as the same instance.
            return new SuggestBrandBinding((ConstraintLayout) rootView, contentLayout,
                locationEditText, locationTextInputLayout, nameTextInputLayout, nmeEditText,
                noRadioButton, otpLockedDescriptionTextView, radioGroup, submitButton, suggestBrandToolbar,
                titleTextiew, yesRadioButton);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
