/*
 * Gives typed access to the three views of the item_reward_top_view layout, rooted at a
 * ConstraintLayout: a header icon, a header title and a subtitle. inflate creates the tree and
 * hands its root to bind. bind checks each id in order and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class RewardTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionSubTitleTv;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerTitleTv;

  private RewardTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionSubTitleTv, @NonNull ImageView headerIcon,
      @NonNull TextView headerTitleTv) {
    this.rootView = rootView;
    this.descriptionSubTitleTv = descriptionSubTitleTv;
    this.headerIcon = headerIcon;
    this.headerTitleTv = headerTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; if attachToParent is true, addView attaches the root and
    // throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_reward_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTopViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Because id is set before each search, a break carries the missing view's id to the error
    // path. If headerIcon is missing, descriptionSubTitleTv has already been found and
    // headerTitleTv is never searched.
    missingId: {
      id = R.id.descriptionSubTitleTv;
      TextView descriptionSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSubTitleTv == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      // headerIcon must be an ImageView; another view class with this id throws ClassCastException
      // here.
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerTitleTv;
      TextView headerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, after
      // all three lookups have passed.
      return new RewardTopViewBinding((ConstraintLayout) rootView, descriptionSubTitleTv,
          headerIcon, headerTitleTv);
    }
    // Converts the stored numeric id to its resource name so the exception identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
