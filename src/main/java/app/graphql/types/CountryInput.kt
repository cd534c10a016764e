/*
 * Holds the input for creating or updating a country, passed as a GraphQL input object through
 * Apollo's Optional wrapper. Required fields are plain constructor parameters, and optional ones
 * default to Optional.Absent so that a field the caller never set can be told apart from one set
 * explicitly. The explicit equals, hashCode and toString walk every field in declaration order.
 */
package app.graphql.types

import app.graphql.types.StatusType

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent means the field was left out, and Present wraps a given value.
 * countryConfigurations has a nullable inner type, so it has three states: absent, present null,
 * or present list.
 */
data class CountryInput(
  val id: Optional<String> = Optional.Absent,
  val currencyId: String,
  val name: LocalizedStringInput,
  val status: StatusType,
  val isoCode: String,
  val dialCode: String,
  val flagPhoto: Optional<String> = Optional.Absent,
  val locationsRadius: Optional<Int> = Optional.Absent,
  val serviceFee: Any,
  val vat: Double,
  val servicePhoneNumber: String,
  val timeZoneIdentifier: String,
  val timeZoneOffset: Int,
  val vatId: Optional<String> = Optional.Absent,
  val senderReferralAmount: Optional<Any> = Optional.Absent,
  val receiverReferralAmount: Optional<Any> = Optional.Absent,
  val isReferralActive: Optional<Boolean> = Optional.Absent,
  val minimumDeliveryOrderAmount: Optional<Any> = Optional.Absent,
  val countryConfigurations: Optional<List<CountryConfigurationInputPair>?> = Optional.Absent,
  val storeOrderDeliveryTime: Optional<Int> = Optional.Absent
) {
  /**
   * After the identity and type checks, each field is compared in declaration order and the first
   * mismatch returns false. Fields typed Any, such as serviceFee, rely on their runtime class's
   * equals, so two numerically equal values of different classes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CountryInput) return false
    if (id != other.id) return false
    if (currencyId != other.currencyId) return false
    if (name != other.name) return false
    if (status != other.status) return false
    if (isoCode != other.isoCode) return false
    if (dialCode != other.dialCode) return false
    if (flagPhoto != other.flagPhoto) return false
    if (locationsRadius != other.locationsRadius) return false
    if (serviceFee != other.serviceFee) return false
    if (vat != other.vat) return false
    if (servicePhoneNumber != other.servicePhoneNumber) return false
    if (timeZoneIdentifier != other.timeZoneIdentifier) return false
    if (timeZoneOffset != other.timeZoneOffset) return false
    if (vatId != other.vatId) return false
    if (senderReferralAmount != other.senderReferralAmount) return false
    if (receiverReferralAmount != other.receiverReferralAmount) return false
    if (isReferralActive != other.isReferralActive) return false
    if (minimumDeliveryOrderAmount != other.minimumDeliveryOrderAmount) return false
    if (countryConfigurations != other.countryConfigurations) return false
    if (storeOrderDeliveryTime != other.storeOrderDeliveryTime) return false
    return true
  }

  /**
   * This uses the usual 31-multiplier fold over the same fields equals checks, so equal instances
   * hash alike. For example, with only id hashing to 1 and currencyId to 2, the result would be
   * 31*1+2 = 33. Overflow wraps silently in Int arithmetic.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + currencyId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + isoCode.hashCode()
    result = 31 * result + dialCode.hashCode()
    result = 31 * result + flagPhoto.hashCode()
    result = 31 * result + locationsRadius.hashCode()
    result = 31 * result + serviceFee.hashCode()
    result = 31 * result + vat.hashCode()
    result = 31 * result + servicePhoneNumber.hashCode()
    result = 31 * result + timeZoneIdentifier.hashCode()
    result = 31 * result + timeZoneOffset.hashCode()
    result = 31 * result + vatId.hashCode()
    result = 31 * result + senderReferralAmount.hashCode()
    result = 31 * result + receiverReferralAmount.hashCode()
    result = 31 * result + isReferralActive.hashCode()
    result = 31 * result + minimumDeliveryOrderAmount.hashCode()
    result = 31 * result + countryConfigurations.hashCode()
    result = 31 * result + storeOrderDeliveryTime.hashCode()
    return result
  }

  /**
   * Each Optional field prints through Optional's own toString, not as its unwrapped value.
   */
  public override fun toString(): String =
      "CountryInput(id=$id, currencyId=$currencyId, name=$name, status=$status, isoCode=$isoCode, dialCode=$dialCode, flagPhoto=$flagPhoto, locationsRadius=$locationsRadius, serviceFee=$serviceFee, vat=$vat, servicePhoneNumber=$servicePhoneNumber, timeZoneIdentifier=$timeZoneIdentifier, timeZoneOffset=$timeZoneOffset, vatId=$vatId, senderReferralAmount=$senderReferralAmount, receiverReferralAmount=$receiverReferralAmount, isReferralActive=$isReferralActive, minimumDeliveryOrderAmount=$minimumDeliveryOrderAmount, countryConfigurations=$countryConfigurations, storeOrderDeliveryTime=$storeOrderDeliveryTime)"
}
