/*
 * Binds the per-store order details layout, a LinearLayout root holding a vendor header, an
 * order-state label, a RecyclerView of items and a block of label and value TextViews for
 * subtotal, delivery fee, VAT, total, amount due and payment method, separated by plain View
 * dividers. bind looks up all nineteen children by id in declaration order and builds the object
 * only when every one is found. The first missing id stops the search and is thrown as a
 * NullPointerException that names it. Some resource ids differ in letter case from their field
 * names, so a search for a field's name in the resources may not match the id that is actually
 * used.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class StoreOrderDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView amountDueTv;

    @NonNull
    public final TextView amountDueValueTv;

    @NonNull
    public final TextView brandTitleTextView;

    @NonNull
    public final TextView deliveryFeeTv;

    /**
     * Declared as a plain View because the lookup asks only for View, so any view class with this
     * id is accepted.
     */
    @NonNull
    public final View deliveryFeeTvDivider;

    @NonNull
    public final TextView deliveryFeeValueTv;

    /**
     * Filled from R.id.orderStateTV, whose capital V differs from this field's name.
     */
    @NonNull
    public final TextView orderStateTv;

    @NonNull
    public final TextView paymentMethodTv;

    @NonNull
    public final TextView paymentMethodValueTv;

    /**
     * Filled from R.id.storeOrderRV; the field name uses a lower-case v.
     */
    @NonNull
    public final RecyclerView storeOrderRv;

    /**
     * Filled from R.id.storeOrderRVDivider, again differing in case from the field.
     */
    @NonNull
    public final View storeOrderRvDivider;

    @NonNull
    public final View subtotalDivider;

    @NonNull
    public final TextView subtotalTv;

    @NonNull
    public final TextView subtotalValueTv;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView totalValueTv;

    @NonNull
    public final TextView vatValueTv;

    /**
     * A child ConstraintLayout inside the LinearLayout root; a view with this id of any other
     * class throws ClassCastException during bind.
     */
    @NonNull
    public final ConstraintLayout vendorContainer;

    @NonNull
    public final TextView yourOrderTv;

    /**
     * Private, so each instance comes from bind and every one of the twenty parameters is
     * non-null.
     */
    private StoreOrderDetailsBinding(@NonNull LinearLayout root, @NonNull TextView amountDueTv,
        @NonNull TextView amountDueValueTv, @NonNull TextView brandTitleTextView,
        @NonNull TextView deliveryFeeTv, @NonNull View deliveryFeeTvDivider,
        @NonNull TextView deliveryFeeValueTv, @NonNull TextView orderStateTv,
        @NonNull TextView paymentMethodTv, @NonNull TextView paymentMethodValueTv,
        @NonNull RecyclerView storeOrderRv, @NonNull View storeOrderRvDivider,
        @NonNull View subtotalDivider, @NonNull TextView subtotalTv,
        @NonNull TextView subtotalValueTv, @NonNull TextView totalTv,
        @NonNull TextView totalValueTv, @NonNull TextView vatValueTv,
        @NonNull ConstraintLayout vendorContainer, @NonNull TextView yourOrderTv) {
        this.root = root;
        this.amountDueTv = amountDueTv;
        this.amountDueValueTv = amountDueValueTv;
        this.brandTitleTextView = brandTitleTextView;
        this.deliveryFeeTv = deliveryFeeTv;
        this.deliveryFeeTvDivider = deliveryFeeTvDivider;
        this.deliveryFeeValueTv = deliveryFeeValueTv;
        this.orderStateTv = orderStateTv;
        this.paymentMethodTv = paymentMethodTv;
        this.paymentMethodValueTv = paymentMethodValueTv;
        this.storeOrderRv = storeOrderRv;
        this.storeOrderRvDivider = storeOrderRvDivider;
        this.subtotalDivider = subtotalDivider;
        this.subtotalTv = subtotalTv;
        this.subtotalValueTv = subtotalValueTv;
        this.totalTv = totalTv;
        this.totalValueTv = totalValueTv;
        this.vatValueTv = vatValueTv;
        this.vendorContainer = vendorContainer;
        this.yourOrderTv = yourOrderTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Each lookup sets id first; if, say, deliveryFeeTvDivider is missing, the five lookups before
     * it succeeded, id holds R.id.deliveryFeeTvDivider, and the break skips the remaining
     * thirteen.
     */
    @NonNull
    public static StoreOrderDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.amountDueTv;
            TextView amountDueTv = ViewBindings.findChildViewById(rootView, R.id.amountDueTv);
            if (amountDueTv == null) {
                break missingId;
            }

            id = R.id.amountDueValueTv;
            TextView amountDueValueTv = ViewBindings.findChildViewById(rootView, R.id.amountDueValueTv);
            if (amountDueValueTv == null) {
                break missingId;
            }

            id = R.id.brandTitleTextView;
            TextView brandTitleTextView = ViewBindings.findChildViewById(rootView, R.id.brandTitleTextView);
            if (brandTitleTextView == null) {
                break missingId;
            }

            id = R.id.deliveryFeeTv;
            TextView deliveryFeeTv = ViewBindings.findChildViewById(rootView, R.id.deliveryFeeTv);
            if (deliveryFeeTv == null) {
                break missingId;
            }

            id = R.id.deliveryFeeTvDivider;
            View deliveryFeeTvDivider = ViewBindings.findChildViewById(rootView, R.id.deliveryFeeTvDivider);
            if (deliveryFeeTvDivider == null) {
                break missingId;
            }

            id = R.id.deliveryFeeValueTv;
            TextView deliveryFeeValueTv = ViewBindings.findChildViewById(rootView, R.id.deliveryFeeValueTv);
            if (deliveryFeeValueTv == null) {
                break missingId;
            }

            // The id passed here is R.id.orderStateTV, not one spelled like the local variable, so
            // renaming either side must keep the two in step.
            id = R.id.orderStateTV;
            TextView orderStateTv = ViewBindings.findChildViewById(rootView, R.id.orderStateTV);
            if (orderStateTv == null) {
                break missingId;
            }

            id = R.id.paymentMethodTv;
            TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, R.id.paymentMethodTv);
            if (paymentMethodTv == null) {
                break missingId;
            }

            id = R.id.paymentMethodValueTv;
            TextView paymentMethodValueTv = ViewBindings.findChildViewById(rootView, R.id.paymentMethodValueTv);
            if (paymentMethodValueTv == null) {
                break missingId;
            }

            // Looked up by R.id.storeOrderRV; the local and field names use lower-case v.
            id = R.id.storeOrderRV;
            RecyclerView storeOrderRv = ViewBindings.findChildViewById(rootView, R.id.storeOrderRV);
            if (storeOrderRv == null) {
                break missingId;
            }

            id = R.id.storeOrderRVDivider;
            View storeOrderRvDivider = ViewBindings.findChildViewById(rootView, R.id.storeOrderRVDivider);
            if (storeOrderRvDivider == null) {
                break missingId;
            }

            id = R.id.subtotalDivider;
            View subtotalDivider = ViewBindings.findChildViewById(rootView, R.id.subtotalDivider);
            if (subtotalDivider == null) {
                break missingId;
            }

            id = R.id.subtotalTv;
            TextView subtotalTv = ViewBindings.findChildViewById(rootView, R.id.subtotalTv);
            if (subtotalTv == null) {
                break missingId;
            }

            id = R.id.subtotalValueTv;
            TextView subtotalValueTv = ViewBindings.findChildViewById(rootView, R.id.subtotalValueTv);
            if (subtotalValueTv == null) {
                break missingId;
            }

            id = R.id.totalTv;
            TextView totalTv = ViewBindings.findChildViewById(rootView, R.id.totalTv);
            if (totalTv == null) {
                break missingId;
            }

            id = R.id.totalValueTv;
            TextView totalValueTv = ViewBindings.findChildViewById(rootView, R.id.totalValueTv);
            if (totalValueTv == null) {
                break missingId;
            }

            id = R.id.vatValueTv;
            TextView vatValueTv = ViewBindings.findChildViewById(rootView, R.id.vatValueTv);
            if (vatValueTv == null) {
                break missingId;
            }

            id = R.id.vendorContainer;
            ConstraintLayout vendorContainer = ViewBindings.findChildViewById(rootView, R.id.vendorContainer);
            if (vendorContainer == null) {
                break missingId;
            }

            // Looked up by R.id.yourOrderTV, the last of the nineteen; finding it is the final
            // check before construction.
            id = R.id.yourOrderTV;
            TextView yourOrderTv = ViewBindings.findChildViewById(rootView, R.id.yourOrderTV);
            if (yourOrderTv == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here after every lookup has passed.
            return new StoreOrderDetailsBinding((LinearLayout) rootView, amountDueTv,
                amountDueValueTv, brandTitleTextView, deliveryFeeTv, deliveryFeeTvDivider,
                deliveryFeeValueTv, orderStateTv, paymentMethodTv, paymentMethodValueTv,
                storeOrderRv, storeOrderRvDivider, subtotalDivider, subtotalTv, subtotalValueTv,
                totalTv, totalValueTv, vatValueTv, vendorContainer, yourOrderTv);
        }
        // getResourceName gives the id's full resource name for the message, so the error names
        // the mixed-case id, such as orderStateTV, rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the inflated root is what gets bound; true with a null parent
        // throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.store_order_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
