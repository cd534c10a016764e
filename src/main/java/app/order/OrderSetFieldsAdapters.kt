/*
 * Converts order-set JSON to and from the OrderSetFields model and its nested types, with one
 * Adapter object per nested type. OrderAdapter is the entry point. Its fromJson walks the
 * top-level keys and hands each nested value to the matching adapter here, wrapped with obj(),
 * list() and nullable() to open an object, read an array or accept null. Its toJson writes every
 * key back in a fixed order through the same chains. The fragment-backed types read __typename,
 * rewind the reader and let an adapter held elsewhere read the same object again, which needs that
 * object to have been buffered with obj(true). The adapters keep no mutable state; parsing state
 * lives only in the locals of each fromJson call.
 */
package app.order

import app.graphql.adapter.OrderFulfillmentTypeEnumAdapter
import app.graphql.adapter.CouponTypeAdapter
import app.graphql.adapter.InvoiceComponentTypeEnumAdapter
import app.graphql.adapter.StringBackedScalarAdapter
import app.graphql.adapter.UrlScalarAdapter
import app.graphql.adapter.RewardTierPerkTypeEnumAdapter
import app.graphql.adapter.ValueStringScalarAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import app.graphql.types.CouponType
import app.graphql.types.DatetimeScalar
import app.graphql.types.InvoiceComponentTypeEnum
import app.graphql.types.MenuItemType
import app.graphql.types.OrderFulfillmentTypeEnum
import app.graphql.types.OrderSetStatusName
import app.graphql.types.PaymentStatusName
import app.graphql.types.RewardTierPerkTypeEnum

/**
 * Groups the adapters as nested objects so each can be reached by qualified name. Several have the
 * same simple name as adapters in other holders, such as LocalizedNameAdapter and
 * PaymentMethodAdapter, so the qualifier decides which one is called.
 */
object OrderSetFieldsAdapters {

	/**
	 * Reads and writes the top-level OrderSetFields. Its fromJson reads field names straight away,
	 * so the reader must already be inside the order object when it is called, just as obj()
	 * arranges for the nested adapters below.
	 */
	object OrderAdapter : Adapter<OrderSetFields> {

		/**
		 * Each name's position is the index selectName returns and the when branch in fromJson
		 * matches on. Inserting or reordering a name means renumbering every later branch. For
		 * example, "createdAt" sits at index 3 and so reaches the branch that reads a DateTime; if
		 * a name were inserted before it, index 3 would hand createdAt's value to the wrong
		 * variable.
		 */
		val RESPONSE_NAMES = listOf("id", "shortCode", "currentStatus", "createdAt", "subtotal",
			"fee", "note", "computeInvoice", "rewardAmount", "couponAmount", "coupon", "total", "vat",
			"refunded", "creditsUsed", "currencyId", "paymentMethod", "brandLocation", "fulfillment",
			"payment", "cashOnDelivery", "items", "usedPerks", "arrivingTime", "deliveryOrderStatus",
			"isPopupShown", "isArrivalEnabled")

