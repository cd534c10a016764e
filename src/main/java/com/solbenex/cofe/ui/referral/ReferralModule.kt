/*
 * Koin wiring for the referral lookup chain: a remote data source built from the NetworkHandler
 * feeds a repository, which in turn feeds a use case that maps a referral code to a
 * ReferralCustomer. Every binding is a factory, so each get builds a new instance. Lookups must
 * use the same qualifier strings declared here.
 */
package com.solbenex.cofe.ui.referral

import com.solbenex.cofe.domain.SuspendUseCase
import com.solbenex.cofe.ui.referral.data.ReferralCustomer
import com.solbenex.cofe.ui.referral.data.ReferralDataSource
import com.solbenex.cofe.ui.referral.data.ReferralRepository
import com.solbenex.cofe.ui.referral.data.RemoteReferralDataSource
import com.solbenex.cofe.ui.referral.domain.ReferralUseCase
import com.telvinia.network.graphql.NetworkHandler
import org.koin.core.qualifier.named
import org.koin.dsl.module

private const val dataSourceQualifier = "DATA_SOURCE_REFERRAL_REMOTE"

private const val repositoryQualifier = "REPOSITORY_REFERRAL"

/**
 * Public so that callers can resolve the use case by this name.
 */
const val useCaseQualifier = "USECASE_REFERRAL_CUSTOMER_GET"

private val referralModule = module {
  factory<ReferralDataSource>(named(dataSourceQualifier)) {
    RemoteReferralDataSource(networkHandler = get<NetworkHandler>())
  }

  factory<ReferralRepository>(named(repositoryQualifier)) {
    ReferralRepository(remoteReferralDataSource = get(named(dataSourceQualifier)))
  }

  // The use case also needs a dispatcher bound under the name DISPATCHER_IO, and Koin fails to
  // resolve it if no such binding exists.
  factory<SuspendUseCase<String, ReferralCustomer>>(named(useCaseQualifier)) {
    ReferralUseCase(
      repository = get(named(repositoryQualifier)),
      coroutineDispatcher = get(named("DISPATCHER_IO"))
    )
  }
}

fun getModule() = referralModule
