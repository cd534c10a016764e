/*
 * Input pairing one driver ID with a list of branch IDs.
 */
package app.graphql.types

data class DriverBranchInput(
    val driverId: String,
    val branchIds: List<String>,
)
