/*
 * Binds the place order screen layout to typed references: plain views, text and image views,
 * containers, a recycler of arrival options, and nested bindings for included sub-layouts such as
 * the note, voucher, order details, payment methods, progress, toolbar and use-credits sections.
 * The inflate overloads create activity_place_order and pass its root to bind, and bind may also
 * be called on a root inflated elsewhere. bind checks the required ids in one fixed order and
 * wraps each included sub-layout in its own binding as soon as it is found. It constructs the
 * instance only after every lookup has succeeded. The first absent id stops the walk and is
 * reported in a NullPointerException, so bind never returns a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * Every reference is final and is set only by the private constructor, which bind alone calls.
 */
public final class PlaceOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Keeps the capitalized name of its layout id; it is a plain View, so only generic View
     * properties such as visibility apply to it.
     */
    @NonNull
    public final View WhenArriveDivider;

    /**
     * Found by the capitalized id R.id.WhenArriveTV, second in the lookup order.
     */
    @NonNull
    public final TextView WhenArriveTV;

    /**
     * Not a View but a nested binding built by ItemAddANoteBinding.bind from the view found under
     * R.id.addNoteLayout; the note views are reached through this object's own members.
     */
    @NonNull
    public final ItemAddANoteBinding addNoteLayout;

    /**
     * Holds the arrival choices; no adapter or layout manager is attached in this class.
     */
    @NonNull
    public final RecyclerView arrivalOptionsRecyclerView;

    /**
     * Found directly from the root by R.id.availableCreditsTv, independent of any container field.
     */
    @NonNull
    public final TextView availableCreditsTv;

    /**
     * bottomDivider and topDivider are separate plain Views, each looked up by its own id at a
     * different point in the walk.
     */
    @NonNull
    public final View bottomDivider;

    /**
     * cashbackInfoLayout and cashbackInfoTextView are separate lookups from the root, so this code
     * does not require the text view to sit inside this container.
     */
    @NonNull
    public final LinearLayout cashbackInfoLayout;

    @NonNull
    public final TextView cashbackInfoTextView;

    /**
     * Named after the container id but typed as a nested voucher binding; bind wraps the view
     * under R.id.couponContainer, so callers reach the voucher views through this field's members.
     */
    @NonNull
    public final PaymentMethodVoucherBinding couponContainer;

    /**
     * Looked up from the root independently of discoveryInfoCreditContainer, which comes next in
     * the walk.
     */
    @NonNull
    public final TextView discoveryCreditInfoTextView;

    @NonNull
    public final LinearLayout discoveryInfoCreditContainer;

    /**
     * The four fulfillment views (description, ETA, icon and title) are found one after another in
     * that order, so the first missing one among them is the one reported.
     */
    @NonNull
    public final TextView fulfillmentDescriptionTextView;

    @NonNull
    public final TextView fulfillmentEtaTextView;

    @NonNull
    public final ImageView fulfillmentIconImageView;

    @NonNull
    public final TextView fulfillmentTitleTextView;

    /**
     * The three giftCard views are found from the root before giftCardsContainer, so this code
     * does not require them to be its children.
     */
    @NonNull
    public final ImageView giftCardImageIv;

    @NonNull
    public final TextView giftCardNameTv;

    @NonNull
    public final TextView giftCardPaymentMethodTitleTv;

    /**
     * A ConstraintLayout container found by R.id.giftCardsContainer, right after the three gift
     * card views.
     */
    @NonNull
    public final ConstraintLayout giftCardsContainer;

    /**
     * Found by R.id.headerText, the last lookup before the order details include.
     */
    @NonNull
    public final TextView headerText;

    /**
     * A nested binding created from the view under R.id.orderDetailsLayout immediately after that
     * view is found.
     */
    @NonNull
    public final OrderDetailsBinding orderDetailsLayout;

    /**
     * A nested binding for the payment methods include; it is built just before the root cast that
     * yields rootContainer.
     */
    @NonNull
    public final PaymentMethodsBinding paymentMethodsLayout;

    /**
     * Same object as rootView; bind produces it by casting the root right after the payment
     * methods include is bound.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * The text view found by R.id.placeOrderTv, the first lookup after the root cast.
     */
    @NonNull
    public final TextView placeOrderTv;

    /**
     * Spelled exactly as its layout id R.id.placeorderContainer, unlike the camel case of
     * placeOrderTv, and typed as a LinearLayout.
     */
    @NonNull
    public final LinearLayout placeorderContainer;

    /**
     * Typed as a nested binding from the view under R.id.progressBar, not as a ProgressBar widget,
     * so it is shown or hidden through its members.
     */
    @NonNull
    public final DialogInfiniteProgressbarBinding progressBar;

    /**
     * A nested binding built from the view under R.id.toolbarContainer; its bind runs before
     * topDivider is looked up.
     */
    @NonNull
    public final TitleToolbarBinding toolbarContainer;

    @NonNull
    public final View topDivider;

    /**
     * A nested binding built from the view under R.id.useCreditsFirstLayout, the last included
     * sub-layout in the walk.
     */
    @NonNull
    public final UseCreditsFirstBinding useCreditsFirstLayout;

    /**
     * whenArriveContainer and whenArriveImageView are the last two lookups, so they are only
     * reached when every earlier view and nested binding resolved.
     */
    @NonNull
    public final ConstraintLayout whenArriveContainer;

    @NonNull
    public final ImageView whenArriveImageView;

    /**
     * Many adjacent parameters share a type such as TextView, so only the argument order used in
     * bind keeps each view in its matching field; the compiler cannot catch a swap.
     */
    private PlaceOrderBinding(@NonNull ConstraintLayout rootView,
                              @NonNull View WhenArriveDivider,
                              @NonNull TextView WhenArriveTV,
                              @NonNull ItemAddANoteBinding addNoteLayout,
                              @NonNull RecyclerView arrivalOptionsRecyclerView,
                              @NonNull TextView availableCreditsTv,
                              @NonNull View bottomDivider,
                              @NonNull LinearLayout cashbackInfoLayout,
                              @NonNull TextView cashbackInfoTextView,
                              @NonNull PaymentMethodVoucherBinding couponContainer,
                              @NonNull TextView discoveryCreditInfoTextView,
                              @NonNull LinearLayout discoveryInfoCreditContainer,
                              @NonNull TextView fulfillmentDescriptionTextView,
                              @NonNull TextView fulfillmentEtaTextView,
                              @NonNull ImageView fulfillmentIconImageView,
                              @NonNull TextView fulfillmentTitleTextView,
                              @NonNull ImageView giftCardImageIv,
                              @NonNull TextView giftCardNameTv,
                              @NonNull TextView giftCardPaymentMethodTitleTv,
                              @NonNull ConstraintLayout giftCardsContainer,
                              @NonNull TextView headerText,
                              @NonNull OrderDetailsBinding orderDetailsLayout,
                              @NonNull PaymentMethodsBinding paymentMethodsLayout,
                              @NonNull ConstraintLayout rootContainer,
                              @NonNull TextView placeOrderTv,
                              @NonNull LinearLayout placeorderContainer,
                              @NonNull DialogInfiniteProgressbarBinding progressBar,
                              @NonNull TitleToolbarBinding toolbarContainer,
                              @NonNull View topDivider,
                              @NonNull UseCreditsFirstBinding useCreditsFirstLayout,
                              @NonNull ConstraintLayout whenArriveContainer,
                              @NonNull ImageView whenArriveImageView) {
        // Plain assignments with no checks, because bind has already ensured every argument is
        // non-null.
        this.rootView = rootView;
        this.WhenArriveDivider = WhenArriveDivider;
        this.WhenArriveTV = WhenArriveTV;
        this.addNoteLayout = addNoteLayout;
        this.arrivalOptionsRecyclerView = arrivalOptionsRecyclerView;
        this.availableCreditsTv = availableCreditsTv;
        this.bottomDivider = bottomDivider;
        this.cashbackInfoLayout = cashbackInfoLayout;
        this.cashbackInfoTextView = cashbackInfoTextView;
        this.couponContainer = couponContainer;
        this.discoveryCreditInfoTextView = discoveryCreditInfoTextView;
        this.discoveryInfoCreditContainer = discoveryInfoCreditContainer;
        this.fulfillmentDescriptionTextView = fulfillmentDescriptionTextView;
        this.fulfillmentEtaTextView = fulfillmentEtaTextView;
        this.fulfillmentIconImageView = fulfillmentIconImageView;
        this.fulfillmentTitleTextView = fulfillmentTitleTextView;
        this.giftCardImageIv = giftCardImageIv;
        this.giftCardNameTv = giftCardNameTv;
        this.giftCardPaymentMethodTitleTv = giftCardPaymentMethodTitleTv;
        this.giftCardsContainer = giftCardsContainer;
        this.headerText = headerText;
        this.orderDetailsLayout = orderDetailsLayout;
        this.paymentMethodsLayout = paymentMethodsLayout;
        this.rootContainer = rootContainer;
        this.placeOrderTv = placeOrderTv;
        this.placeorderContainer = placeorderContainer;
        this.progressBar = progressBar;
        this.toolbarContainer = toolbarContainer;
        this.topDivider = topDivider;
        this.useCreditsFirstLayout = useCreditsFirstLayout;
        this.whenArriveContainer = whenArriveContainer;
        this.whenArriveImageView = whenArriveImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the layout root, the same object as rootContainer.
        return rootView;
    }

    @NonNull
    public static PlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root element of activity_place_order are
        // not applied.
        return PlaceOrderBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the screen's own root; when attachToParent
        // is true, parent must not be null for addView.
        final View root = inflater.inflate(R.layout.activity_place_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceOrderBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on failure it holds the id that was not found.
        int id;
        // The block is left only by falling past a failed null check; success returns from the
        // innermost branch.
        missingId:
        {
            id = R.id.WhenArriveDivider;
            // Each lookup searches the whole view tree under rootView and yields null when the id
            // is absent.
            View WhenArriveDivider = ViewBindings.findChildViewById(rootView, id);
            if (WhenArriveDivider != null) {
                id = R.id.WhenArriveTV;
                TextView WhenArriveTV = ViewBindings.findChildViewById(rootView, id);
                if (WhenArriveTV != null) {
                    id = R.id.addNoteLayout;
                    // An included sub-layout is fetched as a plain View because only its root is
                    // needed here; typed access comes from the nested binding created next.
                    View addNoteLayout = ViewBindings.findChildViewById(rootView, id);
                    if (addNoteLayout != null) {
                        // The nested bind runs at once, before the remaining lookups; any
                        // exception it throws leaves this method directly, and no message is built
                        // for later ids.
                        ItemAddANoteBinding viewAddANote = ItemAddANoteBinding.bind(addNoteLayout);
                        id = R.id.arrivalOptionsRecyclerView;
                        RecyclerView arrivalOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (arrivalOptionsRecyclerView != null) {
                            id = R.id.availableCreditsTv;
                            TextView availableCreditsTv = ViewBindings.findChildViewById(rootView, id);
                            if (availableCreditsTv != null) {
                                id = R.id.bottomDivider;
                                View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                if (bottomDivider != null) {
                                    id = R.id.cashbackInfoLayout;
                                    LinearLayout cashbackInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (cashbackInfoLayout != null) {
                                        id = R.id.cashbackInfoTextView;
                                        TextView cashbackInfoTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (cashbackInfoTextView != null) {
                                            id = R.id.couponContainer;
                                            View couponContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (couponContainer != null) {
                                                // Wraps the voucher include as soon as it is found;
                                                // like the other nested binds, this runs before the
                                                // lookups that follow it.
                                                PaymentMethodVoucherBinding viewCouponContainer = PaymentMethodVoucherBinding.bind(couponContainer);
                                                id = R.id.discoveryCreditInfoTextView;
                                                TextView discoveryCreditInfoTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (discoveryCreditInfoTextView != null) {
                                                    id = R.id.discoveryInfoCreditContainer;
                                                    LinearLayout discoveryInfoCreditContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (discoveryInfoCreditContainer != null) {
                                                        id = R.id.fulfillmentDescriptionTextView;
                                                        TextView fulfillmentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (fulfillmentDescriptionTextView != null) {
                                                            id = R.id.fulfillmentEtaTextView;
                                                            TextView fulfillmentEtaTextView = ViewBindings.findChildViewById(rootView, id);
                                                            if (fulfillmentEtaTextView != null) {
                                                                id = R.id.fulfillmentIconImageView;
                                                                ImageView fulfillmentIconImageView = ViewBindings.findChildViewById(rootView, id);
                                                                if (fulfillmentIconImageView != null) {
                                                                    id = R.id.fulfillmentTitleTextView;
                                                                    TextView fulfillmentTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                                    if (fulfillmentTitleTextView != null) {
                                                                        id = R.id.giftCardImageIv;
                                                                        ImageView giftCardImageIv = ViewBindings.findChildViewById(rootView, id);
                                                                        if (giftCardImageIv != null) {
                                                                            id = R.id.giftCardNameTv;
                                                                            TextView giftCardNameTv = ViewBindings.findChildViewById(rootView, id);
                                                                            if (giftCardNameTv != null) {
                                                                                id = R.id.giftCardPaymentMethodTitleTv;
                                                                                TextView giftCardPaymentMethodTitleTv = ViewBindings.findChildViewById(rootView, id);
                                                                                if (giftCardPaymentMethodTitleTv != null) {
                                                                                    id = R.id.giftCardsContainer;
                                                                                    ConstraintLayout giftCardsContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (giftCardsContainer != null) {
                                                                                        id = R.id.headerText;
                                                                                        TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (headerText != null) {
                                                                                            id = R.id.orderDetailsLayout;
                                                                                            View orderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (orderDetailsLayout != null) {
                                                                                                // The order details include is bound before
                                                                                                // paymentMethodsLayout is searched, so a failure
                                                                                                // inside it hides any missing later view.
                                                                                                OrderDetailsBinding viewOrderDetails = OrderDetailsBinding.bind(orderDetailsLayout);
                                                                                                id = R.id.paymentMethodsLayout;
                                                                                                View paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (paymentMethodsLayout != null) {
                                                                                                    PaymentMethodsBinding viewPaymentMethods = PaymentMethodsBinding.bind(paymentMethodsLayout);
                                                                                                    // This cast sits in the middle of the walk: if the
                                                                                                    // root is not a ConstraintLayout, a
                                                                                                    // ClassCastException occurs here even when
                                                                                                    // placeOrderTv or a later view is also missing.
                                                                                                    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                                                                                                    id = R.id.placeOrderTv;
                                                                                                    TextView placeOrderTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (placeOrderTv != null) {
                                                                                                        id = R.id.placeorderContainer;
                                                                                                        LinearLayout placeorderContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (placeorderContainer != null) {
                                                                                                            id = R.id.progressBar;
                                                                                                            View progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (progressBar != null) {
                                                                                                                // Wraps the progress include; the nested binding,
                                                                                                                // not the raw View, is what gets stored.
                                                                                                                DialogInfiniteProgressbarBinding viewProgressBar = DialogInfiniteProgressbarBinding.bind(progressBar);
                                                                                                                id = R.id.toolbarContainer;
                                                                                                                View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (toolbarContainer != null) {
                                                                                                                    TitleToolbarBinding viewToolbarContainer = TitleToolbarBinding.bind(toolbarContainer);
                                                                                                                    id = R.id.topDivider;
                                                                                                                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (topDivider != null) {
                                                                                                                        id = R.id.useCreditsFirstLayout;
                                                                                                                        View useCreditsFirstLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (useCreditsFirstLayout != null) {
                                                                                                                            // The last nested bind in the walk; only
                                                                                                                            // whenArriveContainer and whenArriveImageView remain
                                                                                                                            // to be found after it.
                                                                                                                            UseCreditsFirstBinding viewUseCreditsFirst = UseCreditsFirstBinding.bind(useCreditsFirstLayout);
                                                                                                                            id = R.id.whenArriveContainer;
                                                                                                                            ConstraintLayout whenArriveContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (whenArriveContainer != null) {
                                                                                                                                id = R.id.whenArriveImageView;
                                                                                                                                ImageView whenArriveImageView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (whenArriveImageView != null) {
                                                                                                                                    // Arguments must follow the constructor's parameter
                                                                                                                                    // order exactly; swapping two TextViews would still
                                                                                                                                    // compile but would put views in the wrong fields.
                                                                                                                                    return new PlaceOrderBinding((ConstraintLayout) rootView, WhenArriveDivider, WhenArriveTV, viewAddANote, arrivalOptionsRecyclerView, availableCreditsTv, bottomDivider, cashbackInfoLayout, cashbackInfoTextView, viewCouponContainer, discoveryCreditInfoTextView, discoveryInfoCreditContainer, fulfillmentDescriptionTextView, fulfillmentEtaTextView, fulfillmentIconImageView, fulfillmentTitleTextView, giftCardImageIv, giftCardNameTv, giftCardPaymentMethodTitleTv, giftCardsContainer, headerText, viewOrderDetails, viewPaymentMethods, rootContainer, placeOrderTv, placeorderContainer, viewProgressBar, viewToolbarContainer, topDivider, viewUseCreditsFirst, whenArriveContainer, whenArriveImageView);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except topDivider, the walk gets through
        // toolbarContainer and its nested binding, leaves id at R.id.topDivider, falls out of the
        // block, and the message carries that id's full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown for a missing required view; callers get either a complete binding or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
