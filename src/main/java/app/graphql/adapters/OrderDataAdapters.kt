/*
 * Converts the OrderTrackingQuery response between JSON and its data classes. OrderSetAdapter
 * reads the top-level orderSet. DeliveryOrderAdapter builds the order set from its own fields plus
 * a CommonOrderFieldsAdapters fragment, and the smaller adapters handle the delivery status,
 * arrival, driver and status-image objects. DeliveryOrderAdapter and DeliveryStatusAdapter each
 * call reader.rewind() to read the same object a second time, so their callers wrap them with
 * obj(true), the buffered form. Fields marked with !! must appear in the JSON, and the rest stay
 * null when absent.
 */
package app.graphql.adapters

import app.graphql.types.DatetimeScalar
import app.graphql2.OrderTrackingQuery
import app.order.DeliveryInfoAdapters
import app.order.CommonOrderFieldsAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

object OrderDataAdapters {

  object OrderSetAdapter : Adapter<OrderTrackingQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.Data {
      var _orderSetData: OrderTrackingQuery.OrderSet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the orderSet object so that the rewind() inside DeliveryOrderAdapter
          // can replay it, which a plain streaming reader cannot do.
          0 -> _orderSetData = DeliveryOrderAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OrderTrackingQuery.Data(
        orderSet = _orderSetData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderTrackingQuery.Data
    ) {
      writer.name("orderSet")
      // Writing uses the same obj(true) wrapper, so orderSet is emitted as its own nested object,
      // or as null.
      DeliveryOrderAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.orderSet)
    }

