/*
 * Binds the save-card activity layout, exposing its plain views plus three included sub-layouts
 * wrapped in their own binding types. bind looks up each ID in order. For an included layout, it
 * first finds the include's root view by ID, then hands that view to the matching binding's bind
 * and stores the result instead of the raw view. Any absent ID stops the chain and is reported by
 * resource name in a NullPointerException. rootViews and the private root both refer to the view
 * passed to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SaveCardActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardAddDisclaimer;

  @NonNull
  public final ImageView cardAddDisclaimerImageView;

  @NonNull
  public final TextView cardAddDisclaimerTextView;

  @NonNull
  public final Group contentGroup;

  /**
   * Holds a binding rather than a view; the included layout's views are reached through it, and
   * its root through its own accessor.
   */
  @NonNull
  public final SaveCardDetailsItemBinding inputCardDetailsContainer;

  @NonNull
  public final DialogInfiniteProgressbarBinding progressBar;

  /**
   * Same object as the private root, filled by a cast in bind rather than by a lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout rootViews;

  @NonNull
  public final TextView saveCreditCardTv;

  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  private SaveCardActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAddDisclaimer, @NonNull ImageView cardAddDisclaimerImageView,
      @NonNull TextView cardAddDisclaimerTextView, @NonNull Group contentGroup,
      @NonNull SaveCardDetailsItemBinding inputCardDetailsContainer,
      @NonNull DialogInfiniteProgressbarBinding progressBar,
      @NonNull ConstraintLayout rootViews, @NonNull TextView saveCreditCardTv,
      @NonNull TitleToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.cardAddDisclaimer = cardAddDisclaimer;
    this.cardAddDisclaimerImageView = cardAddDisclaimerImageView;
    this.cardAddDisclaimerTextView = cardAddDisclaimerTextView;
    this.contentGroup = contentGroup;
    this.inputCardDetailsContainer = inputCardDetailsContainer;
    this.progressBar = progressBar;
    this.rootViews = rootViews;
    this.saveCreditCardTv = saveCreditCardTv;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for the root's layout parameters; the view is added to
    // it here only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCardActivityBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      // Lookups run in field order, so the first absent ID in that order is the one reported, even
      // if later ones are also missing.
      id = R.id.cardAddDisclaimer;
      ConstraintLayout cardAddDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardAddDisclaimer == null) {
        break missingId;
      }

      id = R.id.cardAddDisclaimerImageView;
      ImageView cardAddDisclaimerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddDisclaimerImageView == null) {
        break missingId;
      }

      id = R.id.cardAddDisclaimerTextView;
      TextView cardAddDisclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.inputCardDetailsContainer;
      // Found as a plain View because it is used only as input to SaveCardDetailsItemBinding.bind
      // just below.
      View inputCardDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputCardDetailsContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // progressBar and the later IDs are checked.
      SaveCardDetailsItemBinding binding_inputCardDetailsContainer = SaveCardDetailsItemBinding.bind(inputCardDetailsContainer);

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      // Cast of the root itself. A root that is not a ConstraintLayout fails here with
      // ClassCastException, after the nested bindings above were already built.
      ConstraintLayout rootViews = (ConstraintLayout) rootView;

      id = R.id.saveCreditCardTv;
      TextView saveCreditCardTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveCreditCardTv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      // rootView is cast again for the private root, so it and rootViews hold one object.
      return new SaveCardActivityBinding((ConstraintLayout) rootView, cardAddDisclaimer,
          cardAddDisclaimerImageView, cardAddDisclaimerTextView, contentGroup,
          binding_inputCardDetailsContainer, binding_progressBar, rootViews, saveCreditCardTv,
          binding_toolbarContainer);
    }
    // Example: if the layout lacks saveCreditCardTv, every earlier lookup and both nested binds
    // succeed, id still holds R.id.saveCreditCardTv at the break, and getResourceName turns it
    // into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
