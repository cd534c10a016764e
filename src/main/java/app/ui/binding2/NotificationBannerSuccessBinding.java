/*
 * Binds the inapp_notification_banner_success layout: one required message TextView under a
 * ConstraintLayout root, found by bind and kept in a public field.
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

public final class NotificationBannerSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView notificationMessageTextView;

    private NotificationBannerSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView notificationMessageTextView) {
        this.rootView = rootView;
        this.notificationMessageTextView = notificationMessageTextView;
    }

    @NonNull
    public static NotificationBannerSuccessBinding bind(@NonNull View rootView) {
        // id never changes here, so the error always names notificationMessageTextView.
        int id = R.id.notificationMessageTextView;
        TextView notificationMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationMessageTextView);
        if (notificationMessageTextView != null) {
            return new NotificationBannerSuccessBinding((ConstraintLayout) rootView, notificationMessageTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NotificationBannerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NotificationBannerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated detached; a non-null parent only supplies layout params, and attaching happens
        // through the explicit addView when toParent is true.
        View rootView = inflater.inflate(R.layout.inapp_notification_banner_success, parent, false);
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