		/**
		 * Collects each key into a nullable local in whatever order the keys arrive, then builds
		 * the model once the loop ends. A repeated key overwrites the earlier value. The ten
		 * required properties (id, shortCode, createdAt, subtotal, fee, total, vat, creditsUsed,
		 * brandLocation and items) are unwrapped with !! in the constructor call, so a missing one
		 * throws NullPointerException there. Optional keys that never appear stay null.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields {
			// The JSON key is "id", but the local name is orderId.
			var orderId: String? = null
			var shortCode: String? = null
			var currentStatus: OrderSetStatusName? = null
			var createdAt: DateTime? = null
			// Amounts such as subtotal, fee and total are held as Any? because AnyAdapter returns
			// whatever JSON value it finds without converting it to a fixed type. Code that reads
			// these properties has to check the runtime type itself.
			var subtotal: Any? = null
			var fee: Any? = null
			var note: String? = null
			var computeInvoice: OrderSetFields.ComputeInvoice? = null
			var rewardAmount: Any? = null
			var couponAmount: Any? = null
			var coupon: OrderSetFields.Coupon? = null
			var total: Any? = null
			// vat is read through DoubleAdapter rather than AnyAdapter, so unlike the other
			// amounts it must be readable as a double and cannot be JSON null.
			var vat: Double? = null
			var refunded: Boolean? = null
			var creditsUsed: Boolean? = null
			var currencyId: String? = null
			var paymentMethod: OrderSetFields.PaymentMethod? = null
			var brandLocation: OrderSetFields.BrandLocation? = null
			var fulfillment: OrderSetFields.Fulfillment? = null
			var payment: OrderSetFields.Payment? = null
			var cashOnDelivery: Boolean? = null
			var items: List<OrderSetFields.Item>? = null
			var usedPerks: List<OrderSetFields.UsedPerk>? = null
			var arrivingTime: OrderSetFields.ArrivingTime? = null
			var deliveryOrderStatus: OrderSetFields.DeliveryOrderStatus? = null
			var isPopupShown: Boolean? = null
			var isArrivalEnabled: Boolean? = null
			// Each pass asks the reader for the next key. A listed key returns its index, and the
			// matching branch consumes exactly that key's value. Any other result falls to else
			// and ends the loop.
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
					// The outer nullable() turns a JSON null into a null currentStatus before the
					// inner adapter is consulted. toJson uses the same chain, so a null value
					// round-trips as JSON null.
					2 -> currentStatus = UrlScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
					// The DateTime adapter is looked up at call time from customScalarAdapters
					// using the datetime scalar type. Apollo's responseAdapterFor fails when no
					// adapter is registered for that type, and toJson depends on the same
					// registration.
					3 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).fromJson(reader, customScalarAdapters)
					4 -> subtotal = AnyAdapter.fromJson(reader, customScalarAdapters)
					5 -> fee = AnyAdapter.fromJson(reader, customScalarAdapters)
					6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// obj() opens and closes the nested JSON object around
					// SubscriptionInfoAdapter, whose own fromJson only reads field names.
					// nullable() outside it lets a JSON null skip the object entirely.
					7 -> computeInvoice = SubscriptionInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					8 -> rewardAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					9 -> couponAmount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					10 -> coupon = CouponAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					11 -> total = AnyAdapter.fromJson(reader, customScalarAdapters)
					12 -> vat = DoubleAdapter.fromJson(reader, customScalarAdapters)
					13 -> refunded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					14 -> creditsUsed = BooleanAdapter.fromJson(reader, customScalarAdapters)
					15 -> currencyId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// obj(true) buffers the nested object before PaymentMethodAdapter runs. That
					// adapter rewinds and reads the object a second time, which needs the buffered
					// copy.
					16 -> paymentMethod = PaymentMethodAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					// There is no nullable() here, so a JSON null makes the chain try to open an
					// object where none exists. A missing key leaves brandLocation null, and the
					// !! in the constructor call then throws.
					17 -> brandLocation = ServiceFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
					18 -> fulfillment = DeliveryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					19 -> payment = PaymentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					20 -> cashOnDelivery = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					// items is a required array of non-null objects. list() reads each element
					// through OrderItemAdapter wrapped in obj(). An empty array gives an empty
					// list, not null.
					21 -> items = OrderItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
					// nullable() outside list() lets the whole usedPerks array be null, but every
					// element inside a present array must still be an object.
					22 -> usedPerks = UsedPerkAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
					23 -> arrivingTime = ArrivingTimeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					24 -> deliveryOrderStatus = DeliveryStatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
					25 -> isPopupShown = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					26 -> isArrivalEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// The model is built only after the loop has consumed the object. Apart from the !!
			// checks, nothing is validated, so values such as vat, items or the Any amounts pass
			// through unchanged.
			return OrderSetFields(
				id = orderId!!,
				shortCode = shortCode!!,
				currentStatus = currentStatus,
				createdAt = createdAt!!,
				subtotal = subtotal!!,
				fee = fee!!,
				note = note,
				computeInvoice = computeInvoice,
				rewardAmount = rewardAmount,
				couponAmount = couponAmount,
				coupon = coupon,
				total = total!!,
				vat = vat!!,
				refunded = refunded,
				creditsUsed = creditsUsed!!,
				currencyId = currencyId,
				paymentMethod = paymentMethod,
				brandLocation = brandLocation!!,
				fulfillment = fulfillment,
				payment = payment,
				cashOnDelivery = cashOnDelivery,
				items = items!!,
				usedPerks = usedPerks,
				arrivingTime = arrivingTime,
				deliveryOrderStatus = deliveryOrderStatus,
				isPopupShown = isPopupShown,
				isArrivalEnabled = isArrivalEnabled)
		}

		/**
		 * Writes each key and then its value, in the same order as RESPONSE_NAMES. Optional keys
		 * are always written, and their nullable adapters emit JSON null when the property is
		 * null. Only fields are written, so the caller begins and ends the surrounding object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("shortCode")
			StringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
			writer.name("currentStatus")
			UrlScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStatus)
			writer.name("createdAt")
			// This uses the same registered datetime lookup as fromJson. If the registration is
			// missing, serialization fails at this key after the earlier keys have already been
			// written.
			customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(writer, customScalarAdapters, value.createdAt)
			writer.name("subtotal")
			AnyAdapter.toJson(writer, customScalarAdapters, value.subtotal)
			writer.name("fee")
			AnyAdapter.toJson(writer, customScalarAdapters, value.fee)
			writer.name("note")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
			writer.name("computeInvoice")
			SubscriptionInfoAdapter.obj().nullable().toJson(writer,
				customScalarAdapters, value.computeInvoice)
			writer.name("rewardAmount")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rewardAmount)
			writer.name("couponAmount")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.couponAmount)
			writer.name("coupon")
			CouponAdapter.obj().nullable().toJson(writer, customScalarAdapters,
				value.coupon)
			writer.name("total")
			AnyAdapter.toJson(writer, customScalarAdapters, value.total)
			writer.name("vat")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.vat)
			writer.name("refunded")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.refunded)
			writer.name("creditsUsed")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.creditsUsed)
			writer.name("currencyId")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.currencyId)
			writer.name("paymentMethod")
			// The writing side uses the same obj(true) chain as fromJson.
			// PaymentMethodAdapter.toJson puts __typename and then the fragment's fields into one
			// JSON object.
			PaymentMethodAdapter.obj(true).nullable().toJson(writer,
				customScalarAdapters, value.paymentMethod)
			writer.name("brandLocation")
			ServiceFragmentAdapter.obj(true).toJson(writer,
				customScalarAdapters, value.brandLocation)
			writer.name("fulfillment")
			DeliveryAdapter.obj().nullable().toJson(writer,
				customScalarAdapters, value.fulfillment)
			writer.name("payment")
			PaymentAdapter.obj().nullable().toJson(writer, customScalarAdapters,
				value.payment)
			writer.name("cashOnDelivery")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cashOnDelivery)
			writer.name("items")
			// Every element of items is written as an object through OrderItemAdapter. An empty
			// list produces an empty JSON array.
			OrderItemAdapter.obj().list().toJson(writer, customScalarAdapters,
				value.items)
			writer.name("usedPerks")
			UsedPerkAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
				value.usedPerks)
			writer.name("arrivingTime")
			ArrivingTimeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
				value.arrivingTime)
			writer.name("deliveryOrderStatus")
			DeliveryStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
				value.deliveryOrderStatus)
			writer.name("isPopupShown")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPopupShown)
			writer.name("isArrivalEnabled")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArrivalEnabled)
		}
	}

	/**
	 * Reads the computeInvoice object. All three of its keys are optional: a missing key and a
	 * JSON null both leave the property null, so a null components list and an empty one stay
	 * distinct.
	 */
	object SubscriptionInfoAdapter : Adapter<OrderSetFields.ComputeInvoice> {

