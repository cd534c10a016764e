/*
 * Turns the marketplace layout into a typed object exposing its root ConstraintLayout, an error
 * text, a RecyclerView, a second text view and a ProgressBar. Both inflate overloads produce the
 * view tree and call bind. bind resolves the four children in order and builds the binding only
 * after all are found; otherwise it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class MarketplaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final RecyclerView marketplaceRecyclerview;

    @NonNull
    public final TextView marketplaceTextview;

    @NonNull
    public final ProgressBar progressBar;

    private MarketplaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTextView,
            @NonNull RecyclerView marketplaceRecyclerview, @NonNull TextView marketplaceTextview,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.errorTextView = errorTextView;
        this.marketplaceRecyclerview = marketplaceRecyclerview;
        this.marketplaceTextview = marketplaceTextview;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form inflates without a container, so the root gets no layout params from
        // a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the new root; the manual addView afterwards is
        // what attaches it. That addView needs a non-null parent.
        View root = inflater.inflate(R.layout.marketplace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketplaceBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The four checks stop at the first null result. For example, a layout lacking both
        // marketplace_textview and progress_bar reports marketplace_textview, because progress_bar
        // is never looked up.
        missingId: {
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.marketplace_recyclerview;
            RecyclerView marketplaceRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (marketplaceRecyclerview == null) {
                break missingId;
            }

            id = R.id.marketplace_textview;
            TextView marketplaceTextview = ViewBindings.findChildViewById(rootView, id);
            if (marketplaceTextview == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's outermost element must be that
            // class or this line throws ClassCastException.
            return new MarketplaceBinding((ConstraintLayout) rootView, errorTextView,
                    marketplaceRecyclerview, marketplaceTextview, progressBar);
        }
        // The integer id left by the failed lookup is mapped to its resource name so the message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
