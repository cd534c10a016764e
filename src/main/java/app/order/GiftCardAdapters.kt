/*
 * Converts gift card GraphQL JSON into a GiftCard value and back, with one Adapter object per
 * nested type; the objects hold nothing but their fixed FIELD_NAMES lists.
 * GiftCardAdapter.fromJson matches each key with reader.selectName and passes each nested object
 * to its own adapter. That adapter is wrapped in obj() and, for optional members, in nullable(),
 * and the nested adapters read their own children the same way. Each fromJson keeps values in
 * local nullable variables until no listed key matches, then checks the required ones with !! and
 * builds the value. Each toJson writes its pairs in FIELD_NAMES order.
 */
package app.order

import app.graphql.adapter.GiftCardStatusAdapter
import app.graphql.types.DatetimeScalar
import app.graphql.types.GiftCardStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Groups the adapters for GiftCard and its nested types. Nested adapters are reached only through
 * GiftCardAdapter or through each other, always wrapped in obj() so that the wrapper opens and
 * closes the JSON object around their members.
 */
object GiftCardAdapters {
    /**
     * Reads and writes the top-level gift card object. Scalars are handled inline, each nested
     * object is delegated to the matching adapter below, and the datetime fields go through the
     * custom scalar adapter registered for DatetimeScalar.datetimeType.
     */
    object GiftCardAdapter : Adapter<GiftCard> {

        /**
         * The position of each name is the case number in fromJson's when. For example, "code" is
         * at index 5, so case 5 fills code. Inserting or reordering names without renumbering the
         * cases would put values into the wrong variables.
         */
        private val FIELD_NAMES = listOf(
            "id",
            "sender",
            "anonymousSender",
            "receiver",
            "created",
            "code",
            "country",
            "imageUrl",
            "giftCardOrder",
            "status",
            "currency",
            "message",
            "name",
            "brand",
            "redeemedOn",
            "amount",
            "initialAmount",
            "shareUrl",
        )

