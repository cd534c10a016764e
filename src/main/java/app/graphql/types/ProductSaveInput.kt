/*
 * Holds the data for a product save request as a GraphQL input value. Required fields are plain
 * constructor parameters, and optional ones are wrapped in Apollo's Optional so callers can leave
 * them out.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional
import org.joda.time.DateTime

/**
 * Each Optional field defaults to Optional.Absent, which Apollo leaves out of the serialized
 * input, while Optional.Present(null) sends an explicit null. The fields price, compareAtPrice and
 * costPerItem are typed Any?, so no numeric type is checked here.
 */
data class ProductSaveInput(
  val id: Optional<String?> = Optional.Absent,
  val brandId: String,
  val name: LocalizedStringInput,
  val description: LocalizedStringInput,
  val status: StatusType,
  val price: Optional<Any?> = Optional.Absent,
  val compareAtPrice: Optional<Any?> = Optional.Absent,
  val costPerItem: Optional<Any?> = Optional.Absent,
  val warranty: Int,
  val express: Optional<Boolean?> = Optional.Absent,
  val sku: Optional<String?> = Optional.Absent,
  val barcode: Optional<String?> = Optional.Absent,
  val categoryIds: List<String>,
  val images: List<ProductImageInput>,
  val inventories: List<InventoryInput>,
  val returnPolicy: Optional<ReturnPolicyInput?> = Optional.Absent,
  val cashOnDelivery: Optional<Boolean?> = Optional.Absent,
  val hsCode: Optional<String?> = Optional.Absent,
  val originCountry: Optional<String?> = Optional.Absent,
  val bestFor: Optional<BestFor?> = Optional.Absent,
  val roastLevel: Optional<RoastLevel?> = Optional.Absent,
  val roastDate: Optional<DateTime?> = Optional.Absent,
  val roastRegion: Optional<String?> = Optional.Absent,
  val process: Optional<String?> = Optional.Absent,
  val regionOrFarm: Optional<String?> = Optional.Absent,
  val tasteNotes: Optional<String?> = Optional.Absent,
  val altitude: Optional<String?> = Optional.Absent,
  val varietal: Optional<String?> = Optional.Absent,
)
