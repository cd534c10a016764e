package app.graphql.types

import com.apollographql.apollo3.api.Optional

/** 
 * customer group item
 * */
data class CustomerGroupItem(
  val customerId: Optional<String> = Optional.Absent,
  val email: Optional<String> = Optional.Absent,
  val phoneNumber: Optional<String> = Optional.Absent,
)
