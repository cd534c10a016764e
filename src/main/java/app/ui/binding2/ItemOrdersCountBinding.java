/*
 * Wraps the item_orders_count layout, whose root is a single TextView that also serves as the
 * count view. inflate and inflateWithParent build the view and hand it to bind, which does no
 * child lookup and only casts the root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbenex.R;

/**
 * {@link ViewBinding} implementation for `item_orders_count.xml`.
 */
public final class ItemOrdersCountBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView countTextView;

    private ItemOrdersCountBinding(@NonNull TextView rootView, @NonNull TextView countTextView) {
        this.rootView = rootView;
        this.countTextView = countTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrdersCountBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemOrdersCountBinding.inflateWithParent(inflater, null, false);
    }

    /**
     * attachToRoot is false so that the TextView itself, not the parent, reaches bind. When
     * attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static ItemOrdersCountBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_orders_count, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return ItemOrdersCountBinding.bind(rootView);
    }

    @NonNull
    public static ItemOrdersCountBinding bind(@NonNull View rootView) {
        // Null root gives a NullPointerException with the message rootView before the cast is
        // tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object as the root; a root that is not a TextView throws ClassCastException
        // here.
        TextView countTextView = (TextView) rootView;

        return new ItemOrdersCountBinding((TextView) rootView, countTextView);
    }
}
