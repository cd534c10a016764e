/*
 * Carries the arguments of one navigation destination, all held in one raw HashMap keyed by
 * argument name. These are a required subscriptionId, three optional strings (success title,
 * success description and type icon) that default to an empty string, and an
 * isSubscriptionRedeemed flag that defaults to false. fromBundle and fromSavedStateHandle read the
 * keys in a fixed order. They throw IllegalArgumentException when the id is absent or when a
 * string key is present but null, and they fill in defaults for absent optional keys. toBundle and
 * toSavedStateHandle write every key back, substituting the same defaults. The Builder edits its
 * own copy of the map and copies it again into each built instance, and equals, hashCode and
 * toString cover all five values.
 */
package com.solbenex.cofe.ui.subscription.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SubscriptionDetailFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values: four String keys and the Boolean key isSubscriptionRedeemed.
     * Because the map is raw, each getter casts.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Creates an empty instance that the two factories then fill key by key.
     */
    private SubscriptionDetailFragmentArgs() {
    }

    /**
     * Copies the Builder's entries into this instance's own map, so later Builder edits do not
     * reach it.
     */
    private SubscriptionDetailFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubscriptionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SubscriptionDetailFragmentArgs __result = new SubscriptionDetailFragmentArgs();
        // Sets the class loader the bundle uses when it instantiates stored objects, and does so
        // before any key is read.
        bundle.setClassLoader(SubscriptionDetailFragmentArgs.class.getClassLoader());
        // The id is the only required argument, and its absence throws because it has no default
        // value.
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
        // Each optional string follows one rule: an absent key gets the default, and a key that is
        // present but null throws. A bundle holding only subscriptionId yields an empty title,
        // description and icon and a false redeemed flag.
        if (bundle.containsKey("subscriptionSuccessTitle")) {
            String subscriptionSuccessTitle;
            subscriptionSuccessTitle = bundle.getString("subscriptionSuccessTitle");
            if (subscriptionSuccessTitle == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
        } else {
            // The default is stored instead of leaving the key unset, so every instance made by a
            // factory holds all five keys.
            __result.arguments.put("subscriptionSuccessTitle", "");
        }
        if (bundle.containsKey("subscriptionSuccessDescription")) {
            String subscriptionSuccessDescription;
            subscriptionSuccessDescription = bundle.getString("subscriptionSuccessDescription");
            if (subscriptionSuccessDescription == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
        } else {
            __result.arguments.put("subscriptionSuccessDescription", "");
        }
        if (bundle.containsKey("subscriptionTypeIcon")) {
            String subscriptionTypeIcon;
            subscriptionTypeIcon = bundle.getString("subscriptionTypeIcon");
            if (subscriptionTypeIcon == null) {
                throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
        } else {
            __result.arguments.put("subscriptionTypeIcon", "");
        }
        if (bundle.containsKey("isSubscriptionRedeemed")) {
            boolean isSubscriptionRedeemed;
            // A primitive boolean cannot be null, so this key gets no null check, unlike the
            // string keys.
            isSubscriptionRedeemed = bundle.getBoolean("isSubscriptionRedeemed");
            __result.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
        } else {
            __result.arguments.put("isSubscriptionRedeemed", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SubscriptionDetailFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        SubscriptionDetailFragmentArgs __result = new SubscriptionDetailFragmentArgs();
        // Applies the same required and optional rules as fromBundle, but reads from the handle
        // and has no class loader step.
        if (savedStateHandle.contains("subscriptionId")) {
            String subscriptionId;
            subscriptionId = savedStateHandle.get("subscriptionId");
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionId", subscriptionId);
        } else {
            throw new IllegalArgumentException("Required argument \"subscriptionId\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("subscriptionSuccessTitle")) {
            String subscriptionSuccessTitle;
            // The result of the generic get is stored in a String variable, so a value of another
            // type fails with ClassCastException before the null check.
            subscriptionSuccessTitle = savedStateHandle.get("subscriptionSuccessTitle");
            if (subscriptionSuccessTitle == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
        } else {
            __result.arguments.put("subscriptionSuccessTitle", "");
        }
        if (savedStateHandle.contains("subscriptionSuccessDescription")) {
            String subscriptionSuccessDescription;
            subscriptionSuccessDescription = savedStateHandle.get("subscriptionSuccessDescription");
            if (subscriptionSuccessDescription == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
        } else {
            __result.arguments.put("subscriptionSuccessDescription", "");
        }
        if (savedStateHandle.contains("subscriptionTypeIcon")) {
            String subscriptionTypeIcon;
            subscriptionTypeIcon = savedStateHandle.get("subscriptionTypeIcon");
            if (subscriptionTypeIcon == null) {
                throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
        } else {
            __result.arguments.put("subscriptionTypeIcon", "");
        }
        if (savedStateHandle.contains("isSubscriptionRedeemed")) {
            boolean isSubscriptionRedeemed;
            // The value is unboxed into a primitive, so a stored null throws NullPointerException
            // here rather than the IllegalArgumentException the string keys use.
            isSubscriptionRedeemed = savedStateHandle.get("isSubscriptionRedeemed");
            __result.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
        } else {
            __result.arguments.put("isSubscriptionRedeemed", false);
        }
        return __result;
    }

    @NonNull
    public String getSubscriptionId() {
        // Both factories store a non-null id, and a Builder always starts with one, so this key is
        // always present.
        return (String) arguments.get("subscriptionId");
    }

    @NonNull
    public String getSubscriptionSuccessTitle() {
        return (String) arguments.get("subscriptionSuccessTitle");
    }

    @NonNull
    public String getSubscriptionSuccessDescription() {
        return (String) arguments.get("subscriptionSuccessDescription");
    }

    @NonNull
    public String getSubscriptionTypeIcon() {
        return (String) arguments.get("subscriptionTypeIcon");
    }

    @SuppressWarnings("unchecked")
    public boolean isSubscriptionRedeemed() {
        // The containsKey test guards the cast, so unboxing never runs on a missing entry.
        return arguments.containsKey("isSubscriptionRedeemed") && (boolean) arguments.get("isSubscriptionRedeemed");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The id is written without a default because every instance holds one; the optional keys
        // below are always written, using the default when the key is missing.
        if (arguments.containsKey("subscriptionId")) {
            String subscriptionId = (String) arguments.get("subscriptionId");
            __result.putString("subscriptionId", subscriptionId);
        }
        if (arguments.containsKey("subscriptionSuccessTitle")) {
            String subscriptionSuccessTitle = (String) arguments.get("subscriptionSuccessTitle");
            __result.putString("subscriptionSuccessTitle", subscriptionSuccessTitle);
        } else {
            // Reached by instances built from a Builder on which this key's setter was never
            // called.
            __result.putString("subscriptionSuccessTitle", "");
        }
        if (arguments.containsKey("subscriptionSuccessDescription")) {
            String subscriptionSuccessDescription = (String) arguments.get("subscriptionSuccessDescription");
            __result.putString("subscriptionSuccessDescription", subscriptionSuccessDescription);
        } else {
            __result.putString("subscriptionSuccessDescription", "");
        }
        if (arguments.containsKey("subscriptionTypeIcon")) {
            String subscriptionTypeIcon = (String) arguments.get("subscriptionTypeIcon");
            __result.putString("subscriptionTypeIcon", subscriptionTypeIcon);
        } else {
            __result.putString("subscriptionTypeIcon", "");
        }
        // An absent flag is written as false, matching what fromBundle fills in, so an instance
        // made by a factory comes back equal after a round trip through toBundle and fromBundle.
        if (arguments.containsKey("isSubscriptionRedeemed")) {
            boolean isSubscriptionRedeemed = (boolean) arguments.get("isSubscriptionRedeemed");
            __result.putBoolean("isSubscriptionRedeemed", isSubscriptionRedeemed);
        } else {
            __result.putBoolean("isSubscriptionRedeemed", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key, with the same defaults, so fromSavedStateHandle can read
        // the result back.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("subscriptionId")) {
            String subscriptionId = (String) arguments.get("subscriptionId");
            __result.set("subscriptionId", subscriptionId);
        }
        if (arguments.containsKey("subscriptionSuccessTitle")) {
            String subscriptionSuccessTitle = (String) arguments.get("subscriptionSuccessTitle");
            __result.set("subscriptionSuccessTitle", subscriptionSuccessTitle);
        } else {
            __result.set("subscriptionSuccessTitle", "");
        }
        if (arguments.containsKey("subscriptionSuccessDescription")) {
            String subscriptionSuccessDescription = (String) arguments.get("subscriptionSuccessDescription");
            __result.set("subscriptionSuccessDescription", subscriptionSuccessDescription);
        } else {
            __result.set("subscriptionSuccessDescription", "");
        }
        if (arguments.containsKey("subscriptionTypeIcon")) {
            String subscriptionTypeIcon = (String) arguments.get("subscriptionTypeIcon");
            __result.set("subscriptionTypeIcon", subscriptionTypeIcon);
        } else {
            __result.set("subscriptionTypeIcon", "");
        }
        if (arguments.containsKey("isSubscriptionRedeemed")) {
            boolean isSubscriptionRedeemed = (boolean) arguments.get("isSubscriptionRedeemed");
            __result.set("isSubscriptionRedeemed", isSubscriptionRedeemed);
        } else {
            __result.set("isSubscriptionRedeemed", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SubscriptionDetailFragmentArgs that = (SubscriptionDetailFragmentArgs) object;
        // Each key is compared first by presence and then by value, so an instance missing an
        // optional key differs from one that holds its default.
        if (arguments.containsKey("subscriptionId") != that.arguments.containsKey("subscriptionId")) {
            return false;
        }
        // Null-safe value check: the values match when both are null or when equals holds.
        if (getSubscriptionId() != null ? !getSubscriptionId().equals(that.getSubscriptionId()) : that.getSubscriptionId() != null) {
            return false;
        }
        if (arguments.containsKey("subscriptionSuccessTitle") != that.arguments.containsKey("subscriptionSuccessTitle")) {
            return false;
        }
        if (getSubscriptionSuccessTitle() != null ? !getSubscriptionSuccessTitle().equals(that.getSubscriptionSuccessTitle()) : that.getSubscriptionSuccessTitle() != null) {
            return false;
        }
        if (arguments.containsKey("subscriptionSuccessDescription") != that.arguments.containsKey("subscriptionSuccessDescription")) {
            return false;
        }
        if (getSubscriptionSuccessDescription() != null ? !getSubscriptionSuccessDescription().equals(that.getSubscriptionSuccessDescription()) : that.getSubscriptionSuccessDescription() != null) {
            return false;
        }
        if (arguments.containsKey("subscriptionTypeIcon") != that.arguments.containsKey("subscriptionTypeIcon")) {
            return false;
        }
        if (getSubscriptionTypeIcon() != null ? !getSubscriptionTypeIcon().equals(that.getSubscriptionTypeIcon()) : that.getSubscriptionTypeIcon() != null) {
            return false;
        }
        if (arguments.containsKey("isSubscriptionRedeemed") != that.arguments.containsKey("isSubscriptionRedeemed")) {
            return false;
        }
        // An unset redeemed flag reads as false through the getter.
        if (isSubscriptionRedeemed() != that.isSubscriptionRedeemed()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, and each of the five values multiplies the running total by 31 before
        // being added; a null string adds 0.
        result = 31 * result + (getSubscriptionId() != null ? getSubscriptionId().hashCode() : 0);
        result = 31 * result + (getSubscriptionSuccessTitle() != null ? getSubscriptionSuccessTitle().hashCode() : 0);
        result = 31 * result + (getSubscriptionSuccessDescription() != null ? getSubscriptionSuccessDescription().hashCode() : 0);
        result = 31 * result + (getSubscriptionTypeIcon() != null ? getSubscriptionTypeIcon().hashCode() : 0);
        // The flag adds 1 or 0 last, so two instances that differ only in the flag have hash codes
        // exactly 1 apart.
        result = 31 * result + (isSubscriptionRedeemed() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all five values in the same order that hashCode uses.
        return "SubscriptionDetailFragmentArgs{"
                + "subscriptionId=" + getSubscriptionId()
                + ", subscriptionSuccessTitle=" + getSubscriptionSuccessTitle()
                + ", subscriptionSuccessDescription=" + getSubscriptionSuccessDescription()
                + ", subscriptionTypeIcon=" + getSubscriptionTypeIcon()
                + ", isSubscriptionRedeemed=" + isSubscriptionRedeemed()
                + "}";
    }

    /**
     * Mutable builder over its own map. Starting from an id sets only that key, while starting
     * from an instance copies all of its keys. Each setter replaces one entry and returns the
     * builder for chaining, and build copies the map into a new instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull SubscriptionDetailFragmentArgs original
        ) {
            // Copies the original's entries, so edits on the builder leave the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String subscriptionId) {
            // @NonNull is not enforced at run time, so null is rejected explicitly.
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            // Only the id is stored; the optional keys stay unset until their setters run, and
            // toBundle and toSavedStateHandle fill in defaults for them.
            this.arguments.put("subscriptionId", subscriptionId);
        }

        @NonNull
        public SubscriptionDetailFragmentArgs build() {
            // The constructor copies the map, so the builder can be edited and built again without
            // changing earlier results.
            SubscriptionDetailFragmentArgs result = new SubscriptionDetailFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSubscriptionId(@NonNull String subscriptionId) {
            if (subscriptionId == null) {
                throw new IllegalArgumentException("Argument \"subscriptionId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionId", subscriptionId);
            return this;
        }

        @NonNull
        public Builder setSubscriptionSuccessTitle(@NonNull String subscriptionSuccessTitle) {
            // Rejects null explicitly, matching the check the factories apply when they read this
            // key.
            if (subscriptionSuccessTitle == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessTitle\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionSuccessTitle", subscriptionSuccessTitle);
            return this;
        }

        @NonNull
        public Builder setSubscriptionSuccessDescription(
                @NonNull String subscriptionSuccessDescription) {
            if (subscriptionSuccessDescription == null) {
                throw new IllegalArgumentException("Argument \"subscriptionSuccessDescription\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionSuccessDescription", subscriptionSuccessDescription);
            return this;
        }

        @NonNull
        public Builder setSubscriptionTypeIcon(@NonNull String subscriptionTypeIcon) {
            if (subscriptionTypeIcon == null) {
                throw new IllegalArgumentException("Argument \"subscriptionTypeIcon\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("subscriptionTypeIcon", subscriptionTypeIcon);
            return this;
        }

        @NonNull
        public Builder setIsSubscriptionRedeemed(boolean isSubscriptionRedeemed) {
            // A primitive parameter cannot be null, so no check is made, and the value is
            // autoboxed into the map.
            this.arguments.put("isSubscriptionRedeemed", isSubscriptionRedeemed);
            return this;
        }

        /**
         * Returns false when setIsSubscriptionRedeemed was never called on a builder started from
         * a subscriptionId.
         */
        public boolean isSubscriptionRedeemed() {
            return arguments.containsKey("isSubscriptionRedeemed") && (boolean) arguments.get("isSubscriptionRedeemed");
        }

        @NonNull
        public String getSubscriptionId() {
            return (String) arguments.get("subscriptionId");
        }

        @NonNull
        public String getSubscriptionSuccessTitle() {
            // Reads the builder's current map, so the value reflects the latest setter call or the
            // copied original.
            return (String) arguments.get("subscriptionSuccessTitle");
        }

        @NonNull
        public String getSubscriptionSuccessDescription() {
            return (String) arguments.get("subscriptionSuccessDescription");
        }

        @NonNull
        public String getSubscriptionTypeIcon() {
            return (String) arguments.get("subscriptionTypeIcon");
        }
    }
}
