/*
 * Binds the received gift cards fragment layout: a LinearLayout root holding an info text view and
 * a recycler view. Callers inflate it through either inflate overload or call bind on an existing
 * root. bind resolves infoTv and then receivedRv, and returns a binding only if both exist.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbenex.R;

public final class GiftCardReceivedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the layout id infoTv.
     */
    @NonNull
    public final TextView infoTextView;

    /**
     * Looked up by the layout id receivedRv; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView receivedRecyclerView;

    private GiftCardReceivedBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView infoTextView,
                                    @NonNull RecyclerView receivedRecyclerView) {
        this.rootView = rootView;
        this.infoTextView = infoTextView;
        this.receivedRecyclerView = receivedRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return GiftCardReceivedBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the fragment layout's root is returned, and it is added to
        // parent manually when requested.
        final View root = inflater.inflate(R.layout.fragment_giftcard_received, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardReceivedBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The ids are checked in this order, so when both views are missing the message names
            // infoTv.
            id = R.id.infoTv;
            TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
            if (infoTextView != null) {
                id = R.id.receivedRv;
                RecyclerView receivedRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (receivedRecyclerView != null) {
                    // The root must be a LinearLayout; any other root type fails here with
                    // ClassCastException after both children were found.
                    return new GiftCardReceivedBinding((LinearLayout) rootView, infoTextView, receivedRecyclerView);
                }
            }
        }
        // Example: if receivedRv is missing, id still holds R.id.receivedRv and its full resource
        // name is put into the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
