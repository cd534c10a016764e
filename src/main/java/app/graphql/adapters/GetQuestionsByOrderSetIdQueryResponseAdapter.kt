/*
 * Converts the JSON response of the questions-by-order-set query to and from its Kotlin model,
 * with one adapter object per nested selection. DataAdapter passes the ratingDetail object to
 * RatingDetailAdapter, which calls the order-rating, branch, brand and question adapters in turn.
 * Each adapter matches keys against its own fieldNames list and then builds its model. Adapters
 * that carry a fragment rewind the reader and hand the same object to a shared fragment adapter.
 * Writing mirrors this: the named fields come first, then the fragment adapter adds its keys into
 * the same object.
 */
package app.graphql.adapters

import app.graphql2.GetQuestionsByOrderSetIdQuery
import app.order.OverallRatingAdapters
import app.order.SurveyAdapters
import app.order.TemplateAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetQuestionsByOrderSetIdQueryResponseAdapter {

    object DataAdapter : Adapter<GetQuestionsByOrderSetIdQuery.Data> {

        /**
         * A name's position in this list is the index selectName returns, so the when branches
         * must keep the same order as these names.
         */
        val fieldNames: List<String> = listOf("ratingDetail")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.Data {

            var ratingDetail: GetQuestionsByOrderSetIdQuery.RatingDetail? = null

            // The loop runs until selectName yields something other than a listed index. If
            // ratingDetail never appears, it stays null.
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(true) buffers the whole object before RatingDetailAdapter reads it,
                    // which is what allows that adapter to call rewind. nullable() turns a JSON
                    // null into a null ratingDetail.
                    0 -> ratingDetail = RatingDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetQuestionsByOrderSetIdQuery.Data(ratingDetail)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.Data) {
            writer.name("ratingDetail")
            // Uses the same obj(true).nullable() chain as fromJson, so a null ratingDetail is
            // written as JSON null and a non-null one as a nested object.
            RatingDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ratingDetail)
        }
    }

    object RatingDetailAdapter : Adapter<GetQuestionsByOrderSetIdQuery.RatingDetail> {

        /**
         * Indexes 0 to 6 map onto the when branches in fromJson. Adding a field means appending a
         * name here and adding a branch with the matching number.
         */
        val fieldNames: List<String> = listOf("__typename", "orderSetId", "rateable", "orderRating", "branchName", "brandName", "detailsQuestions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.RatingDetail {

            var typename: String? = null
            var orderSetId: String? = null
            var rateable: Boolean? = null
            var orderRating: GetQuestionsByOrderSetIdQuery.OrderRating? = null
            var branchName: GetQuestionsByOrderSetIdQuery.BranchName? = null
            var brandName: GetQuestionsByOrderSetIdQuery.BrandName? = null
            var detailsQuestions: List<GetQuestionsByOrderSetIdQuery.DetailsQuestion>? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> orderSetId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> rateable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // OrderRatingAdapter never rewinds, so plain obj() without buffering is enough
                    // here, unlike the branch, brand and question adapters.
                    3 -> orderRating = OrderRatingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> branchName = BranchAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> brandName = BrandAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each list element is buffered by obj(true) so DetailsQuestionAdapter can
                    // rewind inside it. The list itself may be null, but its elements are read as
                    // non-null.
                    6 -> detailsQuestions = DetailsQuestionAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // the fragment fields are read from the same object again
            reader.rewind()
            // The fragment adapter starts again at the first key of this object, so it can select
            // keys the loop above already consumed, and its result becomes the overallRating part
            // of the model.
            val overallRating = OverallRatingAdapters.OverallRatingAdapter.fromJson(reader, customScalarAdapters)

            // typename!! throws a NullPointerException if the __typename key never appeared; every
            // other field here may stay null.
            return GetQuestionsByOrderSetIdQuery.RatingDetail(
                typename!!,
                orderSetId,
                rateable,
                orderRating,
                branchName,
                brandName,
                detailsQuestions,
                overallRating
            )
        }

        /**
         * Writes the named fields in fieldNames order. The fragment adapter then appends its keys
         * without a name() call of its own, so they land inside the object opened by the wrapping
         * obj(true) adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.RatingDetail) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("orderSetId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderSetId)
            writer.name("rateable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rateable)
            writer.name("orderRating")
            OrderRatingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.orderRating)
            writer.name("branchName")
            BranchAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.branchName)
            writer.name("brandName")
            BrandAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.brandName)
            writer.name("detailsQuestions")
            DetailsQuestionAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.detailsQuestions)
            OverallRatingAdapters.OverallRatingAdapter.toJson(writer, customScalarAdapters, value.overallRating)
        }
    }

    /**
     * Reads a rating's id and numeric rating. Both use non-null adapters with no nullable wrapper.
     */
    object OrderRatingAdapter : Adapter<GetQuestionsByOrderSetIdQuery.OrderRating> {

        val fieldNames: List<String> = listOf("id", "rating")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.OrderRating {

            var id: String? = null
            var rating: Int? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both values are forced with !!, so an object missing id or rating throws instead of
            // producing a partial OrderRating.
            return GetQuestionsByOrderSetIdQuery.OrderRating(id!!, rating!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.OrderRating) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("rating")
            IntAdapter.toJson(writer, customScalarAdapters, value.rating)
        }
    }

    /**
     * Only __typename is selected directly. The localized name comes entirely from the fragment
     * adapter after a rewind, which depends on the buffered reader that obj(true) supplies in
     * RatingDetailAdapter.
     */
    object BranchAdapter : Adapter<GetQuestionsByOrderSetIdQuery.BranchName> {

        val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.BranchName {

            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // the fragment fields are read from the same object again
            reader.rewind()
            val branchname = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            // The fragment result is stored as the localized property, which toJson passes back to
            // the same fragment adapter.
            return GetQuestionsByOrderSetIdQuery.BranchName(typename!!, branchname)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.BranchName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Follows the same two-pass read as BranchAdapter on the brand object; the two differ only in
     * the model type they build.
     */
    object BrandAdapter : Adapter<GetQuestionsByOrderSetIdQuery.BrandName> {

        val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.BrandName {

            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // the fragment fields are read from the same object again
            reader.rewind()
            val brandname = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)

            return GetQuestionsByOrderSetIdQuery.BrandName(typename!!, brandname)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.BrandName) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Each question object yields its __typename plus the result of the survey fragment adapter,
     * read after rewinding to the start of the same object.
     */
    object DetailsQuestionAdapter : Adapter<GetQuestionsByOrderSetIdQuery.DetailsQuestion> {

        val fieldNames: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetQuestionsByOrderSetIdQuery.DetailsQuestion {

            var typename: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // the fragment fields are read from the same object again
            reader.rewind()
            // The survey adapter reads the question's keys from the buffered element that
            // obj(true) in RatingDetailAdapter provides.
            val detailsquestion = SurveyAdapters.SurveyAdapter.fromJson(reader, customScalarAdapters)

            return GetQuestionsByOrderSetIdQuery.DetailsQuestion(typename!!, detailsquestion)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetQuestionsByOrderSetIdQuery.DetailsQuestion) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The survey fragment writes its keys straight after __typename, inside the object
            // opened for this list element.
            SurveyAdapters.SurveyAdapter.toJson(writer, customScalarAdapters, value.orderRatingQuestion)
        }
    }
}
