/*
 * Carries one required String argument, subscriptionId, for a navigation destination, stored in a
 * raw HashMap keyed by argument name. Instances come from fromBundle or fromSavedStateHandle, or
 * from the Builder, which copies its map into each instance it builds. The two factories throw
 * IllegalArgumentException when the id is missing or null. toBundle and toSavedStateHandle write
 * the id back under the same key the factories read, so the value survives a round trip through
 * either form. equals and hashCode depend only on the id.
 */
package com.solbenex.cofe.ui.subscription.checkout;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SubscriptionCheckoutFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value, and "subscriptionId" is the only key used; because the map is
     * raw, the getters cast the value back to String.
     */
    private final HashMap arguments = new HashMap();

    private SubscriptionCheckoutFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later puts on the Builder's map do not
     * reach an instance that was already built.
     */
    private SubscriptionCheckoutFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubscriptionCheckoutFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SubscriptionCheckoutFragmentArgs __result = new SubscriptionCheckoutFragmentArgs();
        // Sets the class loader the bundle uses when it instantiates stored objects, and does so
        // before any key is read.
        bundle.setClassLoader(SubscriptionCheckoutFragmentArgs.class.getClassLoader());
        // An absent key is an error because the id has no default value; a key that is present but
        // holds null is rejected separately below.
        if (bundle.containsKey("subscriptionId")) {
            String subscriptionId;
            subscriptionId = bundle.getString("subscriptionId");
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionId", subscriptionId);
        } else {
            throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubscriptionCheckoutFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SubscriptionCheckoutFragmentArgs __result = new SubscriptionCheckoutFragmentArgs();
        if (savedStateHandle.contains("subscriptionId")) {
            String subscriptionId;
            // The generic get is assigned to a String, so a stored value of another type throws
            // ClassCastException here, before the null check runs.
            subscriptionId = savedStateHandle.get("subscriptionId");
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionId", subscriptionId);
        } else {
            throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getSubscriptionId() {
        // Every construction path stores a non-null id under this key, so the cast yields the
        // String that was supplied.
        return (String) arguments.get("subscriptionId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("subscriptionId")) {
            String subscriptionId = (String) arguments.get("subscriptionId");
            __result.putString("subscriptionId", subscriptionId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("subscriptionId")) {
            String subscriptionId = (String) arguments.get("subscriptionId");
            __result.set("subscriptionId", subscriptionId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubscriptionCheckoutFragmentArgs that = (SubscriptionCheckoutFragmentArgs) object;
        // Key presence is compared before the value, so a map that lacks the id never equals one
        // that holds it.
        if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
            return false;
        }
        if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and multiplies by 31 before adding the id's hash, so an id whose hash is
        // 97 gives 31 + 97 = 128.
        result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SubscriptionCheckoutFragmentArgs{"
                + "subscriptionId=" + getSubscriptionId()
                + "}";
    }

    /**
     * Mutable builder over its own map; it starts from an existing instance or from an id, is
     * edited with setSubscriptionId, and produces instances through build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SubscriptionCheckoutFragmentArgs original
        ) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String subscriptionId) {
            // The @NonNull annotation is not enforced at run time, so a null id is rejected
            // explicitly here.
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionId", subscriptionId);
        }

        @NonNull
        public SubscriptionCheckoutFragmentArgs build() {
            // The constructor copies the map, so the builder can keep being edited and reused
            // without changing instances it already built.
            SubscriptionCheckoutFragmentArgs result = new SubscriptionCheckoutFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public String getSubscriptionId() {
            return (String) arguments.get("subscriptionId");
        }

        @NonNull
        public Builder setSubscriptionId(@NonNull String subscriptionId) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionId", subscriptionId);
            return this;
        }
    }
}
