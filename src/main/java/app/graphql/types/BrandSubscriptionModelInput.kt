/*
 * Holds a brand subscription model as GraphQL input; Absent optional fields are left out of the
 * sent input, while Present(null) sends an explicit null.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

/**
 * Only brandId, autoRenewal, revenueModel, signDate and expiryDate have no default, so callers
 * must always pass them.
 */
data class BrandSubscriptionModelInput(
  val id: Optional<String?> = Optional.Absent,
  val brandId: String,
  val autoRenewal: Boolean,
  val revenueModel: RevenueModel,
  val flatRate: Optional<Double?> = Optional.Absent,
  val pickupCommission: Optional<Double?> = Optional.Absent,
  val deliveryCommission: Optional<Double?> = Optional.Absent,
  val cofeStoreCommission: Optional<Double?> = Optional.Absent,
  val signDate: DateTime,
  val expiryDate: DateTime,
  val hasTrial: Optional<Boolean?> = Optional.Absent,
  val trialStartDate: Optional<DateTime?> = Optional.Absent,
  val trialEndDate: Optional<DateTime?> = Optional.Absent
) { }
