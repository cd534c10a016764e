/*
 * Binds the save-card-details item layout: four Material text input fields, each inside its own
 * TextInputLayout, plus a card-type icon and a terms text view. inflate builds the tree and passes
 * it to bind. bind first resolves the four edit texts and the icon, then the four input layouts,
 * then the terms text, in that order. A missing child stops binding and is reported by resource
 * name. Otherwise all ten views and the ConstraintLayout root are stored in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding implementation for R.layout.item_save_card_details.
 */
public final class SaveCardDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.CVVEt, whose case and suffix differ from the field name.
   */
  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextInputEditText cardNameEditText;

  @NonNull
  public final TextInputEditText cardNumberEditText;

  /**
   * An ImageView from R.id.cardTypeIconIv. The bind method only checks that it exists and does not
   * tie it to the card number field.
   */
  @NonNull
  public final ImageView cardTypeIconImageView;

  @NonNull
  public final TextInputEditText expiryDateEditText;

  /**
   * Bound from R.id.inputCVV. This is the wrapper layout, distinct from cvvEditText, the text
   * field itself.
   */
  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final TextInputLayout cardNameInputLayout;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final TextInputLayout expiryDateInputLayout;

  /**
   * Bound from R.id.terms_text, the only id in this layout with an underscore.
   */
  @NonNull
  public final TextView termsTextView;

  private SaveCardDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cvvEditText, @NonNull TextInputEditText cardNameEditText,
      @NonNull TextInputEditText cardNumberEditText, @NonNull ImageView cardTypeIconImageView,
      @NonNull TextInputEditText expiryDateEditText, @NonNull TextInputLayout cvvInputLayout,
      @NonNull TextInputLayout cardNameInputLayout,
      @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull TextInputLayout expiryDateInputLayout, @NonNull TextView termsTextView) {
    this.rootView = rootView;
    this.cvvEditText = cvvEditText;
    this.cardNameEditText = cardNameEditText;
    this.cardNumberEditText = cardNumberEditText;
    this.cardTypeIconImageView = cardTypeIconImageView;
    this.expiryDateEditText = expiryDateEditText;
    this.cvvInputLayout = cvvInputLayout;
    this.cardNameInputLayout = cardNameInputLayout;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.expiryDateInputLayout = expiryDateInputLayout;
    this.termsTextView = termsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCardDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView
    // step, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_save_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCardDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The edit texts are checked before their input layouts. For example, a layout missing both
    // inputCVV and CVVEt reports CVVEt, because the lookup for it comes first and breaks out
    // immediately.
    missingId: {
      id = R.id.CVVEt;
      TextInputEditText cvvEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.cardNameEt;
      TextInputEditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberEt;
      TextInputEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardTypeIconIv;
      ImageView cardTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.expiryDateEt;
      TextInputEditText expiryDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateEditText == null) {
        break missingId;
      }

      // The input layouts are looked up separately from their edit texts, even though the layout
      // may nest each edit text inside its layout.
      id = R.id.inputCVV;
      TextInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }

      id = R.id.inputCardName;
      TextInputLayout cardNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInputLayout == null) {
        break missingId;
      }

      id = R.id.inputCardNumber;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.inputExpiryDate;
      TextInputLayout expiryDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInputLayout == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Several parameters share the TextInputEditText
      // or TextInputLayout type, so a reordering mistake here would compile and bind the wrong
      // views.
      return new SaveCardDetailsItemBinding((ConstraintLayout) rootView, cvvEditText,
          cardNameEditText, cardNumberEditText, cardTypeIconImageView, expiryDateEditText,
          cvvInputLayout, cardNameInputLayout, cardNumberInputLayout, expiryDateInputLayout,
          termsTextView);
    }
    // Produces a "package:id/entry" name for the message, for example ending in id/CVVEt in the
    // trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
