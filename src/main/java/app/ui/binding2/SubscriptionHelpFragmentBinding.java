/*
 * Binds the subscription help fragment layout: a content Group, a FAQ RecyclerView and a toolbar,
 * plus the root ConstraintLayout. inflate turns fragment_subscription_help into a view tree and
 * passes the root to bind. bind finds the three children by id and throws a NullPointerException
 * naming the first one that is missing. The root is stored as rootView and again as
 * subscriptionHelpFragment.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class SubscriptionHelpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * The same object that getRoot returns; bind assigns it from the root instead of looking it up
   * by id.
   */
  @NonNull
  public final ConstraintLayout subscriptionHelpFragment;

  @NonNull
  public final MaterialToolbar subscriptionHelpToolbar;

  private SubscriptionHelpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull RecyclerView faqRecyclerView,
      @NonNull ConstraintLayout subscriptionHelpFragment,
      @NonNull MaterialToolbar subscriptionHelpToolbar) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.faqRecyclerView = faqRecyclerView;
    this.subscriptionHelpFragment = subscriptionHelpFragment;
    this.subscriptionHelpToolbar = subscriptionHelpToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach and the root is added afterwards, passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHelpFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The order of the checks decides the error. If contentGroup is present and faqRecyclerView is
    // absent, the message names faqRecyclerView even when the toolbar is missing too.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup and leaves id unchanged. A root of another type
      // therefore throws ClassCastException rather than the missing-view error, and the toolbar is
      // never searched.
      ConstraintLayout subscriptionHelpFragment = (ConstraintLayout) rootView;

      id = R.id.subscriptionHelpToolbar;
      MaterialToolbar subscriptionHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHelpToolbar == null) {
        break missingId;
      }

      // rootView and subscriptionHelpFragment receive the same ConstraintLayout, matching the
      // constructor's parameter order.
      return new SubscriptionHelpFragmentBinding((ConstraintLayout) rootView, contentGroup,
          faqRecyclerView, subscriptionHelpFragment, subscriptionHelpToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
