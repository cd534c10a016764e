/*
 * Binds a discount reward row layout holding a divider, two images named for adding and
 * subtracting, and a value text. bind resolves these four children under the root in order and
 * throws a NullPointerException naming the first one missing. inflate builds the row from its
 * layout resource and passes the root to bind. The holder keeps the root as a ConstraintLayout for
 * getRoot.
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

public final class DiscountRedeemRewardItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView productAdd;

    @NonNull
    public final ImageView productMinus;

    @NonNull
    public final TextView valueTv;

    private DiscountRedeemRewardItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull View divider, @NonNull ImageView productAdd,
                                            @NonNull ImageView productMinus,
                                            @NonNull TextView valueTv) {
        this.rootView = rootView;
        this.divider = divider;
        this.productAdd = productAdd;
        this.productMinus = productMinus;
        this.valueTv = valueTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscountRedeemRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscountRedeemRewardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout parameters; attaching is done
        // separately by addView when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_discount_redeem_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscountRedeemRewardItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a failed lookup can name it.
        int id;
        missingId: {
            id = R.id.divider;
            // divider is typed as a plain View, so no cast is applied and any view class with this
            // ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                // The break leaves the labeled block with id still set to R.id.divider, skipping
                // the other three lookups.
                break missingId;
            }

            id = R.id.productAdd;
            ImageView productAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productAdd == null) {
                break missingId;
            }

            id = R.id.productMinus;
            ImageView productMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productMinus == null) {
                break missingId;
            }

            id = R.id.valueTv;
            TextView valueTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // children were found.
            return new DiscountRedeemRewardItemBinding((ConstraintLayout) rootView, divider,
                    productAdd, productMinus, valueTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
