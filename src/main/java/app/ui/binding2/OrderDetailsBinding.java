/*
 * Holds typed references to the views of the order details layout, so callers can read and set
 * them without repeated lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up each required child by id and passes them all
 * to the private constructor. It throws NullPointerException naming the first id it cannot find,
 * so a binding object exists only when every view was found. All fields are final and set once, so
 * a binding stays tied to the single view tree it was built from.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.CofeMultiImageView;
import com.solbenex.R;

/**
 * Implements ViewBinding so getRoot can be used by code that handles bindings generically.
 * Instances come only from bind, because the constructor is private.
 */
public final class OrderDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot. It is typed as LinearLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.amountDueTv. Field names often differ from layout ids (Text here versus Tv
   * there), so search by the id in bind when tracing a field to the layout.
   */
  @NonNull
  public final TextView amountDueText;

  @NonNull
  public final TextView amountDueValueText;

  @NonNull
  public final TextView amountPaidText;

  @NonNull
  public final TextView amountPaidValueText;

  /**
   * Bound to R.id.beanIv. Like every field here, it is non-null for the life of the binding
   * because bind refuses to build one without it.
   */
  @NonNull
  public final ImageView beanIcon;

  @NonNull
  public final TextView cardInfoText;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final TextView cashbackValueText;

  @NonNull
  public final TextView coffeeCreditsAppliedText;

  @NonNull
  public final TextView coffeeCreditsAppliedValueText;

  /**
   * Dividers are declared as plain View, so any widget type placed in the layout under this id
   * passes the cast in bind.
   */
  @NonNull
  public final View creditsDivider;

  @NonNull
  public final View creditsTopDivider;

  @NonNull
  public final View discountDivider;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountValueText;

  @NonNull
  public final TextView discoveryCreditText;

  @NonNull
  public final TextView discoveryCreditValueText;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView expandIconRedeemed;

  @NonNull
  public final TextView giftCardAppliedText;

  @NonNull
  public final TextView giftCardAppliedValueText;

  @NonNull
  public final View giftCardDivider;

  @NonNull
  public final TextView locationNameText;

  @NonNull
  public final TextView orderNoteText;

  @NonNull
  public final ConstraintLayout orderValueContainer;

  @NonNull
  public final ImageView orderVendorLogo;

  /**
   * ConstraintLayout helper that draws nothing itself. Setting its visibility applies to every
   * view it references in the layout.
   */
  @NonNull
  public final Group paymentMethodGroup;

  @NonNull
  public final TextView paymentMethodText;

  @NonNull
  public final CofeMultiImageView paymentMultiImageView;

  /**
   * Neither product list receives an adapter or layout manager anywhere in this class, so whatever
   * the lists show is set up by the caller.
   */
  @NonNull
  public final RecyclerView placeOrderProductsList;

  @NonNull
  public final RecyclerView placeOrderRedeemedProductsList;

  @NonNull
  public final View redeemDivider;

  @NonNull
  public final ConstraintLayout redeemedItemsContainer;

  @NonNull
  public final TextView redeemedItemsHeaderText;

  @NonNull
  public final TextView rewardBeanText;

  @NonNull
  public final TextView rewardBeanValueText;

  @NonNull
  public final View serviceFeeDivider;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView serviceFeeValueText;

  @NonNull
  public final LinearLayout subscriptionDiscountLayout;

  @NonNull
  public final View subtotalDivider;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView subtotalValueText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView vatValueText;

  @NonNull
  public final ConstraintLayout vendorContainer;

  @NonNull
  public final View vendorDivider;

  @NonNull
  public final CardView vendorLogoContainer;

  @NonNull
  public final TextView vendorNameText;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final TextView voucherValueText;

  private OrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView amountDueText,
      @NonNull TextView amountDueValueText, @NonNull TextView amountPaidText,
      @NonNull TextView amountPaidValueText, @NonNull ImageView beanIcon,
      @NonNull TextView cardInfoText, @NonNull TextView cashbackText,
      @NonNull TextView cashbackValueText, @NonNull TextView coffeeCreditsAppliedText,
      @NonNull TextView coffeeCreditsAppliedValueText, @NonNull View creditsDivider,
      @NonNull View creditsTopDivider, @NonNull View discountDivider, @NonNull TextView discountText,
      @NonNull TextView discountValueText, @NonNull TextView discoveryCreditText,
      @NonNull TextView discoveryCreditValueText, @NonNull ImageView expandIcon,
      @NonNull ImageView expandIconRedeemed, @NonNull TextView giftCardAppliedText,
      @NonNull TextView giftCardAppliedValueText, @NonNull View giftCardDivider,
      @NonNull TextView locationNameText, @NonNull TextView orderNoteText,
      @NonNull ConstraintLayout orderValueContainer, @NonNull ImageView orderVendorLogo,
      @NonNull Group paymentMethodGroup, @NonNull TextView paymentMethodText,
      @NonNull CofeMultiImageView paymentMultiImageView,
      @NonNull RecyclerView placeOrderProductsList,
      @NonNull RecyclerView placeOrderRedeemedProductsList, @NonNull View redeemDivider,
      @NonNull ConstraintLayout redeemedItemsContainer,
      @NonNull TextView redeemedItemsHeaderText, @NonNull TextView rewardBeanText,
      @NonNull TextView rewardBeanValueText, @NonNull View serviceFeeDivider,
      @NonNull TextView serviceFeeText, @NonNull TextView serviceFeeValueText,
      @NonNull LinearLayout subscriptionDiscountLayout, @NonNull View subtotalDivider,
      @NonNull TextView subtotalText, @NonNull TextView subtotalValueText,
      @NonNull TextView totalText, @NonNull TextView totalValueText, @NonNull TextView vatValueText,
      @NonNull ConstraintLayout vendorContainer, @NonNull View vendorDivider,
      @NonNull CardView vendorLogoContainer, @NonNull TextView vendorNameText,
      @NonNull TextView voucherText, @NonNull TextView voucherValueText) {
    this.rootView = rootView;
    this.amountDueText = amountDueText;
    this.amountDueValueText = amountDueValueText;
    this.amountPaidText = amountPaidText;
    this.amountPaidValueText = amountPaidValueText;
    this.beanIcon = beanIcon;
    this.cardInfoText = cardInfoText;
    this.cashbackText = cashbackText;
    this.cashbackValueText = cashbackValueText;
    this.coffeeCreditsAppliedText = coffeeCreditsAppliedText;
    this.coffeeCreditsAppliedValueText = coffeeCreditsAppliedValueText;
    this.creditsDivider = creditsDivider;
    this.creditsTopDivider = creditsTopDivider;
    this.discountDivider = discountDivider;
    this.discountText = discountText;
    this.discountValueText = discountValueText;
    this.discoveryCreditText = discoveryCreditText;
    this.discoveryCreditValueText = discoveryCreditValueText;
    this.expandIcon = expandIcon;
    this.expandIconRedeemed = expandIconRedeemed;
    this.giftCardAppliedText = giftCardAppliedText;
    this.giftCardAppliedValueText = giftCardAppliedValueText;
    this.giftCardDivider = giftCardDivider;
    this.locationNameText = locationNameText;
    this.orderNoteText = orderNoteText;
    this.orderValueContainer = orderValueContainer;
    this.orderVendorLogo = orderVendorLogo;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentMethodText = paymentMethodText;
    this.paymentMultiImageView = paymentMultiImageView;
    this.placeOrderProductsList = placeOrderProductsList;
    this.placeOrderRedeemedProductsList = placeOrderRedeemedProductsList;
    this.redeemDivider = redeemDivider;
    this.redeemedItemsContainer = redeemedItemsContainer;
    this.redeemedItemsHeaderText = redeemedItemsHeaderText;
    this.rewardBeanText = rewardBeanText;
    this.rewardBeanValueText = rewardBeanValueText;
    this.serviceFeeDivider = serviceFeeDivider;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeValueText = serviceFeeValueText;
    this.subscriptionDiscountLayout = subscriptionDiscountLayout;
    this.subtotalDivider = subtotalDivider;
    this.subtotalText = subtotalText;
    this.subtotalValueText = subtotalValueText;
    this.totalText = totalText;
    this.totalValueText = totalValueText;
    this.vatValueText = vatValueText;
    this.vendorContainer = vendorContainer;
    this.vendorDivider = vendorDivider;
    this.vendorLogoContainer = vendorLogoContainer;
    this.vendorNameText = vendorNameText;
    this.voucherText = voucherText;
    this.voucherValueText = voucherValueText;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ params from the layout file have no container
   * to resolve against. Use the three-argument form when a parent exists.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params. When attachToParent is true, the
   * root is added to parent afterwards, so a non-null parent is required in that case.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent. bind needs
    // that root, because it casts it to LinearLayout and searches its children.
    View root = inflater.inflate(R.layout.order_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup and checks as a root supplied directly to
    // bind.
    return bind(root);
  }

  /**
   * Wraps an existing view tree without inflating anything. Views are looked up in a fixed order
   * and the method stops at the first missing one. For example, if amountDueTv is found but
   * amountDueValueTv is absent, id holds amountDueValueTv's id when the block is left, and the
   * exception names that view.
   */
  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block works as a forward jump. Any break skips the return at its end and falls
    // through to the error path. The block cannot finish normally, because its last statement
    // returns.
    missingId: {
      id = R.id.amountDueTv;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The generic result is cast to the declared variable type, so a view with the right id but
      // the wrong class throws ClassCastException here rather than the NullPointerException below.
      TextView amountDueText = ViewBindings.findChildViewById(rootView, id);
      if (amountDueText == null) {
        break missingId;
      }

      id = R.id.amountDueValueTv;
      TextView amountDueValueText = ViewBindings.findChildViewById(rootView, id);
      if (amountDueValueText == null) {
        break missingId;
      }

      id = R.id.amountPaidTv;
      TextView amountPaidText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidText == null) {
        break missingId;
      }

      id = R.id.amountPaidValueTv;
      TextView amountPaidValueText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidValueText == null) {
        break missingId;
      }

      // An ImageView variable accepts any ImageView subclass placed in the layout under this id.
      id = R.id.beanIv;
      ImageView beanIcon = ViewBindings.findChildViewById(rootView, id);
      if (beanIcon == null) {
        break missingId;
      }

      id = R.id.cardInfoTextView;
      TextView cardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoText == null) {
        break missingId;
      }

      id = R.id.cashbackTextView;
      TextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.cashbackValueTextView;
      TextView cashbackValueText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackValueText == null) {
        break missingId;
      }

      // Label and value views are looked up as separate pairs. Both members of each pair must be
      // present even if a caller only ever updates the value.
      id = R.id.coffeeCreditsAppliedTv;
      TextView coffeeCreditsAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (coffeeCreditsAppliedText == null) {
        break missingId;
      }

      id = R.id.coffeeCreditsAppliedValueTv;
      TextView coffeeCreditsAppliedValueText = ViewBindings.findChildViewById(rootView, id);
      if (coffeeCreditsAppliedValueText == null) {
        break missingId;
      }

      // As a plain View, this lookup can fail only when the id is absent, never because of the
      // view's class.
      id = R.id.creditsDivider;
      View creditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditsDivider == null) {
        break missingId;
      }

      id = R.id.creditsTopDivider;
      View creditsTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditsTopDivider == null) {
        break missingId;
      }

      id = R.id.discountDivider;
      View discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.discountValueTv;
      TextView discountValueText = ViewBindings.findChildViewById(rootView, id);
      if (discountValueText == null) {
        break missingId;
      }

      id = R.id.discoveryCreditTextView;
      TextView discoveryCreditText = ViewBindings.findChildViewById(rootView, id);
      if (discoveryCreditText == null) {
        break missingId;
      }

      id = R.id.discoveryCreditValueTextView;
      TextView discoveryCreditValueText = ViewBindings.findChildViewById(rootView, id);
      if (discoveryCreditValueText == null) {
        break missingId;
      }

      // The two expand icons use different ids, so each can be set up separately by the caller.
      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.expandIconRedeemedIv;
      ImageView expandIconRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (expandIconRedeemed == null) {
        break missingId;
      }

      id = R.id.giftCardAppliedTv;
      TextView giftCardAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAppliedText == null) {
        break missingId;
      }

      id = R.id.giftCardAppliedValueTv;
      TextView giftCardAppliedValueText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardAppliedValueText == null) {
        break missingId;
      }

      id = R.id.giftCardDivider;
      View giftCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDivider == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      TextView locationNameText = ViewBindings.findChildViewById(rootView, id);
      if (locationNameText == null) {
        break missingId;
      }

      id = R.id.orderNoteTextView;
      TextView orderNoteText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteText == null) {
        break missingId;
      }

      id = R.id.orderValueContainer;
      // Container ids must resolve to a ConstraintLayout. Changing the element type in the layout
      // means changing this variable, the field and the constructor parameter together.
      ConstraintLayout orderValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderValueContainer == null) {
        break missingId;
      }

      id = R.id.orderVendorLogo;
      ImageView orderVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderVendorLogo == null) {
        break missingId;
      }

      id = R.id.paymentMethodGroup;
      // A Group is found like any other child view, even though it is a layout helper.
      Group paymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.paymentMethodTextView;
      TextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentMultiImageView;
      // The cast rule applies to this custom widget type as well. A plain ImageView under this id
      // would fail the cast.
      CofeMultiImageView paymentMultiImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMultiImageView == null) {
        break missingId;
      }

      id = R.id.placeOrderProductsRv;
      RecyclerView placeOrderProductsList = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderProductsList == null) {
        break missingId;
      }

      id = R.id.placeOrderRedeemedProductsRv;
      // The redeemed items list is looked up separately from the main products list, so the two
      // can hold different data.
      RecyclerView placeOrderRedeemedProductsList = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderRedeemedProductsList == null) {
        break missingId;
      }

      id = R.id.redeemDivider;
      View redeemDivider = ViewBindings.findChildViewById(rootView, id);
      if (redeemDivider == null) {
        break missingId;
      }

      id = R.id.redeemedItemsContainer;
      ConstraintLayout redeemedItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (redeemedItemsContainer == null) {
        break missingId;
      }

      id = R.id.redeemedItemsHeaderTv;
      TextView redeemedItemsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (redeemedItemsHeaderText == null) {
        break missingId;
      }

      id = R.id.rewardBeanTv;
      TextView rewardBeanText = ViewBindings.findChildViewById(rootView, id);
      if (rewardBeanText == null) {
        break missingId;
      }

      id = R.id.rewardBeanValueTv;
      TextView rewardBeanValueText = ViewBindings.findChildViewById(rootView, id);
      if (rewardBeanValueText == null) {
        break missingId;
      }

      id = R.id.serviceFeeDivider;
      View serviceFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeDivider == null) {
        break missingId;
      }

      id = R.id.serviceFeeTv;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.serviceFeeValueTv;
      TextView serviceFeeValueText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeValueText == null) {
        break missingId;
      }

      id = R.id.subscriptionDiscountLayout;
      // This is the only child typed as LinearLayout, apart from the root. A different container
      // type in the layout fails the cast here.
      LinearLayout subscriptionDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDiscountLayout == null) {
        break missingId;
      }

      id = R.id.subtotalDivider;
      View subtotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtotalDivider == null) {
        break missingId;
      }

      id = R.id.subtotalTv;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.subtotalValueTv;
      TextView subtotalValueText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueText == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalValueTv;
      TextView totalValueText = ViewBindings.findChildViewById(rootView, id);
      if (totalValueText == null) {
        break missingId;
      }

      // vatValueTv is looked up without a matching label view, unlike most value texts here.
      id = R.id.vatValueTv;
      TextView vatValueText = ViewBindings.findChildViewById(rootView, id);
      if (vatValueText == null) {
        break missingId;
      }

      id = R.id.vendorContainer;
      ConstraintLayout vendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorContainer == null) {
        break missingId;
      }

      id = R.id.vendorDivider;
      View vendorDivider = ViewBindings.findChildViewById(rootView, id);
      if (vendorDivider == null) {
        break missingId;
      }

      id = R.id.vendorLogoContainer;
      // CardView comes from the cardview library, which must stay a dependency while this lookup
      // remains.
      CardView vendorLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogoContainer == null) {
        break missingId;
      }

      id = R.id.vendorNameTv;
      TextView vendorNameText = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameText == null) {
        break missingId;
      }

      id = R.id.voucherTv;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all of the child views were
      // found.
      id = R.id.voucherValueTv;
      TextView voucherValueText = ViewBindings.findChildViewById(rootView, id);
      if (voucherValueText == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after every child lookup has succeeded. Passing a
      // root of another type therefore throws ClassCastException here rather than an error naming
      // a view.
      return new OrderDetailsBinding((LinearLayout) rootView, amountDueText, amountDueValueText,
          amountPaidText, amountPaidValueText, beanIcon, cardInfoText, cashbackText,
          cashbackValueText, coffeeCreditsAppliedText, coffeeCreditsAppliedValueText, creditsDivider,
          creditsTopDivider, discountDivider, discountText, discountValueText, discoveryCreditText,
          discoveryCreditValueText, expandIcon, expandIconRedeemed, giftCardAppliedText,
          giftCardAppliedValueText, giftCardDivider, locationNameText, orderNoteText,
          orderValueContainer, orderVendorLogo, paymentMethodGroup, paymentMethodText,
          paymentMultiImageView, placeOrderProductsList, placeOrderRedeemedProductsList,
          redeemDivider, redeemedItemsContainer, redeemedItemsHeaderText, rewardBeanText,
          rewardBeanValueText, serviceFeeDivider, serviceFeeText, serviceFeeValueText,
          subscriptionDiscountLayout, subtotalDivider, subtotalText, subtotalValueText, totalText,
          totalValueText, vatValueText, vendorContainer, vendorDivider, vendorLogoContainer,
          vendorNameText, voucherText, voucherValueText);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // returns the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception rather than a null result, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
