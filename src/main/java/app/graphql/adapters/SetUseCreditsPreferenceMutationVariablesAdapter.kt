package app.graphql.adapters

import app.graphql.adapter.CustomerUpdateInputAdapter as UserInputAdapter2
import app.graphql2.SetUseCreditsPreferenceMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes only the mutation variables, so it is used in one direction.
 */
object SetUseCreditsPreferenceMutationVariablesAdapter : Adapter<SetUseCreditsPreferenceMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUseCreditsPreferenceMutation {
        // Reading is not supported, and any read throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetUseCreditsPreferenceMutation) {
        writer.name("customer")
        UserInputAdapter2.obj().toJson(writer, customScalarAdapters, value.customer)
    }
}
