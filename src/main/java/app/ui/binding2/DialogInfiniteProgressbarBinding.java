/*
 * Binds dialog_infinite_progressbar, a LinearLayout root with a ContentLoadingProgressBar inside.
 * bind exposes the root twice, as rootView and as progressView, and looks up only the progress
 * bar, throwing a NullPointerException that names its id when it is absent. inflate passes the
 * freshly inflated root to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for dialog_infinite_progressbar: the full-screen infinite progress that screens include. */
public final class DialogInfiniteProgressbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final ContentLoadingProgressBar progressBarInfinite;

  private DialogInfiniteProgressbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout progressView, @NonNull ContentLoadingProgressBar progressBarInfinite) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.progressBarInfinite = progressBarInfinite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfiniteProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfiniteProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_infinite_progressbar, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfiniteProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before the progress bar lookup
      // runs.
      LinearLayout progressView = (LinearLayout) rootView;

      id = R.id.progressBarInfinite;
      // The progress bar is the only child checked, so it is the only id the error can name.
      ContentLoadingProgressBar progressBarInfinite = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInfinite == null) {
        break missingId;
      }

      return new DialogInfiniteProgressbarBinding((LinearLayout) rootView, progressView, progressBarInfinite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
