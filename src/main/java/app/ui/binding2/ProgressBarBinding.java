/*
 * Binds the layout dialog_infinite_progressbar, whose resource name differs from this class name,
 * to a LinearLayout root and a SpinKitView spinner. The root is also exposed as spinKitContainer.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout spinKitContainer;

  @NonNull
  public final SpinKitView spinKit;

  private ProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout spinKitContainer, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.spinKitContainer = spinKitContainer;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_infinite_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast before any lookup. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view exception.
      LinearLayout spinKitContainer = (LinearLayout) rootView;

      // spin_kit is the only id checked, so the exception below can only ever name it.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new ProgressBarBinding((LinearLayout) rootView, spinKitContainer, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
