/*
 * Converts OrderRatingQuestion and its nested description, question and answers between Apollo
 * JSON and Kotlin objects. SurveyAdapter reads the top-level fields and hands each nested object,
 * buffered by obj(true), to a nested adapter. DescriptionAdapter and QuestionAdapter read
 * __typename, rewind, and let TemplateAdapters.LocalizedNameAdapter reread the object.
 * AnswersAdapter instead uses the type name to choose which of OverallAnswerAdapter and
 * DetailsAnswerAdapter also read it. Writing emits names in the same order and writes fragment
 * fields flat into the enclosing object.
 */
package app.order

import app.graphql.adapter.CodeRawValueAdapter
import app.graphql.types.OrderRatingAnswerType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SurveyAdapters {

    object SurveyAdapter : Adapter<OrderRatingQuestion> {
        /**
         * Indices 0..4 of this list are the branches in fromJson's when, so keep both in the same
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "isRequired",
            "description",
            "question",
            "answers",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion {
            var idValue: String? = null
            var isRequiredValue: Boolean? = null
            var descriptionValue: OrderRatingQuestion.Description? = null
            var questionValue: OrderRatingQuestion.Question? = null
            var answerList: List<OrderRatingQuestion.Answer>? = null
            while (true) {
                // Any result outside 0..4 ends the object. The id and question values are forced
                // with !!, so a response without either throws, while isRequired, description and
                // answers may be null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isRequiredValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> descriptionValue = DescriptionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> questionValue = QuestionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each answers element is read through obj(true) as a non-null Answer, and a
                    // JSON null for the whole array gives a null list.
                    4 -> answerList = AnswersAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return OrderRatingQuestion(idValue!!, isRequiredValue, descriptionValue, questionValue!!, answerList)
                }
            }
        }

        /**
         * Writes the five fields in RESPONSE_NAMES order, so a value read by fromJson is written
         * back under the same names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("isRequired")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)

            writer.name("description")
            DescriptionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.description)

            writer.name("question")
            QuestionAdapter.obj(true).toJson(writer, customScalarAdapters, value.question)

            writer.name("answers")
            // list() writes one JSON object per answer, and the outer nullable() writes null when
            // answers is null.
            AnswersAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.answers)
        }
    }

    /**
     * Builds a Description from __typename plus the fields read by
     * TemplateAdapters.LocalizedNameAdapter; the rewind below needs the buffering that
     * SurveyAdapter adds with obj(true).
     */
    object DescriptionAdapter : Adapter<OrderRatingQuestion.Description> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion.Description {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind so the fragment adapter reads the whole object again
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            return OrderRatingQuestion.Description(
                typename!!,
                localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion.Description) {
            // __typename is written first, then the localized fields flat into the same object,
            // which is the shape fromJson reads back.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Reads the same way as DescriptionAdapter, but SurveyAdapter does not wrap question in
     * nullable(), so question must arrive as an object.
     */
    object QuestionAdapter : Adapter<OrderRatingQuestion.Question> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion.Question {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind so the fragment adapter reads the whole object again
            reader.rewind()
            val localized = TemplateAdapters.LocalizedNameAdapter.fromJson(reader, customScalarAdapters)
            // typename!! throws when the object has no __typename.
            return OrderRatingQuestion.Question(
                typename!!,
                localized,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            TemplateAdapters.LocalizedNameAdapter.toJson(writer, customScalarAdapters, value.localized)
        }
    }

    /**
     * Builds an Answer whose fragment parts are filled according to __typename, each part read
     * from the start of the same buffered object.
     */
    object AnswersAdapter : Adapter<OrderRatingQuestion.Answer> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion.Answer {
            var typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike the other adapters here, a missing __typename fails with
            // IllegalStateException before any fragment is tried.
            check(typename != null) { "__typename was not found" }
            var onOverallAnswers: OrderRatingQuestion.OnOverallAnswers? = null
            // evaluate is true when typename is a listed possible type; for example, a typename of
            // OverallAnswers fills onOverallAnswers and leaves onDetailsAnswers null.
            if (possibleTypes("OverallAnswers").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onOverallAnswers = OverallAnswerAdapter.fromJson(reader, customScalarAdapters)
            }
            var onDetailsAnswers: OrderRatingQuestion.OnDetailsAnswers? = null
            // This check does not depend on the one above; rewinding again gives
            // DetailsAnswerAdapter the whole object from the start.
            if (possibleTypes("DetailsAnswers").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDetailsAnswers = DetailsAnswerAdapter.fromJson(reader, customScalarAdapters)
            }

            // Both fragment fields stay null when typename matches neither possible type.
            return OrderRatingQuestion.Answer(
                typename,
                onOverallAnswers,
                onDetailsAnswers,
            )
        }

        /**
         * Only non-null fragments are written, flattened into the answer object after __typename,
         * so an OverallAnswers value adds just its answer field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion.Answer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            if (value.onOverallAnswers != null) {
                OverallAnswerAdapter.toJson(writer, customScalarAdapters, value.onOverallAnswers)
            }
            if (value.onDetailsAnswers != null) {
                DetailsAnswerAdapter.toJson(writer, customScalarAdapters, value.onDetailsAnswers)
            }
        }
    }

    object OverallAnswerAdapter : Adapter<OrderRatingQuestion.OnOverallAnswers> {
        val RESPONSE_NAMES: List<String> = listOf("answer")

        /**
         * The loop ends once selectName reports no listed name, so an absent answer stays null and
         * no exception is raised.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion.OnOverallAnswers {
            var answer: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> answer = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OrderRatingQuestion.OnOverallAnswers(
                answer,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion.OnOverallAnswers) {
            // answer is always written, as JSON null when absent.
            writer.name("answer")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.answer)
        }
    }

    object DetailsAnswerAdapter : Adapter<OrderRatingQuestion.OnDetailsAnswers> {
        val RESPONSE_NAMES: List<String> = listOf("detailsAnswer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRatingQuestion.OnDetailsAnswers {
            // detailsAnswer is decoded by CodeRawValueAdapter into an OrderRatingAnswerType, and a
            // JSON null or absent field leaves it null.
            var detailsAnswer: OrderRatingAnswerType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> detailsAnswer = CodeRawValueAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OrderRatingQuestion.OnDetailsAnswers(
                detailsAnswer,
            )
        }

        /**
         * detailsAnswer is always written, as JSON null when the value holds none.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRatingQuestion.OnDetailsAnswers) {
            writer.name("detailsAnswer")
            CodeRawValueAdapter.nullable().toJson(writer, customScalarAdapters, value.detailsAnswer)
        }
    }
}
