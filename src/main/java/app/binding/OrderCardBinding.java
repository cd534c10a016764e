/*
 * Inflates or binds the order_card layout, whose root is a CardView, and exposes five child views:
 * order status and product count texts, a products RecyclerView, a shipment number text and a
 * StoreShipmentStatusView. The inflate overloads hand the new root to bind, the only path to the
 * private constructor, which requires all five children and fails on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.telvinia.store.ui.order.shipments.widget.StoreShipmentStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderCardBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final CardView rootView;

    @androidx.annotation.NonNull
    public final TextView orderStatus;

    @androidx.annotation.NonNull
    public final TextView productsCount;

    @androidx.annotation.NonNull
    public final RecyclerView productsRecycler;

    @androidx.annotation.NonNull
    public final TextView shipmentNum;

    @androidx.annotation.NonNull
    public final StoreShipmentStatusView shipmentStatus;

    private OrderCardBinding(@androidx.annotation.NonNull CardView rootView, @androidx.annotation.NonNull TextView orderStatus, @androidx.annotation.NonNull TextView productsCount, @androidx.annotation.NonNull RecyclerView productsRecycler, @androidx.annotation.NonNull TextView shipmentNum, @androidx.annotation.NonNull StoreShipmentStatusView shipmentStatus) {
        this.rootView = rootView;
        this.orderStatus = orderStatus;
        this.productsCount = productsCount;
        this.productsRecycler = productsRecycler;
        this.shipmentNum = shipmentNum;
        this.shipmentStatus = shipmentStatus;
    }

    @Override
    @androidx.annotation.NonNull
    public CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static OrderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent the inflated card has no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static OrderCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false here so that root is the card itself; the optional addView below
        // does the attaching, and it throws NullPointerException when attachToParent is true with
        // a null parent.
        View root = inflater.inflate(R.layout.order_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static OrderCardBinding bind(@androidx.annotation.NonNull View view) {

        int id;
        // Lookup order is order status, product count, products list, shipment number, shipment
        // status; each step runs only if the one before it found its view.
        id = R.id.order_status_textview;
        TextView orderStatus = (TextView) ViewBindings.findChildViewById(view, id);
        if (orderStatus != null) {
            id = R.id.products_count_textview;
            TextView productsCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (productsCount != null) {
                id = R.id.products_recyclerview;
                RecyclerView productsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (productsRecycler != null) {
                    id = R.id.shipment_num_textview;
                    TextView shipmentNum = (TextView) ViewBindings.findChildViewById(view, id);
                    if (shipmentNum != null) {
                        id = R.id.shipment_status_view;
                        // The cast fails with ClassCastException if the view with this id is not a
                        // StoreShipmentStatusView.
                        StoreShipmentStatusView shipmentStatus = (StoreShipmentStatusView) ViewBindings.findChildViewById(view, id);
                        if (shipmentStatus != null) {
                            return new OrderCardBinding((CardView) view, orderStatus, productsCount, productsRecycler, shipmentNum, shipmentStatus);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id; for
        // example, a layout lacking only products_recyclerview reports that name, and no later one
        // is checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
