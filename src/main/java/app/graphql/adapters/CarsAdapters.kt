/*
 * Converts the JSON of a car list query response into CarsQuery types and back, using Apollo's
 * Adapter interface. CarsByAuthAdapter reads the top-level carsByAuth field and hands each list
 * element to CarAdapter through obj() and list(), so CarAdapter parses one car object at a time.
 * Each fromJson collects fields into local nullable variables while the reader yields names from
 * that adapter's responseNames, then builds the result object.
 */
package app.graphql.adapters

import app.graphql2.CarsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CarsAdapters {

    object CarsByAuthAdapter: Adapter<CarsQuery.CarsData> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarsQuery.CarsData {
            var carsByAuth: List<CarsQuery.CarItem>? = null
            while (true) {
                // selectName gives the position of the next field name within responseNames; any
                // other result, such as at the end of the object, leaves the loop.
                when (reader.selectName(responseNames)) {
                    // Elements are read as non-null CarItem values, each parsed by CarAdapter
                    // inside the object wrapper that obj() adds.
                    0 -> carsByAuth = CarAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If carsByAuth never appeared, the !! throws NullPointerException instead of
            // returning an empty list; an empty JSON array still yields an empty list.
            return CarsQuery.CarsData(carsByAuth = carsByAuth!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarsQuery.CarsData) {
            writer.name("carsByAuth")
            CarAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.carsByAuth)
        }

        /**
         * Position 0 here is what the branch 0 in fromJson matches.
         */
        val responseNames = listOf(
            "carsByAuth"
        )
    }


    object CarAdapter : Adapter<CarsQuery.CarItem> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarsQuery.CarItem {
            var carId: String? = null
            var isDefault: Boolean? = null
            var carName: String? = null
            var brand: String? = null
            var color: String? = null
            var plateNumber: String? = null

            while (true) {
                // For example, the name "brand" is position 3, so it is read with
                // NullableStringAdapter; a repeated key overwrites the earlier value.
                when (reader.selectName(responseNames)) {
                    0 -> carId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> carName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> color = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> plateNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, isDefault and name are required, so !! throws NullPointerException if any is
            // absent, while brand, color and plateNumber stay null when missing.
            return CarsQuery.CarItem(
                id = carId!!,
                isDefault = isDefault!!,
                name = carName!!,
                brand = brand,
                color = color,
                plateNumber = plateNumber
            )
        }

        /**
         * Fields are written under the same names and in the same order as responseNames; the
         * nullable ones go through NullableStringAdapter so a null value is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarsQuery.CarItem) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("brand")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
            writer.name("color")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
            writer.name("plateNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.plateNumber)
        }

        /**
         * Reordering this list changes which when branch in fromJson handles each name, so both
         * must change together.
         */
        val responseNames = listOf(
            "id",
            "isDefault",
            "name",
            "brand",
            "color",
            "plateNumber"
        )
    }
}
