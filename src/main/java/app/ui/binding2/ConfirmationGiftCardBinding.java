/*
 * Binds the activity_confirmation_gift_card layout: inflate builds the view tree and passes its
 * root to bind, which finds seven required children by id in turn. It returns a binding holding
 * them only when all are present. A missing child stops the search at that point and raises
 * NullPointerException naming its id. The ConstraintLayout root is exposed through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ConfirmationGiftCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView actionButtonTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmationHeaderTv;

    @NonNull
    public final TextView confirmationMessageTv;

    @NonNull
    public final TextView confirmationTv;

    @NonNull
    public final ImageView giftCardIv;

    /**
     * Looked up with type CardView, so a view of another class under this id causes
     * ClassCastException in bind.
     */
    @NonNull
    public final CardView itemGiftCardIvContainer;

    /**
     * Only bind calls this, after every lookup has succeeded, so no parameter reaches it as null.
     */
    private ConfirmationGiftCardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView actionButtonTv, @NonNull ImageView closeIv,
            @NonNull TextView confirmationHeaderTv, @NonNull TextView confirmationMessageTv,
            @NonNull TextView confirmationTv, @NonNull ImageView giftCardIv,
            @NonNull CardView itemGiftCardIvContainer) {
        this.rootLayout = rootLayout;
        this.actionButtonTv = actionButtonTv;
        this.closeIv = closeIv;
        this.confirmationHeaderTv = confirmationHeaderTv;
        this.confirmationMessageTv = confirmationMessageTv;
        this.confirmationTv = confirmationTv;
        this.giftCardIv = giftCardIv;
        this.itemGiftCardIvContainer = itemGiftCardIvContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Looks up children in the order actionButtonTv, closeIv, the three text views, giftCardIv,
     * then the container; with closeIv absent, for example, the exception names closeIv and the
     * remaining five lookups never run.
     */
    @NonNull
    public static ConfirmationGiftCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before each lookup keeps the failing id available once the labelled
            // block is left by break.
            id = R.id.actionButtonTv;
            TextView actionButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonTv == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.confirmationHeaderTv;
            TextView confirmationHeaderTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmationHeaderTv == null) {
                break missingId;
            }

            id = R.id.confirmationMessageTv;
            TextView confirmationMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmationMessageTv == null) {
                break missingId;
            }

            id = R.id.confirmationTv;
            TextView confirmationTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmationTv == null) {
                break missingId;
            }

            id = R.id.giftCardIv;
            ImageView giftCardIv = ViewBindings.findChildViewById(rootView, id);
            if (giftCardIv == null) {
                break missingId;
            }

            id = R.id.itemGiftCardIvContainer;
            CardView itemGiftCardIvContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemGiftCardIvContainer == null) {
                break missingId;
            }

            // The root is cast here rather than checked, so bind given a view that is not a
            // ConstraintLayout throws ClassCastException after all children have been found.
            return new ConfirmationGiftCardBinding((ConstraintLayout) rootView, actionButtonTv,
                    closeIv, confirmationHeaderTv, confirmationMessageTv, confirmationTv,
                    giftCardIv, itemGiftCardIvContainer);
        }
        // Only reachable by break; the resource name of the missing id is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConfirmationGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters during inflation; attaching is
        // done separately so that bind receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.activity_confirmation_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
