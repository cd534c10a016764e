/*
 * Binds the item_reward_faq_description layout, a FrameLayout root holding one required TextView;
 * inflate builds the tree and passes it to bind, which throws NullPointerException naming the id
 * if that TextView is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class FaqDescriptionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView faqDescriptionTv;

    private FaqDescriptionBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView faqDescriptionTv) {
        this.rootLayout = rootLayout;
        this.faqDescriptionTv = faqDescriptionTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FaqDescriptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.faqDescriptionTv;
            TextView faqDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (faqDescriptionTv == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here, so a root of another class throws
            // ClassCastException even when the text view was found.
            return new FaqDescriptionBinding((FrameLayout) rootView, faqDescriptionTv);
        }
        // Only reached by break, with id still set to faqDescriptionTv's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FaqDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaqDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the inflated root, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.item_reward_faq_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
