/*
 * Binds the views of the bottomsheet_referral layout: inflate creates the tree and bind resolves
 * five required children by id into public fields, throwing on the first one missing. The root
 * ConstraintLayout is kept twice, as the private rootView returned by getRoot and as the public
 * contentLayout field.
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

public final class BottomSheetReferralBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView createAccountTv;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final ImageView referralCloseIv;

    @NonNull
    public final ImageView referralLogoIv;

    @NonNull
    public final TextView referralTitleTv;

    /**
     * contentLayout is the fifth parameter, between referralCloseIv and referralLogoIv; bind
     * passes the root there as well as first.
     */
    private BottomSheetReferralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createAccountTv, @NonNull TextView messageTv, @NonNull ImageView referralCloseIv, @NonNull ConstraintLayout contentLayout, @NonNull ImageView referralLogoIv, @NonNull TextView referralTitleTv) {
        this.rootView = rootView;
        this.createAccountTv = createAccountTv;
        this.messageTv = messageTv;
        this.referralCloseIv = referralCloseIv;
        this.contentLayout = contentLayout;
        this.referralLogoIv = referralLogoIv;
        this.referralTitleTv = referralTitleTv;
    }

    @NonNull
    public static BottomSheetReferralBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. For example, if createAccountTv and messageTv are
        // found but referralCloseIv is not, the error message names referralCloseIv.
        int id = R.id.createAccountTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.createAccountTv);
        if (textView != null) {
            id = R.id.messageTv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.messageTv);
            if (textView2 != null) {
                id = R.id.referralCloseIv;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.referralCloseIv);
                if (imageView != null) {
                    // The cast happens only after three lookups succeed. A root that is not a
                    // ConstraintLayout then throws ClassCastException here, not the missing-view
                    // error.
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    id = R.id.referralLogoIv;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.referralLogoIv);
                    if (imageView2 != null) {
                        id = R.id.referralTitleTv;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.referralTitleTv);
                        if (textView3 != null) {
                            return new BottomSheetReferralBinding(root, textView, textView2, imageView, root, imageView2, textView3);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BottomSheetReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static BottomSheetReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // The layout is inflated detached, and attaching is done by the addView below. A true
        // toParent with a null parent throws NullPointerException there.
        View rootView = inflater.inflate(R.layout.bottomsheet_referral, parent, false);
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
