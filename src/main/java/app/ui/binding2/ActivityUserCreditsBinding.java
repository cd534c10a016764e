/*
 * Holds typed references to the views of a ConstraintLayout-rooted credits screen: a switch row
 * with title and description, a credits RecyclerView, and nested progress bar and toolbar
 * bindings. bind resolves the views one by one in field order and stops at the first absent one
 * with a NullPointerException naming it. inflate just creates the layout and delegates to bind.
 * The nested bindings are built as soon as their parent views are found, so their own checks run
 * in the middle of this sequence.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ActivityUserCreditsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout creditsPaymentSwitchContainer;

  @NonNull
  public final RecyclerView creditsRv;

  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  @NonNull
  public final TitleToolbarBinding toolbar;

  @NonNull
  public final TextView useCreditsDescriptionTextView;

  @NonNull
  public final Switch useCreditsSwitch;

  @NonNull
  public final TextView useCreditsTitleTextView;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null and fixed for
   * the life of the binding.
   */
  private ActivityUserCreditsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditsPaymentSwitchContainer,
      @NonNull RecyclerView creditsRv, @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull TitleToolbarBinding toolbar, @NonNull TextView useCreditsDescriptionTextView,
      @NonNull Switch useCreditsSwitch, @NonNull TextView useCreditsTitleTextView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.creditsPaymentSwitchContainer = creditsPaymentSwitchContainer;
    this.creditsRv = creditsRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.useCreditsDescriptionTextView = useCreditsDescriptionTextView;
    this.useCreditsSwitch = useCreditsSwitch;
    this.useCreditsTitleTextView = useCreditsTitleTextView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up layout params from the
    // parent. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    @NonNull
    View root = inflater.inflate(R.layout.activity_user_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserCreditsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, and the later
    // views are then not checked.
    missingId: {
      id = R.id.creditsPaymentSwitchContainer;
      ConstraintLayout creditsPaymentSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsPaymentSwitchContainer == null) {
        break missingId;
      }

      id = R.id.creditsRv;
      RecyclerView creditsRv = ViewBindings.findChildViewById(rootView, id);
      if (creditsRv == null) {
        break missingId;
      }

      // progressBar is fetched as a plain View and wrapped in DialogInfiniteProgressbarBinding,
      // whose bind can throw on its own before the remaining lookups run.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      id = R.id.toolbarContainer;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbar = TitleToolbarBinding.bind(toolbar);

      id = R.id.useCreditsDescriptionTextView;
      TextView useCreditsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (useCreditsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.useCreditsSwitch;
      Switch useCreditsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useCreditsSwitch == null) {
        break missingId;
      }

      id = R.id.useCreditsTitleTextView;
      TextView useCreditsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (useCreditsTitleTextView == null) {
        break missingId;
      }

      // The root is not searched for by id. It is cast once and passed twice, as rootView and
      // rootLayout. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after all lookups have succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ActivityUserCreditsBinding(rootView2, creditsPaymentSwitchContainer, creditsRv,
          binding_progressBar, binding_toolbar, useCreditsDescriptionTextView, useCreditsSwitch,
          useCreditsTitleTextView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
