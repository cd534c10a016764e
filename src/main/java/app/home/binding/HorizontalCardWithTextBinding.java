/*
 * Binds the horizontal-list card layout: the root CardView, also exposed as card, plus an image
 * view, a subtitle and a title. bind checks the three children in order and throws a
 * NullPointerException naming the first one not found. So every public field is non-null once a
 * binding exists.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solbenex.R;

/** View binding for horizontal_card_with_text: a card of a horizontal list, with its texts. */
public final class HorizontalCardWithTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardHorizontalImageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HorizontalCardWithTextBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull ImageView cardHorizontalImageView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardHorizontalImageView = cardHorizontalImageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCardWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCardWithTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is attached only by the addView below; with attachToParent true, a null parent
    // throws there.
    View root = inflater.inflate(R.layout.horizontal_card_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCardWithTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw, skipping the
    // constructor call.
    missingId: {
      // The root is cast rather than looked up, so a layout whose root is not a CardView fails
      // here with ClassCastException before any child is checked.
      CardView card = (CardView) rootView;

      id = R.id.cardHorizontalImageView;
      ImageView cardHorizontalImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardHorizontalImageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HorizontalCardWithTextBinding((CardView) rootView, card, cardHorizontalImageView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
