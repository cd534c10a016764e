/*
 * Gives typed access to the views of the fragment_auto_renewal layout: two buttons, a description
 * text and a Material toolbar under a ConstraintLayout root. inflate produces the tree, and bind
 * finds each of the four children by id in turn. It either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAutoRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button autoRenewalButton;

  @NonNull
  public final TextView cancelDescriptionText;

  @NonNull
  public final Button keepAutoRenewalButton;

  @NonNull
  public final MaterialToolbar renewalToolbar;

  /**
   * Reached only through bind; it keeps the references without further checks.
   */
  private FragmentAutoRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button autoRenewalButton, @NonNull TextView cancelDescriptionText,
      @NonNull Button keepAutoRenewalButton, @NonNull MaterialToolbar renewalToolbar) {
    this.rootView = rootView;
    this.autoRenewalButton = autoRenewalButton;
    this.cancelDescriptionText = cancelDescriptionText;
    this.keepAutoRenewalButton = keepAutoRenewalButton;
    this.renewalToolbar = renewalToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; a true attachToParent
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_auto_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoRenewalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.autoRenewalButton;
      Button autoRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewalButton == null) {
        break missingId;
      }

      // The field cancelDescriptionText comes from id cancelDescriptionTextView, so field names
      // and layout ids do not always match.
      id = R.id.cancelDescriptionTextView;
      TextView cancelDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDescriptionText == null) {
        break missingId;
      }

      id = R.id.keepAutoRenewalButton;
      Button keepAutoRenewalButton = ViewBindings.findChildViewById(rootView, id);
      if (keepAutoRenewalButton == null) {
        break missingId;
      }

      id = R.id.renewalToolbar;
      // findChildViewById returns the view cast to the assigned type, so a child with this id that
      // is not a MaterialToolbar would throw ClassCastException.
      MaterialToolbar renewalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (renewalToolbar == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is reported only
      // after all four children were found.
      return new FragmentAutoRenewalBinding((ConstraintLayout) rootView, autoRenewalButton,
          cancelDescriptionText, keepAutoRenewalButton, renewalToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
