/*
 * Binds the country rewards screen layout, which holds a rewards RecyclerView plus empty-state and
 * error-state views and their ConstraintLayout Groups. inflate builds
 * R.layout.fragment_country_reward, and bind checks eight child ids in a fixed order. It returns a
 * binding only when all eight are found; otherwise it throws a NullPointerException naming the
 * first absent id. The Groups are looked up like any other view, so a layout without them cannot
 * be bound.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CountryRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescriptionText;

  /**
   * emptyGroup and errorGroup are ConstraintLayout Groups: setting a Group's visibility sets it
   * for every view the Group references, so each state's views can be shown or hidden as one.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final Button errorRefreshButton;

  @NonNull
  public final TextView errorTitleText;

  @NonNull
  public final RecyclerView rewardsRecycler;

  private CountryRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescriptionText, @NonNull Group emptyGroup,
      @NonNull TextView emptyTitleText, @NonNull Group errorGroup,
      @NonNull ImageView errorImage, @NonNull Button errorRefreshButton,
      @NonNull TextView errorTitleText, @NonNull RecyclerView rewardsRecycler) {
    this.rootView = rootView;
    this.emptyDescriptionText = emptyDescriptionText;
    this.emptyGroup = emptyGroup;
    this.emptyTitleText = emptyTitleText;
    this.errorGroup = errorGroup;
    this.errorImage = errorImage;
    this.errorRefreshButton = errorRefreshButton;
    this.errorTitleText = errorTitleText;
    this.rewardsRecycler = rewardsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several field names drop the View suffix of their ids; for example, emptyDescriptionText
      // is found by R.id.emptyDescriptionTextView. When editing the layout, search by the id, not
      // the field name.
      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionText == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorRefreshButton;
      Button errorRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshButton == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleText == null) {
        break missingId;
      }

      // Last check: if every earlier id exists but rewardsRecyclerView does not, id still holds
      // R.id.rewardsRecyclerView at the break, and the message names it.
      id = R.id.rewardsRecyclerView;
      RecyclerView rewardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises a
      // ClassCastException here.
      return new CountryRewardBinding((ConstraintLayout) rootView, emptyDescriptionText, emptyGroup,
          emptyTitleText, errorGroup, errorImage, errorRefreshButton, errorTitleText,
          rewardsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CountryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_country_reward, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
