/*
 * Builds the Koin module for the branch menu screen. It wires mappers into two data sources, then
 * into a single repository held in a named scope, then into use cases, and finally into the
 * screen's ViewModel. Most definitions are factories, so each resolution builds a fresh object.
 * The scoped `MenuRepository` is the one instance that the use cases share. Several qualifiers are
 * plain string literals that are not defined here, so another module loaded into the same Koin
 * application has to supply them.
 */
package com.solbenex.cofe.ui.menu

import app.analytics.TrackerHub
import app.repository.UserPreferences
import com.solbenex.cofe.cart.CartManager
import com.solbenex.cofe.ordering.OrderingSession
import com.solbenex.cofe.ui.branch.BranchTextProvider
import com.solbenex.cofe.ui.menu.data.BranchInfoMapper
import com.solbenex.cofe.ui.menu.data.BranchMenuRepository
import com.solbenex.cofe.ui.menu.data.BranchMenuRepositoryImpl
import com.solbenex.cofe.ui.menu.data.BranchNotificationMapper
import com.solbenex.cofe.ui.menu.data.BrandLocationMapper
import com.solbenex.cofe.ui.menu.data.BrandMapper
import com.solbenex.cofe.ui.menu.data.MenuItemMapper
import com.solbenex.cofe.ui.menu.data.MenuMapper
import com.solbenex.cofe.ui.menu.data.MenuRepository
import com.solbenex.cofe.ui.menu.data.MenuRepositoryImpl
import com.solbenex.cofe.ui.menu.data.RewardMapper
import com.solbenex.cofe.ui.menu.domain.GetBranchMenuUseCase
import com.solbenex.cofe.ui.menu.domain.GetBrandDetailUseCase
import com.solbenex.cofe.ui.menu.domain.GetCustomerRewardUseCase
import com.solbenex.cofe.ui.menu.domain.GetMenuUseCase
import com.solbenex.cofe.ui.menu.domain.GetProductUseCase
import com.solbenex.cofe.ui.menu.domain.MenuNameLookup
import com.solbenex.cofe.ui.menu.presentation.BranchMenuViewModel
import com.solbenex.cofe.ui.subscription.SubscriptionStrings
import com.telvinia.country.CountryManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Private qualifiers are only used inside this module. The non-private ones let other modules
 * resolve these definitions, or this scope, by the same name.
 */
private const val mapperMenuRemote = "MAPPER_MENU_REMOTE"

const val mapperMenuItemRemote = "MAPPER_MENU_ITEM_REMOTE"

private const val mapperMenuBranchAvailabilityRemote =
    "MAPPER_MENU_BRANCH_AVAILABILITY_REMOTE"

private const val mapperMenuBranchNotificationRemote =
    "MAPPER_MENU_BRANCH_NOTIFICATION_REMOTE"

const val mapperMenuBrandLocationRemote = "MAPPER_MENU_BRAND_LOCATION_REMOTE"

private const val mapperCustomerRewardRemote = "MAPPER_CUSTOMER_REWARD_REMOTE"

private const val mapperNewBrandMapperRemote = "MAPPER_NEW_BRAND_MAPPER_REMOTE"

private const val dataSourceMenuRemote = "DATA_SOURCE_MENU_REMOTE"

private const val dataSourceMenuLocal = "DATA_SOURCE_MENU_LOCAL"

const val useCaseMenuGet = "USECASE_MENU_GET"

const val useCaseProductGet = "USECASE_PRODUCT_GET"

private const val useCaseBrandDetailGet = "USECASE_BRAND_DETAIL_GET"

private const val useCaseCustomerRewardGet = "USECASE_CUSTOMER_REWARD_GET"

private const val useCaseBranchNotificationGet = "USECASE_BRANCH_NOTIFICATION_GET"

private const val useCaseBranchNotificationSet = "USECASE_BRANCH_NOTIFICATION_SET"

const val scopeMenuRepository = "SCOPE_MENU_REPOSITORY"

/**
 * Koin runs each definition lambda only when that definition is resolved. Declaration order inside
 * this block therefore does not matter, and a missing dependency fails at the first `get`, not at
 * module load.
 */
