package app.graphql.types

/**
 * Input object for reporting an order.
 */
data class ReportInput(
  val reason: OrderReportReason,
  val note: String
)
