/*
 * Binds the item_option_toggle_view layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, exposing an ImageView and two TextViews. inflate passes the new tree to bind.
 * bind casts the root to FrameLayout, looks up the three children by id in order and throws naming
 * the first missing one. Otherwise the private constructor stores the three views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ItemOptionToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as the root: bind assigns the cast root here.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView optionImageView;

  @NonNull
  public final TextView optionSubtitle;

  @NonNull
  public final TextView optionTitle;

  private ItemOptionToggleViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView optionImageView,
      @NonNull TextView optionSubtitle, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.optionImageView = optionImageView;
    this.optionSubtitle = optionSubtitle;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, narrowing the View return type of ViewBinding, so callers get
    // FrameLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemOptionToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout root; attaching by hand below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_option_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionToggleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    missingId: {
      // A root of any other type, such as a ConstraintLayout, throws ClassCastException here
      // before any id is looked up.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.optionImageView;
      ImageView optionImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionImageView == null) {
        break missingId;
      }

      id = R.id.optionSubtitle;
      TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSubtitle == null) {
        break missingId;
      }

      // optionTitle is checked last, so if both the title and the subtitle are missing, the error
      // names optionSubtitle.
      id = R.id.optionTitle;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ItemOptionToggleViewBinding((FrameLayout) rootView, contentLayout, optionImageView,
          optionSubtitle, optionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
