/*
 * Defines a variable-free GraphQL query for the Apollo Kotlin runtime that fetches a list of
 * country and currency configuration records, with localized names, fees, VAT, referral settings
 * and chat-with-us options. The nested data classes mirror the shape of the selection set. An
 * adapter from CountryConfigurationAdapters turns the response into them, and rootField describes
 * the same selections through CountryConfigurationSelections. The companion object holds the
 * operation id, document text and name, which the id, document and name overrides return
 * unchanged.
 */
package app.graphql2

import app.graphql.adapters.CountryConfigurationAdapters
import app.graphql.selections.CountryConfigurationSelections
import app.graphql.types.ChatWithUsOption
import app.graphql.types.QueryType
import app.order.Localized
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

// The query executed by this file:
// query getCountryCurrencyLookup {
//   countryCurrencyLookup {
//     countryId
//     countryName {
//       __typename
//       ... localized
//     }
//     countryDeliveryFee
//     countryDialCode
//     countryIsoCode
//     countryLocationsRadius
//     countryServiceFee
//     countryServicePhoneNumber
//     countryVat
//     countryVatId
//     currencyDecimalPlace
//     currencyId
//     currencyIsoCode
//     currencyLowestDenomination
//     currencyName
//     currencySubunitName {
//       __typename
//       ... localized
//     }
//     currencySymbol {
//       __typename
//       ... localized
//     }
//     flagPhoto
//     isReferralActive
//     minimumDeliveryOrderAmount
//     receiverReferralAmount
//     senderReferralAmount
//     countryConfigurationChatWithUsPayload {
//       isEnabled
//       title {
//         __typename
//         ... localized
//       }
//       options {
//         chatWithUsType
//         label {
//           __typename
//           ... localized
//         }
//         icon
//       }
//     }
//   }
// }
class CountryCurrencyLookupQuery : Query<CountryCurrencyLookupQuery.Data> {
  /**
   * Root of the response; countryCurrencyLookup is a non-null list that may still be empty, with
   * one entry per returned record.
   */
  data class Data(
    val countryCurrencyLookup: List<CountryCurrencyLookup>
  ) : Query.Data {
    /**
     * Nullable properties may come back absent, while non-null ones must be present. Properties
     * typed Any have no fixed Kotlin type here, so their form depends on the adapter that reads
     * them.
     */
    data class CountryCurrencyLookup(
      val countryId: String,
      val countryName: CountryName,
      @Deprecated(message = "No longer supported")
      val countryDeliveryFee: Any?,
      val countryDialCode: String?,
      val countryIsoCode: String?,
      val countryLocationsRadius: Int?,
      val countryServiceFee: Any,
      val countryServicePhoneNumber: String?,
      val countryVat: Double,
      val countryVatId: String?,
      val currencyDecimalPlace: Int?,
      val currencyId: String,
      val currencyIsoCode: String,
      val currencyLowestDenomination: Any?,
      val currencyName: String,
      val currencySubunitName: CurrencySubunitName,
      val currencySymbol: CurrencySymbol,
      val flagPhoto: String?,
      val isReferralActive: Boolean,
      val minimumDeliveryOrderAmount: Any?,
      val receiverReferralAmount: Any?,
      val senderReferralAmount: String?,
      val countryConfigurationChatWithUsPayload: CountryConfigurationChatWithUsPayload
    ) {
      /**
       * Keeps __typename next to the data from the localized fragment; CurrencySubunitName,
       * CurrencySymbol, Title and Label follow the same pattern.
       */
      data class CountryName(
        val __typename: String,
        val localized: Localized
      )

      data class CurrencySubunitName(
        val __typename: String,
        val localized: Localized
      )

      data class CurrencySymbol(
        val __typename: String,
        val localized: Localized
      )

      /**
       * Chat-with-us settings per country; options is non-null but may be empty, and isEnabled is
       * reported separately from it.
       */
      data class CountryConfigurationChatWithUsPayload(
        val isEnabled: Boolean,
        val title: Title,
        val options: List<Option>
      ) {
        data class Title(
          val __typename: String,
          val localized: Localized
        )

        /**
         * chatWithUsType is read as the ChatWithUsOption enum, while icon is a plain string.
         */
        data class Option(
          val chatWithUsType: ChatWithUsOption,
          val label: Label,
          val icon: String
        ) {
          data class Label(
            val __typename: String,
            val localized: Localized
          )
        }
      }
    }
  }

  /**
   * Returns the fixed operation id, usable where queries are sent by id instead of by document
   * text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, so the serialized variables are always empty.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation doesn't have variables
  }

  /**
   * obj() wraps the generated adapter so that it reads the Data object from a JSON object.
   */
  override fun adapter(): Adapter<Data> = CountryConfigurationAdapters.CountryCurrencyLookupAdapter.obj()

  /**
   * Describes the response root as a field named data of the Query type, carrying the selection
   * tree from CountryConfigurationSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(
    selections = CountryConfigurationSelections.selections
  ).build()

  /**
   * With no variables, every instance represents the same request, so equality is decided by class
   * alone and any two instances compare equal.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other::class == CountryCurrencyLookupQuery::class

  /**
   * Uses the class hash so that equal instances always share one hash code.
   */
  override fun hashCode(): Int = CountryCurrencyLookupQuery::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "3df52b2a2a508494a226d06ff4cbfaf1687d6c7f147c791d766ba917f8c05933"

    // Full query text, ending with the definition of the localized fragment on LocalizedString
    // that every ...localized spread needs; it selects en, tr and ar.
    val OPERATION_DOCUMENT: String
      get() = "query getCountryCurrencyLookup { countryCurrencyLookup { countryId countryName { __typename ...localized } countryDeliveryFee countryDialCode countryIsoCode countryLocationsRadius countryServiceFee countryServicePhoneNumber countryVat countryVatId currencyDecimalPlace currencyId currencyIsoCode currencyLowestDenomination currencyName currencySubunitName { __typename ...localized } currencySymbol { __typename ...localized } flagPhoto isReferralActive minimumDeliveryOrderAmount receiverReferralAmount senderReferralAmount countryConfigurationChatWithUsPayload { isEnabled title { __typename ...localized } options { chatWithUsType label { __typename ...localized } icon } } } }  fragment localized on LocalizedString { en tr ar }"

    // Matches the operation name written in the document text.
    const val OPERATION_NAME: String = "getCountryCurrencyLookup"
  }
}
