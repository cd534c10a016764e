/*
 * Binds the item_option layout: a ConstraintLayout root with one image view and two text views.
 * inflate creates the tree and passes its root to bind, which looks up the three children in order
 * and throws NullPointerException naming the first id not found. Otherwise it returns a binding
 * whose fields are all non-null.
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

public final class OptionItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView optionImageView;

    @NonNull
    public final TextView optionNameTextView;

    @NonNull
    public final TextView optionPriceTextView;

    private OptionItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView optionImageView, @NonNull TextView optionNameTextView,
            @NonNull TextView optionPriceTextView) {
        this.rootLayout = rootLayout;
        this.optionImageView = optionImageView;
        this.optionNameTextView = optionNameTextView;
        this.optionPriceTextView = optionPriceTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * If optionImageView is present but optionNameTextView is not, the message names
     * optionNameTextView and the price lookup is skipped.
     */
    @NonNull
    public static OptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before each lookup so the failure path below the block knows which
            // one returned null.
            id = R.id.optionImageView;
            ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
            if (optionImageView == null) {
                break missingId;
            }

            id = R.id.optionNameTextView;
            TextView optionNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionNameTextView == null) {
                break missingId;
            }

            id = R.id.optionPriceTextView;
            TextView optionPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (optionPriceTextView == null) {
                break missingId;
            }

            // The root cast is made only after all children are found, so a non-ConstraintLayout
            // root with all children present fails with ClassCastException here.
            return new OptionItemBinding((ConstraintLayout) rootView, optionImageView,
                    optionNameTextView, optionPriceTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item root itself; the optional add to
        // parent follows separately.
        View root = inflater.inflate(R.layout.item_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
