package app.graphql.adapter

import app.graphql.types.DriverBranchInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapters
import h3.f_2
import h3.h_2

/**
 * Input-only adapter; fromJson always throws.
 */
object DriverInputAdapter : Adapter<DriverBranchInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): DriverBranchInput
      = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: h_2,
    customScalarAdapters: CustomScalarAdapters,
    value: DriverBranchInput,
  ) {
    writer.E("driverId")
    Adapters.a.toJson(writer, customScalarAdapters, value.driverIdAlias)
    writer.E("branchIds")
    // branchIds is a non-null list of non-null strings; an empty list writes an empty array.
    Adapters.a(Adapters.a).toJson(writer, customScalarAdapters, value.branchIdList)
  }
}
