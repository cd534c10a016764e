/*
 * Wires the branch feature into Koin: string qualifiers name each mapper, data source, repository
 * and use case, and definitions pull one another in by those names, from tag and status mappers
 * through the branch data sources and repository up to the use cases and view models. Most
 * definitions are factories, so each resolution builds a fresh object. Filter state is the
 * exception: the filter repository, local data source and two filter use cases are scoped
 * definitions inside one named scope, which the branches and filter use cases and view models all
 * open with the same id, so they share those instances. Callers hand the whole graph to Koin
 * through getModule.
 */
package com.solbenex.cofe.ui.branch

import app.home.mapper.StoreStatusMapper
import com.solbenex.cofe.domain.SafeUseCase
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.branch.data.BranchDataSource
import com.solbenex.cofe.ui.branch.data.BranchFilterRepository
import com.solbenex.cofe.ui.branch.data.BranchFiltersMapper
import com.solbenex.cofe.ui.branch.data.BranchInfoLabelsMapper
import com.solbenex.cofe.ui.branch.data.BranchLocalDataImpl
import com.solbenex.cofe.ui.branch.data.BranchLocalDataSource
import com.solbenex.cofe.ui.branch.data.BranchLocationMapper
import com.solbenex.cofe.ui.branch.data.BranchMapper
import com.solbenex.cofe.ui.branch.data.BranchRemoteDataSource
import com.solbenex.cofe.ui.branch.data.BranchesRepository as BranchRepository
import com.solbenex.cofe.ui.branch.data.BranchSearchMapper
import com.solbenex.cofe.ui.branch.data.FulfillmentTypeMapper
import com.solbenex.cofe.ui.branch.data.RemoteBranchesDataSource
import com.solbenex.cofe.ui.branch.data.TagStatusMapper
import com.solbenex.cofe.ui.branch.domain.BranchFilterUseCase
import com.solbenex.cofe.ui.branch.domain.BranchFiltersUseCase
import com.solbenex.cofe.ui.branch.domain.BranchResultCountFormatter
import com.solbenex.cofe.ui.branch.domain.BranchSearchUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchListUseCase
import com.solbenex.cofe.ui.branch.domain.GetBranchesUseCase
import com.solbenex.cofe.ui.branch.domain.SaveBranchFilterUseCase
import app.branch2.Branch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import branch.tag.mapping.RemoteTagsMapper

object BranchKoinModule {

    /**
     * Koin keys a definition by its type plus qualifier, so every get(named(...)) below must pass
     * exactly the string its target definition was registered with.
     */
    private const val BRANCH_MAPPER_REMOTE = "MAPPER_BRANCH_REMOTE"
    private const val BRANCH_SEARCH_MAPPER_REMOTE = "MAPPER_BRANCH_SEARCH_REMOTE"
    private const val TAG_MAPPER_REMOTE = "MAPPER_TAG_REMOTE"
    private const val BRANCH_LIST_MAPPER_REMOTE = "MAPPER_BRANCH_LIST_REMOTE"
    private const val FULFILLMENT_TYPE_MAPPER_REMOTE = "MAPPER_FULFILLMENT_TYPE_REMOTE"
    private const val BRANCH_FILTERS_MAPPER_REMOTE = "MAPPER_BRANCH_FILTERS_REMOTE"
    /**
     * Public, unlike the private keys, so code outside this object can resolve these definitions
     * with the same qualifier.
     */
    const val BRANCH_INFO_LABELS_MAPPER_REMOTE =
        "MAPPER_BRANCH_INFO_LABELS_REMOTE"
    const val TAG_STATUS_MAPPER_REMOTE = "MAPPER_TAG_STATUS_REMOTE"
    const val BRANCH_AVAILABILITY_STATUS_MAPPER_REMOTE =
        "MAPPER_BRANCH_AVAILABILITY_STATUS_REMOTE"

    private const val BRANCHES_REMOTE_DATA_SOURCE = "DATA_SOURCE_BRANCHES_REMOTE"
    private const val BRANCHES_LOCAL_DATA_SOURCE = "DATA_SOURCE_BRANCHES_LOCAL"
    private const val BRANCHES_REPOSITORY = "REPOSITORY_BRANCHES"

