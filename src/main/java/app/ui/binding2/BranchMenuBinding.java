/*
 * Builds a typed holder for the branch menu screen by inflating R.layout.fragment_branch_menu and
 * looking up sixteen child views by id. Both inflate overloads end in bind. bind finds each view
 * beneath the root in turn and wraps two of them in nested bindings. Only then does it call the
 * private constructor, so an instance exists only when every lookup succeeded. On the first id
 * that finds nothing, bind throws a NullPointerException naming that id and returns no partial
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BranchMenuBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, kept private and handed out only through getRoot; it is a
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the CartSheetBinding built from the view with id branchMenuCartLayout, not that view
   * itself, so its children are reached through the nested binding's own fields.
   */
  @NonNull
  public final CartSheetBinding branchMenuCartLayout;

  @NonNull
  public final MaterialCardView branchNotifierLayout;

  @NonNull
  public final TextView branchNotifyTextView;

  @NonNull
  public final FrameLayout cartContainerMenu;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Follows the same pattern: the view with id contentToolbarLayout is wrapped by
   * ContentVendorToolbarBinding.bind before being stored here.
   */
  @NonNull
  public final ContentVendorToolbarBinding contentToolbarLayout;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final ImageView menuBrandImageView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TabLayout menuTabs;

  @NonNull
  public final ImageView notifyImageView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final MaterialToolbar toolbarVendor;

  @NonNull
  public final CoordinatorLayout vendorContainer;

  /**
   * Private so that instances come only from bind, after every view has been found; it stores its
   * arguments as given and checks nothing itself.
   */
  private BranchMenuBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CartSheetBinding branchMenuCartLayout,
      @NonNull MaterialCardView branchNotifierLayout, @NonNull TextView branchNotifyTextView,
      @NonNull FrameLayout cartContainerMenu, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ContentVendorToolbarBinding contentToolbarLayout, @NonNull RecyclerView itemsRv,
      @NonNull ImageView menuBrandImageView, @NonNull LinearLayout menuContainer,
      @NonNull TabLayout menuTabs, @NonNull ImageView notifyImageView,
      @NonNull MaterialButton searchButton, @NonNull TextView toolbarTitle,
      @NonNull MaterialToolbar toolbarVendor, @NonNull CoordinatorLayout vendorContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.branchMenuCartLayout = branchMenuCartLayout;
    this.branchNotifierLayout = branchNotifierLayout;
    this.branchNotifyTextView = branchNotifyTextView;
    this.cartContainerMenu = cartContainerMenu;
    this.collapsingToolbar = collapsingToolbar;
    this.contentToolbarLayout = contentToolbarLayout;
    this.itemsRv = itemsRv;
    this.menuBrandImageView = menuBrandImageView;
    this.menuContainer = menuContainer;
    this.menuTabs = menuTabs;
    this.notifyImageView = notifyImageView;
    this.searchButton = searchButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbarVendor = toolbarVendor;
    this.vendorContainer = vendorContainer;
  }

  /**
   * Returns the very root object bind received, typed as LinearLayout so callers can make
   * layout-specific calls without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout params and is attached nowhere, so the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BranchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root, and attachToParent decides whether the
   * root is also added to it; attachToParent true with a null parent reaches parent.addView and
   * throws a NullPointerException.
   */
  @NonNull
  public static BranchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return parent instead of the layout's
    // root, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.fragment_branch_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order through ViewBindings.findChildViewById, which searches the views
   * under rootView rather than rootView itself. For example, if both menuTabs and searchButton are
   * absent, the checks stop at menuTabs and the error names only that id. This also works on a
   * view inflated elsewhere if it carries the same ids.
   */
  @NonNull
  public static BranchMenuBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.branchMenuCartLayout;
      View branchMenuCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchMenuCartLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before the remaining
      // lookups run.
      CartSheetBinding branchMenuCartBinding = CartSheetBinding.bind(branchMenuCartLayout);

      id = R.id.branchNotifierLayout;
      MaterialCardView branchNotifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchNotifierLayout == null) {
        break missingId;
      }

      id = R.id.branchNotifyTextView;
      TextView branchNotifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNotifyTextView == null) {
        break missingId;
      }

      id = R.id.cartContainerMenu;
      FrameLayout cartContainerMenu = ViewBindings.findChildViewById(rootView, id);
      if (cartContainerMenu == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contentToolbarLayout;
      View contentToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentToolbarLayout == null) {
        break missingId;
      }
      ContentVendorToolbarBinding contentToolbarBinding = ContentVendorToolbarBinding.bind(contentToolbarLayout);

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.menuBrandImageView;
      ImageView menuBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuBrandImageView == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menuTabs;
      TabLayout menuTabs = ViewBindings.findChildViewById(rootView, id);
      if (menuTabs == null) {
        break missingId;
      }

      id = R.id.notifyImageView;
      ImageView notifyImageView = ViewBindings.findChildViewById(rootView, id);
      if (notifyImageView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarVendor;
      MaterialToolbar toolbarVendor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVendor == null) {
        break missingId;
      }

      id = R.id.vendorContainer;
      CoordinatorLayout vendorContainer = ViewBindings.findChildViewById(rootView, id);
      if (vendorContainer == null) {
        break missingId;
      }

      // The cast runs only after all sixteen views are found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new BranchMenuBinding((LinearLayout) rootView, appBar, branchMenuCartBinding,
          branchNotifierLayout, branchNotifyTextView, cartContainerMenu, collapsingToolbar,
          contentToolbarBinding, itemsRv, menuBrandImageView, menuContainer, menuTabs,
          notifyImageView, searchButton, toolbarTitle, toolbarVendor, vendorContainer);
    }
    // Turns the numeric id left in id into a readable name in package:type/entry form, so the
    // message shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
