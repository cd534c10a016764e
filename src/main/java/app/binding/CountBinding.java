/*
 * Binds a layout whose root is a ConstraintLayout containing one TextView, exposed as countText.
 * The inflate overloads inflate R.layout.count and pass the root to bind, which looks the TextView
 * up by ID and throws with that ID when it is absent.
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

public final class CountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView countText;

    private CountBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView countText) {
        this.root = rootView;
        this.countText = countText;
    }

    @NonNull
    public static CountBinding bind(@NonNull final View rootView) {
        final var id = R.id.count_text_view;
        final TextView text = ViewBindings.findChildViewById(rootView, id);
        // Only one child is required, so this single null check decides between building the
        // binding and throwing NullPointerException with the resource name.
        if (text == null) {
            final String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CountBinding((ConstraintLayout) rootView, text);
    }

    @NonNull
    public static CountBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.count, parent, false);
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
