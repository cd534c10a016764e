/*
 * Exposes a non-null OrderDetailViewModel through getConfig, on top of everything a1_2 requires.
 */
package app.contract;

import viewmodel.OrderDetailViewModel;

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2;

import org.jetbrains.annotations.NotNull;

public interface ProviderContract extends a1_2 {
    @NotNull
    OrderDetailViewModel getConfig();
}
