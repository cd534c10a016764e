package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinia.store.AppResources;
import com.google.android.material.appbar.MaterialToolbar;

import i.m0_2;
import i.o0_2;
import m2.c_2;
import m2.d_2;

/**
 * Binding for the shipment screen: toolbar, list, total, progress and error views plus a content
 * Group, all required.
 */
public final class ShipmentBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final Group contentGroup;

  @m0_2
  public final TextView errorTextView;

  @m0_2
  public final ProgressBar progressBar;

  @m0_2
  public final RecyclerView shipmentRecyclerView;

  @m0_2
  public final MaterialToolbar toolbar;

  @m0_2
  public final TextView totalShipmentTextView;

  private ShipmentBinding(@m0_2 ConstraintLayout rootView, @m0_2 Group contentGroup,
      @m0_2 TextView errorTextView, @m0_2 ProgressBar progressBar,
      @m0_2 RecyclerView shipmentRecyclerView, @m0_2 MaterialToolbar toolbar,
      @m0_2 TextView totalShipmentTextView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.errorTextView = errorTextView;
    this.progressBar = progressBar;
    this.shipmentRecyclerView = shipmentRecyclerView;
    this.toolbar = toolbar;
    this.totalShipmentTextView = totalShipmentTextView;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ShipmentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ShipmentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent, when given, only supplies layout params; a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(AppResources.layout.shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ShipmentBinding bind(@m0_2 View rootView) {
    int id;
    // Each id is stored before its lookup, so a jump out of this block always reports the view
    // that was missing.
    missingId: {
      id = AppResources.id.contentGroup;
      // A Group is looked up like any view; if its id is absent from the layout, binding fails
      // here rather than later.
      Group contentGroup = d_2.a(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = AppResources.id.errorTextView;
      TextView errorTextView = d_2.a(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = AppResources.id.progressBar;
      ProgressBar progressBar = d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppResources.id.shipmentRecyclerView;
      RecyclerView shipmentRecyclerView = d_2.a(rootView, id);
      if (shipmentRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      MaterialToolbar toolbar = d_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.id.totalShipmentTextView;
      TextView totalShipmentTextView = d_2.a(rootView, id);
      if (totalShipmentTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException on this
      // cast.
      return new ShipmentBinding((ConstraintLayout) rootView, contentGroup, errorTextView,
          progressBar, shipmentRecyclerView, toolbar, totalShipmentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
