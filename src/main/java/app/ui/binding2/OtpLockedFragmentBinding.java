/*
 * Binds the fragment_otp_locked layout: bind resolves a button, two text views, an image and a
 * toolbar by id and throws naming the first one missing. The root ConstraintLayout is kept twice,
 * as the private rootView and as the public contentLayout field. Both inflate overloads funnel
 * into bind, so both apply the same checks.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class OtpLockedFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button otpLockedCustomerCareButton;

    @NonNull
    public final TextView otpLockedDescriptionTextView;

    @NonNull
    public final ImageView otpLockedImageView;

    @NonNull
    public final TextView otpLockedTitleTextView;

    @NonNull
    public final MaterialToolbar otpLockedToolbar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * contentLayout is the last parameter; bind passes the root both there and first.
     */
    private OtpLockedFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button otpLockedCustomerCareButton, @NonNull TextView otpLockedDescriptionTextView, @NonNull ImageView otpLockedImageView, @NonNull TextView otpLockedTitleTextView, @NonNull MaterialToolbar otpLockedToolbar, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.otpLockedCustomerCareButton = otpLockedCustomerCareButton;
        this.otpLockedDescriptionTextView = otpLockedDescriptionTextView;
        this.otpLockedImageView = otpLockedImageView;
        this.otpLockedTitleTextView = otpLockedTitleTextView;
        this.otpLockedToolbar = otpLockedToolbar;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static OtpLockedFragmentBinding bind(@NonNull View rootView) {
        // id names the pending lookup. For example, if the button and description are found but
        // otpLockedImageView is not, the message reports otpLockedImageView.
        int id = R.id.otpLockedCustomerCareButton;
        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.otpLockedCustomerCareButton);
        if (button != null) {
            id = R.id.otpLockedDescriptionTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.otpLockedDescriptionTextView);
            if (textView != null) {
                id = R.id.otpLockedImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.otpLockedImageView);
                if (imageView != null) {
                    id = R.id.otpLockedTitleTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.otpLockedTitleTextView);
                    if (textView2 != null) {
                        id = R.id.otpLockedToolbar;
                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.otpLockedToolbar);
                        if (materialToolbar != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type throws ClassCastException only when every child exists.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            // root fills both rootView and contentLayout.
                            return new OtpLockedFragmentBinding(root, button, textView, imageView, textView2, materialToolbar, root);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OtpLockedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent is untyped here, but it still resolves to the three-argument overload,
        // since that is the only one taking three parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpLockedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated with attachToRoot false. A true toParent with a null parent fails with
        // NullPointerException at addView.
        View rootView = inflater.inflate(R.layout.fragment_otp_locked, parent, false);
        if (toParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
