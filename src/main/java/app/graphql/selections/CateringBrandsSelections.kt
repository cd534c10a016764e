/*
 * Describes, as Apollo compiled selections, the result of fetchCateringBrands: a list of brands,
 * each with an id, an en/ar/tr name and a nullable favicon, built leaf first so each list exists
 * before the list that nests it.
 */
package app.graphql.selections

import app.graphql.types.BrandType
import app.graphql.types.IdType
import app.graphql.types.LocalizedStringType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CateringBrandsSelections {

	/**
	 * en is non-null; ar and tr may be null.
	 */
	private val localeNameSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "en",
			type = StringType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "ar",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "tr",
			type = StringType.type,
		).build()
	)

	private val brandSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "name",
			type = LocalizedStringType.type.notNull(),
		).selections(localeNameSelections).build(),
		CompiledField.Builder(
			name = "favicon",
			type = StringType.type,
		).build()
	)

	/**
	 * fetchCateringBrands reads countryIso from the operation variable of that name and returns a
	 * non-null list whose brand elements may be null.
	 */
	private val cateringBrandsSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "fetchCateringBrands",
			type = BrandType.type.list().notNull(),
		).arguments(
			listOf(
				CompiledArgument.Builder(
					name = "countryIso",
					value = CompiledVariable("countryIso"),
				).build()
			)
		).selections(brandSelections).build()
	)

	/**
	 * Same root list on every call.
	 */
	val selections: List<CompiledSelection>
		get() = cateringBrandsSelections
}
