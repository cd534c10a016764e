/*
 * Binds the error layout's button, its title and description texts, and its image to fields once,
 * so the screens showing this layout can set them directly. inflate builds the tree and delegates
 * to bind. bind checks the four children in a fixed order and throws on the first one that is
 * absent, naming it in the message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button browseButton;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final ImageView noBranchesImageView;

  private ErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button browseButton,
      @NonNull TextView emptyDescriptionTextView, @NonNull TextView emptyTitleTextView,
      @NonNull ImageView noBranchesImageView) {
    this.rootView = rootView;
    this.browseButton = browseButton;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.noBranchesImageView = noBranchesImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the new root instead of parent. The addView
    // below does any attaching, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order decides the message. If browseButton and emptyDescriptionTextView are found but
    // emptyTitleTextView is not, the break leaves id at R.id.emptyTitleTextView, and
    // noBranchesImageView is never looked up.
    missingId: {
      id = R.id.browseButton;
      Button browseButton = ViewBindings.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.noBranchesImageView;
      ImageView noBranchesImageView = ViewBindings.findChildViewById(rootView, id);
      if (noBranchesImageView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view exception.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, browseButton,
          emptyDescriptionTextView, emptyTitleTextView, noBranchesImageView);
    }
    // Reached only through a break. getResourceName gives a package:id/name string, for example
    // one ending in id/emptyTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
