/*
 * Binds the activity_store_order_detail layout, whose root must be a NestedScrollView, to
 * thirty-three typed child fields. Either inflate overload builds the tree and passes its root to
 * bind. bind resolves every child by id in a fixed order, stops at the first one it cannot find,
 * and reports that id in a NullPointerException. The private constructor runs only when every
 * lookup succeeds, so a built instance never holds a null field. The fields are public and final,
 * so callers read views straight off the instance.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivityStoreOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView rather
   * than as a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so a widget of any type under this id satisfies the lookup; the same
   * holds for the other divider and line fields typed View.
   */
  @NonNull
  public final View addressBottomLine;

  @NonNull
  public final TextView addressDetailsTv;

  @NonNull
  public final TextView addressHeaderTv;

  @NonNull
  public final ImageView addressIv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View amountDueDivider;

  @NonNull
  public final TextView amountDueTv;

  /**
   * Looked up and required separately from amountDueTv, so a layout that drops either one fails
   * bind even if the other is present.
   */
  @NonNull
  public final TextView amountDueValueTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView coffeeCreditsAppliedTv;

  @NonNull
  public final TextView coffeeCreditsAppliedValueTv;

  @NonNull
  public final View creditsDivider;

  @NonNull
  public final View deliveryBottomLine;

  /**
   * Filled from the id named descriptioBottomLine, so searching the layout for this field's own
   * name will not find its view.
   */
  @NonNull
  public final View descriptionBottomLine;

  /**
   * Typed LinearLayout, so the view under this id must be a LinearLayout or a subclass; anything
   * else makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout estimatedDeliveryContainer;

  @NonNull
  public final TextView estimatedDeliveryDate;

  @NonNull
  public final TextView estimatedDeliveryHeaderTv;

  @NonNull
  public final TextView needHelpTv;

  @NonNull
  public final TextView orderIdHeaderTv;

  @NonNull
  public final ImageView orderIdIv;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView paymentMethodTv;

  @NonNull
  public final TextView paymentMethodValueTv;

  /**
   * Only the container itself is bound; any views inside it have no fields in this binding.
   */
  @NonNull
  public final LinearLayout productsContainer;

  @NonNull
  public final View productsRvBottomLine;

  @NonNull
  public final View shippingFeeDivider;

  @NonNull
  public final TextView shippingFeeTv;

  @NonNull
  public final TextView shippingFeeValueTv;

  @NonNull
  public final View subtotalDivider;

  @NonNull
  public final TextView subtotalTv;

  @NonNull
  public final TextView subtotalValueTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vatValueTv;

  /**
   * Private, so instances come only from bind after all thirty-three children are found.
   * Parameters are positional and many share the TextView or View type, so reordering them or the
   * call in bind still compiles but binds fields to the wrong views.
   */
  private ActivityStoreOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull View addressBottomLine, @NonNull TextView addressDetailsTv,
      @NonNull TextView addressHeaderTv, @NonNull ImageView addressIv, @NonNull TextView addressTv,
      @NonNull View amountDueDivider, @NonNull TextView amountDueTv,
      @NonNull TextView amountDueValueTv, @NonNull ImageView closeIv,
      @NonNull TextView coffeeCreditsAppliedTv, @NonNull TextView coffeeCreditsAppliedValueTv,
      @NonNull View creditsDivider, @NonNull View deliveryBottomLine,
      @NonNull View descriptionBottomLine, @NonNull LinearLayout estimatedDeliveryContainer,
      @NonNull TextView estimatedDeliveryDate, @NonNull TextView estimatedDeliveryHeaderTv,
      @NonNull TextView needHelpTv, @NonNull TextView orderIdHeaderTv, @NonNull ImageView orderIdIv,
      @NonNull TextView orderIdTv, @NonNull TextView paymentMethodTv,
      @NonNull TextView paymentMethodValueTv, @NonNull LinearLayout productsContainer,
      @NonNull View productsRvBottomLine, @NonNull View shippingFeeDivider,
      @NonNull TextView shippingFeeTv, @NonNull TextView shippingFeeValueTv,
      @NonNull View subtotalDivider, @NonNull TextView subtotalTv,
      @NonNull TextView subtotalValueTv, @NonNull TextView titleTv,
      @NonNull TextView vatValueTv) {
    this.rootView = rootView;
    this.addressBottomLine = addressBottomLine;
    this.addressDetailsTv = addressDetailsTv;
    this.addressHeaderTv = addressHeaderTv;
    this.addressIv = addressIv;
    this.addressTv = addressTv;
    this.amountDueDivider = amountDueDivider;
    this.amountDueTv = amountDueTv;
    this.amountDueValueTv = amountDueValueTv;
    this.closeIv = closeIv;
    this.coffeeCreditsAppliedTv = coffeeCreditsAppliedTv;
    this.coffeeCreditsAppliedValueTv = coffeeCreditsAppliedValueTv;
    this.creditsDivider = creditsDivider;
    this.deliveryBottomLine = deliveryBottomLine;
    this.descriptionBottomLine = descriptionBottomLine;
    this.estimatedDeliveryContainer = estimatedDeliveryContainer;
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    this.estimatedDeliveryHeaderTv = estimatedDeliveryHeaderTv;
    this.needHelpTv = needHelpTv;
    this.orderIdHeaderTv = orderIdHeaderTv;
    this.orderIdIv = orderIdIv;
    this.orderIdTv = orderIdTv;
    this.paymentMethodTv = paymentMethodTv;
    this.paymentMethodValueTv = paymentMethodValueTv;
    this.productsContainer = productsContainer;
    this.productsRvBottomLine = productsRvBottomLine;
    this.shippingFeeDivider = shippingFeeDivider;
    this.shippingFeeTv = shippingFeeTv;
    this.shippingFeeValueTv = shippingFeeValueTv;
    this.subtotalDivider = subtotalDivider;
    this.subtotalTv = subtotalTv;
    this.subtotalValueTv = subtotalValueTv;
    this.titleTv = titleTv;
    this.vatValueTv = vatValueTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to make layout params; attaching is done separately
    // below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_store_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout without one of the required ids fails here
    // rather than returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // In this labeled block, each failed lookup breaks out to the error path with id still naming
    // the view that was sought; falling through to the return is the only way to succeed.
    missingId: {
      // id is set before each lookup, so the message always matches the child that failed. For
      // example, if closeIv is absent, the first eight lookups pass, id is R.id.closeIv at the
      // break, and the message ends with that id's resource name.
      id = R.id.addressBottomLine;
      View addressBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (addressBottomLine == null) {
        break missingId;
      }

      id = R.id.addressDetailsTv;
      // findChildViewById is generic, so the cast to TextView happens at this assignment; a view
      // of another type under this id throws ClassCastException instead of taking the missing-id
      // path.
      TextView addressDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsTv == null) {
        break missingId;
      }

      id = R.id.addressHeaderTv;
      TextView addressHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (addressHeaderTv == null) {
        break missingId;
      }

      id = R.id.addressIv;
      ImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.amountDueDivider;
      View amountDueDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDueDivider == null) {
        break missingId;
      }

      id = R.id.amountDueTv;
      TextView amountDueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDueTv == null) {
        break missingId;
      }

      id = R.id.amountDueValueTv;
      TextView amountDueValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDueValueTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.coffeeCreditsAppliedTv;
      TextView coffeeCreditsAppliedTv = ViewBindings.findChildViewById(rootView, id);
      if (coffeeCreditsAppliedTv == null) {
        break missingId;
      }

      id = R.id.coffeeCreditsAppliedValueTv;
      TextView coffeeCreditsAppliedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (coffeeCreditsAppliedValueTv == null) {
        break missingId;
      }

      id = R.id.creditsDivider;
      View creditsDivider = ViewBindings.findChildViewById(rootView, id);
      if (creditsDivider == null) {
        break missingId;
      }

      id = R.id.deliveryBottomLine;
      View deliveryBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBottomLine == null) {
        break missingId;
      }

      // The id here is descriptioBottomLine while the field is descriptionBottomLine; renaming the
      // id in the layout means changing this line to match.
      id = R.id.descriptioBottomLine;
      View descriptionBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottomLine == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryContainer;
      // A LinearLayout is required here; a different container type under this id fails at this
      // assignment, not at the null check.
      LinearLayout estimatedDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryDate;
      TextView estimatedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.estimatedDeliveryHeaderTv;
      TextView estimatedDeliveryHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryHeaderTv == null) {
        break missingId;
      }

      id = R.id.needHelpTv;
      TextView needHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTv == null) {
        break missingId;
      }

      id = R.id.orderIdHeaderTv;
      TextView orderIdHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdHeaderTv == null) {
        break missingId;
      }

      id = R.id.orderIdIv;
      ImageView orderIdIv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdIv == null) {
        break missingId;
      }

      id = R.id.orderIdTv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodTv;
      TextView paymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTv == null) {
        break missingId;
      }

      id = R.id.paymentMethodValueTv;
      TextView paymentMethodValueTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodValueTv == null) {
        break missingId;
      }

      id = R.id.productsContainer;
      LinearLayout productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.productsRvBottomLine;
      View productsRvBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (productsRvBottomLine == null) {
        break missingId;
      }

      id = R.id.shippingFeeDivider;
      View shippingFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeDivider == null) {
        break missingId;
      }

      id = R.id.shippingFeeTv;
      TextView shippingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeTv == null) {
        break missingId;
      }

      id = R.id.shippingFeeValueTv;
      TextView shippingFeeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeValueTv == null) {
        break missingId;
      }

      id = R.id.subtotalDivider;
      View subtotalDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtotalDivider == null) {
        break missingId;
      }

      id = R.id.subtotalTv;
      TextView subtotalTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTv == null) {
        break missingId;
      }

      id = R.id.subtotalValueTv;
      TextView subtotalValueTv = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValueTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vatValueTv;
      TextView vatValueTv = ViewBindings.findChildViewById(rootView, id);
      if (vatValueTv == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes only after all lookups pass, so a layout whose root is
      // another type still runs every lookup and then throws ClassCastException here.
      return new ActivityStoreOrderDetailBinding((NestedScrollView) rootView, addressBottomLine,
          addressDetailsTv, addressHeaderTv, addressIv, addressTv, amountDueDivider, amountDueTv,
          amountDueValueTv, closeIv, coffeeCreditsAppliedTv, coffeeCreditsAppliedValueTv,
          creditsDivider, deliveryBottomLine, descriptionBottomLine, estimatedDeliveryContainer,
          estimatedDeliveryDate, estimatedDeliveryHeaderTv, needHelpTv, orderIdHeaderTv, orderIdIv,
          orderIdTv, paymentMethodTv, paymentMethodValueTv, productsContainer, productsRvBottomLine,
          shippingFeeDivider, shippingFeeTv, shippingFeeValueTv, subtotalDivider, subtotalTv,
          subtotalValueTv, titleTv, vatValueTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message;
    // because this line is reached only by break, id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
