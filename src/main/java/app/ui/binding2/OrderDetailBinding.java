/*
 * Binds the order detail screen layout to typed fields covering the toolbar, scroll view, order,
 * vendor, payment and delivery views, two Groups, three dividers and two lists. inflate and
 * inflateWithParent inflate the layout and hand the root to bind. bind resolves twenty-six
 * children by resource ID, one after another, and casts the root to ConstraintLayout. A binding is
 * built only once every lookup succeeds. The first missing ID stops the walk and is reported by
 * name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.CofeMultiImageView;
import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * ViewBinding for R.layout.fragment_order_detail.
 */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * Holds the root as cast in bind. mainContentLayout holds the same object, because bind passes
     * the root view for both.
     */
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final ImageView beanImageView;
    @NonNull public final TextView cardInfoTextView;
    /**
     * Group is a ConstraintLayout helper that references other views by ID rather than containing
     * them. It is still found by ID like any other child.
     */
    @NonNull public final Group contentGroup;
    @NonNull public final TextView dateTextView;
    @NonNull public final ImageView deliverIconImageView;
    @NonNull public final TextView deliverNameTextView;
    @NonNull public final TextView deliveryDescriptionTextView;
    /**
     * The three divider fields are typed as plain View, so any view class placed at their IDs is
     * accepted.
     */
    @NonNull public final View fulfillmentDivider;
    /**
     * bind only locates the two RecyclerViews. No adapter or layout manager is set on them in this
     * class.
     */
    @NonNull public final RecyclerView invoiceRecyclerView;
    @NonNull public final TextView needHelpTextView;
    @NonNull public final ConstraintLayout mainContentLayout;
    @NonNull public final ScrollView orderDetailScrollView;
    @NonNull public final MaterialToolbar orderDetailToolbar;
    @NonNull public final TextView orderIdTextView;
    @NonNull public final RecyclerView orderItemsRecyclerView;
    @NonNull public final TextView orderMainTitleTextView;
    @NonNull public final TextView orderNoteTextView;
    @NonNull public final ImageView orderStatusImageView;
    @NonNull public final ImageView orderVendorLogoImageView;
    @NonNull public final Group paymentMethodGroup;
    @NonNull public final TextView paymentMethodTextView;
    /**
     * findChildViewById is generic, so the typed assignment in bind casts the found view to this
     * widget type. A view of another class at this ID fails with ClassCastException rather than
     * the missing-view exception.
     */
    @NonNull public final CofeMultiImageView paymentMultiImageView;
    @NonNull public final View placeOrderRecyclerViewDivider;
    @NonNull public final TextView rewardBeanTextView;
    @NonNull public final TextView rewardBeanValueTextView;
    @NonNull public final View vendorNameDivider;
    @NonNull public final TextView vendorNameTextView;

    /**
     * Parameters run in the same order as the fields.
     */
    private OrderDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView beanImageView,
            @NonNull TextView cardInfoTextView, @NonNull Group contentGroup, @NonNull TextView dateTextView,
            @NonNull ImageView deliverIconImageView, @NonNull TextView deliverNameTextView,
            @NonNull TextView deliveryDescriptionTextView, @NonNull View fulfillmentDivider,
            @NonNull RecyclerView invoiceRecyclerView, @NonNull TextView needHelpTextView,
            @NonNull ConstraintLayout mainContentLayout, @NonNull ScrollView orderDetailScrollView,
            @NonNull MaterialToolbar orderDetailToolbar, @NonNull TextView orderIdTextView,
            @NonNull RecyclerView orderItemsRecyclerView, @NonNull TextView orderMainTitleTextView,
            @NonNull TextView orderNoteTextView, @NonNull ImageView orderStatusImageView,
            @NonNull ImageView orderVendorLogoImageView, @NonNull Group paymentMethodGroup,
            @NonNull TextView paymentMethodTextView, @NonNull CofeMultiImageView paymentMultiImageView,
            @NonNull View placeOrderRecyclerViewDivider, @NonNull TextView rewardBeanTextView,
            @NonNull TextView rewardBeanValueTextView, @NonNull View vendorNameDivider,
            @NonNull TextView vendorNameTextView) {
        this.rootLayout = rootLayout;
        this.beanImageView = beanImageView;
        this.cardInfoTextView = cardInfoTextView;
        this.contentGroup = contentGroup;
        this.dateTextView = dateTextView;
        this.deliverIconImageView = deliverIconImageView;
        this.deliverNameTextView = deliverNameTextView;
        this.deliveryDescriptionTextView = deliveryDescriptionTextView;
        this.fulfillmentDivider = fulfillmentDivider;
        this.invoiceRecyclerView = invoiceRecyclerView;
        this.needHelpTextView = needHelpTextView;
        this.mainContentLayout = mainContentLayout;
        this.orderDetailScrollView = orderDetailScrollView;
        this.orderDetailToolbar = orderDetailToolbar;
        this.orderIdTextView = orderIdTextView;
        this.orderItemsRecyclerView = orderItemsRecyclerView;
        this.orderMainTitleTextView = orderMainTitleTextView;
        this.orderNoteTextView = orderNoteTextView;
        this.orderStatusImageView = orderStatusImageView;
        this.orderVendorLogoImageView = orderVendorLogoImageView;
        this.paymentMethodGroup = paymentMethodGroup;
        this.paymentMethodTextView = paymentMethodTextView;
        this.paymentMultiImageView = paymentMultiImageView;
        this.placeOrderRecyclerViewDivider = placeOrderRecyclerViewDivider;
        this.rewardBeanTextView = rewardBeanTextView;
        this.rewardBeanValueTextView = rewardBeanValueTextView;
        this.vendorNameDivider = vendorNameDivider;
        this.vendorNameTextView = vendorNameTextView;
    }

    @NonNull
    public static OrderDetailBinding bind(@NonNull View view) {
        int id;
        // Each step sets id before its lookup, so when a break leaves the block the throw below
        // reads the ID that just failed. Lookups run in field order, which decides which ID is
        // reported when several are missing. For example, if only dateTextView and
        // vendorNameTextView were absent, the message would name the date view's ID.
        missing: {
        // Several field names differ from their IDs. This one is beanIv, and later
        // orderDetailContainerScrollView, orderIdTv, rewardBeanTv and rewardBeanValueTv feed
        // differently named fields.
        id = R.id.beanIv;
        ImageView beanImageView = ViewBindings.findChildViewById(view, id);
        if (beanImageView == null) break missing;

        id = R.id.cardInfoTextView;
        TextView cardInfoTextView = ViewBindings.findChildViewById(view, id);
        if (cardInfoTextView == null) break missing;

        id = R.id.contentGroup;
        Group contentGroup = ViewBindings.findChildViewById(view, id);
        if (contentGroup == null) break missing;

        id = R.id.dateTextView;
        TextView dateTextView = ViewBindings.findChildViewById(view, id);
        if (dateTextView == null) break missing;

        id = R.id.deliverIconImageView;
        ImageView deliverIconImageView = ViewBindings.findChildViewById(view, id);
        if (deliverIconImageView == null) break missing;

        id = R.id.deliverNameTextView;
        TextView deliverNameTextView = ViewBindings.findChildViewById(view, id);
        if (deliverNameTextView == null) break missing;

        id = R.id.deliveryDescriptionTextView;
        TextView deliveryDescriptionTextView = ViewBindings.findChildViewById(view, id);
        if (deliveryDescriptionTextView == null) break missing;

        id = R.id.fulfillmentDivider;
        View fulfillmentDivider = ViewBindings.findChildViewById(view, id);
        if (fulfillmentDivider == null) break missing;

        id = R.id.invoiceRecyclerView;
        RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(view, id);
        if (invoiceRecyclerView == null) break missing;

        id = R.id.needHelpTextView;
        TextView needHelpTextView = ViewBindings.findChildViewById(view, id);
        if (needHelpTextView == null) break missing;

        // mainContentLayout is not looked up; it is the root cast to ConstraintLayout. A root of
        // another type throws ClassCastException here, after the first ten lookups and before the
        // rest.
        ConstraintLayout mainContentLayout = (ConstraintLayout) view;

        id = R.id.orderDetailContainerScrollView;
        ScrollView orderDetailScrollView = ViewBindings.findChildViewById(view, id);
        if (orderDetailScrollView == null) break missing;

        id = R.id.orderDetailToolbar;
        MaterialToolbar orderDetailToolbar = ViewBindings.findChildViewById(view, id);
        if (orderDetailToolbar == null) break missing;

        id = R.id.orderIdTv;
        TextView orderIdTextView = ViewBindings.findChildViewById(view, id);
        if (orderIdTextView == null) break missing;

        id = R.id.orderItemsRecyclerView;
        RecyclerView orderItemsRecyclerView = ViewBindings.findChildViewById(view, id);
        if (orderItemsRecyclerView == null) break missing;

        id = R.id.orderMainTitleTextView;
        TextView orderMainTitleTextView = ViewBindings.findChildViewById(view, id);
        if (orderMainTitleTextView == null) break missing;

        id = R.id.orderNoteTextView;
        TextView orderNoteTextView = ViewBindings.findChildViewById(view, id);
        if (orderNoteTextView == null) break missing;

        id = R.id.orderStatusImageView;
        ImageView orderStatusImageView = ViewBindings.findChildViewById(view, id);
        if (orderStatusImageView == null) break missing;

        id = R.id.orderVendorLogoImageView;
        ImageView orderVendorLogoImageView = ViewBindings.findChildViewById(view, id);
        if (orderVendorLogoImageView == null) break missing;

        id = R.id.paymentMethodGroup;
        Group paymentMethodGroup = ViewBindings.findChildViewById(view, id);
        if (paymentMethodGroup == null) break missing;

        id = R.id.paymentMethodTextView;
        TextView paymentMethodTextView = ViewBindings.findChildViewById(view, id);
        if (paymentMethodTextView == null) break missing;

        id = R.id.paymentMultiImageView;
        CofeMultiImageView paymentMultiImageView = ViewBindings.findChildViewById(view, id);
        if (paymentMultiImageView == null) break missing;

        id = R.id.placeOrderRecyclerViewDivider;
        View placeOrderRecyclerViewDivider = ViewBindings.findChildViewById(view, id);
        if (placeOrderRecyclerViewDivider == null) break missing;

        id = R.id.rewardBeanTv;
        TextView rewardBeanTextView = ViewBindings.findChildViewById(view, id);
        if (rewardBeanTextView == null) break missing;

        id = R.id.rewardBeanValueTv;
        TextView rewardBeanValueTextView = ViewBindings.findChildViewById(view, id);
        if (rewardBeanValueTextView == null) break missing;

        id = R.id.vendorNameDivider;
        View vendorNameDivider = ViewBindings.findChildViewById(view, id);
        if (vendorNameDivider == null) break missing;

        id = R.id.vendorNameTextView;
        TextView vendorNameTextView = ViewBindings.findChildViewById(view, id);
        if (vendorNameTextView == null) break missing;

        // Reaching this return means every lookup found a view. The root cast appears a second
        // time to fill rootLayout.
        return new OrderDetailBinding((ConstraintLayout) view, beanImageView, cardInfoTextView,
                contentGroup, dateTextView, deliverIconImageView, deliverNameTextView,
                deliveryDescriptionTextView, fulfillmentDivider, invoiceRecyclerView,
                needHelpTextView, mainContentLayout, orderDetailScrollView, orderDetailToolbar,
                orderIdTextView, orderItemsRecyclerView, orderMainTitleTextView,
                orderNoteTextView, orderStatusImageView, orderVendorLogoImageView,
                paymentMethodGroup, paymentMethodTextView, paymentMultiImageView,
                placeOrderRecyclerViewDivider, rewardBeanTextView, rewardBeanValueTextView,
                vendorNameDivider, vendorNameTextView);
        }
        // This line is reached only through a break. getResourceName turns the integer ID held in
        // id into its package:type/entry name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not resolved against any container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static OrderDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is done by
        // the separate addView, and bind runs on the inflated root either way.
        View view = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction, which is the view passed to bind.
        return rootLayout;
    }
}
