/*
 * Converts one country-currency lookup result into a CountryInfo. Nullable strings become empty,
 * and nullable amounts become 0.0. The chat-with-us payload is rebuilt as a
 * CountryConfigChatWithUs with English, Arabic and Turkish labels. The country name, currency
 * subunit and currency symbol are converted by a private CountryMapper.
 */
package com.solbenex.cofe.ui.country

import app.graphql.types.ChatWithUsOption
import app.graphql2.CountryCurrencyLookupQuery
import com.telvinia.country.CountryConfigChatWithUs
import com.telvinia.country.CountryInfo
import com.telvinia.country.LocalizableString
import com.telvinia.country.Option
import com.telvinia.country.SupportChannel
import com.telvinia.core.ext.intOrZero
import com.telvinia.core.ext.orFalse

class RemoteCountryMapper {

  private val nameMapper = CountryMapper()

  /**
   * Only CALL_US and LIVE_CHAT have their own channel; every other option value maps to
   * SupportChannel.Unknown.
   */
  private fun mapChatWithUsType(remoteChatWithUsType: ChatWithUsOption): SupportChannel =
    when (remoteChatWithUsType) {
      ChatWithUsOption.CALL_US -> SupportChannel.CallUs
      ChatWithUsOption.LIVE_CHAT -> SupportChannel.LiveChat
      else -> SupportChannel.Unknown
    }

  fun mapCountry(remoteCountry: CountryCurrencyLookupQuery.Data.CountryCurrencyLookup): CountryInfo {

    // A null isEnabled becomes false. The title and each option's label copy the en, ar and tr
    // strings one to one.
    val countryConfig =
      with(remoteCountry.countryConfigurationChatWithUsPayload) {
        CountryConfigChatWithUs(
          isEnabled = isEnabled.orFalse(),
          title =
            with(title.localized) {
              LocalizableString(
                en = en,
                ar = ar,
                tr = tr,
              )
            },
          options =
            options.map {
              Option(
                label =
                  with(it.label.localized) {
                    LocalizableString(
                      en = en,
                      ar = ar,
                      tr = tr,
                    )
                  },
                icon = it.icon,
                chatWithUsType = mapChatWithUsType(it.chatWithUsType),
              )
            },
        )
      }

    return CountryInfo(
      countryId = remoteCountry.countryId,
      countryName = nameMapper.toLocalizedText(remoteCountry.countryName.localized),
      countryDialCode = remoteCountry.countryDialCode.orEmpty(),
      countryIsoCode = remoteCountry.countryIsoCode.orEmpty(),
      countryLocationsRadius = remoteCountry.countryLocationsRadius.intOrZero(),
      countryServiceFee = remoteCountry.countryServiceFee.toString().toDouble(),
      countryServicePhoneNumber = remoteCountry.countryServicePhoneNumber.orEmpty(),
      countryVat = remoteCountry.countryVat,
      currencyId = remoteCountry.currencyId,
      currencyIsoCode = remoteCountry.currencyIsoCode,
      currencyDecimalPlace = remoteCountry.currencyDecimalPlace.intOrZero(),
      currencyLowestDenomination = remoteCountry.currencyLowestDenomination?.toString()?.toDouble()
        ?: 0.0,
      currencyName = remoteCountry.currencyName,
      currencySubunitName =
        nameMapper.toLocalizedText(remoteCountry.currencySubunitName.localized),
      currencySymbol = nameMapper.toLocalizedText(remoteCountry.currencySymbol.localized),
      flagPhoto = remoteCountry.flagPhoto.orEmpty(),
      isReferralActive = remoteCountry.isReferralActive,
      minimumDeliveryOrderAmount =
        remoteCountry.minimumDeliveryOrderAmount?.toString()?.toDouble()
          ?: 0.0,
      receiverReferralAmount = remoteCountry.receiverReferralAmount?.toString()?.toDouble() ?: 0.0,
      senderReferralAmount = remoteCountry.senderReferralAmount?.toString()?.toDouble() ?: 0.0,
      countryConfigChatWithUs = countryConfig,
    )
  }
}
