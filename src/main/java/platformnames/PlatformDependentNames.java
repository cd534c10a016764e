/*
 * Exposes one FqName for kotlin.internal.PlatformDependent, created once at class initialization
 * and returned unchanged by the static getter.
 */
package platformnames;

import org.jetbrains.annotations.NotNull;

public final class PlatformDependentNames {
    @NotNull
    private static final kotlin.reflect.jvm.internal.impl.name.FqName platformDependentFqName = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.internal.PlatformDependent");

    @NotNull
    public static final kotlin.reflect.jvm.internal.impl.name.FqName getPlatformDependentFqName() {
        return platformDependentFqName;
    }
}
