/*
 * Binds the item_credit layout, whose root CardView holds one required child image. The root is
 * exposed both through getRoot and through the public cardView field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CreditItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView creditImage;

    /**
     * The root is passed in both the first and the third position, so rootView and cardView hold
     * the same CardView.
     */
    private CreditItemBinding(@NonNull CardView rootView, @NonNull ImageView creditImage, @NonNull CardView cardView) {
        this.rootView = rootView;
        this.creditImage = creditImage;
        this.cardView = cardView;
    }

    @NonNull
    public static CreditItemBinding bind(@NonNull View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.creditImage);
        if (imageView != null) {
            // The cast runs only after the image is found. A root that is not a CardView throws
            // ClassCastException here.
            CardView root = (CardView) rootView;
            return new CreditItemBinding(root, imageView, root);
        }
        String missingId = rootView.getResources().getResourceName(R.id.creditImage);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CreditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CreditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean toParent) {
        // Inflated detached; the addView below attaches it when toParent is true, and that call
        // needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_credit, parent, false);
        if (toParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