		val RESPONSE_NAMES = listOf("components", "isSubscriptionAvailable", "subscriptionDetails")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.ComputeInvoice {
			var components: List<OrderSetFields.Component>? = null
			var isSubscriptionAvailable: Boolean? = null
			var subscriptionDetails: List<OrderSetFields.SubscriptionDetail>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// The components array may be null as a whole, while each element is read as a
					// non-null object through ComponentAdapter.
					0 -> components = ComponentAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
					1 -> isSubscriptionAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					2 -> subscriptionDetails = NameValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// No property here is required, so there is no !! check. An empty JSON object gives a
			// ComputeInvoice with all three properties null.
			return OrderSetFields.ComputeInvoice(components, isSubscriptionAvailable, subscriptionDetails)
		}

		/**
		 * Writes all three keys in list order. A null property becomes JSON null, and each list
		 * element is written as a nested object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.ComputeInvoice) {
			writer.name("components")
			ComponentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.components)
			writer.name("isSubscriptionAvailable")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscriptionAvailable)
			writer.name("subscriptionDetails")
			NameValueAdapter.obj().nullable().list().nullable()
				.toJson(writer, customScalarAdapters, value.subscriptionDetails)
		}
	}

	/**
	 * Reads one invoice component, a type plus an untyped value. Both are required, so an element
	 * missing either key throws at the !! in the constructor call.
	 */
	object ComponentAdapter : Adapter<OrderSetFields.Component> {

		val RESPONSE_NAMES = listOf("type", "value")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Component {
			var type: InvoiceComponentTypeEnum? = null
			var value: Any? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// InvoiceComponentTypeEnumAdapter produces an InvoiceComponentTypeEnum. The same adapter is used
					// in toJson so the value round-trips.
					0 -> type = InvoiceComponentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
					// value is kept as whatever AnyAdapter returns, so its runtime type follows
					// the JSON (number, string, map or list) rather than a fixed Kotlin type.
					1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Component(type = type!!, value = value!!)
		}

		/**
		 * Writes type and then value. AnyAdapter writes the stored object back out, whatever its
		 * runtime type.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Component) {
			writer.name("type")
			InvoiceComponentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
			writer.name("value")
			AnyAdapter.toJson(writer, customScalarAdapters, value.value)
		}
	}

	/**
	 * Reads one subscription detail. Its name is a fragment-backed object, and its value is an
	 * untyped JSON value.
	 */
	object NameValueAdapter : Adapter<OrderSetFields.SubscriptionDetail> {

		val RESPONSE_NAMES = listOf("name", "value")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.SubscriptionDetail {
			var name: OrderSetFields.Name? = null
			var value: Any? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// obj(true) buffers the name object because TypedFragmentAdapter rewinds it
					// and reads it a second time. Plain obj() would give the rewind no buffered
					// copy to return to.
					0 -> name = TypedFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
					1 -> value = AnyAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// Both name and value are required. If either key is missing from the detail object,
			// the !! throws here.
			return OrderSetFields.SubscriptionDetail(name = name!!, value = value!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.SubscriptionDetail) {
			writer.name("name")
			TypedFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.name)
			writer.name("value")
			AnyAdapter.toJson(writer, customScalarAdapters, value.value)
		}
	}

	/**
	 * Splits one buffered object into its __typename and a localized-name fragment that is read
	 * from the same keys. It is reached only through obj(true), which supplies the buffered copy
	 * that rewind needs.
	 */
	object TypedFragmentAdapter : Adapter<OrderSetFields.Name> {

		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Name {
			var typename: String? = null
			// The loop keeps reading while selectName returns 0, the only listed name, and stops
			// on any other result. If no __typename is read, the !! in the return throws after the
			// fragment has been parsed.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Moves the reader back to the start of this object, so the fragment adapter sees
			// every key again, __typename included. This works only because the caller buffered
			// the object with obj(true).
			reader.rewind()
			// TemplateAdapters.LocalizedNameAdapter is a different object from the
			// LocalizedNameAdapter declared further down in this holder. It builds the fragment
			// value that goes into localized.
			val localizedAlt = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
			return OrderSetFields.Name(__typename = typename!!, localized = localizedAlt)
		}

		/**
		 * Writes __typename and then lets the fragment adapter add its own keys to the same open
		 * object, mirroring the two-step read in fromJson.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Name) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
		}
	}

	/**
	 * Reads the coupon applied to an order. code and couponDetails are required, while the two
	 * limits are optional values of any JSON type.
	 */
	object CouponAdapter : Adapter<OrderSetFields.Coupon> {

