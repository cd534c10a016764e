/*
 * Gives typed access to the views of the subscription checkout layout so callers can reach them
 * without looking up IDs themselves. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up every required child by ID in a fixed nested order. It wraps four included
 * sub-layouts in their own binding classes and builds the instance only if every lookup succeeds.
 * The local id tracks the lookup in progress, so the thrown NullPointerException names the first
 * view that is missing. All fields are final and set once by the private constructor, which only
 * bind calls.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for the {@code fragment_subscription_checkout.xml} layout.
 * 
 * <p><b>Layout Information:</b></p>
 * <ul>
 *   <li>Layout file: {@code fragment_subscription_checkout.xml}</li>
 *   <li>Layout tag: {@code ConstraintLayout}</li>
 * </ul>
 */
public final class SubscriptionCheckoutBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind passes the same view object here and to
   * rootLayout, so the two fields always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for auto-renewal section.
   */
  @NonNull
  public final AutoRenewalItemBinding autoRenewalContainer;

  /**
   * Divider before auto-renewal section.
   */
  @NonNull
  public final View autoRenewalDivider;

  /**
   * Brand logo image.
   */
  @NonNull
  public final ImageView brandLogo;

  /**
   * Card container for brand logo.
   */
  @NonNull
  public final CardView brandLogoContainer;

  /**
   * Brand name text view.
   */
  @NonNull
  public final TextView brandNameTestView;

  /**
   * Group containing main content views.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * Container for coupon code section.
   */
  @NonNull
  public final PaymentMethodVoucherBinding couponContainer;

  /**
   * Divider before coupon section.
   */
  @NonNull
  public final View couponDivider;

  /**
   * Icon to expand/collapse invoice details.
   */
  @NonNull
  public final ImageView expandIcon;

  /**
   * RecyclerView for displaying invoice items.
   */
  @NonNull
  public final RecyclerView invoiceRecyclerView;

  /**
   * Container for item summary section.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Layout for payment method selection.
   */
  @NonNull
  public final PaymentMethodsBinding layoutPaymentMethod;

  /**
   * Layout for wallet credit usage option.
   */
  @NonNull
  public final UseCreditsFirstBinding layoutWalletCredit;

  /**
   * Button to place the order.
   */
  @NonNull
  public final Button orderPlaceButton;

  /**
   * Group containing order placement content.
   */
  @NonNull
  public final Group orderPlaceContent;

  /**
   * Price text view.
   */
  @NonNull
  public final TextView price;

  /**
   * Container for product information.
   */
  @NonNull
  public final ConstraintLayout productContainer;

  /**
   * Product description text view.
   */
  @NonNull
  public final TextView productDescription;

  /**
   * Product name text view.
   */
  @NonNull
  public final TextView productName;

  /**
   * Quantity text view.
   */
  @NonNull
  public final TextView productQuantityTextView;

  /**
   * Layout showing saved amount information.
   */
  @NonNull
  public final ConstraintLayout savedAmountLayout;

  /**
   * Image showing subscribed cups icon.
   */
  @NonNull
  public final ImageView subscribedCupsImageView;

  /**
   * Text showing subscribed cups information.
   */
  @NonNull
  public final TextView subscribedCupsTextView;

  /**
   * Root layout container for the checkout screen.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Toolbar for subscription checkout screen.
   */
  @NonNull
  public final MaterialToolbar subscriptionCheckoutToolbar;

  /**
   * Divider for subscription items RecyclerView.
   */
  @NonNull
  public final View subscriptionItemsRvDivider;

  /**
   * Checkbox for accepting terms and conditions.
   */
  @NonNull
  public final MaterialCheckBox termsConditionCheckBox;

  /**
   * Link text view for terms and conditions.
   */
  @NonNull
  public final TextView termsConditionLink;

  /**
   * Divider before total value.
   */
  @NonNull
  public final View totalValueDivider;

  /**
   * Value text view for VAT amount.
   */
  @NonNull
  public final TextView vatValueTv;

  /**
   * Text view for "Your Order" label.
   */
  @NonNull
  public final TextView yourOrderTextView;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * null-checked. Many parameters share a type (TextView, View, ConstraintLayout, Group), so
   * reordering arguments in bind's constructor call would still compile but would silently put
   * views in the wrong fields.
   */
  private SubscriptionCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoRenewalItemBinding autoRenewalContainer, @NonNull View autoRenewalDivider,
      @NonNull ImageView brandLogo, @NonNull CardView brandLogoContainer,
      @NonNull TextView brandNameTestView, @NonNull Group contentGroup,
      @NonNull PaymentMethodVoucherBinding couponContainer, @NonNull View couponDivider,
      @NonNull ImageView expandIcon, @NonNull RecyclerView invoiceRecyclerView,
      @NonNull ConstraintLayout itemContainer, @NonNull PaymentMethodsBinding layoutPaymentMethod,
      @NonNull UseCreditsFirstBinding layoutWalletCredit, @NonNull Button orderPlaceButton,
      @NonNull Group orderPlaceContent, @NonNull TextView price,
      @NonNull ConstraintLayout productContainer, @NonNull TextView productDescription,
      @NonNull TextView productName, @NonNull TextView productQuantityTextView,
      @NonNull ConstraintLayout savedAmountLayout, @NonNull ImageView subscribedCupsImageView,
      @NonNull TextView subscribedCupsTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialToolbar subscriptionCheckoutToolbar,
      @NonNull View subscriptionItemsRvDivider, @NonNull MaterialCheckBox termsConditionCheckBox,
      @NonNull TextView termsConditionLink, @NonNull View totalValueDivider,
      @NonNull TextView vatValueTv, @NonNull TextView yourOrderTextView) {
    // The assignments have no ordering dependency; each one only has to copy the parameter of the
    // same name.
    this.rootView = rootView;
    // Holds the binding of the included layout, not the raw View that bind found under this ID.
    this.autoRenewalContainer = autoRenewalContainer;
    this.autoRenewalDivider = autoRenewalDivider;
    this.brandLogo = brandLogo;
    this.brandLogoContainer = brandLogoContainer;
    this.brandNameTestView = brandNameTestView;
    this.contentGroup = contentGroup;
    // Like autoRenewalContainer, this is a child binding wrapping the view found under the
    // couponContainer ID.
    this.couponContainer = couponContainer;
    this.couponDivider = couponDivider;
    this.expandIcon = expandIcon;
    this.invoiceRecyclerView = invoiceRecyclerView;
    this.itemContainer = itemContainer;
    // The two wallet and payment fields also hold child bindings, so their inner views are reached
    // through these objects rather than through fields of this class.
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutWalletCredit = layoutWalletCredit;
    this.orderPlaceButton = orderPlaceButton;
    this.orderPlaceContent = orderPlaceContent;
    this.price = price;
    this.productContainer = productContainer;
    this.productDescription = productDescription;
    this.productName = productName;
    this.productQuantityTextView = productQuantityTextView;
    this.savedAmountLayout = savedAmountLayout;
    this.subscribedCupsImageView = subscribedCupsImageView;
    this.subscribedCupsTextView = subscribedCupsTextView;
    // Set from the same root view as rootView, so both fields point to the same layout root.
    this.rootLayout = rootLayout;
    this.subscriptionCheckoutToolbar = subscriptionCheckoutToolbar;
    this.subscriptionItemsRvDivider = subscriptionItemsRvDivider;
    this.termsConditionCheckBox = termsConditionCheckBox;
    this.termsConditionLink = termsConditionLink;
    this.totalValueDivider = totalValueDivider;
    this.vatValueTv = vatValueTv;
    this.yourOrderTextView = yourOrderTextView;
  }

  /**
   * Implements the ViewBinding contract with a narrower return type, so callers get the
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; no lookup or inflation happens here.
    return rootView;
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static SubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root layout_* attributes get no parent to produce
    // LayoutParams, so they are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link #getRoot()}.
   */
  @NonNull
  public static SubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent, so LayoutParams are
    // generated from it; with true, LayoutInflater would return the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_subscription_checkout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching happens here, after inflation, so the returned binding's root is the layout's
      // own root whether or not it was added.
      parent.addView(root);
    }
    // Binding runs on the inflated root in both cases; any missing required view surfaces as the
    // exception from bind.
    return bind(root);
  }

  /**
   * Binds the child views of the given root {@link View}.
   *
   * @param view The root {@link View} of the layout.
   * @return A new instance of {@link SubscriptionCheckoutBinding} with all views bound.
   * @throws NullPointerException If a view with a required ID is not found in the layout.
   */
  @NonNull
  public static SubscriptionCheckoutBinding bind(@NonNull View view) {
    // Holds the resource ID of the lookup in progress. It is reassigned before each lookup, so
    // when a lookup returns null it still names the view that was missing.
    int id;
    id = R.id.autoRenewalContainer;
    // ViewBindings.findChildViewById searches the descendants of view for the ID. This ID marks
    // the root of an included layout, found first as a plain View and then wrapped.
    View autoRenewalContainer = ViewBindings.findChildViewById(view, R.id.autoRenewalContainer);
    if (autoRenewalContainer != null) {
      // The included layout's root is handed to its own binding class; the resulting binding, not
      // the raw view, is what gets stored in this class.
      AutoRenewalItemBinding autoRenewalContainerBinding = AutoRenewalItemBinding.bind(autoRenewalContainer);
      id = R.id.autoRenewalDivider;
      View autoRenewalDivider = ViewBindings.findChildViewById(view, R.id.autoRenewalDivider);
      if (autoRenewalDivider != null) {
        // Each check nests the next, so the first null skips every deeper lookup and falls through
        // the closing braces to the throw below. For example, if brandLogo is absent, id was just
        // set here, so the message ends with the id/brandLogo resource name.
        id = R.id.brandLogo;
        ImageView brandLogo = ViewBindings.findChildViewById(view, R.id.brandLogo);
        if (brandLogo != null) {
          id = R.id.brandLogoContainer;
          CardView brandLogoContainer = ViewBindings.findChildViewById(view, R.id.brandLogoContainer);
          if (brandLogoContainer != null) {
            id = R.id.brandNameTestView;
            TextView brandNameTestView = ViewBindings.findChildViewById(view, R.id.brandNameTestView);
            if (brandNameTestView != null) {
              id = R.id.contentGroup;
              // A ConstraintLayout Group is a helper view in the hierarchy, so it is found by ID
              // like any other child.
              Group contentGroup = ViewBindings.findChildViewById(view, R.id.contentGroup);
              if (contentGroup != null) {
                id = R.id.couponContainer;
                View couponContainer = ViewBindings.findChildViewById(view, R.id.couponContainer);
                if (couponContainer != null) {
                  // A second included layout, wrapped the same way as autoRenewalContainer before
                  // the lookups go on.
                  PaymentMethodVoucherBinding couponContainerBinding = PaymentMethodVoucherBinding.bind(couponContainer);
                  id = R.id.couponDivider;
                  View couponDivider = ViewBindings.findChildViewById(view, R.id.couponDivider);
                  if (couponDivider != null) {
                    id = R.id.expandIcon;
                    ImageView expandIcon = ViewBindings.findChildViewById(view, R.id.expandIcon);
                    if (expandIcon != null) {
                      id = R.id.invoiceRecyclerView;
                      RecyclerView invoiceRecyclerView = ViewBindings.findChildViewById(view, R.id.invoiceRecyclerView);
                      if (invoiceRecyclerView != null) {
                        id = R.id.itemContainer;
                        ConstraintLayout itemContainer = ViewBindings.findChildViewById(view, R.id.itemContainer);
                        if (itemContainer != null) {
                          id = R.id.layoutPaymentMethod;
                          View layoutPaymentMethod = ViewBindings.findChildViewById(view, R.id.layoutPaymentMethod);
                          if (layoutPaymentMethod != null) {
                            // The payment-method include is wrapped in its own binding, the third
                            // of the four child bindings.
                            PaymentMethodsBinding layoutPaymentMethodBinding = PaymentMethodsBinding.bind(layoutPaymentMethod);
                            id = R.id.layoutWalletCredit;
                            View layoutWalletCredit = ViewBindings.findChildViewById(view, R.id.layoutWalletCredit);
                            if (layoutWalletCredit != null) {
                              // The wallet-credit include is the last of the four wrapped
                              // sub-layouts.
                              UseCreditsFirstBinding layoutWalletCreditBinding = UseCreditsFirstBinding.bind(layoutWalletCredit);
                              id = R.id.orderPlaceButton;
                              Button orderPlaceButton = ViewBindings.findChildViewById(view, R.id.orderPlaceButton);
                              if (orderPlaceButton != null) {
                                id = R.id.orderPlaceContent;
                                // A second Group, found the same way as contentGroup.
                                Group orderPlaceContent = ViewBindings.findChildViewById(view, R.id.orderPlaceContent);
                                if (orderPlaceContent != null) {
                                  id = R.id.price;
                                  TextView price = ViewBindings.findChildViewById(view, R.id.price);
                                  if (price != null) {
                                    id = R.id.productContainer;
                                    ConstraintLayout productContainer = ViewBindings.findChildViewById(view, R.id.productContainer);
                                    if (productContainer != null) {
                                      id = R.id.productDescription;
                                      TextView productDescription = ViewBindings.findChildViewById(view, R.id.productDescription);
                                      if (productDescription != null) {
                                        id = R.id.productName;
                                        TextView productName = ViewBindings.findChildViewById(view, R.id.productName);
                                        if (productName != null) {
                                          id = R.id.productQuantityTextView;
                                          TextView productQuantityTextView = ViewBindings.findChildViewById(view, R.id.productQuantityTextView);
                                          if (productQuantityTextView != null) {
                                            id = R.id.savedAmountLayout;
                                            ConstraintLayout savedAmountLayout = ViewBindings.findChildViewById(view, R.id.savedAmountLayout);
                                            if (savedAmountLayout != null) {
                                              id = R.id.subscribedCupsImageView;
                                              ImageView subscribedCupsImageView = ViewBindings.findChildViewById(view, R.id.subscribedCupsImageView);
                                              if (subscribedCupsImageView != null) {
                                                id = R.id.subscribedCupsTextView;
                                                TextView subscribedCupsTextView = ViewBindings.findChildViewById(view, R.id.subscribedCupsTextView);
                                                if (subscribedCupsTextView != null) {
                                                  // The root is cast rather than looked up, so it
                                                  // cannot be missing and id is not updated. If the
                                                  // layout's root is not a ConstraintLayout, this cast
                                                  // throws ClassCastException instead of the
                                                  // NullPointerException below.
                                                  ConstraintLayout rootViewId = (ConstraintLayout) view;
                                                  id = R.id.subscriptionCheckoutToolbar;
                                                  MaterialToolbar subscriptionCheckoutToolbar = ViewBindings.findChildViewById(view, R.id.subscriptionCheckoutToolbar);
                                                  if (subscriptionCheckoutToolbar != null) {
                                                    id = R.id.subscriptionItemsRvDivider;
                                                    View subscriptionItemsRvDivider = ViewBindings.findChildViewById(view, R.id.subscriptionItemsRvDivider);
                                                    if (subscriptionItemsRvDivider != null) {
                                                      id = R.id.termsConditionCheckBox;
                                                      // Found with the MaterialCheckBox type; the generic
                                                      // lookup casts to the declared local type, so a
                                                      // mismatched widget in the layout fails with a
                                                      // ClassCastException here.
                                                      MaterialCheckBox termsConditionCheckBox = ViewBindings.findChildViewById(view, R.id.termsConditionCheckBox);
                                                      if (termsConditionCheckBox != null) {
                                                        id = R.id.termsConditionLink;
                                                        TextView termsConditionLink = ViewBindings.findChildViewById(view, R.id.termsConditionLink);
                                                        if (termsConditionLink != null) {
                                                          id = R.id.totalValueDivider;
                                                          View totalValueDivider = ViewBindings.findChildViewById(view, R.id.totalValueDivider);
                                                          if (totalValueDivider != null) {
                                                            id = R.id.vatValueTv;
                                                            TextView vatValueTv = ViewBindings.findChildViewById(view, R.id.vatValueTv);
                                                            if (vatValueTv != null) {
                                                              id = R.id.yourOrderTextView;
                                                              TextView yourOrderTextView = ViewBindings.findChildViewById(view, R.id.yourOrderTextView);
                                                              if (yourOrderTextView != null) {
                                                                // Reached only when every lookup returned non-null.
                                                                // view is passed twice, cast as rootView and as
                                                                // rootViewId for rootLayout, and the four included
                                                                // layouts are passed as their bindings.
                                                                return new SubscriptionCheckoutBinding((ConstraintLayout) view, autoRenewalContainerBinding, autoRenewalDivider, brandLogo, brandLogoContainer, brandNameTestView, contentGroup, couponContainerBinding, couponDivider, expandIcon, invoiceRecyclerView, itemContainer, layoutPaymentMethodBinding, layoutWalletCreditBinding, orderPlaceButton, orderPlaceContent, price, productContainer, productDescription, productName, productQuantityTextView, savedAmountLayout, subscribedCupsImageView, subscribedCupsTextView, rootViewId, subscriptionCheckoutToolbar, subscriptionItemsRvDivider, termsConditionCheckBox, termsConditionLink, totalValueDivider, vatValueTv, yourOrderTextView);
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
    // Reached only after a null lookup, since success returns early. getResourceName turns the
    // numeric ID held in id into its package-qualified name, which makes the message readable.
    String missingId = view.getResources().getResourceName(id);
    // Uses the exception type named in the Javadoc @throws; callers see which required view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
