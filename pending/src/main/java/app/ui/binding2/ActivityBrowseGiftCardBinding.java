package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;
import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the browse gift card screen; the included progress bar is exposed as its own nested
 * binding.
 */
public final class ActivityBrowseGiftCardBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final LinearLayout contentLayout;

  @m0_2
  public final LinearLayout browseGiftCardsContainer;

  @m0_2
  public final ProgressBarBinding progressBar;

  @m0_2
  public final TextView redeemText;

  @m0_2
  public final Toolbar toolbar;

  @m0_2
  public final AppBarLayout toolbarContainer;

  @m0_2
  public final TextView toolbarTitle;

  @m0_2
  public final ProgressBar wvProgressIndicator;

  private ActivityBrowseGiftCardBinding(@m0_2 LinearLayout rootView,
      @m0_2 LinearLayout contentLayout, @m0_2 LinearLayout browseGiftCardsContainer,
      @m0_2 ProgressBarBinding progressBar, @m0_2 TextView redeemText,
      @m0_2 Toolbar toolbar, @m0_2 AppBarLayout toolbarContainer,
      @m0_2 TextView toolbarTitle, @m0_2 ProgressBar wvProgressIndicator) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.browseGiftCardsContainer = browseGiftCardsContainer;
    this.progressBar = progressBar;
    this.redeemText = redeemText;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.wvProgressIndicator = wvProgressIndicator;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ActivityBrowseGiftCardBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityBrowseGiftCardBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached first, then adds to parent only on request, so a null parent is allowed
    // just when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_browse_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityBrowseGiftCardBinding bind(@m0_2 View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // contentLayout is the root cast directly, so it always equals rootView rather than being a
      // separate child.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.browseGiftCardsContainer;
      LinearLayout browseGiftCardsContainer = d_2.a(rootView, id);
      if (browseGiftCardsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The included layout's root is bound into its own binding; any view missing inside it fails
      // in ProgressBarBinding.bind, not here.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      // The field is named redeemText but the layout ID is redeemTv, so a renamed ID must be
      // changed here as well.
      id = R.id.redeemTv;
      TextView redeemText = d_2.a(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = d_2.a(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = d_2.a(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wvProgressIndicator;
      ProgressBar wvProgressIndicator = d_2.a(rootView, id);
      if (wvProgressIndicator == null) {
        break missingId;
      }

      return new ActivityBrowseGiftCardBinding((LinearLayout) rootView, contentLayout,
          browseGiftCardsContainer, binding_progressBar, redeemText, toolbar, toolbarContainer,
          toolbarTitle, wvProgressIndicator);
    }
    // Reports the resource name of the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
