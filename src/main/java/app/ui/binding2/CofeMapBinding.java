/*
 * Binds the coffee map screen layout, which has a map, a branch pager, a toolbar, a row of filter
 * chips, an empty-state block and several buttons, to typed final fields. A caller gets a binding
 * either by inflating the layout through one of the inflate overloads or by passing a view that
 * already holds that layout to bind. bind resolves all seventeen children by id, one after
 * another, and builds the object only when every lookup succeeds. If any view is missing it throws
 * NullPointerException naming the first id that was not found. The object keeps only references
 * and adds no listeners, state or lifecycle handling of its own.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvinia.ui.widgets.AddressToolbar;
import com.solbenex.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * All view fields are public and final, so callers reach the views directly; only the root is
 * private and read through getRoot.
 */
public final class CofeMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ViewPager2 branchViewPager;

    @NonNull
    public final Chip carChip;

    @NonNull
    public final AddressToolbar cofeMapToolbar;

    /**
     * No MapView lifecycle method such as onCreate or onResume is called here; any forwarding of
     * those calls is left to the code that holds this binding.
     */
    @NonNull
    public final MapView cofeMapView;

    @NonNull
    public final Chip deliveryChip;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final TextView emptyMessageTextView;

    @NonNull
    public final TextView emptyTitleTextView;

    @NonNull
    public final Chip expressChip;

    /**
     * The four chips are separate fields found from rootView by their own ids, not through this
     * group, so each chip is still required even if it sits inside the group.
     */
    @NonNull
    public final ChipGroup filterChipGroup;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final ImageView infoButton;

    @NonNull
    public final Button listButton;

    @NonNull
    public final FloatingActionButton myLocationButton;

    @NonNull
    public final Chip pickupChip;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final TextView titleTextView;

    /**
     * Private, so bind is the only way to build an instance; that is what lets every parameter be
     * non-null.
     */
    private CofeMapBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 branchViewPager,
        @NonNull Chip carChip, @NonNull AddressToolbar cofeMapToolbar, @NonNull MapView cofeMapView,
        @NonNull Chip deliveryChip, @NonNull LinearLayout emptyContainer,
        @NonNull TextView emptyMessageTextView, @NonNull TextView emptyTitleTextView,
        @NonNull Chip expressChip, @NonNull ChipGroup filterChipGroup,
        @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView infoButton,
        @NonNull Button listButton, @NonNull FloatingActionButton myLocationButton,
        @NonNull Chip pickupChip, @NonNull MaterialButton searchButton,
        @NonNull TextView titleTextView) {
        this.root = root;
        this.branchViewPager = branchViewPager;
        this.carChip = carChip;
        this.cofeMapToolbar = cofeMapToolbar;
        this.cofeMapView = cofeMapView;
        this.deliveryChip = deliveryChip;
        this.emptyContainer = emptyContainer;
        this.emptyMessageTextView = emptyMessageTextView;
        this.emptyTitleTextView = emptyTitleTextView;
        this.expressChip = expressChip;
        this.filterChipGroup = filterChipGroup;
        this.horizontalScrollView = horizontalScrollView;
        this.infoButton = infoButton;
        this.listButton = listButton;
        this.myLocationButton = myLocationButton;
        this.pickupChip = pickupChip;
        this.searchButton = searchButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Resolves the children in the order listed, setting id before each lookup so that the shared
     * error path after the labelled block knows which view failed. Example: if carChip is missing,
     * branchViewPager has already been found, id equals R.id.carChip, the break skips the other
     * fifteen lookups and the exception names that id.
     */
    @NonNull
    public static CofeMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.branchViewPager;
            ViewPager2 branchViewPager = ViewBindings.findChildViewById(rootView, R.id.branchViewPager);
            if (branchViewPager == null) {
                break missingId;
            }

            id = R.id.carChip;
            Chip carChip = ViewBindings.findChildViewById(rootView, R.id.carChip);
            if (carChip == null) {
                break missingId;
            }

            // findChildViewById returns whatever type the assignment asks for, so a view with this
            // id that is not an AddressToolbar throws ClassCastException on this line rather than
            // returning null.
            id = R.id.cofeMapToolbar;
            AddressToolbar cofeMapToolbar = ViewBindings.findChildViewById(rootView, R.id.cofeMapToolbar);
            if (cofeMapToolbar == null) {
                break missingId;
            }

            id = R.id.cofeMapView;
            MapView cofeMapView = ViewBindings.findChildViewById(rootView, R.id.cofeMapView);
            if (cofeMapView == null) {
                break missingId;
            }

            id = R.id.deliveryChip;
            Chip deliveryChip = ViewBindings.findChildViewById(rootView, R.id.deliveryChip);
            if (deliveryChip == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, R.id.emptyContainer);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.emptyMessageTextView;
            TextView emptyMessageTextView = ViewBindings.findChildViewById(rootView, R.id.emptyMessageTextView);
            if (emptyMessageTextView == null) {
                break missingId;
            }

            id = R.id.emptyTitleTextView;
            TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, R.id.emptyTitleTextView);
            if (emptyTitleTextView == null) {
                break missingId;
            }

            id = R.id.expressChip;
            Chip expressChip = ViewBindings.findChildViewById(rootView, R.id.expressChip);
            if (expressChip == null) {
                break missingId;
            }

            id = R.id.filterChipGroup;
            ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, R.id.filterChipGroup);
            if (filterChipGroup == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, R.id.horizontalScrollView);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.infoButton;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, R.id.infoButton);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.listButton;
            Button listButton = ViewBindings.findChildViewById(rootView, R.id.listButton);
            if (listButton == null) {
                break missingId;
            }

            id = R.id.myLocationButton;
            FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, R.id.myLocationButton);
            if (myLocationButton == null) {
                break missingId;
            }

            id = R.id.pickupChip;
            Chip pickupChip = ViewBindings.findChildViewById(rootView, R.id.pickupChip);
            if (pickupChip == null) {
                break missingId;
            }

            id = R.id.searchButton;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, R.id.searchButton);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's top view must be a ConstraintLayout
            // or this throws ClassCastException after all seventeen lookups have passed.
            return new CofeMapBinding((ConstraintLayout) rootView, branchViewPager, carChip,
                cofeMapToolbar, cofeMapView, deliveryChip, emptyContainer, emptyMessageTextView,
                emptyTitleTextView, expressChip, filterChipGroup, horizontalScrollView, infoButton,
                listButton, myLocationButton, pickupChip, searchButton, titleTextView);
        }
        // Reached only through a break, so id always holds the resource of the view that was not
        // found; getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CofeMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params, which suits callers that
        // attach it themselves, for example as a fragment's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CofeMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's root attributes can be resolved against it, but
        // attach stays false so that the returned value is the inflated root; attaching with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_cofe_map_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
