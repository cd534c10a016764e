/*
 * Binds the activity_payment layout: its plain child views plus three included sub-layouts, each
 * wrapped in its own binding class. bind walks the IDs in a fixed order and casts the root once
 * partway through. For each include, it first finds the include root by ID and then delegates to
 * that include's bind, so the nested checks are interleaved with the outer ones. The first missing
 * ID found, at either level, ends the walk with an exception.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PaymentActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cofeCreditsIcon;

  @NonNull
  public final TextView cofeCreditsTv;

  @NonNull
  public final LinearLayout cofeCreditsValueContainer;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputLayout inputAmount;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final RecyclerView paymentMethods;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * This field and the next two hold nested bindings built from include roots, not views.
   */
  @NonNull
  public final PlaceOrderButtonBinding placeOrder;

  @NonNull
  public final ProgressBarBinding progressBar;

  /**
   * Built from the view with ID toolbarContainer, not from one named toolbar.
   */
  @NonNull
  public final ToolbarContainerBinding toolbar;

  @NonNull
  public final TextView topupAccountTv;

  @NonNull
  public final TextView validateAmountBtn;

  /**
   * Receives the root twice, as rootView and as container.
   */
  private PaymentActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cofeCreditsIcon, @NonNull TextView cofeCreditsTv,
      @NonNull LinearLayout cofeCreditsValueContainer,
      @NonNull TextInputEditText editTextAmount, @NonNull TextInputLayout inputAmount,
      @NonNull TextView paymentMethodTitle, @NonNull RecyclerView paymentMethods,
      @NonNull ConstraintLayout container, @NonNull PlaceOrderButtonBinding placeOrder,
      @NonNull ProgressBarBinding progressBar, @NonNull ToolbarContainerBinding toolbar,
      @NonNull TextView topupAccountTv, @NonNull TextView validateAmountBtn) {
    this.rootView = rootView;
    this.cofeCreditsIcon = cofeCreditsIcon;
    this.cofeCreditsTv = cofeCreditsTv;
    this.cofeCreditsValueContainer = cofeCreditsValueContainer;
    this.editTextAmount = editTextAmount;
    this.inputAmount = inputAmount;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentMethods = paymentMethods;
    this.container = container;
    this.placeOrder = placeOrder;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.topupAccountTv = topupAccountTv;
    this.validateAmountBtn = validateAmountBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, so the exception after this block names it;
    // nothing after the failing lookup runs.
    missingId: {
      id = R.id.cofeCreditsIcon;
      ImageView cofeCreditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsIcon == null) {
        break missingId;
      }

      id = R.id.cofeCreditsTv;
      TextView cofeCreditsTv = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsTv == null) {
        break missingId;
      }

      id = R.id.cofeCreditsValueContainer;
      LinearLayout cofeCreditsValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (cofeCreditsValueContainer == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextInputEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      TextInputLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRv;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      // The root is cast only after the first seven lookups, so a root of another class fails with
      // ClassCastException only if those seven views exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.placeOrderLayout;
      // The include's root is found by placeOrderLayout and handed to PlaceOrderButtonBinding.bind,
      // which checks its own children and may throw with its own missing ID.
      View placeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderLayout == null) {
        break missingId;
      }
      PlaceOrderButtonBinding placeOrder = PlaceOrderButtonBinding.bind(placeOrderLayout);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Bound right after its include root is found, so a failure inside this nested binding
      // happens before toolbarContainer, topupAccountTv or validateAmountBtn are looked up.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This is the last nested bind; once it succeeds, only the two TextView lookups remain.
      ToolbarContainerBinding binding_toolbarContainer = ToolbarContainerBinding.bind(toolbarContainer);

      id = R.id.topupAccountTv;
      TextView topupAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (topupAccountTv == null) {
        break missingId;
      }

      id = R.id.validateAmountBtn;
      TextView validateAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateAmountBtn == null) {
        break missingId;
      }

      // All fourteen arguments are non-null here; container fills both the rootView and the
      // container slots.
      return new PaymentActivityBinding(container, cofeCreditsIcon, cofeCreditsTv,
          cofeCreditsValueContainer, editTextAmount, inputAmount, paymentMethodTitle, paymentMethods,
          container, placeOrder, binding_progressBar, binding_toolbarContainer, topupAccountTv,
          validateAmountBtn);
    }
    // Reached only by a break in this method, never by a nested failure; for example, with
    // validateAmountBtn missing, every earlier check passes and the message ends with that ID's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
