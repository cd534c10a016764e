/*
 * Binds the gift card list screen's layout to one object that has a typed, non-null field for each
 * required view. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The toolbar child is wrapped in its
 * own TitleToolbarBinding, so callers reach the toolbar's views through a nested binding rather
 * than through a raw view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solbenex.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGiftcardListBinding implements ViewBinding {
  /**
   * The inflated root; bind also stores this same object in contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView giftCardsBuyTv;

  @NonNull
  public final TabLayout tabs;

  /**
   * Nested binding, built by TitleToolbarBinding.bind on the child found under the
   * toolbarContainer id.
   */
  @NonNull
  public final TitleToolbarBinding toolbarContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar wvProgressIndicator;

  private ActivityGiftcardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView giftCardsBuyTv, @NonNull TabLayout tabs,
      @NonNull TitleToolbarBinding toolbarContainer, @NonNull ViewPager viewPager,
      @NonNull ProgressBar wvProgressIndicator) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
    this.contentLayout = contentLayout;
    this.giftCardsBuyTv = giftCardsBuyTv;
    this.tabs = tabs;
    this.toolbarContainer = toolbarContainer;
    this.viewPager = viewPager;
    this.wvProgressIndicator = wvProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params,
    // and the view is added by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_giftcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftcardListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. A failed lookup breaks out with id still set to it, so the
    // exception below names the first missing view, not the last one tried.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.giftCardsBuyTv;
      TextView giftCardsBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsBuyTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      TitleToolbarBinding binding_toolbarContainer = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wvProgressIndicator;
      ProgressBar wvProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressIndicator == null) {
        break missingId;
      }

      return new ActivityGiftcardListBinding((ConstraintLayout) rootView, cardViewContainer,
          contentLayout, giftCardsBuyTv, tabs, binding_toolbarContainer, viewPager,
          wvProgressIndicator);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