private val menuModule = module {
    factory<MenuMapper>(named(mapperMenuRemote)) {
        MenuMapper(
            menuItemMapper = get(named(mapperMenuItemRemote))
        )
    }
    // `MAPPER_SUBSCRIPTION_INFO_REMOTE` is not declared in this module, so resolving this mapper
    // depends on a definition from elsewhere.
    factory<MenuItemMapper>(named(mapperMenuItemRemote)) {
        MenuItemMapper(
            subscriptionInfoMapper = get(named("MAPPER_SUBSCRIPTION_INFO_REMOTE"))
        )
    }
    factory<BrandMapper>(named(mapperNewBrandMapperRemote)) {
        BrandMapper()
    }
    // The `get()` calls without a qualifier resolve by type alone. They match only definitions
    // registered without a name, unlike the named lookups beside them.
    factory<BrandLocationMapper>(named(mapperMenuBrandLocationRemote)) {
        BrandLocationMapper(
            newBrandMapper = get(),
            branchInfoMapper = get(named(mapperMenuBranchAvailabilityRemote)),
            fulfillmentTypeMapper = get(named("MAPPER_NEW_FULFILLMENT_TYPE_REMOTE")),
            branchResourceProvider = get()
        )
    }
    // The explicit type argument asks for `com.solbenex.cofe.ui.brand.BrandMapper`. That is a
    // different class from the `BrandMapper` registered above under `mapperNewBrandMapperRemote`.
    factory<RewardMapper>(named(mapperCustomerRewardRemote)) {
        RewardMapper(
            brandMapper = get<com.solbenex.cofe.ui.brand.BrandMapper>()
        )
    }
    // Both data sources are bound to the same `BranchMenuRepository` type. Only the qualifier
    // tells them apart, so a `get` without a name could not pick either one.
    factory<BranchMenuRepository>(named(dataSourceMenuRemote)) {
        MenuRepositoryImpl(
            networkHandler = get(),
            menuMapper = get(named(mapperMenuRemote)),
            branchMapper = get(named(mapperMenuBrandLocationRemote)),
            customerRewardMapper = get(named(mapperCustomerRewardRemote)),
            notificationMapper = get(named(mapperMenuBranchNotificationRemote))
        )
    }
    factory<BranchMenuRepository>(named(dataSourceMenuLocal)) {
        BranchMenuRepositoryImpl()
    }
    factory<BranchInfoMapper>(named(mapperMenuBranchAvailabilityRemote)) {
        BranchInfoMapper(
            branchResourceProvider = get()
        )
    }
    factory<BranchNotificationMapper>(named(mapperMenuBranchNotificationRemote)) {
        BranchNotificationMapper()
    }
    // The repository is shared by the use cases through this named scope
    scope(named(scopeMenuRepository)) {
        // `scoped` keeps one `MenuRepository` per scope instance. Its remote and local sources are
        // built once, when that instance is first requested, and reused afterwards.
        scoped {
            MenuRepository(
                remoteMenuDataSource = get(named(dataSourceMenuRemote)),
                localMenuDataSource = get(named(dataSourceMenuLocal))
            )
        }
    }
    // `getOrCreateScope` with the fixed id `SCOPE_MENU_REPOSITORY` makes the first caller create
    // the scope and every later caller get the same one. Each use case below therefore receives
    // the same repository until that scope is closed, and nothing in this module closes it.
    factory<GetBranchMenuUseCase>(named(useCaseMenuGet)) {
        GetBranchMenuUseCase(
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            currencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    // This use case is built from two other factories in this module, `useCaseCustomerRewardGet`
    // and `useCaseMenuGet`. Each resolution therefore builds fresh instances of those as well,
    // while all of them share the scoped repository.
    factory<GetBrandDetailUseCase>(named(useCaseBrandDetailGet)) {
        GetBrandDetailUseCase(
            getCustomerRewardUseCase = get(named(useCaseCustomerRewardGet)),
            getBranchMenuUseCase = get(named(useCaseMenuGet)),
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            discoveryRepository = get(named("REPOSITORY_DISCOVERY")),
            branchResourceProvider = get(),
            cofeCurrencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            countryManager = get<CountryManager>(),
            dataManager = get<UserPreferences>(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    factory<GetCustomerRewardUseCase>(named(useCaseCustomerRewardGet)) {
        GetCustomerRewardUseCase(
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    factory<GetProductUseCase>(named(useCaseProductGet)) {
        GetProductUseCase(
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            currencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    // The qualifier named for notification getting resolves to `GetMenuUseCase`. The ViewModel
    // looks it up by this same constant.
    factory<GetMenuUseCase>(named(useCaseBranchNotificationGet)) {
        GetMenuUseCase(
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    // Likewise, the notification-setting qualifier resolves to `MenuNameLookup`.
    factory<MenuNameLookup>(named(useCaseBranchNotificationSet)) {
        MenuNameLookup(
            menuRepository = getKoin().getOrCreateScope(scopeMenuRepository, named(scopeMenuRepository)).get(),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }
    // The arguments are passed by position and inferred by type at each `get`. Their order must
    // match the `BranchMenuViewModel` constructor. Swapping two entries of compatible types would
    // pass the wrong objects without a compile error.
    viewModel {
        BranchMenuViewModel(
            get(named(useCaseBrandDetailGet)),
            get(named("USECASE_MYSUBSCRIPTION_GET")),
            get(named("USECASE_ORDER_REORDER")),
            get(named(useCaseBranchNotificationGet)),
            get(named(useCaseBranchNotificationSet)),
            get<CartManager>(),
            get<BranchTextProvider>(),
            get<SubscriptionStrings>(),
            get<OrderingSession>(),
            get<TrackerHub>(),
            get<UserPreferences>(),
        )
    }
}

/**
 * `menuModule` stays private, so this accessor is how the module reaches the Koin startup code.
 */
fun getMenuModule(): Module = menuModule
