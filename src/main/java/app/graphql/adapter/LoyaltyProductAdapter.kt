/*
 * Serializes a LoyaltyTierInput into JSON name/value pairs for a GraphQL input, and refuses to
 * parse one back. Five fields are written on every call: name, sku, countryId, currencyId and
 * status. All the rest are Optional and appear only when Optional.Present. The optional strings
 * here go through NullableStringAdapter, so Present(null) sends an explicit null instead of
 * omitting the key. Keys follow the order of the statements below.
 */
package app.graphql.adapter

import app.graphql.adapter.LoyaltyTierStatusAdapter
import app.graphql.adapter.RangeInputAdapter as LoyaltyBonusAdapter
import app.graphql.types.LoyaltyTierInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter as l
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableAnyAdapter as m
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object LoyaltyProductAdapter : Adapter<LoyaltyTierInput> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoyaltyTierInput {
        // error() throws IllegalStateException on every call, so a LoyaltyTierInput can only be
        // written.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoyaltyTierInput
    ) {
        // Only name/value pairs are emitted, so the enclosing object must be opened and closed by
        // the caller, for example by an obj() wrapper.
        with(writer) {
            (value.id as? Optional.Present)?.also { item ->
                name("id")
                // Present("t1") writes "id": "t1", Present(null) writes "id": null, and Absent
                // leaves the key out.
                NullableStringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            name("name")
            StringAdapter.toJson(this, customScalarAdapters, value.name)
            name("sku")
            StringAdapter.toJson(this, customScalarAdapters, value.sku)
            (value.amount as? Optional.Present)?.also { item ->
                name("amount")
                // amount, minAmount, maxAmount and bonus are all written through the same adapter
                // m. They therefore share one encoding and change together if that import is
                // repointed.
                m.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.minAmount as? Optional.Present)?.also { item ->
                name("minAmount")
                m.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.maxAmount as? Optional.Present)?.also { item ->
                name("maxAmount")
                m.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.customAmount as? Optional.Present)?.also { item ->
                name("customAmount")
                // customAmount is the only field written through l.
                l.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.colorTint as? Optional.Present)?.also { item ->
                name("colorTint")
                NullableStringAdapter.present()
                    .toJson(this, customScalarAdapters, item)
            }
            (value.bonus as? Optional.Present)?.also { item ->
                name("bonus")
                m.present()
                    .toJson(this, customScalarAdapters, item)
            }
            // countryId and currencyId are not Optional, so both keys are written even when every
            // optional field before them was skipped.
            name("countryId")
            StringAdapter.toJson(this, customScalarAdapters, value.countryId)
            name("currencyId")
            StringAdapter.toJson(this, customScalarAdapters, value.currencyId)
            (value.loyaltyBonuses as? Optional.Present)?.also { item ->
                name("loyaltyBonuses")
                // Present(null) writes "loyaltyBonuses": null. A present list writes an array with
                // one object per element, each filled by LoyaltyBonusAdapter inside its own obj()
                // wrapper.
                LoyaltyBonusAdapter.obj().list().nullable().present()
                    .toJson(this, customScalarAdapters, item)
            }
            // status is written last, through LoyaltyTierStatusAdapter, from the tierStatus property.
            name("status")
            LoyaltyTierStatusAdapter.toJson(this, customScalarAdapters, value.status)
        }
    }
}