		val RESPONSE_NAMES = listOf("code", "maxLimit", "minApplicableLimit", "couponDetails")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Coupon {
			var code: String? = null
			var maxLimit: Any? = null
			var minApplicableLimit: Any? = null
			var couponDetails: List<OrderSetFields.CouponDetail>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> maxLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					2 -> minApplicableLimit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					// couponDetails has no nullable() around list(), so the array must be present
					// and non-null. A missing key reaches the !! in the constructor call.
					3 -> couponDetails = CouponDetailAdapter.obj().list().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Coupon(code = code!!,
				maxLimit = maxLimit,
				minApplicableLimit = minApplicableLimit,
				couponDetails = couponDetails!!)
		}

		/**
		 * Writes the four coupon keys in list order. The limits become JSON null when absent, and
		 * couponDetails is written as an array of objects.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Coupon) {
			writer.name("code")
			StringAdapter.toJson(writer, customScalarAdapters, value.code)
			writer.name("maxLimit")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.maxLimit)
			writer.name("minApplicableLimit")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.minApplicableLimit)
			writer.name("couponDetails")
			CouponDetailAdapter.obj().list()
				.toJson(writer, customScalarAdapters, value.couponDetails)
		}
	}

	/**
	 * Reads one coupon detail. id and type are required, and amount and total are optional.
	 */
	object CouponDetailAdapter : Adapter<OrderSetFields.CouponDetail> {

		val RESPONSE_NAMES = listOf("id", "amount", "total", "type")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.CouponDetail {
			var id: String? = null
			var amount: Any? = null
			var total: Double? = null
			var type: CouponType? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
					// total goes through NullableDoubleAdapter, so it must be a number or null.
					// amount, by contrast, keeps any JSON value as Any.
					2 -> total = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					// type is read with CouponTypeAdapter into a CouponType. toJson uses
					// the same adapter so the value round-trips.
					3 -> type = CouponTypeAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// For example, {"id":"a","type":…} with no amount or total gives a CouponDetail with
			// amount and total null. Dropping id or type makes the !! throw.
			return OrderSetFields.CouponDetail(id = id!!,
				amount = amount,
				total = total,
				type = type!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.CouponDetail) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("amount")
			NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
			writer.name("total")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.total)
			writer.name("type")
			CouponTypeAdapter.toJson(writer, customScalarAdapters, value.type)
		}
	}

	/**
	 * Splits a buffered payment-method object into its __typename and a payment-method fragment
	 * that is read from the same keys. The order in fromJson is fixed: scan for __typename,
	 * rewind, then delegate.
	 */
	object PaymentMethodAdapter : Adapter<OrderSetFields.PaymentMethod> {

		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.PaymentMethod {
			var typename: String? = null
			// This scans keys while the result is 0. The first other result ends the scan. A
			// missing __typename surfaces only at the !! after the fragment has been read.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// Moves the reader back to the start of the object buffered by obj(true), so the
			// fragment adapter below reads from the first key.
			reader.rewind()
			// PaymentAdapters.PaymentMethodAdapter is a separate adapter in another holder.
			// Calling this object's own fromJson here instead would recurse without end.
			val paymentMethodFieldsAlt = PaymentAdapters.PaymentMethodAdapter
				.fromJson(reader, customScalarAdapters)
			return OrderSetFields.PaymentMethod(__typename = typename!!, paymentMethodFields = paymentMethodFieldsAlt)
		}

		/**
		 * Writes __typename and then the fragment's fields into the same object opened by
		 * obj(true) at the call site.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.PaymentMethod) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			PaymentAdapters.PaymentMethodAdapter.toJson(writer, customScalarAdapters,
				value.paymentMethodFields)
		}
	}

	/**
	 * Splits the buffered brandLocation object into its __typename and a store fragment that is
	 * read from the same keys by StoreAdapters.StoreAdapter.
	 */
	object ServiceFragmentAdapter : Adapter<OrderSetFields.BrandLocation> {

		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.BrandLocation {
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// The rewind lets StoreAdapter start again from the first key of the buffered object,
			// after the __typename scan has moved past some of them.
			reader.rewind()
			val brandLocationFieldsAlt = StoreAdapters.StoreAdapter.fromJson(reader, customScalarAdapters)
			return OrderSetFields.BrandLocation(__typename = typename!!,
				brandLocationFields = brandLocationFieldsAlt)
		}

		/**
		 * Writes __typename and then the store fragment's keys into one object, matching the
		 * two-step read.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.BrandLocation) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			StoreAdapters.StoreAdapter.toJson(writer, customScalarAdapters, value.brandLocationFields)
		}
	}

	/**
	 * Reads an order's fulfillment details. type, time, asap and deliverToVehicle are required.
	 * The address and the two vehicle strings are optional.
	 */
	object DeliveryAdapter : Adapter<OrderSetFields.Fulfillment> {

