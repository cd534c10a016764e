/*
 * Binds the wallet screen's views: toolbar and settings button, the balance texts and labels, the
 * credits, discovery brands and topup lists, a view-all button, several containers, and an
 * included empty-topup layout with its own binding. inflate creates the layout, whose root is a
 * LinearLayout, and passes it to bind. bind resolves nineteen children in a fixed order and throws
 * on the first absent id. The empty-topup part is found as a plain view and handed to
 * WalletTopupEmptyBinding.bind, so its inner views are bound by that class rather than here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class WalletBinding implements ViewBinding {
  /**
   * The LinearLayout root. Unlike the ConstraintLayout containers below, it is not looked up; it
   * is the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditsRecyclerView;

  @NonNull
  public final LinearLayout discoveryBalanceLayout;

  @NonNull
  public final TextView discoveryBalanceTextView;

  /**
   * A ConstraintLayout Group; visibility set on it applies to all the views it references.
   */
  @NonNull
  public final Group discoveryBrandsGroup;

  @NonNull
  public final RecyclerView discoveryBrandsRecyclerView;

  @NonNull
  public final TextView discoveryBrandsTitleTextView;

  /**
   * A Guideline is an invisible positioning reference. It is still required like any other child,
   * so if it is absent from the layout, bind throws.
   */
  @NonNull
  public final Guideline guideline4;

  /**
   * Looked up under R.id.textView19; the field name differs from the id, so search the layout for
   * textView19 to find this view.
   */
  @NonNull
  public final TextView discoveryLabel;

  /**
   * Looked up under R.id.textView20, not under an id matching the field name.
   */
  @NonNull
  public final TextView topupBalanceLabel;

  /**
   * A nested binding for the included view with id topupEmptyLayout, not a view itself; its inner
   * views are reached through this object.
   */
  @NonNull
  public final WalletTopupEmptyBinding topupEmpty;

  @NonNull
  public final FrameLayout topupLayout;

  @NonNull
  public final RecyclerView topupRecyclerView;

  @NonNull
  public final LinearLayout totalBalanceLayout;

  @NonNull
  public final TextView totalBalanceTextView;

  /**
   * Found as a child, so it is a different view from rootView, as is walletContainer.
   */
  @NonNull
  public final ConstraintLayout userCreditsContainer;

  @NonNull
  public final Button viewAllButton;

  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final MaterialButton walletSettingsButton;

  @NonNull
  public final MaterialToolbar walletToolbar;

  private WalletBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView creditsRecyclerView,
      @NonNull LinearLayout discoveryBalanceLayout, @NonNull TextView discoveryBalanceTextView,
      @NonNull Group discoveryBrandsGroup, @NonNull RecyclerView discoveryBrandsRecyclerView,
      @NonNull TextView discoveryBrandsTitleTextView, @NonNull Guideline guideline4,
      @NonNull TextView discoveryLabel, @NonNull TextView topupBalanceLabel,
      @NonNull WalletTopupEmptyBinding topupEmpty, @NonNull FrameLayout topupLayout,
      @NonNull RecyclerView topupRecyclerView, @NonNull LinearLayout totalBalanceLayout,
      @NonNull TextView totalBalanceTextView, @NonNull ConstraintLayout userCreditsContainer,
      @NonNull Button viewAllButton, @NonNull ConstraintLayout walletContainer,
      @NonNull MaterialButton walletSettingsButton, @NonNull MaterialToolbar walletToolbar) {
    this.rootView = rootView;
    this.creditsRecyclerView = creditsRecyclerView;
    this.discoveryBalanceLayout = discoveryBalanceLayout;
    this.discoveryBalanceTextView = discoveryBalanceTextView;
    this.discoveryBrandsGroup = discoveryBrandsGroup;
    this.discoveryBrandsRecyclerView = discoveryBrandsRecyclerView;
    this.discoveryBrandsTitleTextView = discoveryBrandsTitleTextView;
    this.guideline4 = guideline4;
    this.discoveryLabel = discoveryLabel;
    this.topupBalanceLabel = topupBalanceLabel;
    this.topupEmpty = topupEmpty;
    this.topupLayout = topupLayout;
    this.topupRecyclerView = topupRecyclerView;
    this.totalBalanceLayout = totalBalanceLayout;
    this.totalBalanceTextView = totalBalanceTextView;
    this.userCreditsContainer = userCreditsContainer;
    this.viewAllButton = viewAllButton;
    this.walletContainer = walletContainer;
    this.walletSettingsButton = walletSettingsButton;
    this.walletToolbar = walletToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so that the inflater returns the new LinearLayout root instead of parent.
    // The addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks follow the constructor's argument order. Two fields take their ids from differently
    // named resources: discoveryLabel from textView19 and topupBalanceLabel from textView20. If
    // textView20 is absent, id holds R.id.textView20 and the message names textView20, not
    // topupBalanceLabel.
    missingId: {
      id = R.id.creditsRecyclerView;
      RecyclerView creditsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsRecyclerView == null) {
        break missingId;
      }

      id = R.id.discoveryBalanceLayout;
      LinearLayout discoveryBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBalanceLayout == null) {
        break missingId;
      }

      id = R.id.discoveryBalanceTextView;
      TextView discoveryBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBalanceTextView == null) {
        break missingId;
      }

      id = R.id.discoveryBrandsGroup;
      Group discoveryBrandsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBrandsGroup == null) {
        break missingId;
      }

      id = R.id.discoveryBrandsRecyclerView;
      RecyclerView discoveryBrandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBrandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.discoveryBrandsTitleTextView;
      TextView discoveryBrandsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discoveryBrandsTitleTextView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView discoveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (discoveryLabel == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView topupBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (topupBalanceLabel == null) {
        break missingId;
      }

      id = R.id.topupEmptyLayout;
      // Fetched as a plain View, then handed to the nested binding's own bind.
      View topupEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topupEmptyView == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent include is reported here by its own id.
      // Anything WalletTopupEmptyBinding.bind throws is not caught: it skips the message below,
      // and the later lookups do not run.
      WalletTopupEmptyBinding topupEmpty = WalletTopupEmptyBinding.bind(topupEmptyView);

      id = R.id.topupLayout;
      FrameLayout topupLayout = ViewBindings.findChildViewById(rootView, id);
      if (topupLayout == null) {
        break missingId;
      }

      id = R.id.topupRecyclerView;
      RecyclerView topupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topupRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalBalanceLayout;
      LinearLayout totalBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceLayout == null) {
        break missingId;
      }

      id = R.id.totalBalanceTextView;
      TextView totalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.userCreditsContainer;
      ConstraintLayout userCreditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCreditsContainer == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      Button viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      id = R.id.walletContainer;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.walletSettingsButton;
      MaterialButton walletSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (walletSettingsButton == null) {
        break missingId;
      }

      id = R.id.walletToolbar;
      MaterialToolbar walletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (walletToolbar == null) {
        break missingId;
      }

      // Only the root is cast. A root that is not a LinearLayout throws ClassCastException after
      // all nineteen lookups have succeeded.
      return new WalletBinding((LinearLayout) rootView, creditsRecyclerView, discoveryBalanceLayout,
          discoveryBalanceTextView, discoveryBrandsGroup, discoveryBrandsRecyclerView,
          discoveryBrandsTitleTextView, guideline4, discoveryLabel, topupBalanceLabel, topupEmpty,
          topupLayout, topupRecyclerView, totalBalanceLayout, totalBalanceTextView,
          userCreditsContainer, viewAllButton, walletContainer, walletSettingsButton,
          walletToolbar);
    }
    // Reached only through a break, with id naming the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
