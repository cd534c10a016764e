/*
 * Holds the three navigation arguments of the branch menu screen, a fulfillment type and two
 * string ids, in one private map keyed by argument name. Instances come from a Bundle or a
 * SavedStateHandle through the two static readers, or from the Builder. They can be written back
 * with toBundle and toSavedStateHandle. Each reader fills an absent key with a default,
 * FulfillmentType.NONE or an empty string, and rejects a key that is present but holds null. The
 * writers apply the same defaults for any key the instance lacks, and equality and hashing cover
 * all three arguments.
 */
package com.solbenex.cofe.ui.menu.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.telvinia.home.FulfillmentType;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

public class BranchMenuFragmentArgs implements NavArgs {

    /**
     * The readers always put all three keys. An instance built from an empty Builder may lack
     * some, and its getters then return null for those keys.
     */
    private final HashMap arguments = new HashMap();

    private BranchMenuFragmentArgs() {

    }

    /**
     * Copies the given map instead of keeping it, so later setter calls on the Builder that
     * supplied it do not change the built instance.
     */
    private BranchMenuFragmentArgs(HashMap branchMenuFragmentArgsMap) {
        this.arguments.putAll(branchMenuFragmentArgsMap);
    }

    /**
     * Reads the arguments from a SavedStateHandle, key by key: an absent key gets its default and
     * a present null throws IllegalArgumentException. For example, a handle holding only brandId
     * "b1" gives fulfillmentType NONE, brandLocationId "" and brandId "b1".
     */
    @NonNull
    public static com.solbenex.cofe.ui.menu.presentation.BranchMenuFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        BranchMenuFragmentArgs branchMenuFragmentArgs = new BranchMenuFragmentArgs();
        // contains tells a key that was never set apart from one explicitly set to null, which get
        // alone cannot do, since both return null.
        if (savedStateHandle.contains("fulfillmentType")) {
            FulfillmentType fulfillmentType = savedStateHandle.get("fulfillmentType");
            if (fulfillmentType == null) {
                throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("fulfillmentType", fulfillmentType);
        } else {
            branchMenuFragmentArgs.arguments.put("fulfillmentType", FulfillmentType.NONE);
        }
        if (savedStateHandle.contains("brandLocationId")) {
            String str = savedStateHandle.get("brandLocationId");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("brandLocationId", str);
        } else {
            branchMenuFragmentArgs.arguments.put("brandLocationId", "");
        }
        if (savedStateHandle.contains("brandId")) {
            String str2 = savedStateHandle.get("brandId");
            if (str2 == null) {
                throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("brandId", str2);
            return branchMenuFragmentArgs;
        }
        branchMenuFragmentArgs.arguments.put("brandId", "");
        return branchMenuFragmentArgs;
    }

    /**
     * Reads the arguments from a Bundle with the same default and null rules as
     * fromSavedStateHandle.
     */
    @NonNull
    public static com.solbenex.cofe.ui.menu.presentation.BranchMenuFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BranchMenuFragmentArgs branchMenuFragmentArgs = new BranchMenuFragmentArgs();
        // The loader is set before any read, so that the FulfillmentType value can be unmarshalled
        // as an app class when the bundle came from a parcel.
        bundle.setClassLoader(BranchMenuFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fulfillmentType")) {
            // FulfillmentType has to be Parcelable or Serializable for bundle.get to hand it back;
            // an enum passes the Serializable test because every Java enum implements
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(FulfillmentType.class) && !Serializable.class.isAssignableFrom(FulfillmentType.class)) {
                throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FulfillmentType fulfillmentType = (FulfillmentType) bundle.get("fulfillmentType");
            if (fulfillmentType == null) {
                throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("fulfillmentType", fulfillmentType);
        } else {
            branchMenuFragmentArgs.arguments.put("fulfillmentType", FulfillmentType.NONE);
        }
        if (bundle.containsKey("brandLocationId")) {
            // getString returns null both for an explicit null and for a value of another type
            // under this key, and either case throws here.
            String string = bundle.getString("brandLocationId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("brandLocationId", string);
        } else {
            branchMenuFragmentArgs.arguments.put("brandLocationId", "");
        }
        if (bundle.containsKey("brandId")) {
            String string2 = bundle.getString("brandId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
            }
            branchMenuFragmentArgs.arguments.put("brandId", string2);
            return branchMenuFragmentArgs;
        }
        branchMenuFragmentArgs.arguments.put("brandId", "");
        return branchMenuFragmentArgs;
    }

    /**
     * Returns null rather than a default when the key is absent, which only an instance built from
     * an empty Builder can have.
     */
    @NonNull
    public String getBrandId() {
        return (String) this.arguments.get("brandId");
    }

    @NonNull
    public String getBrandLocationId() {
        return (String) this.arguments.get("brandLocationId");
    }

    @NonNull
    public FulfillmentType getFulfillmentType() {
        return (FulfillmentType) this.arguments.get("fulfillmentType");
    }

    /**
     * Two instances are equal when, for each of the three keys, both have it or both lack it and
     * the values match; absent keys compare as null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BranchMenuFragmentArgs branchMenuFragmentArgs = (BranchMenuFragmentArgs) obj;
            if (this.arguments.containsKey("fulfillmentType") != branchMenuFragmentArgs.arguments.containsKey("fulfillmentType")) {
                return false;
            }
            if (getFulfillmentType() != null ? !getFulfillmentType().equals(branchMenuFragmentArgs.getFulfillmentType()) : branchMenuFragmentArgs.getFulfillmentType() != null) {
                return false;
            }
            if (this.arguments.containsKey("brandLocationId") != branchMenuFragmentArgs.arguments.containsKey("brandLocationId")) {
                return false;
            }
            if (getBrandLocationId() != null ? !getBrandLocationId().equals(branchMenuFragmentArgs.getBrandLocationId()) : branchMenuFragmentArgs.getBrandLocationId() != null) {
                return false;
            }
            if (this.arguments.containsKey("brandId") != branchMenuFragmentArgs.arguments.containsKey("brandId")) {
                return false;
            }
            if (getBrandId() != null ? getBrandId().equals(branchMenuFragmentArgs.getBrandId()) : branchMenuFragmentArgs.getBrandId() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Writes every key, using the default for any key this instance lacks, so the receiver always
     * finds all three.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("fulfillmentType")) {
            FulfillmentType fulfillmentType = (FulfillmentType) this.arguments.get("fulfillmentType");
            // A non-null value of a type that is not Parcelable is stored as Serializable; a
            // Parcelable type, or a null value, goes through putParcelable, where casting null
            // yields null.
            if (!Parcelable.class.isAssignableFrom(FulfillmentType.class) && fulfillmentType != null) {
                if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
                    bundle.putSerializable("fulfillmentType", Serializable.class.cast(fulfillmentType));
                } else {
                    throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("fulfillmentType", Parcelable.class.cast(fulfillmentType));
            }
        } else {
            // This call compiles only because FulfillmentType is Serializable, so the default NONE
            // can always be stored this way.
            bundle.putSerializable("fulfillmentType", FulfillmentType.NONE);
        }
        if (this.arguments.containsKey("brandLocationId")) {
            bundle.putString("brandLocationId", (String) this.arguments.get("brandLocationId"));
        } else {
            bundle.putString("brandLocationId", "");
        }
        if (this.arguments.containsKey("brandId")) {
            bundle.putString("brandId", (String) this.arguments.get("brandId"));
        } else {
            bundle.putString("brandId", "");
        }
        return bundle;
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same type branches and the same defaults
     * for absent keys.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("fulfillmentType")) {
            FulfillmentType fulfillmentType = (FulfillmentType) this.arguments.get("fulfillmentType");
            if (!Parcelable.class.isAssignableFrom(FulfillmentType.class) && fulfillmentType != null) {
                if (Serializable.class.isAssignableFrom(FulfillmentType.class)) {
                    savedStateHandle.set("fulfillmentType", Serializable.class.cast(fulfillmentType));
                } else {
                    throw new UnsupportedOperationException(FulfillmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("fulfillmentType", Parcelable.class.cast(fulfillmentType));
            }
        } else {
            savedStateHandle.set("fulfillmentType", FulfillmentType.NONE);
        }
        if (this.arguments.containsKey("brandLocationId")) {
            savedStateHandle.set("brandLocationId", (String) this.arguments.get("brandLocationId"));
        } else {
            savedStateHandle.set("brandLocationId", "");
        }
        if (this.arguments.containsKey("brandId")) {
            savedStateHandle.set("brandId", (String) this.arguments.get("brandId"));
        } else {
            savedStateHandle.set("brandId", "");
        }
        return savedStateHandle;
    }

    /**
     * Combines the three values with multiplier 31 and counts null as 0. With a fulfillmentType
     * hash h and both ids empty (hash 0), the result is ((h + 31) * 31 + 0) * 31 + 0 = (h + 31) *
     * 961. With all three null it is 29791.
     */
    @Override
    public int hashCode() {
        return (((((getFulfillmentType() != null ? getFulfillmentType().hashCode() : 0) + 31) * 31) + (getBrandLocationId() != null ? getBrandLocationId().hashCode() : 0)) * 31) + (getBrandId() != null ? getBrandId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BranchMenuFragmentArgs{fulfillmentType=" + getFulfillmentType() + ", brandLocationId=" + getBrandLocationId() + ", brandId=" + getBrandId() + "}";
    }


    /**
     * Collects argument values in its own map, and build copies that map into a new instance, so
     * one Builder can produce several independent instances.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Starts empty and fills in no defaults. A build without setters yields an instance whose
         * getters return null, while toBundle and toSavedStateHandle still write the defaults.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        /**
         * Starts from a copy of an existing instance's map, so changes made here leave that
         * instance as it was.
         */
        public Builder(@NonNull BranchMenuFragmentArgs branchMenuFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(branchMenuFragmentArgs.arguments);
        }

        @NonNull
        public com.solbenex.cofe.ui.menu.presentation.BranchMenuFragmentArgs build() {
            return new BranchMenuFragmentArgs(this.arguments);
        }

        /**
         * Each builder getter returns the value set so far, or null when that key has not been
         * set.
         */
        @NonNull
        public String getBrandId() {
            return (String) this.arguments.get("brandId");
        }

        @NonNull
        public String getBrandLocationId() {
            return (String) this.arguments.get("brandLocationId");
        }

        @NonNull
        public FulfillmentType getFulfillmentType() {
            return (FulfillmentType) this.arguments.get("fulfillmentType");
        }

        @NonNull
        public Builder setBrandId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("brandId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"brandId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setBrandLocationId(@NonNull String str) {
            if (str != null) {
                this.arguments.put("brandLocationId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"brandLocationId\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setFulfillmentType(@NonNull FulfillmentType fulfillmentType) {
            if (fulfillmentType != null) {
                this.arguments.put("fulfillmentType", fulfillmentType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"fulfillmentType\" is marked as non-null but was passed a null value.");
        }
    }
}
