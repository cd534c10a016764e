package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;
import com.telvinia.store.ui.order.shipments.widget.StoreShipmentStatusView;

import m2.c_2;
import m2.d_2;

/**
 * Binding for an order card whose root is a CardView, so getRoot returns CardView rather than
 * ConstraintLayout.
 */
public final class OrderCardBinding implements c_2 {
    @i.m0_2
    private final CardView rootView;

    @i.m0_2
    public final TextView orderStatus;

    @i.m0_2
    public final TextView productsCount;

    @i.m0_2
    public final RecyclerView productsRecycler;

    @i.m0_2
    public final TextView shipmentNum;

    @i.m0_2
    public final StoreShipmentStatusView shipmentStatus;

    private OrderCardBinding(@i.m0_2 CardView rootView, @i.m0_2 TextView orderStatus, @i.m0_2 TextView productsCount, @i.m0_2 RecyclerView productsRecycler, @i.m0_2 TextView shipmentNum, @i.m0_2 StoreShipmentStatusView shipmentStatus) {
        this.rootView = rootView;
        this.orderStatus = orderStatus;
        this.productsCount = productsCount;
        this.productsRecycler = productsRecycler;
        this.shipmentNum = shipmentNum;
        this.shipmentStatus = shipmentStatus;
    }

    @Override
    @i.m0_2
    public CardView getRoot() {
        return rootView;
    }

    @i.m0_2
    public static OrderCardBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @i.m0_2
    public static OrderCardBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets a RecyclerView or similar parent supply layout params while
        // adding the view itself later.
        View root = inflater.inflate(AppResources.layout.order_card, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @i.m0_2
    public static OrderCardBinding bind(@i.m0_2 View view) {

        // The five lookups stop at the first missing view; id then holds that view's ID for the
        // error below.
        int id;
        id = AppResources.id.order_status_textview;
        TextView orderStatus = (TextView) d_2.a(view, id);
        if (orderStatus != null) {
            id = AppResources.id.products_count_textview;
            TextView productsCount = (TextView) d_2.a(view, id);
            if (productsCount != null) {
                id = AppResources.id.products_recyclerview;
                RecyclerView productsRecycler = (RecyclerView) d_2.a(view, id);
                if (productsRecycler != null) {
                    id = AppResources.id.shipment_num_textview;
                    TextView shipmentNum = (TextView) d_2.a(view, id);
                    if (shipmentNum != null) {
                        id = AppResources.id.shipment_status_view;
                        StoreShipmentStatusView shipmentStatus = (StoreShipmentStatusView) d_2.a(view, id);
                        if (shipmentStatus != null) {
                            // The root is cast to CardView, so the layout's top element must
                            // remain a CardView.
                            return new OrderCardBinding((CardView) view, orderStatus, productsCount, productsRecycler, shipmentNum, shipmentStatus);
                        }
                    }
                }
            }
        }
        // Only reachable after a null lookup; the resource name identifies which required view the
        // layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
