package app.graphql.types

/** 
 * NewBrandsInput
 * */
data class NewBrandsInput(
  val brandId: String,
  val order: Int,
)
