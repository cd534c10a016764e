/*
 * A non-instantiable static helper. Its one method passes the deepLink string unchanged, as the
 * auth request key, to LegacyGlobalActionAuthDirections and returns the action that comes back.
 */
package app.district;

import com.solbenex.LegacyGlobalActionAuthDirections;

import androidx.annotation.NonNull;

public class DistrictLookup {
    private DistrictLookup() {
        // prevent instantiation
    }

    /**
     * Delegates to {@link LegacyGlobalActionAuthDirections#actionWithAuthRequestKey(String)}.
     */
    @NonNull
    public static LegacyGlobalActionAuthDirections.LegacyGlobalActionAuth lookupDistrict(@NonNull String deepLink) {
        return LegacyGlobalActionAuthDirections.actionWithAuthRequestKey(deepLink);
    }
}
