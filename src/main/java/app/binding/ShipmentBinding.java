/*
 * Binds the shipment screen layout to typed fields: a ConstraintLayout Group, an error text, a
 * progress bar, the shipment recycler list, a Material toolbar and a total text. inflate creates
 * the layout and passes its root to bind. bind finds each of the six children by ID in declaration
 * order. It returns a binding only when all are present and otherwise throws naming the first one
 * missing. The fields are final, so one binding keeps the same six views for its lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView shipmentRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalShipmentTextView;

  private ShipmentBinding(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull TextView errorTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView shipmentRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView totalShipmentTextView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.shipmentRecyclerView = shipmentRecyclerView;
    this.toolbar = toolbar;
    this.totalShipmentTextView = totalShipmentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, giving a detached root without
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the root's layout parameters. addView below
    // attaches on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: group, error text, progress bar, recycler, toolbar, total text.
    // For example, if the first four are present but the toolbar is not, id is R.id.toolbar at the
    // break and that name is reported.
    missingId: {
      // The Group is looked up like any other child view and must exist in the layout just as the
      // visible views must.
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shipmentRecyclerView;
      RecyclerView shipmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shipmentRecyclerView == null) {
        break missingId;
      }

      // The toolbar is expected to be a MaterialToolbar, matching the declared field type.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalShipmentTextView;
      TextView totalShipmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalShipmentTextView == null) {
        break missingId;
      }

      // All six views were found. The root must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ShipmentBinding((ConstraintLayout) rootView, contentGroup, errorTextView,
          progressBar, shipmentRecyclerView, toolbar, totalShipmentTextView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
