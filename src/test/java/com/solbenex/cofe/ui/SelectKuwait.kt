package com.solbenex.cofe.ui

import com.solbenex.cofe.domain.SuspendUseCase
import com.telvinia.country.Country
import com.telvinia.country.CountryManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/** Loads the stand-in backend's countries and selects Kuwait (the seed's country 1), as the location picker does. */
fun selectKuwait() {
    runBlocking { GlobalContext.get().get<SuspendUseCase<Unit, List<Country>>>(named("USECASE_COUNTRY_FETCH"))(Unit) }
    GlobalContext.get().get<CountryManager>().selectCountry("KW")
}
