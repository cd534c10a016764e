/*
 * Binds the express delivery info dialog layout: a TextView used as the got-it control, an image,
 * and two text views. inflate creates the layout and hands its root to bind. bind resolves the
 * four children by id in a fixed order and constructs the instance only when all of them are
 * present; otherwise it throws with the name of the first missing id. The fields are final and
 * non-null after construction.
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

public final class ExpressDeliveryInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView, so the view found under R.id.btn_gotit must be a TextView or a
     * subclass; clicks are handled through the ordinary View listener.
     */
    @NonNull
    public final TextView gotItButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    private ExpressDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView gotItButton,
                                       @NonNull ImageView imageView,
                                       @NonNull TextView primaryTextView,
                                       @NonNull TextView secondaryTextView) {
        this.rootView = rootView;
        this.gotItButton = gotItButton;
        this.imageView = imageView;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ExpressDeliveryInfoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the dialog layout's own root is returned; the parent, if given,
        // only supplies layout params.
        final View root = inflater.inflate(R.layout.dialog_express_delivery_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressDeliveryInfoBinding bind(@NonNull View rootView) {
        // Keeps the last id tried, so the error message names the view whose lookup failed.
        int id;
        missingId:
        {
            id = R.id.btn_gotit;
            TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
            if (gotItButton != null) {
                // The field names differ from the layout ids imageView11, textView16 and
                // textView17, so renaming a view in the layout means changing the id constant
                // here, not the field.
                id = R.id.imageView11;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.textView16;
                    TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
                    if (primaryTextView != null) {
                        id = R.id.textView17;
                        TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
                        if (secondaryTextView != null) {
                            // The root is cast to ConstraintLayout only after all four children
                            // are found, so a missing child is reported before a wrong root type.
                            return new ExpressDeliveryInfoBinding((ConstraintLayout) rootView, gotItButton, imageView, primaryTextView, secondaryTextView);
                        }
                    }
                }
            }
        }
        // Example: if textView16 is absent, id holds R.id.textView16 when control falls out of the
        // block, and textView17 is never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
