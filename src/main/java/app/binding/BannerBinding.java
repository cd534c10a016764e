/*
 * Binds a layout whose root is a ConstraintLayout holding a TextView and a CofeBannerView, and
 * exposes both as final fields. Either inflate overload inflates R.layout.banner and hands the
 * root to bind; bind can also be called directly on a view that is already inflated. bind looks up
 * both children and builds the instance, or throws with the ID of the missing child.
 */
package app.binding;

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
import com.telvinia.ui.bannerview.CofeBannerView;

public final class BannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CofeBannerView bannerView;

    @NonNull
    public final TextView titleText;


    private BannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView titleText, @NonNull final CofeBannerView bannerView) {
        this.root = rootView;
        this.bannerView = bannerView;
        this.titleText = titleText;
    }

    @NonNull
    public static BannerBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves it at the ID that was not
        // found; if the title exists but the banner view does not, the message names
        // cofe_banner_view.
        var id = R.id.banner_title_text_view;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.cofe_banner_view;
            final CofeBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView != null) {
                return new BannerBinding((ConstraintLayout) rootView, titleText, bannerView);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static BannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it without adding the view; addView runs separately, so attachToParent true needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