		/**
		 * The indices follow this list. For example, "deliverToVehicle" is at index 4, so it is
		 * read by BooleanAdapter into deliverToVehicle, and "vehicleColor" is at index 5.
		 */
		val RESPONSE_NAMES = listOf("type", "time", "asap", "deliveryAddress", "deliverToVehicle",
			"vehicleColor", "vehicleDescription")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Fulfillment {
			var type: OrderFulfillmentTypeEnum? = null
			var time: DateTime? = null
			var asap: Boolean? = null
			var deliveryAddress: OrderSetFields.DeliveryAddress? = null
			var deliverToVehicle: Boolean? = null
			var vehicleColor: String? = null
			var vehicleDescription: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> type = OrderFulfillmentTypeEnumAdapter.fromJson(reader, customScalarAdapters)
					// time uses the same registered datetime adapter as createdAt on the order, so
					// both depend on that one registration in customScalarAdapters.
					1 -> time = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
						.fromJson(reader, customScalarAdapters)
					// BooleanAdapter has no nullable() wrapper, so asap cannot be JSON null.
					// deliverToVehicle follows the same rule.
					2 -> asap = BooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> deliveryAddress = AddressAdapter.obj().nullable()
						.fromJson(reader, customScalarAdapters)
					4 -> deliverToVehicle = BooleanAdapter.fromJson(reader, customScalarAdapters)
					5 -> vehicleColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					6 -> vehicleDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// The four required properties go through !! here. A fulfillment object missing any of
			// them throws NullPointerException, and that failure propagates out of
			// OrderAdapter.fromJson.
			return OrderSetFields.Fulfillment(type = type!!,
				time = time!!,
				asap = asap!!,
				deliveryAddress = deliveryAddress,
				deliverToVehicle = deliverToVehicle!!,
				vehicleColor = vehicleColor,
				vehicleDescription = vehicleDescription)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Fulfillment) {
			writer.name("type")
			OrderFulfillmentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
			writer.name("time")
			customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
				.toJson(writer, customScalarAdapters, value.time)
			writer.name("asap")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.asap)
			writer.name("deliveryAddress")
			AddressAdapter.obj().nullable().toJson(writer, customScalarAdapters,
				value.deliveryAddress)
			writer.name("deliverToVehicle")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.deliverToVehicle)
			writer.name("vehicleColor")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.vehicleColor)
			writer.name("vehicleDescription")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.vehicleDescription)
		}
	}

	/**
	 * Reads a delivery address in which only id is required. The name, the extra fields and both
	 * coordinates may be absent or null.
	 */
	object AddressAdapter : Adapter<OrderSetFields.DeliveryAddress> {

		val RESPONSE_NAMES = listOf("id", "friendlyName", "extraFields", "longitude", "latitude")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.DeliveryAddress {
			var id: String? = null
			var friendlyName: String? = null
			var extraFields: List<OrderSetFields.ExtraField>? = null
			var longitude: Double? = null
			var latitude: Double? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> friendlyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// extraFields may be null as a whole. Each element of a present array must be
					// an object readable by ExtraFieldAdapter.
					2 -> extraFields = ExtraFieldAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
					// longitude and latitude are read independently, so an address can carry one
					// coordinate and not the other.
					3 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					4 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.DeliveryAddress(id = id!!,
				friendlyName = friendlyName,
				extraFields = extraFields,
				longitude = longitude,
				latitude = latitude)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.DeliveryAddress) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("friendlyName")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.friendlyName)
			writer.name("extraFields")
			ExtraFieldAdapter.obj().list().nullable()
				.toJson(writer, customScalarAdapters, value.extraFields)
			writer.name("longitude")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
			writer.name("latitude")
			NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
		}
	}

	/**
	 * Reads one extra address field. All four keys are required, so an element missing any of them
	 * throws at the constructor call.
	 */
	object ExtraFieldAdapter : Adapter<OrderSetFields.ExtraField> {

		val RESPONSE_NAMES = listOf("id", "name", "value", "isRequired")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.ExtraField {
			var id: String? = null
			var name: OrderSetFields.Name1? = null
			var value: String? = null
			var isRequired: Boolean? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					// name has no nullable() wrapper, so a JSON null here makes the chain try to
					// open an object where none exists.
					1 -> name = LocalizedTextAdapter.obj()
						.fromJson(reader, customScalarAdapters)
					2 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.ExtraField(id = id!!,
				name = name!!,
				value = value!!,
				isRequired = isRequired!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.ExtraField) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			LocalizedTextAdapter.obj().toJson(writer, customScalarAdapters, value.name)
			writer.name("value")
			StringAdapter.toJson(writer, customScalarAdapters, value.value)
			writer.name("isRequired")
			BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
		}
	}

	/**
	 * Reads a localized text with a required en entry and optional ar and tr entries. The other
	 * localized adapters below have the same shape but build different model types, so they cannot
	 * be swapped for one another.
	 */
	object LocalizedTextAdapter : Adapter<OrderSetFields.Name1> {

		val RESPONSE_NAMES = listOf("en", "ar", "tr")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Name1 {
			var en: String? = null
			var ar: String? = null
			var tr: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Name1(en = en!!,
				ar = ar,
				tr = tr)
		}

		/**
		 * Always writes all three language keys. ar and tr become JSON null when they are absent.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Name1) {
			writer.name("en")
			StringAdapter.toJson(writer, customScalarAdapters, value.en)
			writer.name("ar")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
			writer.name("tr")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
		}
	}

	/**
	 * Reads a payment object whose only key is currentStatus, which is itself an object.
	 */
	object PaymentAdapter : Adapter<OrderSetFields.Payment> {

		val RESPONSE_NAMES = listOf("currentStatus")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Payment {
			var currentStatus: OrderSetFields.CurrentStatus? = null
			// Nothing rewinds here, because this single loop is the only read. A second
			// currentStatus key would replace the first. Without any currentStatus key, the !! in
			// the return throws.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				currentStatus = CurrentStatusAdapter.obj().fromJson(reader, customScalarAdapters)
			}
			return OrderSetFields.Payment(currentStatus = currentStatus!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Payment) {
			writer.name("currentStatus")
			CurrentStatusAdapter.obj()
				.toJson(writer, customScalarAdapters, value.currentStatus)
		}
	}

