/*
 * Converts between JSON and the LimitInput customer model types, with one Apollo Adapter for each
 * nested object. Data flows from CustomerByAuthAdapter to CustomerAdapter, which reads a nullable
 * list of UpcomingOrderNode items. Each item is sent by its __typename to
 * OrderSetFragmentNodeAdapter or OrderSetNodeAdapter, and those pass the same JSON object on to
 * fragment adapters declared elsewhere. Reading a fragment relies on reader.rewind() replaying an
 * object that was already partly read, so list elements are wrapped with obj(true). In toJson the
 * adapters write only field names and values, and the surrounding obj() wrapper opens and closes
 * the enclosing object.
 */
package app.graphql.adapters

import app.graphql2.LimitInput
import app.order.InvoiceAdapters
import app.order.OrderAdapters4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import json.JsonReader
import json.JsonWriter

object CustomerAdapters2 {
        object CustomerAdapter: Adapter<LimitInput.CustomerData> {
        /**
         * Positions in this list matter: selectName returns the index of the matched name, and
         * fromJson maps 0 to id and 1 to upcomingCofeOrders, so reordering the list without
         * changing the branches would misroute values.
         */
        val responseNames = listOf(
            "id",
            "upcomingCofeOrders",
        )

        override fun fromJson(
            reader: json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LimitInput.CustomerData {
            // Both locals start null so a field missing from the JSON stays detectable, and the
            // loop stops on any selectName result other than 0 or 1.
            var __id: String? = null
            var __upcomingCofeOrders: List<LimitInput.UpcomingOrderNode?>? = null
            
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The chain reads a nullable list of nullable elements, each buffered by
                    // obj(true) so UpcomingOrderNodeAdapter can rewind inside it; a JSON null for
                    // the whole field leaves the value null.
                    1 -> __upcomingCofeOrders = UpcomingOrderNodeAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // id is required: if the loop never saw it, __id!! throws NullPointerException,
            // whereas a missing upcomingCofeOrders simply stays null.
            return LimitInput.CustomerData(
                id = __id!!,
                upcomingCofeOrders = __upcomingCofeOrders,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitInput.CustomerData
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("upcomingCofeOrders")
            UpcomingOrderNodeAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.upcomingCofeOrders)
        }
    }

    object CustomerByAuthAdapter: Adapter<LimitInput.CustomerByAuthData> {
        val responseNames = listOf(
            "customerByAuth",
        )

        override fun fromJson(
            reader: json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LimitInput.CustomerByAuthData {
            var __customerByAuth: LimitInput.CustomerData? = null
            
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    // Plain obj() is used here because CustomerAdapter does not rewind at its own
                    // level; its list elements get their own buffering.
                    0 -> __customerByAuth = CustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return LimitInput.CustomerByAuthData(
                customerByAuth = __customerByAuth,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitInput.CustomerByAuthData
        ) {
            writer.name("customerByAuth")
            CustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerByAuth)
        }
    }

    object OrderSetNodeAdapter: Adapter<LimitInput.OrderSetNode> {
        val responseNames = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LimitInput.OrderSetNode {
            var __typename: String? = null
            
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            val orderSetFields = OrderAdapters4.OrderAdapter.fromJson(reader, customScalarAdapters)

            // A missing __typename makes this !! throw NullPointerException, unlike
            // UpcomingOrderNodeAdapter, which checks for it and throws IllegalStateException.
            return LimitInput.OrderSetNode(
                __typename = __typename!!,
                orderSetFields = orderSetFields,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitInput.OrderSetNode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields into the same open object right after
            // __typename, so the output is one flat object, matching how fromJson read both from
            // one object.
            OrderAdapters4.OrderAdapter.toJson(writer, customScalarAdapters, value.orderSetFields)
        }
    }

    object OrderSetFragmentNodeAdapter: Adapter<LimitInput.OrderSetFragmentNode> {
        val responseNames = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LimitInput.OrderSetFragmentNode {
            var __typename: String? = null
            
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Read the same object again for the fragment's fields
            reader.rewind()
            val storeOrderSetFragment = InvoiceAdapters.InvoiceAdapter.fromJson(reader, customScalarAdapters)

            return LimitInput.OrderSetFragmentNode(
                __typename = __typename!!,
                storeOrderSetFragment = storeOrderSetFragment,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitInput.OrderSetFragmentNode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // As in OrderSetNodeAdapter, the fragment fields follow __typename inside the same
            // object instead of being nested.
            InvoiceAdapters.InvoiceAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetFragment)
        }
    }

    object UpcomingOrderNodeAdapter: Adapter<LimitInput.UpcomingOrderNode> {
        val responseNames = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: json.JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): LimitInput.UpcomingOrderNode {
            var __typename: String? = null
            
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Typename is checked explicitly because both type conditions below compare against
            // it; the error names the missing field instead of leaving a bare
            // NullPointerException.
            if(__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each type condition re-reads the object when the typename matches
            val orderSetFragment = if(possibleTypes("StoreOrderSet").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                OrderSetFragmentNodeAdapter.fromJson(reader, customScalarAdapters)
            } else null

            // Each condition is tested on its own against one type name, so with typename
            // "OrderSet" only asOrderSet is read and asStoreOrderSet stays null; a typename
            // matching neither leaves both null and keeps only __typename.
            val orderSet = if(possibleTypes("OrderSet").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                OrderSetNodeAdapter.fromJson(reader, customScalarAdapters)
            } else null

            return LimitInput.UpcomingOrderNode(
                __typename = __typename!!,
                asStoreOrderSet = orderSetFragment,
                asOrderSet = orderSet,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: LimitInput.UpcomingOrderNode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null branches are written, so a node read with typename "StoreOrderSet"
            // writes back __typename and the StoreOrderSet fragment fields, with nothing for
            // asOrderSet.
            if(value.asStoreOrderSet!=null) {
                OrderSetFragmentNodeAdapter.toJson(writer, customScalarAdapters, value.asStoreOrderSet)
            }

            if(value.asOrderSet!=null) {
                OrderSetNodeAdapter.toJson(writer, customScalarAdapters, value.asOrderSet)
            }
        }
    }
}
