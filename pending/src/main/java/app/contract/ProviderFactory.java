/*
 * Creates a ProviderContract from a non-null OrderDetailViewModel config.
 */
package app.contract;

import viewmodel.OrderDetailViewModel;

import org.jetbrains.annotations.NotNull;

public interface ProviderFactory {
    @NotNull
    ProviderContract create(@NotNull OrderDetailViewModel config);
}