	/**
	 * Reads the payment status object, whose one required key, name, is converted by
	 * StringBackedScalarAdapter into a PaymentStatusName.
	 */
	object CurrentStatusAdapter : Adapter<OrderSetFields.CurrentStatus> {

		val RESPONSE_NAMES = listOf("name")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.CurrentStatus {
			var name: PaymentStatusName? = null
			// The loop runs while the result is 0 and exits on anything else. An object without
			// name leaves name null, and the !! below then throws.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				name = StringBackedScalarAdapter.fromJson(reader, customScalarAdapters)
			}
			return OrderSetFields.CurrentStatus(name = name!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.CurrentStatus) {
			writer.name("name")
			StringBackedScalarAdapter.toJson(writer, customScalarAdapters, value.name)
		}
	}

	/**
	 * Reads one ordered item. id, name, quantity, menuItemId and selectedOptions are required. The
	 * refund fields, note, menuItem and freeQuantity are optional.
	 */
	object OrderItemAdapter : Adapter<OrderSetFields.Item> {

		val RESPONSE_NAMES = listOf("id", "name", "refunded", "refundedQuantity", "quantity", "note",
			"menuItemId", "menuItem", "freeQuantity", "selectedOptions")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Item {
			var id: String? = null
			var name: OrderSetFields.Name2? = null
			var refunded: Boolean? = null
			var refundedQuantity: Int? = null
			var quantity: Int? = null
			var note: String? = null
			var menuItemId: String? = null
			var menuItem: OrderSetFields.MenuItem? = null
			var freeQuantity: Int? = null
			// The element type is SelectedOption?, so a null entry inside the array is kept as
			// null in the list.
			var selectedOptions: List<OrderSetFields.SelectedOption?>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> name = LocalizedNameAdapter.obj().fromJson(reader, customScalarAdapters)
					2 -> refunded = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
					3 -> refundedQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					4 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
					5 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					6 -> menuItemId = StringAdapter.fromJson(reader, customScalarAdapters)
					7 -> menuItem = PhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
					8 -> freeQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					// Here nullable() sits inside list(), so individual options may be null while
					// the array itself must be present. usedPerks on the order uses the opposite
					// order.
					9 -> selectedOptions = SelectedOptionAdapter.obj().nullable().list()
						.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// quantity and freeQuantity are stored exactly as read. Nothing checks that
			// freeQuantity or refundedQuantity stays within quantity.
			return OrderSetFields.Item(id = id!!,
				name = name!!,
				refunded = refunded,
				refundedQuantity = refundedQuantity,
				quantity = quantity!!,
				note = note,
				menuItemId = menuItemId!!,
				menuItem = menuItem,
				freeQuantity = freeQuantity,
				selectedOptions = selectedOptions!!)
		}

		/**
		 * Writes the ten item keys in list order. Null options inside selectedOptions are written
		 * as JSON null elements.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Item) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			LocalizedNameAdapter.obj().toJson(writer, customScalarAdapters, value.name)
			writer.name("refunded")
			NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.refunded)
			writer.name("refundedQuantity")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.refundedQuantity)
			writer.name("quantity")
			IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
			writer.name("note")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
			writer.name("menuItemId")
			StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
			writer.name("menuItem")
			PhotoAdapter.obj().nullable()
				.toJson(writer, customScalarAdapters, value.menuItem)
			writer.name("freeQuantity")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeQuantity)
			writer.name("selectedOptions")
			SelectedOptionAdapter.obj().nullable().list()
				.toJson(writer, customScalarAdapters, value.selectedOptions)
		}
	}

	/**
	 * Reads an item name as en, ar and tr into Name2. en is required, and the other two languages
	 * are optional.
	 */
	object LocalizedNameAdapter : Adapter<OrderSetFields.Name2> {

		val RESPONSE_NAMES = listOf("en", "ar", "tr")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Name2 {
			var en: String? = null
			var ar: String? = null
			var tr: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Name2(en = en!!,
				ar = ar,
				tr = tr)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Name2) {
			writer.name("en")
			StringAdapter.toJson(writer, customScalarAdapters, value.en)
			writer.name("ar")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
			writer.name("tr")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
		}
	}

	/**
	 * Reads the menu item attached to an ordered item. photo is required, while type may be null
	 * or absent.
	 */
	object PhotoAdapter : Adapter<OrderSetFields.MenuItem> {

		val RESPONSE_NAMES = listOf("photo", "type")

		override fun fromJson(reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters): OrderSetFields.MenuItem {
			var photo: String? = null
			var type: MenuItemType? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> photo = StringAdapter.fromJson(reader, customScalarAdapters)
					// nullable() is applied before ValueStringScalarAdapter, so a JSON null yields
					// a null type. toJson uses the same chain.
					1 -> type = ValueStringScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.MenuItem(photo = photo!!,
				type = type)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.MenuItem) {
			writer.name("photo")
			StringAdapter.toJson(writer, customScalarAdapters, value.photo)
			writer.name("type")
			ValueStringScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
		}
	}

	/**
	 * Reads one selected option. All four keys are required, and price is kept as an untyped JSON
	 * value.
	 */
	object SelectedOptionAdapter : Adapter<OrderSetFields.SelectedOption> {

