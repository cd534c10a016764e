/*
 * Builds a typed holder for R.layout.item_wallet_credits, a CardView root with an image and three
 * text views. Inflation goes through bind. bind finds the four children by id and then calls the
 * private constructor. If any child is missing, bind throws a NullPointerException whose message
 * names the first id that failed.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solbenex.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletCreditsBinding implements ViewBinding {
  /**
   * Holds the CardView root from bind, exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView creditImageView;

  @NonNull
  public final TextView creditsBalanceTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private WalletCreditsBinding(@NonNull CardView rootView, @NonNull ImageView creditImageView,
      @NonNull TextView creditsBalanceTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.creditImageView = creditImageView;
    this.creditsBalanceTextView = creditsBalanceTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself comes back; the addView below attaches it only
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_wallet_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves creditImageView, creditsBalanceTextView, subtitleTextView and titleTextView in that
   * order through ViewBindings.findChildViewById. If both subtitleTextView and titleTextView were
   * missing, only subtitleTextView would be reported.
   */
  @NonNull
  public static WalletCreditsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.creditImageView;
      ImageView creditImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditImageView == null) {
        break missingId;
      }

      id = R.id.creditsBalanceTextView;
      TextView creditsBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditsBalanceTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casts the root to CardView after every lookup has passed; any other root type fails here
      // with ClassCastException.
      return new WalletCreditsBinding((CardView) rootView, creditImageView, creditsBalanceTextView,
          subtitleTextView, titleTextView);
    }
    // Uses the id left over from the failed lookup to build the readable resource name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
