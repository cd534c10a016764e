/*
 * Binds the list layout, a ConstraintLayout holding a RecyclerView, a header subtree and a shimmer
 * placeholder subtree. bind resolves each child by ID and passes the two subtrees to
 * HeaderBinding.bind and ShimmerPlaceholderBinding.bind. The returned holder therefore exposes
 * nested bindings rather than raw views for those parts. The container field is the root itself.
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

public final class ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, kept in its own field so callers can refer to the layout by this
   * name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HeaderBinding listHeader;

  @NonNull
  public final ShimmerPlaceholderBinding smallCardsPlaceholderLayout;

  private ListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull RecyclerView list, @NonNull HeaderBinding listHeader,
      @NonNull ShimmerPlaceholderBinding smallCardsPlaceholderLayout) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.listHeader = listHeader;
    this.smallCardsPlaceholderLayout = smallCardsPlaceholderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // instead of a missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      // The header binding is built before the placeholder lookup, so any exception from
      // HeaderBinding.bind surfaces ahead of a missing small_cards_placeholder_layout.
      HeaderBinding binding_listHeader = HeaderBinding.bind(listHeader);

      id = R.id.small_cards_placeholder_layout;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The placeholder's nested bind runs inside the constructor call, after every ID here has
      // been found; if its own content child is absent, it throws from ShimmerPlaceholderBinding
      // rather than through the message below.
      return new ListBinding((ConstraintLayout) rootView, container, list, binding_listHeader,
          ShimmerPlaceholderBinding.bind(placeholder));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