		val RESPONSE_NAMES = listOf("id", "value", "price", "menuItemOptionId")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.SelectedOption {
			var id: String? = null
			var value: OrderSetFields.Value? = null
			var price: Any? = null
			var menuItemOptionId: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> value = LocalizedValueAdapter.obj().fromJson(reader, customScalarAdapters)
					2 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
					3 -> menuItemOptionId = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// For example, an option object without price leaves price null, and the !! throws
			// here. The same happens for id, value or menuItemOptionId.
			return OrderSetFields.SelectedOption(id = id!!,
				value = value!!,
				price = price!!,
				menuItemOptionId = menuItemOptionId!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.SelectedOption) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("value")
			LocalizedValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
			writer.name("price")
			AnyAdapter.toJson(writer, customScalarAdapters, value.price)
			writer.name("menuItemOptionId")
			StringAdapter.toJson(writer, customScalarAdapters, value.menuItemOptionId)
		}
	}

	/**
	 * Reads an option's localized value into Value. en is required, and ar and tr are optional.
	 */
	object LocalizedValueAdapter : Adapter<OrderSetFields.Value> {

		val RESPONSE_NAMES = listOf("en", "ar", "tr")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Value {
			var en: String? = null
			var ar: String? = null
			var tr: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Value(en = en!!,
				ar = ar,
				tr = tr)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Value) {
			writer.name("en")
			StringAdapter.toJson(writer, customScalarAdapters, value.en)
			writer.name("ar")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
			writer.name("tr")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
		}
	}

	/**
	 * Reads one perk used on the order. total and type are required, and items is an optional
	 * array.
	 */
	object UsedPerkAdapter : Adapter<OrderSetFields.UsedPerk> {

		val RESPONSE_NAMES = listOf("total", "items", "type")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.UsedPerk {
			var total: Double? = null
			var items: List<OrderSetFields.Item1>? = null
			var type: RewardTierPerkTypeEnum? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// total goes through DoubleAdapter without nullable(), so a perk must carry a
					// numeric total.
					0 -> total = DoubleAdapter.fromJson(reader, customScalarAdapters)
					1 -> items = PerkItemAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
					// type is read with RewardTierPerkTypeEnumAdapter into a RewardTierPerkTypeEnum. toJson uses
					// the same adapter.
					2 -> type = RewardTierPerkTypeEnumAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.UsedPerk(total = total!!,
				items = items,
				type = type!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.UsedPerk) {
			writer.name("total")
			DoubleAdapter.toJson(writer, customScalarAdapters, value.total)
			writer.name("items")
			PerkItemAdapter.obj().list().nullable()
				.toJson(writer, customScalarAdapters, value.items)
			writer.name("type")
			RewardTierPerkTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
		}
	}

	/**
	 * Reads an item covered by a perk. It has the same layout as an ordered item but without the
	 * refund fields, and it builds Item1 and its own nested types, so OrderItemAdapter cannot be
	 * reused here.
	 */
	object PerkItemAdapter : Adapter<OrderSetFields.Item1> {

		/**
		 * The indices differ from OrderItemAdapter. Here "quantity" is index 2 and "menuItem"
		 * index 6, so the two when blocks must not be copied between adapters unchanged.
		 */
		val RESPONSE_NAMES = listOf("id", "name", "quantity", "freeQuantity", "note", "menuItemId",
			"menuItem", "selectedOptions")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Item1 {
			var id: String? = null
			var name: OrderSetFields.Name3? = null
			var quantity: Int? = null
			var freeQuantity: Int? = null
			var note: String? = null
			var menuItemId: String? = null
			var menuItem: OrderSetFields.MenuItem1? = null
			var selectedOptions: List<OrderSetFields.SelectedOption1?>? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> name = LocalizedTitleAdapter.obj().fromJson(reader, customScalarAdapters)
					2 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
					3 -> freeQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
					4 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					5 -> menuItemId = StringAdapter.fromJson(reader, customScalarAdapters)
					6 -> menuItem = MenuItemRefAdapter.obj().nullable().fromJson(reader,
						customScalarAdapters)
					// As with ordered items, individual options may be null, but the
					// selectedOptions array itself is required.
					7 -> selectedOptions = PerkOptionAdapter.obj().nullable().list()
						.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// id, name, quantity, menuItemId and selectedOptions go through !!. freeQuantity, note
			// and menuItem may stay null.
			return OrderSetFields.Item1(id = id!!,
				name = name!!,
				quantity = quantity!!,
				freeQuantity = freeQuantity,
				note = note,
				menuItemId = menuItemId!!,
				menuItem = menuItem,
				selectedOptions = selectedOptions!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Item1) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("name")
			LocalizedTitleAdapter.obj().toJson(writer, customScalarAdapters, value.name)
			writer.name("quantity")
			IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
			writer.name("freeQuantity")
			NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeQuantity)
			writer.name("note")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
			writer.name("menuItemId")
			StringAdapter.toJson(writer, customScalarAdapters, value.menuItemId)
			writer.name("menuItem")
			MenuItemRefAdapter.obj().nullable()
				.toJson(writer, customScalarAdapters, value.menuItem)
			writer.name("selectedOptions")
			PerkOptionAdapter.obj().nullable().list()
				.toJson(writer, customScalarAdapters, value.selectedOptions)
		}
	}

	/**
	 * Reads a perk item's localized name into Name3. en is required, and ar and tr are optional.
	 */
	object LocalizedTitleAdapter : Adapter<OrderSetFields.Name3> {

