/*
 * Registers the home feature's Koin dependency graph and exposes it through getHomeModule. Every
 * binding is a factory, so each resolution builds a fresh object. HomeViewModel sits at the top of
 * the graph and pulls use cases by string qualifier. Those use cases in turn pull HomeRepository,
 * which is built from remote and local data sources.
 */
package com.telvinia.home

import com.telvinia.address.AddressManager
import com.telvinia.country.CountryManager
import com.telvinia.home.data.HomeResourceProvider
import com.telvinia.home.data.OverAllRatingMapper
import com.telvinia.home.domain.CheckHomeAvailableUseCase
import com.telvinia.home.domain.CheckRatingUseCase
import com.telvinia.home.domain.FetchHomeUseCase
import com.telvinia.home.domain.GetHomeUseCase
import com.telvinia.home.domain.GetLocalizedHomeUseCase
import com.telvinia.home.domain.GetSectionUseCase
import com.telvinia.home.domain.ObserveHomeUseCase
import com.telvinia.user.UserRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.analytics.TrackerHub

object HomeKoinModule {

    /**
     * Koin matches a binding by both type and qualifier, so each get call must use the exact
     * string that its factory was registered under.
     */
    private const val HOME_REPOSITORY_NAME = "REPOSITORY_HOME"

    /**
     * Public and never bound here. A loaded module must declare UserRepository under this name, or
     * Koin throws when CheckRatingUseCase, ObserveHomeUseCase or HomeViewModel is resolved.
     */
    const val USER_REPOSITORY_NAME = "REPOSITORY_USER"

    /**
     * Both data sources are only looked up here, and HomeRepository takes the remote source first
     * and the local one second.
     */
    private const val HOME_REMOTE_SOURCE_NAME = "DATA_SOURCE_HOME_REMOTE"
    private const val HOME_LOCAL_SOURCE_NAME = "DATA_SOURCE_HOME_LOCAL"

    private const val HOME_GET_USECASE_NAME = "USECASE_HOME_GET"
    private const val SECTION_GET_USECASE_NAME = "USECASE_SECTION_GET"
    private const val RATING_CHECK_USECASE_NAME = "USECASE_RATING_CHECK_RATING"
    private const val CART_GET_USECASE_NAME = "USECASE_CART_GET"
    private const val CART_CLEAR_USECASE_NAME = "USECASE_CART_CLEAR"
    private const val HOME_OBSERVE_USECASE_NAME = "USECASE_HOME_OBSERVE"
    private const val CARD_DATA_GET_USECASE_NAME = "USECASE_CARD_DATA_GET"

    const val RATING_OVERALL_MAPPER_NAME = "MAPPER_RATING_OVERALL_RATING"

    /**
     * JvmStatic lets Java callers use HomeKoinModule.getHomeModule(), and every call returns the
     * same Module instance.
     */
    @JvmStatic
    fun getHomeModule(): Module {
        return HOME_MODULE
    }

    /**
     * Because everything is a factory, one HomeViewModel resolution creates six HomeRepository
     * instances. GetHome, CheckRating, GetSection (through ObserveHome), FetchHome,
     * CheckHomeAvailable and GetLocalizedHome each get their own.
     */
    private val HOME_MODULE = module {
        factory<HomeRepository>(named(HOME_REPOSITORY_NAME)) {
            HomeRepository(
                get(named(HOME_REMOTE_SOURCE_NAME)),
                get(named(HOME_LOCAL_SOURCE_NAME))
            )
        }

        factory {
            // androidContext() only works if Koin was started with an Android context. Without
            // one, resolving this provider fails.
            HomeResourceProvider(androidContext())
        }

        // "DISPATCHER_IO" is a bare qualifier string that no binding in this module declares.
        factory(named(HOME_GET_USECASE_NAME)) {
            GetHomeUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get<CountryManager>(),
                get(named("DISPATCHER_IO"))
            )
        }

        factory(named(SECTION_GET_USECASE_NAME)) {
            GetSectionUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get<CountryManager>(),
                get<AddressManager>(),
                get(named("DISPATCHER_IO"))
            )
        }

        factory(named(RATING_CHECK_USECASE_NAME)) {
            CheckRatingUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get(named(USER_REPOSITORY_NAME)),
                get(named("DISPATCHER_IO"))
            )
        }

        // ObserveHomeUseCase reaches the repository only through a GetSectionUseCase, which it
        // resolves by that use case's qualifier.
        factory(named(HOME_OBSERVE_USECASE_NAME)) {
            ObserveHomeUseCase(
                get(named(SECTION_GET_USECASE_NAME)),
                get(named(USER_REPOSITORY_NAME)),
                get<CountryManager>(),
                get<HomeResourceProvider>(),
                get(named("DISPATCHER_IO"))
            )
        }

        factory(named(CARD_DATA_GET_USECASE_NAME)) {
            GetLocalizedHomeUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get<CountryManager>(),
                get<AddressManager>(),
                get(named("DISPATCHER_IO"))
            )
        }

        // Public qualifier with no dependencies, so any module can resolve this mapper by the same
        // name.
        factory(named(RATING_OVERALL_MAPPER_NAME)) {
            OverAllRatingMapper()
        }

        // This cart-named qualifier yields a FetchHomeUseCase, and HomeViewModel's fourth argument
        // depends on that pairing.
        factory(named(CART_GET_USECASE_NAME)) {
            FetchHomeUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get(named("DISPATCHER_IO"))
            )
        }

        // Likewise, this qualifier yields a CheckHomeAvailableUseCase for HomeViewModel's fifth
        // argument.
        factory(named(CART_CLEAR_USECASE_NAME)) {
            CheckHomeAvailableUseCase(
                get(named(HOME_REPOSITORY_NAME)),
                get(named("DISPATCHER_IO"))
            )
        }

        // Unqualified, so the view model is resolved by type alone. The argument order here must
        // match its constructor.
        factory {
            HomeViewModel(
                get(named(HOME_GET_USECASE_NAME)),
                get(named(RATING_CHECK_USECASE_NAME)),
                get(named(HOME_OBSERVE_USECASE_NAME)),
                get(named(CART_GET_USECASE_NAME)),
                get(named(CART_CLEAR_USECASE_NAME)),
                get(named(CARD_DATA_GET_USECASE_NAME)),
                get<UserRepository>(named(USER_REPOSITORY_NAME)),
                get<HomeResourceProvider>(),
                get<TrackerHub>()
            )
        }
    }
}
