package com.solbenex.cofe.ui.rewards

import app.graphql2.GetRewardsQuery
import com.telvinia.country.Country
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.ui.features.rewards.info.LoadRewardsUseCase
import com.solbenex.ui.features.rewards.info.Reward
import com.solbenex.ui.features.rewards.redeem.GetRedeemRewardUseCase
import com.solbenex.ui.features.rewards.redeem.RedeemRewardTier
import com.solbenex.ui.features.userprofile.rewards.GetRewardsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// datasource
private const val REMOTE_SOURCE_QUALIFIER = "DATA_SOURCE_REWARDS_REMOTE"
private const val LOCAL_SOURCE_QUALIFIER = "DATA_SOURCE_REWARDS_LOCAL"

// repository
private const val REPOSITORY_QUALIFIER = "REPOSITORY_REWARDS"

// usecase
const val REWARDS_LIST_USECASE_QUALIFIER = "USECASE_REWARDS_GET_LIST"
/** Qualifier of the tier popup's rewards list use case (RewardsStatusActivity's RewardsPresenter). */
const val REWARDS_STATUS_USECASE_QUALIFIER = "USECASE_REWARDS_STATUS_GET_LIST"
/**
 * Used by the reward detail screen to resolve the same use case instance type; changing the string
 * breaks every named lookup outside this module.
 */
const val BRAND_REWARD_USECASE_QUALIFIER = "USECASE_BRAND_REWARD_GET"
const val BRAND_REDEEM_USECASE_QUALIFIER = "USECASE_BRAND_REDEEM_REWARD_GET"

/**
 * Qualifier of the countries use case
 */
const val COUNTRIES_USECASE_QUALIFIER = "USECASE_REWARD_COUNTRIES_GET"

/**
 * Every binding here is a factory, so each injection builds a fresh mapper, source, repository and
 * use case; nothing is shared between callers.
 */
private val rewardsModule = module {

    // mappers
    factory { RewardMapper() }

    factory { RedeemRewardMapper() }

    factory {
        RewardProgramMapper(
            brandMapper = get(),
        )
    }

    // data sources
    /**
     * Get rewards list and Redeem reward information from network
     */
    factory<RewardsDataSource>(named(REMOTE_SOURCE_QUALIFIER)) {
        RemoteRewardsDataSource(
            networkHandler = get(),
            rewardMapper = get(),
            redeemRewardMapper = get(),
            countryRewardMapper = get(),
        )
    }

    /**
     * Rewards from the cache
     */
    factory<RewardsDataSource>(named(LOCAL_SOURCE_QUALIFIER)) {
        CachedRewardsDataSource(
            cacheManager = get(),
        )
    }

    // repositories
    /**
     * Repository to handle and access cache and Network Requests
     */
    factory(named(REPOSITORY_QUALIFIER)) {
        // Both sources share the RewardsDataSource type, so the qualifiers are the only thing
        // telling remote and cache apart; swapping them silently inverts network and cache roles.
        RewardsRepository(
            remoteRewardsDataSource = get(named(REMOTE_SOURCE_QUALIFIER)),
            localRewardsDataSource = get(named(LOCAL_SOURCE_QUALIFIER)),
        )
    }

    // use cases
    /**
     * Use Case to get the rewards list
     */
    factory<SuspendUseCase<String, List<CountryRewardProgram>>>(named(REWARDS_LIST_USECASE_QUALIFIER)) {
        // Resolves the dispatcher by the literal name "DISPATCHER_IO", which must match a
        // qualifier registered in another module or resolution fails at injection time.
        RewardsUseCase(
            rewardsRepository = get(named(REPOSITORY_QUALIFIER)),
            ioDispatcher = get(named("DISPATCHER_IO")),
        )
    }

    factory<SuspendUseCase<Unit, List<GetRewardsQuery.CurrentRewardProgramsDetailsByAuth>>>(named(REWARDS_STATUS_USECASE_QUALIFIER)) {
        GetRewardsUseCase(networkHandler = get(), ioDispatcher = get(named("DISPATCHER_IO")))
    }

    /**
     * Use Case to get the rewards with a specific id.
     */
    factory<SuspendUseCase<String, Reward>>(named(BRAND_REWARD_USECASE_QUALIFIER)) {
        LoadRewardsUseCase(
            rewardsRepository = get(named(REPOSITORY_QUALIFIER)),
            ioDispatcher = get(named("DISPATCHER_IO")),
        )
    }

    /**
     * Use Case to get the redeem reward with a specific id.
     */
    factory<SuspendUseCase<String, RedeemRewardTier>>(named(BRAND_REDEEM_USECASE_QUALIFIER)) {
        GetRedeemRewardUseCase(
            rewardsRepository = get(named(REPOSITORY_QUALIFIER)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    /**
     * Get countries list and put current country first
     */
    factory<SafeUseCase<Unit, List<Country>>>(named(COUNTRIES_USECASE_QUALIFIER)) {
        CurrentCountryFirstUseCase(
            countryManager = get(),
        )
    }

    // view model
    viewModel {
        // Only the list and countries use cases are injected here; the reward and redeem use cases
        // are bound for consumers outside this view model.
        RewardsViewModel(
            getRewardsUseCase = get(named(REWARDS_LIST_USECASE_QUALIFIER)),
            getRewardsCountriesUseCase = get(named(COUNTRIES_USECASE_QUALIFIER)),
            dataManager = get(),
            analytics = get(),
        )
    }
}

/**
 * Exposes the private module through a getter so callers load it without touching the definitions.
 */
val module: Module
    get() = rewardsModule
