/*
 * Input for a named customer group, where id, customers and fileUrl default to Optional.Absent and
 * are omitted unless set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.Optional

data class CustomerGroupInput(
    val id: Optional<String> = Optional.Absent,
    val name: String,
    val customers: Optional<List<CustomerGroupItem>> = Optional.Absent,
    val fileUrl: Optional<String> = Optional.Absent,
)
