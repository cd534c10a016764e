/*
 * Gives typed, non-null access to the views of the gift-card browsing screen layout. Either
 * inflate overload loads the layout and then calls bind, which finds each required child by id
 * once and passes them all to the private constructor. Callers then use the public fields and
 * getRoot instead of repeated lookups. The root and contentLayout are the same LinearLayout
 * object, and progressBar is a nested binding built over the found view rather than a plain view.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowseGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout browseGiftCardsContainer;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView redeemText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ProgressBar wvProgressIndicator;

  private ActivityBrowseGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout browseGiftCardsContainer,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView redeemText,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull ProgressBar wvProgressIndicator) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching is done by the explicit addView below so that the returned root, not the
    // parent, is what gets bound. When attachToParent is true, parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_browse_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseGiftCardBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id just searched for. Lookups run in a fixed order, so if both redeemTv and
    // toolbar are absent the message names redeemTv.
    missingId: {
      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException before any id is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.browseGiftCardsContainer;
      LinearLayout browseGiftCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (browseGiftCardsContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The view is wrapped only after its null check, so the nested bind is never handed null.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.redeemTv;
      TextView redeemText = ViewBindings.findChildViewById(rootView, id);
      if (redeemText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wvProgressIndicator;
      ProgressBar wvProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressIndicator == null) {
        break missingId;
      }

      return new ActivityBrowseGiftCardBinding((LinearLayout) rootView, contentLayout,
          browseGiftCardsContainer, binding_progressBar, redeemText, toolbar, toolbarContainer,
          toolbarTitle, wvProgressIndicator);
    }
    // getResourceName turns the last attempted id into its full resource name, of the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
