/*
 * Binds the wallet settings screen's layout. Both inflate overloads inflate
 * fragment_wallet_settings without attaching, optionally add the root to the parent, and hand it
 * to bind. bind resolves each required child in a fixed order, casts the root to ConstraintLayout
 * and builds the instance, and the first child it cannot find ends it with a NullPointerException
 * naming that resource. Afterwards the instance only exposes the stored references and makes no
 * further lookups.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  /**
   * Declared as a plain View, so any view class is accepted under the divider ID; only its
   * presence is checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView myWalletsDescriptionTextView;

  @NonNull
  public final TextView myWalletsTitleTextView;

  @NonNull
  public final TextView useCreditsDescriptionTextView;

  /**
   * A SwitchMaterial from the Material library. A view of a different class under this ID fails
   * with ClassCastException during bind rather than with the missing-view error.
   */
  @NonNull
  public final SwitchMaterial useCreditsSwitch;

  @NonNull
  public final TextView useCreditsTitleTextView;

  @NonNull
  public final MaterialToolbar walletSettingsToolbar;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   * Argument order must match the call in bind, since most parameters are TextViews and a swap
   * would still compile.
   */
  private FragmentWalletSettingsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView accountsRecyclerView, @NonNull View divider,
      @NonNull TextView myWalletsDescriptionTextView, @NonNull TextView myWalletsTitleTextView,
      @NonNull TextView useCreditsDescriptionTextView, @NonNull SwitchMaterial useCreditsSwitch,
      @NonNull TextView useCreditsTitleTextView, @NonNull MaterialToolbar walletSettingsToolbar) {
    this.root = root;
    this.accountsRecyclerView = accountsRecyclerView;
    this.divider = divider;
    this.myWalletsDescriptionTextView = myWalletsDescriptionTextView;
    this.myWalletsTitleTextView = myWalletsTitleTextView;
    this.useCreditsDescriptionTextView = useCreditsDescriptionTextView;
    this.useCreditsSwitch = useCreditsSwitch;
    this.useCreditsTitleTextView = useCreditsTitleTextView;
    this.walletSettingsToolbar = walletSettingsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWalletSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes get no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wallet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing child throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.accountsRecyclerView;
      RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.accountsRecyclerView);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.myWalletsDescriptionTextView;
      TextView myWalletsDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.myWalletsDescriptionTextView);
      if (myWalletsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.myWalletsTitleTextView;
      TextView myWalletsTitleTextView = ViewBindings.findChildViewById(rootView, R.id.myWalletsTitleTextView);
      if (myWalletsTitleTextView == null) {
        break missingId;
      }

      id = R.id.useCreditsDescriptionTextView;
      TextView useCreditsDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.useCreditsDescriptionTextView);
      if (useCreditsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.useCreditsSwitch;
      SwitchMaterial useCreditsSwitch = ViewBindings.findChildViewById(rootView, R.id.useCreditsSwitch);
      if (useCreditsSwitch == null) {
        break missingId;
      }

      id = R.id.useCreditsTitleTextView;
      TextView useCreditsTitleTextView = ViewBindings.findChildViewById(rootView, R.id.useCreditsTitleTextView);
      if (useCreditsTitleTextView == null) {
        break missingId;
      }

      id = R.id.walletSettingsToolbar;
      MaterialToolbar walletSettingsToolbar = ViewBindings.findChildViewById(rootView, R.id.walletSettingsToolbar);
      if (walletSettingsToolbar == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise,
      // even though all lookups succeeded.
      return new FragmentWalletSettingsBinding((ConstraintLayout) rootView, accountsRecyclerView,
          divider, myWalletsDescriptionTextView, myWalletsTitleTextView, useCreditsDescriptionTextView,
          useCreditsSwitch, useCreditsTitleTextView, walletSettingsToolbar);
    }
    // Only reached via a break. id still holds the resource looked up last, which getResourceName
    // expands into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
