/*
 * Wires the saved-card feature into Koin: a remote and a local payment-provider source feed one
 * shared repository, which in turn feeds the card-list and payment-config use cases. Each binding
 * is keyed by a qualifier string, and the factories look up their dependencies under those same
 * strings. The repository is the only single, while everything else is rebuilt on each request.
 * The network handler, the country manager, the environment config and the dispatcher qualified
 * "DISPATCHER_IO" must come from another loaded module; otherwise Koin throws when a factory that
 * needs them runs.
 */
package com.solbenex.ui.features.userprofile.cards

import com.telvinia.country.CountryManager
import com.telvinia.network.graphql.NetworkHandler
import com.telvinia.payment.provider.PaymentProviderRepository
import config.environment.EnvironmentConfig
import kotlinx.coroutines.CoroutineDispatcher
import mapper.CreditCardsMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

object CreditCardModule {
    /**
     * These two qualifiers are public so that callers can resolve the use cases by name, for
     * example get<GetCreditCardsUseCase>(named(CREDIT_CARDS_USE_CASE)).
     */
    const val PAYMENT_CONFIG_USE_CASE: String = "USECASE_PAYMENT_CONFIG_GET"
    const val CREDIT_CARDS_USE_CASE: String = "USECASE_CREDIT_CARDS_GET"

    private const val REMOTE_DATA_SOURCE: String = "DATA_SOURCE_CREDIT_CARD_REMOTE"
    private const val LOCAL_DATA_SOURCE: String = "DATA_SOURCE_CREDIT_CARD_LOCAL"
    /**
     * This holds the same string as REMOTE_DATA_SOURCE. Lookups of CreditCardRepository under
     * named(REMOTE_DATA_SOURCE) therefore find the single registered with this key, and Koin tells
     * the two apart only by type.
     */
    private const val REMOTE_DATA_SOURCE_KEY: String = "DATA_SOURCE_CREDIT_CARD_REMOTE"
    private const val CREDIT_CARDS_MAPPER: String = "MAPPER_CREDIT_CARDS"

    /**
     * With createdAtStart false, the single repository is built on first lookup and not when the
     * module loads.
     */
    val module: Module = module(
        createdAtStart = false,
        moduleDeclaration = CreditCardModuleDefinition
    )

    /**
     * Koin calls this as the module DSL block, and the order of registration does not matter
     * because every dependency is resolved lazily when a factory runs.
     */
    private object CreditCardModuleDefinition : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // The remote and local sources share the PaymentProviderRepository type, so only their
            // qualifiers keep them apart.
            module.factory<PaymentProviderRepository>(
                qualifier = named(REMOTE_DATA_SOURCE),
                definition = CreditCardProviderFactory
            )
            module.factory<PaymentProviderRepository>(
                qualifier = named(LOCAL_DATA_SOURCE),
                definition = NoOpPaymentProviderFactory
            )

            module.factory<CreditCardsMapper>(
                qualifier = named(CREDIT_CARDS_MAPPER),
                definition = CreditCardMapperFactory
            )

            module.factory<GetCreditCardsUseCase>(
                qualifier = named(CREDIT_CARDS_USE_CASE),
                definition = GetCreditCardsUseCaseFactory
            )

            // As a single, the repository and the local source it captured at creation are shared
            // by every use-case instance. Anything the local source stores therefore outlives each
            // use case.
            module.single<CreditCardRepository>(
                qualifier = named(REMOTE_DATA_SOURCE_KEY),
                definition = CreditCardRepositoryFactory
            )

            module.factory<GetPaymentConfigUseCase>(
                qualifier = named(PAYMENT_CONFIG_USE_CASE),
                definition = PaymentConfigUseCaseFactory
            )
        }

        // Builds the network-backed source from the shared NetworkHandler and a fresh
        // CreditCardsMapper resolved under the mapper qualifier.
        private object CreditCardProviderFactory : Function2<Scope, ParametersHolder, PaymentProviderRepository> {
            override fun invoke(scope: Scope, params: ParametersHolder): PaymentProviderRepository {
                return NetworkPaymentProviderRepository(
                    scope.get<NetworkHandler>(),
                    scope.get<CreditCardsMapper>(
                        qualifier = named(CreditCardModule.CREDIT_CARDS_MAPPER)
                    )
                )
            }
        }

        // Builds the local source that the repository reads before going to the network.
        private object NoOpPaymentProviderFactory : Function2<Scope, ParametersHolder, PaymentProviderRepository> {
            override fun invoke(scope: Scope, params: ParametersHolder): PaymentProviderRepository {
                return InMemoryPaymentProviderRepository()
            }
        }

        private object CreditCardMapperFactory : Function2<Scope, ParametersHolder, CreditCardsMapper> {
            override fun invoke(scope: Scope, params: ParametersHolder): CreditCardsMapper {
                return CreditCardsMapper()
            }
        }

        // Resolves the single repository and the IO dispatcher. The repository lookup matches
        // through the shared qualifier string.
        private object GetCreditCardsUseCaseFactory : Function2<Scope, ParametersHolder, GetCreditCardsUseCase> {
            override fun invoke(scope: Scope, params: ParametersHolder): GetCreditCardsUseCase {
                return GetCreditCardsUseCase(
                    creditCardRepository = scope.get<CreditCardRepository>(
                        qualifier = named(CreditCardModule.REMOTE_DATA_SOURCE)
                    ),
                    ioDispatcher = scope.get<CoroutineDispatcher>(
                        qualifier = named("DISPATCHER_IO")
                    )
                )
            }
        }

        // Runs once for the single. Each get on a factory qualifier creates a new provider, so the
        // repository owns its own remote and local instances.
        private object CreditCardRepositoryFactory : Function2<Scope, ParametersHolder, CreditCardRepository> {
            override fun invoke(scope: Scope, params: ParametersHolder): CreditCardRepository {
                return CreditCardRepository(
                    remoteCreditCardDataSource = scope.get<PaymentProviderRepository>(
                        qualifier = named(CreditCardModule.REMOTE_DATA_SOURCE)
                    ),
                    localCreditCardDataSource = scope.get<PaymentProviderRepository>(
                        qualifier = named(CreditCardModule.LOCAL_DATA_SOURCE)
                    )
                )
            }
        }

        // Takes the same repository instance as the card-list use case, so both read through one
        // local source.
        private object PaymentConfigUseCaseFactory : Function2<Scope, ParametersHolder, GetPaymentConfigUseCase> {
            override fun invoke(scope: Scope, params: ParametersHolder): GetPaymentConfigUseCase {
                return GetPaymentConfigUseCase(
                    creditCardRepository = scope.get<CreditCardRepository>(
                        qualifier = named(CreditCardModule.REMOTE_DATA_SOURCE)
                    ),
                    countryManager = scope.get<CountryManager>(),
                    appEnvironment = scope.get<EnvironmentConfig>(),
                    ioDispatcher = scope.get<CoroutineDispatcher>(
                        qualifier = named("DISPATCHER_IO")
                    )
                )
            }
        }
    }
}
