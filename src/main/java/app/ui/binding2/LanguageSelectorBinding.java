/*
 * Binds one row of the language selector: the row container, the language name text and its radio
 * button. bind requires the root to be a ConstraintLayout and both children to be present. inflate
 * builds the row and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class LanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under its own name; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView langName;

  @NonNull
  public final RadioButton langRadio;

  private LanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView langName,
      @NonNull RadioButton langRadio) {
    this.rootView = rootView;
    this.container = container;
    this.langName = langName;
    this.langRadio = langRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the row root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_langauage_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by a cast before any lookup, because findChildViewById searches only the descendants
      // of rootView. A root that is not a ConstraintLayout throws ClassCastException before any
      // child id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The name is looked up before the radio button, so if both are absent only lang_name is
      // reported.
      id = R.id.lang_name;
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      id = R.id.lang_radio;
      RadioButton langRadio = ViewBindings.findChildViewById(rootView, id);
      if (langRadio == null) {
        break missingId;
      }

      return new LanguageSelectorBinding((ConstraintLayout) rootView, container, langName,
          langRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
