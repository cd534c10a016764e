/*
 * Builds a typed holder for R.layout.activity_webview: a WebView, a ProgressBar and a toolbar
 * container under a ConstraintLayout. The toolbar container is wrapped in its own
 * TitleToolbarBinding. bind resolves the views in order and throws a NullPointerException naming
 * the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the TitleToolbarBinding made from the view with id toolbarContainer, so the field name
   * differs from the id it is found by.
   */
  @NonNull
  public final TitleToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar wvProgressIndicator;

  private WebViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleToolbarBinding toolbar, @NonNull WebView webView,
      @NonNull ProgressBar wvProgressIndicator) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.wvProgressIndicator = wvProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Looks up the container by toolbarContainer; the binding built from it is stored under the
      // name toolbar.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested binding is made right after its container is found, before webView and
      // wvProgressIndicator are looked up.
      TitleToolbarBinding toolbar = TitleToolbarBinding.bind(toolbarContainer);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wvProgressIndicator;
      ProgressBar wvProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressIndicator == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new WebViewActivityBinding((ConstraintLayout) rootView, toolbar, webView,
          wvProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
