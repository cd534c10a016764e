/*
 * Registers the Koin definitions for the branch-info feature and exposes them through
 * getBranchInfoModule. String qualifiers link the pieces: the named mapper feeds the remote data
 * source, the remote and local sources feed the repository, and the repository and an IO
 * dispatcher feed the use case that the view model receives. Every definition except the view
 * model is a factory, so each lookup builds a new instance.
 */
package com.solbenex.cofe.ui.branchinfo

import com.solbenex.cofe.domain.SuspendUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// BranchInfoRepositories
private const val MAPPER_BRANCH_INFO_REMOTE_NAME = "MAPPER_BRANCH_INFO_REMOTE"
private const val DATA_SOURCE_BRANCH_INFO_REMOTE_NAME = "DATA_SOURCE_BRANCH_INFO_REMOTE"
private const val DATA_SOURCE_BRANCH_INFO_LOCAL_NAME = "DATA_SOURCE_BRANCH_INFO_LOCAL"
private const val REPOSITORY_BRANCH_INFO_NAME = "REPOSITORY_BRANCH_INFO"
// BranchInfoUseCases
const val USECASE_BRANCH_INFO_GET_NAME = "USECASE_BRANCH_INFO_GET"

private val branchInfoModule: Module = module {
    // Repository components
    factory<BranchInfoMapper>(named(MAPPER_BRANCH_INFO_REMOTE_NAME)) {
        BranchInfoMapper(get())
    }

    factory<BranchInfoDataSource>(named(DATA_SOURCE_BRANCH_INFO_REMOTE_NAME)) {
        RemoteBranchInfoDataSource(get(), get(named(MAPPER_BRANCH_INFO_REMOTE_NAME)))
    }

    factory<BranchInfoDataSource>(named(DATA_SOURCE_BRANCH_INFO_LOCAL_NAME)) {
        LocalBranchInfoDataSource(get())
    }

    // The remote source is passed first and the local source second. Both are bound as
    // BranchInfoDataSource and differ only by qualifier, so swapping the names swaps their roles.
    factory(named(REPOSITORY_BRANCH_INFO_NAME)) {
        BranchInfoRepository(
            get<BranchInfoDataSource>(named(DATA_SOURCE_BRANCH_INFO_REMOTE_NAME)),
            get<BranchInfoDataSource>(named(DATA_SOURCE_BRANCH_INFO_LOCAL_NAME))
        )
    }

    // Business (use case) components
    factory<SuspendUseCase<String, BranchInfo>>(named(USECASE_BRANCH_INFO_GET_NAME)) {
        BranchInfoUseCase(branchInfoRepository = get(named(REPOSITORY_BRANCH_INFO_NAME)),
            ioDispatcher = get(named("DISPATCHER_IO"))
        )
    }

    // UI components
    viewModel {
        BranchInfoViewModel(
            getBranchInfoUseCase = get(named(USECASE_BRANCH_INFO_GET_NAME)),
            countryManager = get(),
            currencyFormatter = get(named("COFE_CURRENCY_FORMATTER")),
            resourceProvider = get()
        )
    }
}

/**
 * Returns the same module instance on every call.
 */
fun getBranchInfoModule(): Module = branchInfoModule
