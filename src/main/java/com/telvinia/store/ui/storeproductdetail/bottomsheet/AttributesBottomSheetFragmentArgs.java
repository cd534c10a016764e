/*
 * Holds the single required String argument attributeName for the attributes bottom sheet in a
 * private HashMap, and converts it between a Bundle, a SavedStateHandle and this object.
 * fromBundle and fromSavedStateHandle read and check the value, throwing IllegalArgumentException
 * when the key is absent or maps to null. packArguments and packSavedState write it back under the
 * same key. The nested Builder starts from a copy of an existing instance's map or from a name,
 * and build copies that map again, so later Builder changes don't reach an instance already built.
 * equals, hashCode and toString look only at attributeName.
 */
package com.telvinia.store.ui.storeproductdetail.bottomsheet;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class AttributesBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; every path that stores attributeName rejects null, so a present key
     * always maps to a non-null String.
     */
    private final HashMap arguments;

    /**
     * Starts with an empty map, which the two factory methods fill only after their checks pass.
     */
    private AttributesBottomSheetFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map rather than keeping it, so the Builder that passes its own map can go
     * on changing without affecting this instance.
     */
    private AttributesBottomSheetFragmentArgs(HashMap argumentsMap) {
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(argumentsMap);
    }

    @NonNull
    public static AttributesBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AttributesBottomSheetFragmentArgs attributesBottomSheetFragmentArgs = new AttributesBottomSheetFragmentArgs();
        // Sets this class's loader on the Bundle before any value is read from it.
        bundle.setClassLoader(AttributesBottomSheetFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are separate failures, each with its own message.
        if (bundle.containsKey("attributeName")) {
            String string = bundle.getString("attributeName");
            if (string != null) {
                attributesBottomSheetFragmentArgs.arguments.put("attributeName", string);
            } else {
                throw new IllegalArgumentException("Argument \"attributeName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"attributeName\" is missing and does not have an android:defaultValue");
        }
        return attributesBottomSheetFragmentArgs;
    }

    @NonNull
    public static AttributesBottomSheetFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AttributesBottomSheetFragmentArgs attributesBottomSheetFragmentArgs = new AttributesBottomSheetFragmentArgs();
        if (savedStateHandle.contains("attributeName")) {
            // The cast expects a String under this key; a value of another type would raise
            // ClassCastException here.
            String value = (String) savedStateHandle.get("attributeName");
            if (value != null) {
                attributesBottomSheetFragmentArgs.arguments.put("attributeName", value);
            } else {
                throw new IllegalArgumentException("Argument \"attributeName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"attributeName\" is missing and does not have an android:defaultValue");
        }
        return attributesBottomSheetFragmentArgs;
    }

    @NonNull
    public String getAttributeName() {
        // Returns null only for a map without the key, which neither factory nor the Builder
        // produces.
        return (String) this.arguments.get("attributeName");
    }

    @NonNull
    public Bundle packArguments() {
        Bundle bundle = new Bundle();
        // The containsKey guard leaves the Bundle without an attributeName entry when the map
        // lacks the key, rather than storing null.
        if (this.arguments.containsKey("attributeName")) {
            bundle.putString("attributeName", (String) this.arguments.get("attributeName"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle packSavedState() {
        // A fresh SavedStateHandle is built on each call and is not linked to this instance's map.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("attributeName")) {
            savedStateHandle.set("attributeName", (String) this.arguments.get("attributeName"));
        }
        return savedStateHandle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AttributesBottomSheetFragmentArgs attributesBottomSheetFragmentArgs = (AttributesBottomSheetFragmentArgs) obj;
        // Key presence is compared before values, so an instance holding the key never equals one
        // that lacks it.
        if (this.arguments.containsKey("attributeName") != attributesBottomSheetFragmentArgs.arguments.containsKey("attributeName")) {
            return false;
        }
        return getAttributeName() != null ? getAttributeName().equals(attributesBottomSheetFragmentArgs.getAttributeName()) : attributesBottomSheetFragmentArgs.getAttributeName() == null;
    }

    @Override
    public int hashCode() {
        // Example: for attributeName "a", whose String hash is 97, the result is 31 + 97 = 128;
        // equal names give equal hashes, matching equals.
        return 31 + (getAttributeName() != null ? getAttributeName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AttributesBottomSheetFragmentArgs{attributeName=" + getAttributeName() + "}";
    }

    /**
     * Hands out the live map rather than a copy; Builder's copy constructor is its caller and
     * copies the entries itself.
     */
    static HashMap argumentsOf(AttributesBottomSheetFragmentArgs attributesBottomSheetFragmentArgs) {
        return attributesBottomSheetFragmentArgs.arguments;
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries, so setters on this Builder leave original unchanged.
         */
        public Builder(@NonNull AttributesBottomSheetFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(AttributesBottomSheetFragmentArgs.argumentsOf(original));
        }

        public Builder(@NonNull String attributeName) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (attributeName != null) {
                hashMap.put("attributeName", attributeName);
            } else {
                throw new IllegalArgumentException("Argument \"attributeName\" is marked as non-null but was passed a null value.");
            }
        }

        @NonNull
        public AttributesBottomSheetFragmentArgs build() {
            // Each call returns a new instance holding its own copy of the current map.
            return new AttributesBottomSheetFragmentArgs(this.arguments);
        }

        @NonNull
        public String getAttributeName() {
            return (String) this.arguments.get("attributeName");
        }

        @NonNull
        public Builder setAttributeName(@NonNull String attributeName) {
            if (attributeName != null) {
                this.arguments.put("attributeName", attributeName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"attributeName\" is marked as non-null but was passed a null value.");
        }
    }
}
