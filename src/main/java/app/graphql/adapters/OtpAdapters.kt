/*
 * Reads and writes the response of the OTP-information-by-phone query, descending from data to
 * otpInformationByPhone, then to a list of provider infos, then to each info's label. Each adapter
 * loops over the names it knows, stores what it finds and builds the model once the object ends,
 * with !! failing on any required field that was missing. Only icon may be absent or null. The
 * label is read twice: its __typename first, then, after a rewind, its localized fields through a
 * fragment adapter, which is why ProviderInfoAdapter hands it a buffered reader.
 */
package app.graphql.adapters

import app.graphql.adapter.ProviderPriorityTypeAdapter
import app.graphql.types.ProviderPriorityType
import app.graphql2.OtpInformationByPhoneQuery
import app.order.Localized
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import java.io.IOException
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

class OtpAdapters private constructor() {
	companion object {
		val instance = OtpAdapters()
	}

	class OtpInformationDataAdapter private constructor() : Adapter<OtpInformationByPhoneQuery.Data> {
		companion object {
			val instance = OtpInformationDataAdapter()
		}

		val responseNames: List<String> = listOf(
			"otpInformationByPhone"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpInformationByPhoneQuery.Data {
			var otpInformation: OtpInformationByPhoneQuery.OtpInformationByPhone? = null
			// selectName skips unknown fields and returns -1 at the end of the object, ending the
			// loop.
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					0 -> otpInformation = ProviderInfosAdapter.instance.obj().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}
			// A missing otpInformationByPhone makes the !! below throw a NullPointerException.
			return OtpInformationByPhoneQuery.Data(
				otpInformationByPhone = otpInformation!!
			)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpInformationByPhoneQuery.Data) {
			writer.name("otpInformationByPhone")
			ProviderInfosAdapter.instance.obj().toJson(writer, customScalarAdapters, value.otpInformationByPhone)
		}
	}

	class ProviderInfosAdapter private constructor() : Adapter<OtpInformationByPhoneQuery.OtpInformationByPhone> {
		companion object {
			val instance = ProviderInfosAdapter()
		}

		val responseNames: List<String> = listOf(
			"providerInfos"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpInformationByPhoneQuery.OtpInformationByPhone {
			var providerInfos: List<OtpInformationByPhoneQuery.ProviderInfo>? = null
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					// Each list element goes through obj(), so it is read as a JSON object; an
					// empty JSON array gives an empty list.
					0 -> providerInfos = ProviderInfoAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}

			// An empty providerInfos list is kept as is; only a missing one fails here.
			return OtpInformationByPhoneQuery.OtpInformationByPhone(providerInfos = providerInfos!!)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpInformationByPhoneQuery.OtpInformationByPhone) {
			writer.name("providerInfos")
			ProviderInfoAdapter.instance.obj().list().toJson(writer, customScalarAdapters, value.providerInfos)
		}
	}

	class ProviderInfoAdapter private constructor() : Adapter<OtpInformationByPhoneQuery.ProviderInfo> {
		companion object {
			val instance = ProviderInfoAdapter()
		}

		val responseNames: List<String> = listOf(
			"icon",
			"label",
			"priorityType"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpInformationByPhoneQuery.ProviderInfo {
			var icon: String? = null
			var label: OtpInformationByPhoneQuery.Label? = null
			var priorityType: ProviderPriorityType? = null
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					// NullableStringAdapter accepts JSON null, so icon ends up null both when it
					// is null and when it is absent.
					0 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the label so LabelAdapter can rewind and read it
					// again for the fragment.
					1 -> label = LabelAdapter.instance.obj(true).fromJson(reader, customScalarAdapters)
					// The value is read by ProviderPriorityTypeAdapter and, unlike icon, is
					// required by the !! at the end.
					2 -> priorityType = ProviderPriorityTypeAdapter.fromJson(reader, customScalarAdapters)
					else -> break@loop
				}
			}

			return OtpInformationByPhoneQuery.ProviderInfo(icon = icon, label = label!!, priorityType = priorityType!!)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpInformationByPhoneQuery.ProviderInfo) {
			writer.name("icon")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
			writer.name("label")
			// Writing goes through obj(true) as well, matching the read side.
			LabelAdapter.instance.obj(true).toJson(writer, customScalarAdapters, value.label)
			writer.name("priorityType")
			ProviderPriorityTypeAdapter.toJson(writer, customScalarAdapters, value.priorityType)
		}
	}

	/**
	 * Reads a label's __typename and then its localized fields from the same object, so it needs a
	 * reader that can go back to the object's start.
	 */
	class LabelAdapter private constructor() : Adapter<OtpInformationByPhoneQuery.Label> {
		companion object {
			val instance = LabelAdapter()
		}

		val responseNames: List<String> = listOf(
			"__typename"
		)

		@Throws(IOException::class)
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpInformationByPhoneQuery.Label {
			var _typename: String? = null
			loop@ while (true) {
				when (reader.selectName(responseNames)) {
					0 -> {
						_typename = StringAdapter.fromJson(reader, customScalarAdapters)
					}
					else -> break@loop
				}
			}
			// Read the same object again for the fragment fields
			reader.rewind()
			// After the rewind LocalizedNameAdapter starts at the label's first field again and
			// builds the Localized value from it.
			val labelFields: Localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
			return OtpInformationByPhoneQuery.Label(__typename = _typename!!, localized = labelFields)
		}

		@Throws(IOException::class)
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OtpInformationByPhoneQuery.Label) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			// The localized fields follow __typename in the same object, with no name of their
			// own.
			TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
		}
	}
}