    val RESPONSE_NAMES: List<String> = listOf("orderSet")
  }

  object DeliveryOrderAdapter : Adapter<OrderTrackingQuery.OrderSet> {
    /**
     * Reads in two passes. The first loop collects the eight query-level fields, then the reader
     * is rewound and the shared order fields are read from that same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.OrderSet {
      var _typenameValue: String? = null
      var _deliveryOrderStatusValue: OrderTrackingQuery.DeliveryOrderStatus? = null
      var _popupShownValue: Boolean? = null
      var _arrivalEnabledValue: Boolean? = null
      var _arrivingTimeValue: OrderTrackingQuery.ArrivingTime? = null
      var _driverInfoValue: OrderTrackingQuery.DriverInfo? = null
      var _statusImageContentValue: OrderTrackingQuery.StatusImageContent? = null
      var _expressOrderETAValue: DateTime? = null
      // A repeated name overwrites the earlier value, and names absent from RESPONSE_NAMES are
      // skipped rather than stored.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          // DeliveryStatusAdapter also rewinds inside its own fromJson, so it too needs the
          // buffered obj(true) wrapper.
          1 -> _deliveryOrderStatusValue =
              DeliveryStatusAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _popupShownValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _arrivalEnabledValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _arrivingTimeValue =
              ArrivalAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _driverInfoValue =
              DriverInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _statusImageContentValue =
              StatusImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // The DateTime comes from whatever adapter is registered in customScalarAdapters for
          // DatetimeScalar.datetimeType, so parsing the ETA depends on that registration.
          7 -> _expressOrderETAValue =
              customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      // This call must stay below rewind(), because the loop above has already consumed every
      // field of the object.
      val _commonOrderFieldsValue = CommonOrderFieldsAdapters.OrderAdapter.fromJson(reader, customScalarAdapters)

      // __typename is the only required field here: if it is absent, _typenameValue stays null and
      // !! throws NullPointerException, while every other field may be missing and becomes null.
      return OrderTrackingQuery.OrderSet(
        __typename = _typenameValue!!,
        deliveryOrderStatus = _deliveryOrderStatusValue,
        isPopupShown = _popupShownValue,
        isArrivalEnabled = _arrivalEnabledValue,
        arrivingTime = _arrivingTimeValue,
        driverInfo = _driverInfoValue,
        statusImageContent = _statusImageContentValue,
        expressOrderETA = _expressOrderETAValue,
        commonOrderFields = _commonOrderFieldsValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: OrderTrackingQuery.OrderSet) {
      // Fields are written in the same order as RESPONSE_NAMES, although fromJson does not depend
      // on that order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("deliveryOrderStatus")
      DeliveryStatusAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.deliveryOrderStatus)
      writer.name("isPopupShown")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPopupShown)
      writer.name("isArrivalEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArrivalEnabled)
      writer.name("arrivingTime")
      ArrivalAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.arrivingTime)
      writer.name("driverInfo")
      DriverInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.driverInfo)
      writer.name("statusImageContent")
      StatusImageAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.statusImageContent)
      writer.name("expressOrderETA")
      customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(writer, customScalarAdapters,
        value.expressOrderETA)
      // No writer.name() precedes this call, so whatever the fragment adapter writes lands in the
      // same object as the fields above. This matches how fromJson reads both from one object.
      CommonOrderFieldsAdapters.OrderAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.commonOrderFields
      )
    }

    /**
     * Positions in this list are the when indices in fromJson, with 0 for __typename and 7 for
     * expressOrderETA, so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "deliveryOrderStatus",
        "isPopupShown", "isArrivalEnabled", "arrivingTime", "driverInfo", "statusImageContent",
        "expressOrderETA")
  }

  /**
   * Reads only __typename itself and leaves everything else to
   * DeliveryInfoAdapters.DeliveryInfoAdapter, which reads the same object again after the rewind.
   */
  object DeliveryStatusAdapter : Adapter<OrderTrackingQuery.DeliveryOrderStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.DeliveryOrderStatus {
      var _typenameValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typenameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      val _deliveryInfoFragmentValue = DeliveryInfoAdapters.DeliveryInfoAdapter.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! below throw NullPointerException before the object is
      // built.
      return OrderTrackingQuery.DeliveryOrderStatus(
        __typename = _typenameValue!!,
        deliveryInfoFragment = _deliveryInfoFragmentValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderTrackingQuery.DeliveryOrderStatus
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As with the order set, the fragment writes into the current object with no field name of
      // its own.
      DeliveryInfoAdapters.DeliveryInfoAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.deliveryInfoFragment
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object ArrivalAdapter : Adapter<OrderTrackingQuery.ArrivingTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.ArrivingTime {
      var _arrivedValue: Boolean? = null
      var _selectedOptionValue: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _arrivedValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _selectedOptionValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional: {"arrived": true} gives ArrivingTime(arrived = true,
      // selectedOption = null).
      return OrderTrackingQuery.ArrivingTime(
        arrived = _arrivedValue,
        selectedOption = _selectedOptionValue
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderTrackingQuery.ArrivingTime
    ) {
      writer.name("arrived")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.arrived)
      // A null selectedOption is written as an explicit JSON null rather than being left out.
      writer.name("selectedOption")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.selectedOption)
    }

    val RESPONSE_NAMES: List<String> = listOf("arrived", "selectedOption")
  }

  object DriverInfoAdapter : Adapter<OrderTrackingQuery.DriverInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.DriverInfo {
      var _driverIdValue: String? = null
      var _firstNameValue: String? = null
      var _lastNameValue: String? = null
      var _phoneCountryValue: String? = null
      var _phoneNumberValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON name is id but the local variable is _driverIdValue, and index 0 in
          // RESPONSE_NAMES maps one to the other.
          0 -> _driverIdValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstNameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastNameValue = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phoneCountryValue = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _phoneNumberValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required. If, for example, phoneNumber is absent, its local stays null
      // and its !! throws NullPointerException, which then propagates out of
      // DeliveryOrderAdapter.fromJson as well.
      return OrderTrackingQuery.DriverInfo(
        id = _driverIdValue!!,
        firstName = _firstNameValue!!,
        lastName = _lastNameValue!!,
        phoneCountry = _phoneCountryValue!!,
        phoneNumber = _phoneNumberValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderTrackingQuery.DriverInfo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phoneCountry")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneCountry)
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    }

    /**
     * The index order here must match when branches 0 to 4 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName",
        "phoneCountry", "phoneNumber")
  }

  object StatusImageAdapter : Adapter<OrderTrackingQuery.StatusImageContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderTrackingQuery.StatusImageContent {
      var _urlValue: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _urlValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required, so a status image object without it throws NullPointerException at the !!
      // below.
      return OrderTrackingQuery.StatusImageContent(
        url = _urlValue!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderTrackingQuery.StatusImageContent
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf("url")
  }
}
