/*
 * Describes the walletPage query's selection. The field takes countryId from the operation
 * variables and returns a nullable wallet page holding a non-null walletAccount and a non-null
 * loyaltyTiers list. The account part reads balances split by source, each with a matching expiry
 * date. Each tier reads its amount limits, bonus, sku and sort order. The root list is exposed
 * through a getter rather than a stored property.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CurrencyValueType
import app.graphql.types.DateScalarType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LoyaltyTierWalletType
import app.graphql.types.StringType
import app.graphql.types.WalletAccountType
import app.graphql.types.WalletPageReturnType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object WalletPageSelections {
  /**
   * Every account field is nullable, id included, so any part of the balance breakdown may be
   * absent from a response.
   */
  private val walletAccountFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdType.type).build(),
      CompiledField.Builder("total", CurrencyValueType.type).build(),
      CompiledField.Builder("regularAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("discoveryAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("discoveryAmountExpiresOn", DateScalarType.dateType).build(),
      CompiledField.Builder("referralAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("referralAmountExpiresOn", DateScalarType.dateType).build(),
      CompiledField.Builder("cashbackAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("cashbackAmountExpiresOn", DateScalarType.dateType).build(),
    )

  /**
   * Within a tier, only id and bonus are non-null. sortOrder is a nullable Int, so the selection
   * does not guarantee an ordering key for every tier.
   */
  private val loyaltyTierFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("id", IdType.type.notNull()).build(),
      CompiledField.Builder("amount", CurrencyValueType.type).build(),
      CompiledField.Builder("customAmount", BooleanType.type).build(),
      CompiledField.Builder("bonus", CurrencyValueType.type.notNull()).build(),
      CompiledField.Builder("sku", StringType.type).build(),
      CompiledField.Builder("minAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("maxAmount", CurrencyValueType.type).build(),
      CompiledField.Builder("sortOrder", IntType.type).build(),
    )

  /**
   * list().notNull() gives [LoyaltyTierWallet]!, so the list must be present though its entries
   * may be null. This is the reverse of notNull().list().
   */
  private val walletFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("walletAccount", WalletAccountType.type.notNull()).selections(walletAccountFields).build(),
      CompiledField.Builder("loyaltyTiers", LoyaltyTierWalletType.type.list().notNull()).selections(loyaltyTierFields).build(),
    )

  /**
   * Declared after walletFields because object initialisers run in source order; otherwise it
   * would embed a null list.
   */
  private val walletPageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("walletPage", WalletPageReturnType.walletPageReturnType).arguments(
        listOf(
          CompiledArgument.Builder("countryId", CompiledVariable("countryId")).build(),
        )
      ).selections(walletFields).build(),
    )

  /**
   * The getter returns the same walletPageFields list on each access, a list built once when the
   * object was initialised.
   */
  val selections: List<CompiledSelection>
    get() = walletPageFields
}
