/*
 * Holds direct references to the views of the fragment_branches layout, so callers can reach them
 * without repeated lookups. Each inflate overload inflates that layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. It then builds the instance through the private
 * constructor. If a lookup returns null, bind stops and throws a NullPointerException naming the
 * first id it could not find; otherwise every public field is non-null and final for the life of
 * the binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinia.ui.widgets.CofeSearchButton;
import com.telvinia.ui.widgets.CofeSwipeRefreshLayout;
import com.solbenex.R;

/**
 * Instances come only from bind, reached directly or through inflate, so no binding can exist with
 * one of its required views absent.
 */
public final class FragmentBranchesBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException instead of the missing-id message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Not a view but the binding of an included layout, built in bind from the view with id
   * branchCardPlaceholder; emptyLayout and fulfillmentPlaceholder are held the same way, so their
   * children are reached through these objects.
   */
  @NonNull
  public final BranchCardsPlaceholderBinding branchCardPlaceholder;

  @NonNull
  public final CofeSearchButton branchSearchButton;

  @NonNull
  public final RecyclerView branchesRecyclerView;

  @NonNull
  public final CofeSwipeRefreshLayout branchesSwipeLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding a whole region takes one call on contentGroup, emptyGroup or headerGroup rather than
   * one per member view.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ErrorLayoutBinding emptyLayout;

  @NonNull
  public final ImageView filtersImageView;

  @NonNull
  public final View filtersView;

  @NonNull
  public final FulfillmentsPlaceholderBinding fulfillmentPlaceholder;

  @NonNull
  public final RecyclerView fulfillmentRecyclerView;

  @NonNull
  public final Group headerGroup;

  /**
   * A Guideline is never drawn and only anchors constraints, so moving it through this reference
   * shifts every view constrained to it.
   */
  @NonNull
  public final Guideline headerGuideline;

  private FragmentBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull BranchCardsPlaceholderBinding branchCardPlaceholder,
      @NonNull CofeSearchButton branchSearchButton, @NonNull RecyclerView branchesRecyclerView,
      @NonNull CofeSwipeRefreshLayout branchesSwipeLayout, @NonNull Group contentGroup,
      @NonNull Group emptyGroup, @NonNull ErrorLayoutBinding emptyLayout,
      @NonNull ImageView filtersImageView, @NonNull View filtersView,
      @NonNull FulfillmentsPlaceholderBinding fulfillmentPlaceholder,
      @NonNull RecyclerView fulfillmentRecyclerView, @NonNull Group headerGroup,
      @NonNull Guideline headerGuideline) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.branchCardPlaceholder = branchCardPlaceholder;
    this.branchSearchButton = branchSearchButton;
    this.branchesRecyclerView = branchesRecyclerView;
    this.branchesSwipeLayout = branchesSwipeLayout;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyLayout = emptyLayout;
    this.filtersImageView = filtersImageView;
    this.filtersView = filtersView;
    this.fulfillmentPlaceholder = fulfillmentPlaceholder;
    this.fulfillmentRecyclerView = fulfillmentRecyclerView;
    this.headerGroup = headerGroup;
    this.headerGuideline = headerGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater does not turn the root's own layout attributes into layout
    // params; they are only set once the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view, so the value returned is always the layout's own root and
    // can go straight to bind.
    View root = inflater.inflate(R.layout.fragment_branches, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBranchesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it holds exactly the id whose lookup came
    // back null.
    missingId: {
      id = R.id.backImageView;
      // findChildViewById searches below the root rather than the root itself and returns null
      // rather than throwing when nothing matches.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchCardPlaceholder;
      View branchCardPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (branchCardPlaceholder == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups run, so anything thrown while
      // binding it surfaces before later ids such as branchSearchButton are checked.
      BranchCardsPlaceholderBinding branchCardPlaceholderBinding = BranchCardsPlaceholderBinding.bind(branchCardPlaceholder);

      id = R.id.branchSearchButton;
      CofeSearchButton branchSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (branchSearchButton == null) {
        break missingId;
      }

      id = R.id.branchesRecyclerView;
      RecyclerView branchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.branchesSwipeLayout;
      CofeSwipeRefreshLayout branchesSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchesSwipeLayout == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding emptyLayoutBinding = ErrorLayoutBinding.bind(emptyLayout);

      id = R.id.filtersImageView;
      ImageView filtersImageView = ViewBindings.findChildViewById(rootView, id);
      if (filtersImageView == null) {
        break missingId;
      }

      id = R.id.filtersView;
      View filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.fulfillmentPlaceholder;
      View fulfillmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPlaceholder == null) {
        break missingId;
      }
      FulfillmentsPlaceholderBinding fulfillmentPlaceholderBinding = FulfillmentsPlaceholderBinding.bind(fulfillmentPlaceholder);

      id = R.id.fulfillmentRecyclerView;
      RecyclerView fulfillmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.headerGuideline;
      Guideline headerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headerGuideline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast here rather than looked
      // up.
      return new FragmentBranchesBinding((ConstraintLayout) rootView, backImageView,
          branchCardPlaceholderBinding, branchSearchButton, branchesRecyclerView,
          branchesSwipeLayout, contentGroup, emptyGroup, emptyLayoutBinding, filtersImageView,
          filtersView, fulfillmentPlaceholderBinding, fulfillmentRecyclerView, headerGroup,
          headerGuideline);
    }
    // Example: if filtersView is absent but every earlier view is present, id still holds
    // R.id.filtersView, getResourceName returns a name of the form package:id/filtersView, and the
    // exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
