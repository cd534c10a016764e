/*
 * Binds the subscription history screen's views: a toolbar, a country flag and info text, a
 * total-saving text between two divider views, a RecyclerView, two error texts, a previous-plan
 * text and three ConstraintLayout Groups. inflate creates the layout and passes its root to bind,
 * and bind may also be used on a root inflated elsewhere. bind resolves thirteen children by ID in
 * a fixed order and throws at the first one missing, reporting its resource name. The
 * ConstraintLayout root is stored twice, as rootView and as rootLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSubscriptionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomDividerTotalSaving;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to all the views it references,
   * so setting it on contentGroup, emptyGroup or headerGroup changes every referenced view at
   * once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ShapeableImageView countryFlagImageView;

  @NonNull
  public final TextView countryInfoTextView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView errorDescriptionTextView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView previousPlanTextView;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView subscriptionHistoryRecyclerView;

  @NonNull
  public final MaterialToolbar subscriptionHistoryToolbar;

  @NonNull
  public final View topDividerTotalSaving;

  @NonNull
  public final TextView totalSavingTextView;

  private FragmentSubscriptionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDividerTotalSaving, @NonNull Group contentGroup,
      @NonNull ShapeableImageView countryFlagImageView, @NonNull TextView countryInfoTextView,
      @NonNull Group emptyGroup, @NonNull TextView errorDescriptionTextView,
      @NonNull TextView errorTitleTextView, @NonNull Group headerGroup,
      @NonNull TextView previousPlanTextView, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView subscriptionHistoryRecyclerView,
      @NonNull MaterialToolbar subscriptionHistoryToolbar, @NonNull View topDividerTotalSaving,
      @NonNull TextView totalSavingTextView) {
    this.rootView = rootView;
    this.bottomDividerTotalSaving = bottomDividerTotalSaving;
    this.contentGroup = contentGroup;
    this.countryFlagImageView = countryFlagImageView;
    this.countryInfoTextView = countryInfoTextView;
    this.emptyGroup = emptyGroup;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorTitleTextView = errorTitleTextView;
    this.headerGroup = headerGroup;
    this.previousPlanTextView = previousPlanTextView;
    this.rootLayout = rootLayout;
    this.subscriptionHistoryRecyclerView = subscriptionHistoryRecyclerView;
    this.subscriptionHistoryToolbar = subscriptionHistoryToolbar;
    this.topDividerTotalSaving = topDividerTotalSaving;
    this.totalSavingTextView = totalSavingTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied to the root and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.fragment_subscription_history, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block skips the constructor and lands on the throw, with id naming the
    // failed lookup.
    missingId: {
      id = R.id.bottomDividerTotalSaving;
      View bottomDividerTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerTotalSaving == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // findChildViewById is generic, so the cast to Group happens at this assignment; a view with
      // this ID of another class throws ClassCastException rather than breaking out.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.countryFlagImageView;
      ShapeableImageView countryFlagImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImageView == null) {
        break missingId;
      }

      id = R.id.countryInfoTextView;
      TextView countryInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryInfoTextView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTextView;
      TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.previousPlanTextView;
      TextView previousPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousPlanTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after nine lookups
      // succeeded and before the last four run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.subscriptionHistoryRecyclerView;
      RecyclerView subscriptionHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionHistoryToolbar;
      MaterialToolbar subscriptionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.topDividerTotalSaving;
      View topDividerTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (topDividerTotalSaving == null) {
        break missingId;
      }

      id = R.id.totalSavingTextView;
      TextView totalSavingTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingTextView == null) {
        break missingId;
      }

      // rootView2 is passed for both rootView and rootLayout.
      return new FragmentSubscriptionHistoryBinding(rootView2, bottomDividerTotalSaving,
          contentGroup, countryFlagImageView, countryInfoTextView, emptyGroup,
          errorDescriptionTextView, errorTitleTextView, headerGroup, previousPlanTextView,
          rootView2, subscriptionHistoryRecyclerView, subscriptionHistoryToolbar,
          topDividerTotalSaving, totalSavingTextView);
    }
    // Only reachable through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only totalSavingTextView is missing, the twelve earlier lookups succeed, the
    // last one breaks, and the message ends with the name of totalSavingTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
