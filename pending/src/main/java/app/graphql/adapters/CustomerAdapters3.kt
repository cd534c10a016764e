/*
 * Converts a customer query response between JSON and CustomerQueryData objects, walking down from
 * the customerByAuth wrapper to the customer, its past-orders list and each order's union member.
 * Each fromJson loops on selectName until it returns an index outside its RESPONSE_NAMES, then
 * builds its result. Each toJson writes the same keys in list order, while the obj() wrappers open
 * and close the JSON object around these calls. Past orders are read through a buffered object
 * reader, so the union adapter can rewind it and let each matching fragment adapter, and the
 * invoice and order adapters they call, read the same object again.
 */
package app.graphql.adapters

import app.graphql2.CustomerQueryData
import app.order.InvoiceAdapters
import app.order.OrderAdapters4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * The nested adapters keep no state beyond their constant name lists, so one instance serves every
 * read and write.
 */
object CustomerAdapters3 {

    object CustomerByAuthAdapter : Adapter<CustomerQueryData.CustomerByAuthWrapper> {
        /**
         * selectName returns the index into this list, so its order must match the branches of the
         * when below.
         */
        val RESPONSE_NAMES = listOf("customerByAuth")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData.CustomerByAuthWrapper {
            var customerByAuth: CustomerQueryData.CustomerData? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Stays null when the key is absent or its value is JSON null, because
                    // nullable() returns null without calling CustomerAdapter.
                    0 -> customerByAuth = CustomerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CustomerQueryData.CustomerByAuthWrapper(customerByAuth)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData.CustomerByAuthWrapper) {
            writer.name("customerByAuth")
            CustomerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.customerByAuth)
        }
    }

    object CustomerAdapter : Adapter<CustomerQueryData.CustomerData> {
        val RESPONSE_NAMES = listOf("id", "pastCofeOrders")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData.CustomerData {
            var id: String? = null
            var pastCofeOrders: kotlin.collections.List<CustomerQueryData.PastOrderUnion?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each list element so PastOrderUnionAdapter can rewind it;
                    // the inner nullable() allows null elements and the outer one a null list.
                    1 -> pastCofeOrders = PastOrderUnionAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is required, so a response without it throws NullPointerException here, while a
            // missing pastCofeOrders simply stays null.
            return CustomerQueryData.CustomerData(id!!, pastCofeOrders)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData.CustomerData) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("pastCofeOrders")
            // A null list is written as JSON null by the outer nullable(), and the key is still
            // written.
            PastOrderUnionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.pastCofeOrders)
        }
    }

    object PastOrderUnionAdapter : Adapter<CustomerQueryData.PastOrderUnion> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData.PastOrderUnion {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A union member cannot be resolved without its type name, so a missing __typename
            // fails here with IllegalStateException.
            check(typename != null) { "__typename was not found" }
            // Each matching fragment is read again from the start of the object
            var storeOrderSet: CustomerQueryData.StoreOrderSetData? = null
            // evaluate tests typename against the listed possible type using the current
            // variables; for typename "StoreOrderSet" this branch runs and orderSet stays null
            // unless the second test also passes.
            if (
                possibleTypes("StoreOrderSet").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)
            ) {
                // The loop above has already consumed fields, so without this the fragment adapter
                // would start partway through the object.
                reader.rewind()
                storeOrderSet = StoreOrderSetAdapter.fromJson(reader, customScalarAdapters)
            }
            var orderSet: CustomerQueryData.OrderSetData? = null
            if (
                possibleTypes("OrderSet").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)
            ) {
                reader.rewind()
                orderSet = OrderSetAdapter.fromJson(reader, customScalarAdapters)
            }
            // For a type name matching neither possible type, both fragments stay null and only
            // typename is kept.
            return CustomerQueryData.PastOrderUnion(typename, storeOrderSet, orderSet)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData.PastOrderUnion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Only fragments that are present are written, and each fragment adapter adds its
            // fields into the object that already holds __typename.
            if (value.storeOrderSet != null) {
                StoreOrderSetAdapter.toJson(writer, customScalarAdapters, value.storeOrderSet)
            }
            if (value.orderSet != null) {
                OrderSetAdapter.toJson(writer, customScalarAdapters, value.orderSet)
            }
        }
    }

    object StoreOrderSetAdapter : Adapter<CustomerQueryData.StoreOrderSetData> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData.StoreOrderSetData {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the invoice adapter reads the whole object, including the fields this
            // loop skipped.
            reader.rewind()
            val invoiceFragment = InvoiceAdapters.InvoiceAdapter.fromJson(reader, customScalarAdapters)
            // __typename!! throws NullPointerException if the object never had that key.
            return CustomerQueryData.StoreOrderSetData(typename = __typename!!, storeOrderSetFragment = invoiceFragment)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData.StoreOrderSetData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // Invoice fields are written into the same JSON object after __typename rather than as
            // a nested object.
            InvoiceAdapters.InvoiceAdapter.toJson(writer, customScalarAdapters, value.storeOrderSetFragment)
        }
    }

    object OrderSetAdapter : Adapter<CustomerQueryData.OrderSetData> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQueryData.OrderSetData {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds so the order adapter sees every field of the object from its start.
            reader.rewind()
            val fields = OrderAdapters4.OrderAdapter.fromJson(reader, customScalarAdapters)
            // A missing typename throws NullPointerException here, as in StoreOrderSetAdapter.
            return CustomerQueryData.OrderSetData(typename = typename!!, orderSetFields = fields)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQueryData.OrderSetData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            OrderAdapters4.OrderAdapter.toJson(writer, customScalarAdapters, value.orderSetFields)
        }
    }
}
