/*
 * Binds a layout whose root is itself a TokenTextView, so the binding has no child lookups and no
 * missing-id path. bind checks for null, casts the root, and stores the same object as both root
 * and tokenTextView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;
import com.solbenex.helpers.tokenautocomplete.TokenTextView;

public final class ContactTokenBinding implements ViewBinding {
  @NonNull
  private final TokenTextView rootView;

  @NonNull
  public final TokenTextView tokenTextView;

  private ContactTokenBinding(@NonNull TokenTextView rootView,
      @NonNull TokenTextView tokenTextView) {
    this.rootView = rootView;
    this.tokenTextView = tokenTextView;
  }

  @Override
  @NonNull
  public TokenTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactTokenBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with the message rootView rather than later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this one object; a root of another view type throws
    // ClassCastException here.
    TokenTextView tokenTextView = (TokenTextView) rootView;
    return new ContactTokenBinding((TokenTextView) rootView, tokenTextView);
  }
}