        /**
         * Exposes the same list as FIELD_NAMES, typed as a read-only List, so callers can see
         * which keys this adapter matches.
         */
        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Reads the members of an object that is already open, as obj() arranges for the nested
         * adapters here; it does not call beginObject or endObject itself. Member order in the
         * JSON does not matter, because each key is matched by name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard {
            // Every local starts as null so that, after the loop, a null shows either an absent
            // key or an explicit JSON null read by a nullable adapter.
            var id: String? = null
            var sender: GiftCard.Sender? = null
            var anonymousSender: Boolean? = null
            var receiver: GiftCard.Receiver? = null
            var created: DateTime? = null
            var code: String? = null
            var country: GiftCard.Country? = null
            var imageUrl: GiftCard.ImageUrl? = null
            var giftCardOrder: GiftCard.GiftCardOrder? = null
            var status: GiftCardStatus? = null
            var currency: GiftCard.Currency? = null
            var message: String? = null
            var name: GiftCard.Name2? = null
            var brand: GiftCard.Brand? = null
            var redeemedOn: DateTime? = null
            // Typed Any? because AnyAdapter returns whatever kind of JSON value it finds, with no
            // fixed type.
            var amount: Any? = null
            var initialAmount: Any? = null
            var shareUrl: String? = null


            // Each pass handles one key. If a key appears twice, the later value overwrites the
            // earlier one. Any result other than 0 through 17 ends the loop, and with it the
            // reading of this object's members.
            loop@ while (true) {
                // Example: for the key "status" selectName returns 9, so GiftCardStatusAdapter
                // reads the value into status.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // sender is not wrapped in nullable(), unlike receiver in case 3, so it is
                    // read as a required object.
                    1 -> sender = SenderAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> {
                        anonymousSender = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // With nullable(), a JSON null here gives a null receiver, and receiver is
                        // not among the fields checked with !! after the loop.
                        receiver = ReceiverAdapter.obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        // Looks up the adapter registered for the datetime custom scalar, so
                        // decoding to DateTime depends on that registration in
                        // customScalarAdapters.
                        created = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        code = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        // Country is a nested object whose own name member is another object with
                        // language keys, read by CountryAdapter and CountryNameAdapter in turn.
                        country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        imageUrl = ImageUrlAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        giftCardOrder = GiftCardOrderAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    }
                    9 -> {
                        status = GiftCardStatusAdapter.fromJson(reader, customScalarAdapters)
                    }
                    10 -> {
                        // obj(true) buffers the currency object, which lets
                        // CurrencyAdapter.fromJson call reader.rewind() and read that object a
                        // second time for its fragment fields.
                        currency = CurrencyAdapter.obj(true)
                            .fromJson(reader, customScalarAdapters)
                    }
                    11 -> {
                        // message may be null or absent and is passed on as null in either case,
                        // because it is not checked after the loop.
                        message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    12 -> {
                        // Optional name object of type Name2. It is a separate type from the
                        // country, payment method and brand names, although GiftCardNameAdapter
                        // reads the same en, ar and tr keys.
                        name = GiftCardNameAdapter.obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    }
                    13 -> {
                        brand = BrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    }
                    14 -> {
                        // Same scalar lookup as created, with nullable() added, so a JSON null
                        // gives a null redeemedOn instead of being passed to the datetime adapter.
                        redeemedOn = customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                    }
                    15 -> {
                        // amount and initialAmount are read with AnyAdapter, so their JSON shape
                        // is kept as read rather than converted to a specific numeric type.
                        amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    }
                    16 -> {
                        initialAmount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    }
                    17 -> {
                        shareUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            // Each bare !! throws NullPointerException if the key was missing, and also
            // smart-casts the local to non-null for the constructor call below. Example: a
            // response without "code" leaves code null, so code!! throws before any GiftCard is
            // built.
            id!!
            sender!!
            anonymousSender!!
            created!!
            code!!
            country!!
            imageUrl!!
            giftCardOrder!!
            status!!
            currency!!

            // amount and initialAmount are declared Any?, but they still must be present and
            // non-null. A JSON null read by AnyAdapter fails here.
            amount!!

            initialAmount!!

            // receiver, message, name, brand, redeemedOn and shareUrl are passed unchecked and may
            // be null.
            return GiftCard(
                id = id,
                sender = sender,
                anonymousSender = anonymousSender,
                receiver = receiver,
                created = created,
                code = code,
                country = country,
                imageUrl = imageUrl,
                giftCardOrder = giftCardOrder,
                status = status,
                currency = currency,
                message = message,
                name = name,
                brand = brand,
                redeemedOn = redeemedOn,
                amount = amount,
                initialAmount = initialAmount,
                shareUrl = shareUrl
            )
        }

        /**
         * Writes only the name/value pairs, in FIELD_NAMES order, and relies on the caller to open
         * and close the enclosing object. Each nested value goes through the same wrapped adapter
         * that fromJson uses for it.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard
        ) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("sender");
            // obj() opens and closes the nested sender object around SenderAdapter's pairs.
            SenderAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.sender
            );
            writer.name("anonymousSender");
            BooleanAdapter.toJson(
                writer,
                customScalarAdapters,
                value.anonymousSender
            );
            writer.name("receiver");
            // nullable() writes a JSON null when receiver is null; otherwise it writes the
            // receiver object.
            ReceiverAdapter.obj().nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.receiver
                );
            writer.name("created");
            // Uses the same registered datetime adapter as fromJson, so created is written in the
            // form that adapter produces and reads back.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).toJson(
                writer,
                customScalarAdapters,
                value.created
            );
            writer.name("code");
            StringAdapter.toJson(writer, customScalarAdapters, value.code);
            writer.name("country");
            CountryAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.country
            );
            writer.name("imageUrl");
            ImageUrlAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.imageUrl
            );
            writer.name("giftCardOrder");
            GiftCardOrderAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.giftCardOrder
            );
            writer.name("status");
            GiftCardStatusAdapter.toJson(writer, customScalarAdapters, value.status);
            writer.name("currency");
            // Same obj(true) wrapper as in fromJson. Inside it, CurrencyAdapter.toJson writes
            // __typename and the fragment fields into one object.
            CurrencyAdapter.obj(true)
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.currency
                );
            writer.name("message");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.message
            );
            writer.name("name");
            // A null name is written as JSON null through nullable(), matching how fromJson reads
            // it.
            GiftCardNameAdapter.obj().nullable()
                .toJson(
                    writer,
                    customScalarAdapters,
                    value.name
                );
            writer.name("brand");
            BrandAdapter.obj().nullable().toJson(
                writer,
                customScalarAdapters,
                value.brand
            );
            writer.name("redeemedOn");
            // A null redeemedOn becomes JSON null; a non-null one goes through the registered
            // datetime adapter.
            customScalarAdapters.responseAdapterFor<DateTime>(DatetimeScalar.datetimeType).nullable().toJson(
                writer,
                customScalarAdapters,
                value.redeemedOn
            );
            writer.name("amount");
            // AnyAdapter writes whatever value amount holds back out as the matching JSON value.
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.amount
            );
            writer.name("initialAmount");
            AnyAdapter.toJson(
                writer,
                customScalarAdapters,
                value.initialAmount
            );
            writer.name("shareUrl");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.shareUrl
            );
        }
    }

    /**
     * Reads and writes the sender object. id, firstName and lastName are required; email is
     * optional.
     */
    object SenderAdapter : Adapter<GiftCard.Sender> {

        private val FIELD_NAMES = listOf(
            "id",
            "firstName",
            "lastName",
            "email",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Reads the members of the sender object opened by obj(). A missing id, firstName or
         * lastName throws after the loop, while email stays null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Sender {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var email: String? = null

            // The index-to-variable mapping follows FIELD_NAMES: 0 is id, 1 is firstName, 2 is
            // lastName and 3 is email. Any other result ends the loop.
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // These checks throw NullPointerException for a missing required name or id, and they
            // smart-cast the locals for the constructor.
            id!!
            firstName!!
            lastName!!
            return GiftCard.Sender(id, firstName, lastName, email)
        }

        /**
         * Writes the four pairs in FIELD_NAMES order; email is written as JSON null when it is
         * null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.Sender) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("firstName");
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
            writer.name("lastName");
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName);
            writer.name("email");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.email
            );
        }
    }

    /**
     * Same keys and required fields as SenderAdapter, but it produces the separate type
     * GiftCard.Receiver. GiftCardAdapter reaches it through nullable(), so the whole receiver
     * object may be null.
     */
    object ReceiverAdapter : Adapter<GiftCard.Receiver> {

        private val FIELD_NAMES = listOf(
            "id",
            "firstName",
            "lastName",
            "email",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * A missing id, firstName or lastName throws after the loop; email may be null or absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Receiver {
            var id: String? = null
            var firstName: String? = null
            var lastName: String? = null
            var email: String? = null


            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            id!!
            firstName!!
            lastName!!
            return GiftCard.Receiver(id, firstName, lastName, email)
        }

        /**
         * Mirrors fromJson, writing email as JSON null when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.Receiver) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("firstName");
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName);
            writer.name("lastName");
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName);
            writer.name("email");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.email
            );
        }
    }

    /**
     * Reads and writes the country object. Both of its members are required, and its name is a
     * nested object read by CountryNameAdapter.
     */
    object CountryAdapter : Adapter<GiftCard.Country> {

        private val FIELD_NAMES = listOf(
            "id",
            "name",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Case 1 hands the nested name object to CountryNameAdapter through obj(). Both id and
         * name are checked with !! after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Country {
            var id: String? = null
            var name: GiftCard.Name? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        name = CountryNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            id!!
            name!!

            return GiftCard.Country(id, name)
        }

        /**
         * Writes id, then the name object through the same obj()-wrapped CountryNameAdapter that
         * fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.Country) {
            writer.name("id");
            StringAdapter.toJson(writer, customScalarAdapters, value.id);
            writer.name("name");
            CountryNameAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.name
            );
        }
    }

    /**
     * Handles a name object keyed by language, producing GiftCard.Name. Only en is required; ar
     * and tr may be null. ImageUrlAdapter, ProductNameAdapter, GiftCardNameAdapter and
     * BrandNameAdapter repeat this shape for their own types.
     */
    object CountryNameAdapter : Adapter<GiftCard.Name> {

        private val FIELD_NAMES = listOf(
            "en",
            "ar",
            "tr",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * If a key appears twice, the later value wins. Example: {"en":"A","tr":null} gives en
         * "A", ar null and tr null, while an object without "en" throws at en!!.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Name {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            en!!
            return GiftCard.Name(en, ar, tr)
        }

        /**
         * Always writes all three keys, including ar and tr as JSON null when they are null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.Name
        ) {
            writer.name("en");
            StringAdapter.toJson(writer, customScalarAdapters, value.en);
            writer.name("ar");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.ar
            );
            writer.name("tr");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.tr
            );
        }
    }

    /**
     * Reads and writes the order object linked to the card. paymentMethod and shortCode are
     * required; receiverEmail is optional.
     */
    object GiftCardOrderAdapter : Adapter<GiftCard.GiftCardOrder> {

        private val FIELD_NAMES = listOf(
            "paymentMethod",
            "shortCode",
            "receiverEmail",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Case 0 delegates the nested payment method object to PaymentMethodAdapter through obj().
         * The two required members are checked after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.GiftCardOrder {
            var paymentMethod: GiftCard.PaymentMethod? = null
            var shortCode: String? = null
            var receiverEmail: String? = null


            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        paymentMethod = PaymentMethodAdapter.obj()
                            .fromJson(reader, customScalarAdapters)
                    }
                    1 -> shortCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> {
                        receiverEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            // A missing paymentMethod or shortCode throws NullPointerException here, before
            // GiftCardOrder is built.
            paymentMethod!!
            shortCode!!
            return GiftCard.GiftCardOrder(paymentMethod, shortCode, receiverEmail)
        }

        /**
         * Writes the pairs in FIELD_NAMES order, with receiverEmail as JSON null when it is null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.GiftCardOrder
        ) {
            writer.name("paymentMethod");
            PaymentMethodAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.paymentMethod
            );
            writer.name("shortCode");
            StringAdapter.toJson(writer, customScalarAdapters, value.shortCode);
            writer.name("receiverEmail");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.receiverEmail
            );
        }
    }


    /**
     * Reads and writes the payment method object, whose only member is a required name object of
     * type Name1, read by ProductNameAdapter.
     */
    object PaymentMethodAdapter : Adapter<GiftCard.PaymentMethod> {

        private val FIELD_NAMES = listOf(
            "name",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Any key other than "name" ends the loop. If "name" is missing, name!! throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.PaymentMethod {
            var name: GiftCard.Name1? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        name = ProductNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            name!!
            return GiftCard.PaymentMethod(name)
        }

        /**
         * Writes the single name member through the same obj()-wrapped ProductNameAdapter that
         * fromJson uses.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.PaymentMethod) {
            writer.name("name");
            ProductNameAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.name
            );
        }
    }

    /**
     * Reads and writes the image URL object with the same en, ar and tr keys as the name adapters.
     * en is required; ar and tr may be null.
     */
    object ImageUrlAdapter : Adapter<GiftCard.ImageUrl> {

        private val FIELD_NAMES = listOf(
            "en",
            "ar",
            "tr",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Only en is checked after the loop, so missing ar or tr values reach GiftCard.ImageUrl as
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.ImageUrl {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            en!!
            return GiftCard.ImageUrl(en, ar, tr)
        }

        /**
         * Writes all three keys, using JSON null for a null ar or tr.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.ImageUrl
        ) {
            writer.name("en");
            StringAdapter.toJson(writer, customScalarAdapters, value.en);
            writer.name("ar");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.ar
            );
            writer.name("tr");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.tr
            );
        }
    }

    /**
     * Reads and writes the en, ar and tr name object of type Name1 for PaymentMethodAdapter. Only
     * en is required.
     */
    object ProductNameAdapter : Adapter<GiftCard.Name1> {

        private val FIELD_NAMES = listOf(
            "en",
            "ar",
            "tr",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * A missing en throws at en!!; ar and tr stay null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Name1 {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            en!!
            return GiftCard.Name1(en, ar, tr)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.Name1
        ) {
            writer.name("en");
            StringAdapter.toJson(writer, customScalarAdapters, value.en);
            writer.name("ar");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.ar
            );
            writer.name("tr");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.tr
            );
        }
    }

    /**
     * Reads and writes the gift card's own name object of type Name2. GiftCardAdapter wraps it in
     * nullable(), so the whole object may be JSON null, but when it is present en is required.
     */
    object GiftCardNameAdapter : Adapter<GiftCard.Name2> {

        private val FIELD_NAMES = listOf(
            "en",
            "ar",
            "tr",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * A missing en inside a present name object throws at en!!, even though the name itself is
         * optional on the card.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Name2 {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            en!!
            return GiftCard.Name2(en, ar, tr)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.Name2
        ) {
            writer.name("en");
            StringAdapter.toJson(writer, customScalarAdapters, value.en);
            writer.name("ar");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.ar
            );
            writer.name("tr");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.tr
            );
        }
    }

    /**
     * Reads the currency object in two passes. First it picks out __typename; then, after
     * rewinding, GraphqlAdapters.CurrencyAdapter reads the fragment fields from the same object.
     * This needs the buffered obj(true) wrapper that GiftCardAdapter uses for currency.
     */
    object CurrencyAdapter : Adapter<GiftCard.Currency> {

        private val FIELD_NAMES = listOf(
            "__typename",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Only __typename is matched in the first pass; the fragment adapter reads the rest of the
         * object after the rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Currency {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Go back to the start of the object so the fragment fields are read from it too.
            reader.rewind()
            // Runs after rewind() and before the __typename check, so both passes read the same
            // buffered object.
            val currencyFields = GraphqlAdapters.CurrencyAdapter.fromJson(reader, customScalarAdapters)

            // The check runs after the fragment pass, so a missing __typename throws only once
            // GraphqlAdapters.CurrencyAdapter has already read the object.
            __typename!!
            return GiftCard.Currency(__typename, currencyFields)
        }

        /**
         * Writes __typename and then the fragment fields as pairs of the same object, with no
         * nested object, matching the single object that fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.Currency) {
            writer.name("__typename");
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename);

            GraphqlAdapters.CurrencyAdapter.toJson(writer, customScalarAdapters, value.currencyFields)

        }
    }

    /**
     * Reads and writes the brand object. Its name object is required, and favicon is optional.
     * GiftCardAdapter reaches it through nullable(), so the brand itself may be null.
     */
    object BrandAdapter : Adapter<GiftCard.Brand> {

        private val FIELD_NAMES = listOf(
            "name",
            "favicon",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * Case 0 delegates the nested name object to BrandNameAdapter through obj(). Only name is
         * checked after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Brand {
            var name: GiftCard.Name3? = null
            var favicon: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        name = BrandNameAdapter.obj().fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        favicon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            name!!
            return GiftCard.Brand(name, favicon)
        }

        /**
         * Writes the name object, then favicon, as JSON null when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftCard.Brand) {
            writer.name("name");
            BrandNameAdapter.obj().toJson(
                writer,
                customScalarAdapters,
                value.name
            );
            writer.name("favicon");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.favicon
            );
        }
    }

    /**
     * Reads and writes the brand's en, ar and tr name object of type Name3. Only en is required.
     */
    object BrandNameAdapter : Adapter<GiftCard.Name3> {

        private val FIELD_NAMES = listOf(
            "en",
            "ar",
            "tr",
        )

        val fieldNames: List<String>
            get() = FIELD_NAMES;

        /**
         * A missing en throws at en!!, while absent ar or tr values stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftCard.Name3 {
            var en: String? = null
            var ar: String? = null
            var tr: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> en = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        ar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        tr = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break@loop
                }
            }

            en!!

            return GiftCard.Name3(en, ar, tr)
        }

        /**
         * Writes all three keys in FIELD_NAMES order, using JSON null for a null ar or tr.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GiftCard.Name3
        ) {
            writer.name("en");
            StringAdapter.toJson(writer, customScalarAdapters, value.en);
            writer.name("ar");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.ar
            );
            writer.name("tr");
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.tr
            );
        }
    }

}
