/*
 * Binds the item_options layout: a title, a limit text, a limit error text with an image, and a
 * RecyclerView. inflate inflates item_options and passes the root to bind, which checks the five
 * ids in order and throws naming the first missing one. Otherwise it returns a binding whose
 * fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

/**
 * Only bind creates instances, so each field refers to a view that was found.
 */
public final class ItemOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionSetLimit;

  @NonNull
  public final TextView optionSetTitle;

  @NonNull
  public final TextView optionsLimitError;

  @NonNull
  public final ImageView optionsLimitImage;

  /**
   * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView optionsRecycler;

  private ItemOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView optionSetLimit,
      @NonNull TextView optionSetTitle, @NonNull TextView optionsLimitError,
      @NonNull ImageView optionsLimitImage, @NonNull RecyclerView optionsRecycler) {
    this.rootView = rootView;
    this.optionSetLimit = optionSetLimit;
    this.optionSetTitle = optionSetTitle;
    this.optionsLimitError = optionsLimitError;
    this.optionsLimitImage = optionsLimitImage;
    this.optionsRecycler = optionsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's own layout attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_options, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The ids end in TextView, ImageView or RecyclerView, which the fields drop; errors use the
      // id name.
      id = R.id.optionSetLimitTextView;
      TextView optionSetLimit = ViewBindings.findChildViewById(rootView, id);
      if (optionSetLimit == null) {
        break missingId;
      }

      id = R.id.optionSetTitleTextView;
      TextView optionSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSetTitle == null) {
        break missingId;
      }

      id = R.id.optionsLimitErrorTextView;
      TextView optionsLimitError = ViewBindings.findChildViewById(rootView, id);
      if (optionsLimitError == null) {
        break missingId;
      }

      id = R.id.optionsLimitImageView;
      ImageView optionsLimitImage = ViewBindings.findChildViewById(rootView, id);
      if (optionsLimitImage == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemOptionsBinding((ConstraintLayout) rootView, optionSetLimit, optionSetTitle,
          optionsLimitError, optionsLimitImage, optionsRecycler);
    }
    // Example: if the three text views are found but optionsLimitImageView is not, id holds that
    // id, the message ends in id/optionsLimitImageView, and the recycler lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
