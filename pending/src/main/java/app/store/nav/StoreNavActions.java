/*
 * Supplies NavDirections objects for navigation. Three factories wrap a fixed action id in an
 * ActionOnlyNavDirections, which carries no arguments. productAction hands its string to
 * LegacyGlobalActionAuthDirections. Each call builds a new object, and nothing is shared between
 * calls.
 */
package app.store.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.solbenex.LegacyGlobalActionAuthDirections;
import com.solbenex.R;

import nullness.NonNull;

public class StoreNavActions
{
    /**
     * Private, so the class is used only through its static factories.
     */
    private StoreNavActions()
    {
    }

    public static @NonNull
    NavDirections allProductsAction()
    {
        return new ActionOnlyNavDirections(R.id.action_store_fragment_to_allproducts_fragment);
    }

    public static @NonNull
    NavDirections brandsListAction()
    {
        return new ActionOnlyNavDirections(R.id.action_store_fragment_to_brands_list_fragment);
    }

    public static @NonNull
    NavDirections storeBrandProductsAction()
    {
        return new ActionOnlyNavDirections(R.id.action_store_fragment_to_storeBrandProductsFragment);
    }


    public static @NonNull
    LegacyGlobalActionAuthDirections.ActionWithAuthRequestKey productAction(@NonNull String s)
    {
        return LegacyGlobalActionAuthDirections.actionWithAuthRequestKey(s);
    }
}
