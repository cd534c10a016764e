/*
 * Binds the delete-saved-card bottom sheet, a ConstraintLayout root holding a close icon and four
 * text views. Both inflate overloads end in bind, which checks the five child ids in order and
 * throws, naming the first one not found. The container field and the root are the same view,
 * taken from rootView itself without any lookup.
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

public final class DeleteSavedCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView deleteCardNumberTv;

  @NonNull
  public final TextView deleteCardTv;

  @NonNull
  public final TextView deleteTitleTv;

  /**
   * Private; only bind calls it, after all five lookups succeeded.
   */
  private DeleteSavedCardBottomSheetBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView cancelTv, @NonNull ImageView closeIv,
      @NonNull TextView deleteCardNumberTv, @NonNull TextView deleteCardTv,
      @NonNull TextView deleteTitleTv) {
    this.root = root;
    this.container = container;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.deleteCardNumberTv = deleteCardNumberTv;
    this.deleteCardTv = deleteCardTv;
    this.deleteTitleTv = deleteTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeleteSavedCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView; otherwise parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static DeleteSavedCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_dialog_delete_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteSavedCardBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // No id is set or looked up for container, because it is rootView itself. A root of another
      // type throws ClassCastException here, before any child lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.deleteCardNumberTv;
      TextView deleteCardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardNumberTv == null) {
        break missingId;
      }

      id = R.id.deleteCardTv;
      TextView deleteCardTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardTv == null) {
        break missingId;
      }

      id = R.id.deleteTitleTv;
      TextView deleteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTitleTv == null) {
        break missingId;
      }

      return new DeleteSavedCardBottomSheetBinding((ConstraintLayout) rootView, container, cancelTv,
          closeIv, deleteCardNumberTv, deleteCardTv, deleteTitleTv);
    }
    // id now belongs to the view whose lookup returned null. For example, it is R.id.closeIv when
    // cancelTv was found but closeIv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
