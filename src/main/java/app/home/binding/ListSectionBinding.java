/*
 * Binds the list_section layout, a ConstraintLayout root with a header subtree, a RecyclerView and
 * a placeholder subtree for the express cards. bind looks up header, list and placeholder in that
 * order and wraps the two subtrees in their own bindings. It throws naming the first absent ID.
 * The structure matches ListBinding apart from the IDs and where the header step falls.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ShimmerPlaceholderBinding expressCardsPlaceholderLayout;

  private ListSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull HeaderBinding header, @NonNull RecyclerView list,
      @NonNull ShimmerPlaceholderBinding expressCardsPlaceholderLayout) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.list = list;
    this.expressCardsPlaceholderLayout = expressCardsPlaceholderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the root cast and the list lookup.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      // Here the root cast follows the header step, so a wrong root type is detected only after
      // the header binding has succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The field is expressCardsPlaceholderLayout, and a missing view is reported as
      // express_cards_placeholder_layout.
      id = R.id.express_cards_placeholder_layout;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // ShimmerPlaceholderBinding.bind is called last, so it can fail only once header, list and
      // placeholder have all been found.
      return new ListSectionBinding((ConstraintLayout) rootView, container, binding_header, list,
          ShimmerPlaceholderBinding.bind(placeholder));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
