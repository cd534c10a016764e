/*
 * Converts the response of DefaultPaymentMethodQuery between JSON and its Kotlin model, with one
 * adapter for each level of nesting. Reading starts at CustomerDataAdapter, which passes the
 * "customer" object to CustomerPaymentAdapter, then to PaymentMethodAdapter, whose "name" field
 * goes to TypenameWrapperAdapter. Writing walks the same chain in the same order. The adapters
 * share no mutable state, and each fromJson keeps its fields in locals. TypenameWrapperAdapter
 * must be reached through obj(true), because it rewinds the reader to read one object twice.
 */
package app.graphql.adapters

import app.graphql.adapter.ParsedIdScalarAdapter
import app.graphql.types.PaymentScheme
import app.graphql2.DefaultPaymentMethodQuery
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerAdapters {
	object CustomerDataAdapter: Adapter<DefaultPaymentMethodQuery.Data> {
		val responseNames = listOf("customer")

		/**
		 * Loops over the object's fields in whatever order they arrive; selectName maps "customer"
		 * to 0, and the else branch builds Data once no listed field remains. A missing or null
		 * "customer" leaves the value null rather than failing.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPaymentMethodQuery.Data {
			var customer: DefaultPaymentMethodQuery.Customer? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					// obj() opens and closes the nested JSON object around CustomerPaymentAdapter,
					// and nullable() passes a JSON null through as null.
					0 -> customer = CustomerPaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> return DefaultPaymentMethodQuery.Data(
						customer
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: DefaultPaymentMethodQuery.Data,
		) {
			// The key is written even when customer is null, so the output always carries
			// "customer".
			writer.name("customer")
			CustomerPaymentAdapter.obj().nullable().toJson(
				writer,
				customScalarAdapters,
				value.customer
			)
		}
	}

	object CustomerPaymentAdapter: Adapter<DefaultPaymentMethodQuery.Customer> {
		val responseNames = listOf("defaultPaymentMethod")

		/**
		 * Same pattern one level down: an absent or null "defaultPaymentMethod" gives
		 * Customer(null).
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPaymentMethodQuery.Customer {
			var defaultPaymentMethod: DefaultPaymentMethodQuery.DefaultPaymentMethod? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> defaultPaymentMethod = PaymentMethodAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> return DefaultPaymentMethodQuery.Customer(
						defaultPaymentMethod
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: DefaultPaymentMethodQuery.Customer,
		) {
			writer.name("defaultPaymentMethod")
			PaymentMethodAdapter.obj().nullable().toJson(
				writer,
				customScalarAdapters,
				value.defaultPaymentMethod
			)
		}
	}

	object PaymentMethodAdapter: Adapter<DefaultPaymentMethodQuery.DefaultPaymentMethod> {
		val responseNames = listOf("name", "sourceId", "paymentScheme")

		/**
		 * "name" and "paymentScheme" are required; if either is missing when the object ends, the
		 * !! in the else branch throws NullPointerException, and only sourceId may stay null.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPaymentMethodQuery.DefaultPaymentMethod {
			var name: DefaultPaymentMethodQuery.Name? = null
			var sourceId: String? = null
			var paymentScheme: PaymentScheme? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					// obj(true) buffers the "name" object so TypenameWrapperAdapter can rewind
					// over it.
					0 -> name = TypenameWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
					1 -> sourceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// This is not wrapped in nullable(), so a JSON null is handed to
					// ParsedIdScalarAdapter itself.
					2 -> paymentScheme = ParsedIdScalarAdapter.fromJson(reader, customScalarAdapters)
					else -> return DefaultPaymentMethodQuery.DefaultPaymentMethod(
						name!!, sourceId, paymentScheme!!
					)
				}
			}
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: DefaultPaymentMethodQuery.DefaultPaymentMethod,
		) {
			// The three fields are written in a fixed order, and sourceId is written even when it
			// is null.
			writer.name("name")
			TypenameWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
			writer.name("sourceId")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceId)
			writer.name("paymentScheme")
			ParsedIdScalarAdapter.toJson(writer, customScalarAdapters, value.paymentScheme)
		}
	}

	object TypenameWrapperAdapter: Adapter<DefaultPaymentMethodQuery.Name> {
		val responseNames = listOf("__typename")

		/**
		 * The first pass keeps only __typename while selectName passes over the other fields. The
		 * loop breaks instead of returning because the object must be read a second time.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultPaymentMethodQuery.Name {
			var typename: String? = null
			while (true) {
				when (reader.selectName(responseNames)) {
					0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// read the same object again for the fragment's fields
			reader.rewind()
			// On the second pass the whole object, __typename included, goes to
			// LocalizedNameAdapter. If __typename was absent, the !! below throws only after this
			// read.
			val localizedValue = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
			return DefaultPaymentMethodQuery.Name(
				typename!!, localizedValue
			)
		}

		override fun toJson(
			writer: JsonWriter,
			customScalarAdapters: CustomScalarAdapters,
			value: DefaultPaymentMethodQuery.Name,
		) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// There is no name or begin-object call here, so the fragment's fields land in the
			// same object as __typename, matching the rewind-based read.
			TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
		}
	}
}
