/*
 * Binds the item_store_homepage_header_single_item layout, whose root is a CardView exposed both
 * by getRoot and as bannerCard, with one required ImageView. inflate builds the tree and calls
 * bind, which throws NullPointerException naming bannerImageView's id when it is missing.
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

public final class StoreHeaderBinding implements ViewBinding {
    /**
     * Same object as bannerCard: bind casts the view it receives and passes it for both.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final CardView bannerCard;

    private StoreHeaderBinding(@NonNull CardView rootView, @NonNull ImageView bannerImageView,
            @NonNull CardView bannerCard) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
        this.bannerCard = bannerCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerImageView;
            ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (bannerImageView == null) {
                break missingId;
            }

            // The root cast needs no null check; a root that is not a CardView throws
            // ClassCastException here, after the image lookup succeeded.
            CardView bannerCard = (CardView) rootView;

            return new StoreHeaderBinding((CardView) rootView, bannerImageView, bannerCard);
        }
        // Only the bannerImageView lookup can break out, so this message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the card itself rather than the parent.
        View root = inflater.inflate(R.layout.item_store_homepage_header_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
