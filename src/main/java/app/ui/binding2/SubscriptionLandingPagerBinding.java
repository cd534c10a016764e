/*
 * Binds a screen layout under a ConstraintLayout root that holds a RecyclerView, a search button
 * widget, a history MaterialButton, two ConstraintLayouts named for main and empty states, and two
 * empty-state texts. inflate builds the hierarchy detached, attaches it if asked, and passes it to
 * bind. bind resolves seven children in a fixed order and reports the first missing one.
 * rootContainer is the root itself, not a child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.ui.widgets.CofeSearchButton;
import com.solbenex.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionLandingPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandsRecyclerView;

  /**
   * Found by id among the root's children, so it is a different view from rootContainer.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final CofeSearchButton searchButton;

  @NonNull
  public final MaterialButton subscriptionHistoryButton;

  /**
   * Private, so instances exist only after bind has checked each child.
   */
  private SubscriptionLandingPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandsRecyclerView, @NonNull ConstraintLayout emptyLayout,
      @NonNull TextView emptyMessageTextView, @NonNull TextView emptyTitleTextView,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull CofeSearchButton searchButton,
      @NonNull MaterialButton subscriptionHistoryButton) {
    this.rootView = rootView;
    this.brandsRecyclerView = brandsRecyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyMessageTextView = emptyMessageTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.mainLayout = mainLayout;
    this.rootContainer = rootContainer;
    this.searchButton = searchButton;
    this.subscriptionHistoryButton = subscriptionHistoryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionLandingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLandingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. With attachToParent true, the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_subscription_landing_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionLandingPagerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Children are checked in this order. If brandsRecyclerView and mainLayout are both missing,
      // only brandsRecyclerView appears in the error.
      id = R.id.brandsRecyclerView;
      RecyclerView brandsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyMessageTextView;
      TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageTextView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // This cast runs after five lookups, so a root of the wrong type surfaces as
      // ClassCastException only once those views were found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The id is searchButtonTextView while the field is searchButton, so a missing view is
      // reported under the id's name. A view of another class under this id throws
      // ClassCastException.
      id = R.id.searchButtonTextView;
      CofeSearchButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.subscriptionHistoryButton;
      MaterialButton subscriptionHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHistoryButton == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference as rootContainer.
      return new SubscriptionLandingPagerBinding((ConstraintLayout) rootView, brandsRecyclerView,
          emptyLayout, emptyMessageTextView, emptyTitleTextView, mainLayout, rootContainer,
          searchButton, subscriptionHistoryButton);
    }
    // id names the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
