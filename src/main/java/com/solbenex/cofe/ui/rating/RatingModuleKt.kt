/*
 * Registers the rating feature's dependency graph with Koin, from the resource provider and
 * mappers through the remote data source, repository and use cases up to both view models. Every
 * definition is a factory, so each resolution builds a new instance. Definitions are linked by
 * string qualifiers rather than by type alone.
 */
package com.solbenex.cofe.ui.rating

import com.solbenex.cofe.ui.rating.data.QuestionMapper
import com.solbenex.cofe.ui.rating.data.RatingCheckMapper
import com.solbenex.cofe.ui.rating.data.RatingDetailMapper
import com.solbenex.cofe.ui.rating.data.RatingRepository as RatingRemoteDataSource
import com.solbenex.cofe.ui.rating.data.RatingRepositoryImpl
import com.solbenex.cofe.ui.rating.detail.OrderRatingDetailViewModel
import com.solbenex.cofe.ui.rating.domain.GetOrderRatingUseCase
import com.solbenex.cofe.ui.rating.domain.SaveRatingDetailUseCase
import com.solbenex.cofe.ui.rating.domain.SaveRatingUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Internal rather than private, so other code in the same compiled module can resolve the check
 * mapper by this name.
 */
internal const val CHECK_RATING_MAPPER_QUALIFIER = "MAPPER_RATING_CHECK_RATING_REMOTE"
private const val DETAIL_RATING_MAPPER_QUALIFIER = "MAPPER_RATING_DETAIL_RATING_REMOTE"
private const val QUESTION_MAPPER_QUALIFIER = "MAPPER_RATING_QUESTION_REMOTE"

private const val REMOTE_DATA_SOURCE_QUALIFIER = "DATA_SOURCE_RATING_REMOTE"

private const val REPOSITORY_QUALIFIER = "REPOSITORY_RATING"

private const val SAVE_RATING_USE_CASE_QUALIFIER = "USECASE_RATING_SAVE_RATING"
private const val DETAIL_GET_USE_CASE_QUALIFIER = "USECASE_RATING_DETAIL_GET"
private const val DETAIL_SAVE_USE_CASE_QUALIFIER = "USECASE_RATING_DETAIL_SAVE"

private val RATING_MODULE = module {

    factory { RatingResourceProvider(androidContext()) }

    // The data-layer RatingRepository is imported under the alias RatingRemoteDataSource, so it
    // stays distinct from the same-named repository class in this package.
    factory<RatingRemoteDataSource>(named(REMOTE_DATA_SOURCE_QUALIFIER)) { RatingRepositoryImpl(get(), get(named(DETAIL_RATING_MAPPER_QUALIFIER))) }

    // Declaring this before the question mapper works because Koin resolves get() only when the
    // factory runs.
    factory(named(CHECK_RATING_MAPPER_QUALIFIER)) { RatingCheckMapper(get(named(QUESTION_MAPPER_QUALIFIER))) }
    factory(named(QUESTION_MAPPER_QUALIFIER)) { QuestionMapper() }
    factory(named(DETAIL_RATING_MAPPER_QUALIFIER)) { RatingDetailMapper(get(named(QUESTION_MAPPER_QUALIFIER))) }

    factory(named(REPOSITORY_QUALIFIER)) { RatingRepository(get(named(REMOTE_DATA_SOURCE_QUALIFIER))) }

    // Resolution throws if no definition named DISPATCHER_IO is loaded alongside this module.
    factory(named(SAVE_RATING_USE_CASE_QUALIFIER)) { SaveRatingUseCase(get(named(REPOSITORY_QUALIFIER)), get(named("DISPATCHER_IO"))) }
    factory(named(DETAIL_GET_USE_CASE_QUALIFIER)) { GetOrderRatingUseCase(get(named(REPOSITORY_QUALIFIER)), get(named("DISPATCHER_IO"))) }
    factory(named(DETAIL_SAVE_USE_CASE_QUALIFIER)) { SaveRatingDetailUseCase(get(named(REPOSITORY_QUALIFIER)), get(named("DISPATCHER_IO"))) }

    // The trailing unqualified get() is resolved by parameter type alone.
    factory { OrderRatingViewModel(get(named(SAVE_RATING_USE_CASE_QUALIFIER)), get()) }
    factory { OrderRatingDetailViewModel(get(named(DETAIL_GET_USE_CASE_QUALIFIER)), get(named(DETAIL_SAVE_USE_CASE_QUALIFIER)), get()) }
}

/**
 * Returns the same module instance on every call.
 */
fun getRatingModule(): Module = RATING_MODULE
