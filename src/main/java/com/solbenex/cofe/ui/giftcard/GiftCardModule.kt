/*
 * Wires the gift card redeem feature into Koin as a chain: a mapper feeds the remote data source,
 * the data source backs the repository, and both use cases wrap that repository with the IO
 * dispatcher. The view model receives the redeem use case, user preferences and a resource
 * provider. Every binding except the view model is a factory, so each lookup builds a fresh chain.
 * The redeem and share-link qualifiers are public, so code outside this file can resolve those use
 * cases by name.
 */
package com.solbenex.cofe.ui.giftcard

import app.currency.CurrencyFormatter
import app.repository.UserPreferences
import com.telvinia.country.CountryManager
import com.telvinia.network.graphql.NetworkHandler
import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.giftcard.data.GiftCardDataSource
import com.solbenex.cofe.ui.giftcard.data.GiftCardMapper
import com.solbenex.cofe.ui.giftcard.data.RemoteGiftCardDataSource
import com.solbenex.cofe.ui.giftcard.domain.GetShareLinkUseCase
import com.solbenex.cofe.ui.giftcard.domain.GiftCardResult
import com.solbenex.cofe.ui.giftcard.domain.RedeemGiftCardUseCase
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val mapperQualifier = "MAPPER_GIFT_CARD_REMOTE"
private const val dataSourceQualifier = "DATA_SOURCE_GIFT_CARD_REMOTE"
private const val repositoryQualifier = "REPOSITORY_GIFT_CARD"
const val redeemQualifier = "USECASE_GIFT_CARD_REDEEM"
const val shareLinkQualifier = "USECASE_GIFT_CARD_SHARE_LINK_GET"

private val giftCardModule =
    module {
        // androidContext() only resolves when Koin was started with an Android context.
        factory { GiftCardResourceProvider(androidContext()) }

        // Mapper
        factory(named(mapperQualifier)) {
            GiftCardMapper(
                countryManager = get<CountryManager>(),
                currencyFormatter = get<CurrencyFormatter>(named("COFE_CURRENCY_FORMATTER")),
            )
        }

        // Data Source
        factory<GiftCardDataSource>(named(dataSourceQualifier)) {
            RemoteGiftCardDataSource(
                networkHandler = get<NetworkHandler>(),
                giftCardMapper = get<GiftCardMapper>(named(mapperQualifier)),
            )
        }

        // Repository
        factory(named(repositoryQualifier)) {
            GiftCardRepository(get<GiftCardDataSource>(named(dataSourceQualifier)))
        }

        // Use Cases
        factory<SuspendUseCase<String, GiftCardResult>>(named(redeemQualifier)) {
            RedeemGiftCardUseCase(
                giftCardRepository = get<GiftCardRepository>(named(repositoryQualifier)),
                ioDispatcher = get<CoroutineDispatcher>(named("DISPATCHER_IO")),
            )
        }

        factory<SuspendUseCase<String, String>>(named(shareLinkQualifier)) {
            GetShareLinkUseCase(
                giftCardRepository = get<GiftCardRepository>(named(repositoryQualifier)),
                ioDispatcher = get<CoroutineDispatcher>(named("DISPATCHER_IO")),
            )
        }

        // ViewModel
        viewModel {
            GiftCardRedeemViewModel(
                redeemCodeUseCase =
                    get<SuspendUseCase<String, GiftCardResult>>(named(redeemQualifier)),
                dataManager = get<UserPreferences>(),
                giftCardResourceProvider = get<GiftCardResourceProvider>(),
            )
        }
    }

fun getModule(): Module = giftCardModule
