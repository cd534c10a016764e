package platformnames;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.f_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Looks up class descriptors by name or by id.
 */
public interface ClassDescriptorResolver {
    @NotNull
    Collection<kotlin.reflect.jvm.internal.impl.descriptors.e_2> getClassDescriptors(@NotNull kotlin.reflect.jvm.internal.impl.name.c_2 fqName);

    boolean containsClassNamed(@NotNull kotlin.reflect.jvm.internal.impl.name.c_2 fqName,
                               @NotNull
                               f_2 name);

    /**
     * May return null when no class matches the id, unlike getClassDescriptors, which is annotated
     * never to return null.
     */
    @Nullable
    kotlin.reflect.jvm.internal.impl.descriptors.e_2 findClass(@NotNull kotlin.reflect.jvm.internal.impl.name.b_2 id);
}
