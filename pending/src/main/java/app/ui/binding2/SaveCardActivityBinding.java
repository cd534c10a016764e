package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.solbenex.R;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binds the activity_save_card layout, including three included layouts that get their own nested
 * bindings.
 */
public final class SaveCardActivityBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final ConstraintLayout cardAddDisclaimer;

  @m0_2
  public final ImageView cardAddDisclaimerImageView;

  @m0_2
  public final TextView cardAddDisclaimerTextView;

  @m0_2
  public final Group contentGroup;

  @m0_2
  public final SaveCardDetailsItemBinding inputCardDetailsContainer;

  @m0_2
  public final DialogInfiniteProgressbarBinding progressBar;

  @m0_2
  public final ConstraintLayout rootViews;

  @m0_2
  public final TextView saveCreditCardTv;

  @m0_2
  public final TitleToolbarBinding toolbarContainer;

  private SaveCardActivityBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 ConstraintLayout cardAddDisclaimer, @m0_2 ImageView cardAddDisclaimerImageView,
      @m0_2 TextView cardAddDisclaimerTextView, @m0_2 Group contentGroup,
      @m0_2 SaveCardDetailsItemBinding inputCardDetailsContainer,
      @m0_2 DialogInfiniteProgressbarBinding progressBar,
      @m0_2 ConstraintLayout rootViews, @m0_2 TextView saveCreditCardTv,
      @m0_2 TitleToolbarBinding toolbarContainer) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static SaveCardActivityBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static SaveCardActivityBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_save_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static SaveCardActivityBinding bind(@m0_2 View rootView) {
    int id;
    // id holds the last looked-up view so a missing one can be reported by name
    missingId: {
      id = R.id.cardAddDisclaimer;
      ConstraintLayout cardAddDisclaimer = (ConstraintLayout) d_2.a(rootView, id);
      if (cardAddDisclaimer == null) {
        break missingId;
      }

      id = R.id.cardAddDisclaimerImageView;
      ImageView cardAddDisclaimerImageView = (ImageView) d_2.a(rootView, id);
      if (cardAddDisclaimerImageView == null) {
        break missingId;
      }

      id = R.id.cardAddDisclaimerTextView;
      TextView cardAddDisclaimerTextView = (TextView) d_2.a(rootView, id);
      if (cardAddDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = (Group) d_2.a(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.inputCardDetailsContainer;
      View inputCardDetailsContainer = d_2.a(rootView, id);
      if (inputCardDetailsContainer == null) {
        break missingId;
      }
      // The nested bind runs on the included root and throws its own missing-view error, naming an
      // ID from the included layout, before the remaining IDs here are checked.
      SaveCardDetailsItemBinding binding_inputCardDetailsContainer = SaveCardDetailsItemBinding.bind(inputCardDetailsContainer);

      id = R.id.progressBar;
      View progressBar = d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Same as above: a broken progress bar layout fails here, before saveCreditCardTv and
      // toolbarContainer are looked up.
      DialogInfiniteProgressbarBinding binding_progressBar = DialogInfiniteProgressbarBinding.bind(progressBar);

      // rootViews is the root itself under another name; the cast needs rootView to be a
      // ConstraintLayout.
      ConstraintLayout rootViews = (ConstraintLayout) rootView;

      id = R.id.saveCreditCardTv;
      TextView saveCreditCardTv = (TextView) d_2.a(rootView, id);
      if (saveCreditCardTv == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = d_2.a(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Bound last, so a missing toolbar ID is reported only when every earlier lookup succeeded.
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      return new SaveCardActivityBinding((ConstraintLayout) rootView, cardAddDisclaimer,
          cardAddDisclaimerImageView, cardAddDisclaimerTextView, contentGroup,
          binding_inputCardDetailsContainer, binding_progressBar, rootViews, saveCreditCardTv,
          binding_toolbarContainer);
    }
    // id names the first failing lookup in this layout; failures inside the nested bindings never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
