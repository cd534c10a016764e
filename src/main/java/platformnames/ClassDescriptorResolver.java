/*
 * Lookup contract for Kotlin reflection class descriptors: get every descriptor under a fully
 * qualified name, check whether a class with a given Name exists under an FqName, or find one
 * class by ClassId, with null allowed when nothing matches.
 */
package platformnames;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassDescriptorResolver {
    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor> getClassDescriptors(@NotNull kotlin.reflect.jvm.internal.impl.name.FqName fqName);

    boolean containsClassNamed(@NotNull kotlin.reflect.jvm.internal.impl.name.FqName fqName,
                               @NotNull
                               Name name);

    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor findClass(@NotNull kotlin.reflect.jvm.internal.impl.name.ClassId id);
}
