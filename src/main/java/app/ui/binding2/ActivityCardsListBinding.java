/*
 * Wraps the cards-list layout so callers reach its views through typed fields instead of repeated
 * lookups. inflate builds the view tree from R.layout.activity_cards_list and hands its root to
 * bind. bind resolves each required child once, in a fixed order. It then either returns a fully
 * populated instance or throws, naming the first id it could not find. All fields are final, so an
 * instance stays tied to the one tree it was bound to.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView addNewCardTv;

  /**
   * Not looked up by id: it is the same object as the root, cast in bind, so changes made through
   * it apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final LinearLayout noSavedCardsLayout;

  /**
   * Holds a nested binding for the progress bar view rather than the raw view, so that view's
   * children are reached through the nested binding's fields.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  @NonNull
  public final TextView toolbarEdit;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityCardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewCardTv, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView cardsRv, @NonNull LinearLayout noSavedCardsLayout,
      @NonNull ProgressBarBinding progressBar, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarContainer, @NonNull TextView toolbarEdit,
      @NonNull TextView toolbarTitle) {
    this.root = rootView;
    this.addNewCardTv = addNewCardTv;
    this.contentLayout = contentLayout;
    this.cardsRv = cardsRv;
    this.noSavedCardsLayout = noSavedCardsLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarEdit = toolbarEdit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the returned root is detached and gets no layout params from a
   * container; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so bind receives the
    // layout's own root even when parent is given; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_cards_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id on the view that was
    // missing; for example, if addNewCardTv is found but cardsRv is not, the block exits with id
    // equal to R.id.cardsRv.
    missingId: {
      id = R.id.addNewCardTv;
      TextView addNewCardTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, and that
      // failure does not go through the missing-id path.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cardsRv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.noSavedCardsLayout;
      LinearLayout noSavedCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSavedCardsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Any exception thrown by ProgressBarBinding.bind propagates out of this method unchanged,
      // not through the break below.
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarEdit;
      TextView toolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEdit == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityCardsListBinding((ConstraintLayout) rootView, addNewCardTv, contentLayout,
          cardsRv, noSavedCardsLayout, binding_progressBar, toolbar, toolbarContainer, toolbarEdit,
          toolbarTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which ends in id/cardsRv in the example above, so the message names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