		val RESPONSE_NAMES = listOf("en", "ar", "tr")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Name3 {
			var en: String? = null
			var ar: String? = null
			var tr: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Name3(en = en!!,
				ar = ar,
				tr = tr)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Name3) {
			writer.name("en")
			StringAdapter.toJson(writer, customScalarAdapters, value.en)
			writer.name("ar")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
			writer.name("tr")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
		}
	}

	/**
	 * Reads a perk item's menu item, which carries only a required photo.
	 */
	object MenuItemRefAdapter : Adapter<OrderSetFields.MenuItem1> {

		val RESPONSE_NAMES = listOf("photo")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.MenuItem1 {
			var photo: String? = null
			// The loop ends on the first result other than 0. Without a photo key, the !! in the
			// return throws.
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				photo = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			return OrderSetFields.MenuItem1(photo = photo!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.MenuItem1) {
			writer.name("photo")
			StringAdapter.toJson(writer, customScalarAdapters, value.photo)
		}
	}

	/**
	 * Reads one option of a perk item. All four keys are required, and price keeps any JSON value.
	 */
	object PerkOptionAdapter : Adapter<OrderSetFields.SelectedOption1> {

		val RESPONSE_NAMES = listOf("id", "value", "price", "menuItemOptionId")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.SelectedOption1 {
			var id: String? = null
			var value: OrderSetFields.Value1? = null
			var price: Any? = null
			var menuItemOptionId: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> value = LocalizedLabelAdapter.obj().fromJson(reader,
						customScalarAdapters)
					2 -> price = AnyAdapter.fromJson(reader, customScalarAdapters)
					3 -> menuItemOptionId = StringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.SelectedOption1(id = id!!,
				value = value!!,
				price = price!!,
				menuItemOptionId = menuItemOptionId!!)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.SelectedOption1) {
			writer.name("id")
			StringAdapter.toJson(writer, customScalarAdapters, value.id)
			writer.name("value")
			LocalizedLabelAdapter.obj().toJson(writer, customScalarAdapters, value.value)
			writer.name("price")
			AnyAdapter.toJson(writer, customScalarAdapters, value.price)
			writer.name("menuItemOptionId")
			StringAdapter.toJson(writer, customScalarAdapters, value.menuItemOptionId)
		}
	}

	/**
	 * Reads a perk option's localized label into Value1. en is required, and ar and tr are
	 * optional.
	 */
	object LocalizedLabelAdapter : Adapter<OrderSetFields.Value1> {

		val RESPONSE_NAMES = listOf("en", "ar", "tr")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.Value1 {
			var en: String? = null
			var ar: String? = null
			var tr: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			return OrderSetFields.Value1(en = en!!,
				ar = ar,
				tr = tr)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.Value1) {
			writer.name("en")
			StringAdapter.toJson(writer, customScalarAdapters, value.en)
			writer.name("ar")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.ar)
			writer.name("tr")
			NullableStringAdapter.toJson(writer, customScalarAdapters, value.tr)
		}
	}

	/**
	 * Splits the buffered arrivingTime object into its __typename and a fragment that is read
	 * again from the same keys by OrderSetAdapters.OrderSetAdapter.
	 */
	object ArrivingTimeAdapter : Adapter<OrderSetFields.ArrivingTime> {

		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderSetFields.ArrivingTime {
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// The rewind returns to the first key of the object buffered by obj(true), so the
			// fragment adapter reads the whole object and not just the keys left after the scan.
			reader.rewind()
			val arrivingTimeFragmentAlt = OrderSetAdapters.OrderSetAdapter.fromJson(reader,
				customScalarAdapters)
			return OrderSetFields.ArrivingTime(__typename = typename!!,
				arrivingTimeFragment = arrivingTimeFragmentAlt)
		}

		/**
		 * Writes __typename and then the fragment's keys into the same open object.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.ArrivingTime) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			OrderSetAdapters.OrderSetAdapter.toJson(writer, customScalarAdapters,
				value.arrivingTimeFragment)
		}
	}

	/**
	 * Splits the buffered deliveryOrderStatus object into its __typename and a delivery-info
	 * fragment that is read from the same keys by DeliveryInfoAdapters.DeliveryInfoAdapter.
	 */
	object DeliveryStatusAdapter : Adapter<OrderSetFields.DeliveryOrderStatus> {

		val RESPONSE_NAMES = listOf("__typename")

		override fun fromJson(reader: JsonReader,
			customScalarAdapters: CustomScalarAdapters): OrderSetFields.DeliveryOrderStatus {
			var typename: String? = null
			while (reader.selectName(RESPONSE_NAMES) == 0) {
				typename = StringAdapter.fromJson(reader, customScalarAdapters)
			}
			// The rewind needs the obj(true) buffering used at the call site. Without it, the
			// fragment adapter would have no buffered copy to read again.
			reader.rewind()
			val deliveryInfoFragmentAlt = DeliveryInfoAdapters.DeliveryInfoAdapter.fromJson(reader,
				customScalarAdapters)
			return OrderSetFields.DeliveryOrderStatus(__typename = typename!!,
				deliveryInfoFragment = deliveryInfoFragmentAlt)
		}

		/**
		 * Writes __typename and then the delivery-info fragment's keys into one object, matching
		 * the two-step read in fromJson.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderSetFields.DeliveryOrderStatus) {
			writer.name("__typename")
			StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
			DeliveryInfoAdapters.DeliveryInfoAdapter.toJson(writer, customScalarAdapters,
				value.deliveryInfoFragment)
		}
	}
}