    const val BRANCH_LIST_USECASE = "USECASE_BRANCH_LIST_GET"
    private const val BRANCH_SEARCH_LIST_USECASE = "USECASE_BRANCH_SEARCH_LIST_GET"
    private const val BRANCHES_USECASE = "USECASE_BRANCHES_GET"
    private const val BRANCH_FILTERS_USECASE = "USECASE_BRANCH_FILTERS_GET"
    const val CALCULATE_DURATION_USECASE = "USECASE_CALCULATE_DURATION"

    /**
     * Used both as the scope id and as the scope qualifier, so every getOrCreateScope call below
     * returns the one open scope instead of starting another, until that scope is closed.
     */
    private const val BRANCHES_SCOPE = "SCOPE_BRANCHES"

    /**
     * With createdAtStart = false, no definition is built when the container starts; each is built
     * only when first resolved.
     */
    private val BRANCH_MODULE = module(createdAtStart = false) {

        // androidContext() throws at resolution time if the Koin container was started without an
        // Android context.
        factory { BranchTextProvider(androidContext()) }

        factory<BranchMapper>(named(BRANCH_MAPPER_REMOTE)) {
            // Arguments are positional: each unqualified get() resolves by the type of the
            // matching constructor parameter, so the order here must follow the constructor.
            BranchMapper(
                get(named(TAG_MAPPER_REMOTE)),
                get(named("COFE_CURRENCY_FORMATTER")),
                get(),
                get(),
            )
        }

        factory<RemoteTagsMapper>(named(TAG_MAPPER_REMOTE)) {
            RemoteTagsMapper(
                get(named(TAG_STATUS_MAPPER_REMOTE)),
                get(),
            )
        }

        factory<TagStatusMapper>(named(TAG_STATUS_MAPPER_REMOTE)) { TagStatusMapper() }

        factory<StoreStatusMapper>(named(BRANCH_AVAILABILITY_STATUS_MAPPER_REMOTE)) {
            StoreStatusMapper()
        }

        // Both data sources are registered as BranchDataSource, so only the qualifier tells them
        // apart and the repository must request each by name.
        factory<BranchDataSource>(named(BRANCHES_REMOTE_DATA_SOURCE)) {
            RemoteBranchesDataSource(
                get(),
                get(named(BRANCH_MAPPER_REMOTE)),
                get(named(BRANCH_SEARCH_MAPPER_REMOTE)),
                get(named(BRANCH_LIST_MAPPER_REMOTE))
            )
        }

        factory<BranchDataSource>(named(BRANCHES_LOCAL_DATA_SOURCE)) {
            BranchRemoteDataSource(
                get()
            )
        }

        factory<BranchRepository>(named(BRANCHES_REPOSITORY)) {
            BranchRepository(
                get(named(BRANCHES_REMOTE_DATA_SOURCE)),
                get(named(BRANCHES_LOCAL_DATA_SOURCE))
            )
        }

        // Generic arguments are erased in Koin's type key, so this binding is keyed as plain
        // SafeUseCase; the qualifier is what separates it from any other SafeUseCase binding.
        factory<SafeUseCase<Int, String>>(named(CALCULATE_DURATION_USECASE)) {
            BranchResultCountFormatter(get())
        }

        // Same erasure rule: consumers must ask for SuspendUseCase with
        // named(BRANCH_LIST_USECASE), since the type arguments alone do not select this
        // definition.
        factory<SuspendUseCase<GetBranchListUseCase.Params, List<Branch>>>(
            named(BRANCH_LIST_USECASE)
        ) {
            GetBranchListUseCase(
                get(named(CALCULATE_DURATION_USECASE)),
                get(named(BRANCHES_REPOSITORY)),
                get(named("REPOSITORY_DISCOVERY")),
                get(),
                get(),
                get(named("COFE_CURRENCY_FORMATTER")),
                get(named("DISPATCHER_IO")),
            )
        }

        factory<GetBranchesUseCase>(named(BRANCHES_USECASE)) {
            // Although this use case is a factory, its second argument comes from the shared
            // scope, so each new instance still works on the same scoped filter objects as the
            // view models.
            val scope = getKoin().getOrCreateScope(BRANCHES_SCOPE, named(BRANCHES_SCOPE))
            GetBranchesUseCase(
                get(named(BRANCHES_REPOSITORY)),
                scope.get(),
                get(),
                get(),
                get(named("DISPATCHER_IO")),
            )
        }

        factory<BranchSearchUseCase>(named(BRANCH_SEARCH_LIST_USECASE)) {
            BranchSearchUseCase(
                get(named(BRANCHES_REPOSITORY)),
                get(named("COFE_CURRENCY_FORMATTER")),
                get(named("DISPATCHER_IO")),
            )
        }

        factory<BranchFiltersUseCase>(named(BRANCH_FILTERS_USECASE)) {
            // Opening the scope with the same id here means the filters use case reads the same
            // scoped instance that BranchesViewModel and BranchFiltersViewModel receive.
            val scope = getKoin().getOrCreateScope(BRANCHES_SCOPE, named(BRANCHES_SCOPE))
            BranchFiltersUseCase(
                scope.get(),
                get(named("DISPATCHER_IO")),
            )
        }

        factory<BranchSearchMapper>(named(BRANCH_SEARCH_MAPPER_REMOTE)) {
            BranchSearchMapper(
                get(named("MAPPER_MENU_ITEM_REMOTE")),
                get(named("MAPPER_ORDER_PAGING_REMOTE"))
            )
        }

        factory<BranchLocationMapper>(named(BRANCH_LIST_MAPPER_REMOTE)) {
            BranchLocationMapper(
                get(named(TAG_STATUS_MAPPER_REMOTE)),
                get(named(BRANCH_AVAILABILITY_STATUS_MAPPER_REMOTE)),
                get(named(FULFILLMENT_TYPE_MAPPER_REMOTE)),
                get(named("MAPPER_ORDER_PAGING_REMOTE")),
                get(named(BRANCH_FILTERS_MAPPER_REMOTE)),
                get(named(BRANCH_INFO_LABELS_MAPPER_REMOTE)),
                get(),
            )
        }

        factory<FulfillmentTypeMapper>(named(FULFILLMENT_TYPE_MAPPER_REMOTE)) {
            FulfillmentTypeMapper()
        }

        factory<BranchFiltersMapper>(named(BRANCH_FILTERS_MAPPER_REMOTE)) {
            BranchFiltersMapper()
        }

        factory<BranchInfoLabelsMapper>(named(BRANCH_INFO_LABELS_MAPPER_REMOTE)) {
            BranchInfoLabelsMapper(
                get()
            )
        }

        viewModel {
            // The view model receives a scoped dependency and the scope object itself, so it holds
            // the same scope whose instances the filter screen also resolves.
            val scope = getKoin().getOrCreateScope(BRANCHES_SCOPE, named(BRANCHES_SCOPE))
            BranchesViewModel(
                get(named(BRANCHES_USECASE)),
                scope.get(),
                get(),
                get(),
                scope
            )
        }

        viewModel {
            // Takes no scoped dependency, so the search screen does not touch the shared filter
            // state.
            BranchSearchViewModel(
                get(named(BRANCH_SEARCH_LIST_USECASE)),
                get(),
                get(),
                get(),
            )
        }

        viewModel {
            val scope = getKoin().getOrCreateScope(BRANCHES_SCOPE, named(BRANCHES_SCOPE))
            BranchFiltersViewModel(
                get(named(BRANCH_FILTERS_USECASE)),
                scope.get(),
            )
        }

        // Each scoped definition yields one instance per scope instance; once the scope is closed,
        // the next getOrCreateScope starts a new scope and builds fresh objects.
        scope(named(BRANCHES_SCOPE)) {

            scoped<SaveBranchFilterUseCase> {
                SaveBranchFilterUseCase(
                    get(),
                    get(named("DISPATCHER_DEFAULT")),
                )
            }

            scoped<BranchFilterUseCase> {
                BranchFilterUseCase(
                    get(),
                    get(named("DISPATCHER_DEFAULT")),
                )
            }

            scoped<BranchFilterRepository> {
                BranchFilterRepository(
                    get()
                )
            }

            // Distinct from the BranchDataSource under BRANCHES_LOCAL_DATA_SOURCE: this one is
            // bound to its own type and lives one per scope, so filter data held here survives
            // while the scope stays open.
            scoped<BranchLocalDataSource> {
                BranchLocalDataImpl()
            }
        }
    }

    /**
     * Returns the single module built when the object initializes, so every call yields the same
     * instance.
     */
    fun getModule() = BRANCH_MODULE
}
