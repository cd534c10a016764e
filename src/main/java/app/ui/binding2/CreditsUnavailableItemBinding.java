/*
 * Binds an inflated layout whose root is a CardView to its single required ImageView child;
 * inflate creates the tree and bind resolves the child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class CreditsUnavailableItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final ImageView creditsIv;

  private CreditsUnavailableItemBinding(@NonNull CardView root, @NonNull ImageView creditsIv) {
    this.root = root;
    this.creditsIv = creditsIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CreditsUnavailableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditsUnavailableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching with addView gives the root parent-based layout
    // params even when it is left unattached.
    View root = inflater.inflate(R.layout.item_cofe_credits_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditsUnavailableItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the throw below can only ever name creditsIv.
    missingId: {
      id = R.id.creditsIv;
      ImageView creditsIv = ViewBindings.findChildViewById(rootView, id);
      if (creditsIv == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type throws ClassCastException here, after
      // creditsIv was found.
      return new CreditsUnavailableItemBinding((CardView) rootView, creditsIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
