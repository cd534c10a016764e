/*
 * Wraps a layout whose only view is a WebView, so the binding's root and its webView field are one
 * object. bind does no child lookup; it only checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

public final class FragmentWebviewPaymentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentWebviewPaymentBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewPaymentBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a clear NullPointerException, since no child lookup
    // would otherwise touch rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root of fragment_webview_payment is anything
    // other than a WebView.
    WebView webView = (WebView) rootView;

    return new FragmentWebviewPaymentBinding((WebView) rootView, webView);
  }
}
