/*
 * Builds Apollo compiled selections that describe what the getBrandLocationMenu field returns: a
 * menu id and its sections, each section's items, each item's option sets and each set's options.
 * Localized texts are read either through en, ar and tr subfields or through a shared
 * LocalizedString fragment. Each parent list hands its child list to
 * CompiledField.Builder.selections, so the nesting of the values mirrors the nesting of the
 * response. Object properties initialize top to bottom, so any list must stay declared below every
 * list it nests, and only the root tree leaves the object, through selections.
 */
package app.graphql.selections

import app.graphql.selections2.LocalizedStringFields
import app.graphql.types.BooleanType
import app.graphql.types.CMenuItemTypeHolder
import app.graphql.types.CMenuItemOptionType
import app.graphql.types.CMenuSectionType
import app.graphql.types.CMenuType
import app.graphql.types.CurrencyValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MenuItemOptionSetType
import app.graphql.types.MenuItemType
import app.graphql.types.StringType
import app.graphql.types.LocalizedStringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BrandLocationMenuSelections {

	/**
	 * Subfields of a section name: en is typed non-null while ar and tr are nullable, so only the
	 * English text is required by type.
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

	/**
	 * Same en, ar and tr shape as localeNameSelections, used for an item's name.
	 */
	private val localeCodeSelections: List<CompiledSelection> = listOf(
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

	/**
	 * Same shape, used for the nullable itemDescription; en is non-null only inside a description
	 * that is present.
	 */
	private val localeDescriptionSelections: List<CompiledSelection> = listOf(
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

	/**
	 * Same shape, used for an option set's label.
	 */
	private val localeLabelSelections: List<CompiledSelection> = listOf(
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

	/**
	 * Same shape, used for an option's value.
	 */
	private val localeValueSelections: List<CompiledSelection> = listOf(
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

	/**
	 * Selects __typename beside a fragment conditioned on LocalizedString whose fields come from
	 * LocalizedStringFields; __typename lets the fragment be matched against possibleTypes. Used
	 * for an option's nullable subscribableBadgeUrl.
	 */
	private val localizedStringSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Fields of one option: id, value and price are non-null, while compareAtPrice, subscribable
	 * and subscribableBadgeUrl may be null.
	 */
	private val variantSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "value",
			type = LocalizedStringType.type.notNull(),
		).selections(localeValueSelections).build(),
		CompiledField.Builder(
			name = "price",
			type = CurrencyValueType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "compareAtPrice",
			type = CurrencyValueType.type,
		).build(),
		CompiledField.Builder(
			name = "subscribable",
			type = BooleanType.type,
		).build(),
		CompiledField.Builder(
			name = "subscribableBadgeUrl",
			type = LocalizedStringType.type,
		).selections(localizedStringSelections).build()
	)

	/**
	 * Fields of one option set. options is typed list().notNull(), so the list itself must be
	 * present but its elements may be null, and an empty list still matches.
	 */
	private val groupSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "sortOrder",
			type = IntType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "label",
			type = LocalizedStringType.type.notNull(),
		).selections(localeLabelSelections).build(),
		CompiledField.Builder(
			name = "single",
			type = BooleanType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "options",
			type = CMenuItemOptionType.type.list().notNull(),
		).selections(variantSelections).build()
	)

	/**
	 * Identical to localizedStringSelections, used for an item's subscribableBadgeUrl.
	 */
	private val typenameLocalizedSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledFragment.Builder(
			typeCondition = "LocalizedString",
			possibleTypes = listOf("LocalizedString"),
		).selections(LocalizedStringFields.localizedStringSelections).build()
	)

	/**
	 * Fields of one menu item; photo is a non-null string, while itemDescription, type,
	 * subscribable and subscribableBadgeUrl may be null, and optionSets is a non-null list with
	 * nullable elements.
	 */
	private val itemSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "sortOrder",
			type = IntType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "name",
			type = LocalizedStringType.type.notNull(),
		).selections(localeCodeSelections).build(),
		CompiledField.Builder(
			name = "itemDescription",
			type = LocalizedStringType.type,
		).selections(localeDescriptionSelections).build(),
		CompiledField.Builder(
			name = "type",
			type = MenuItemType.type,
		).build(),
		CompiledField.Builder(
			name = "soldOut",
			type = BooleanType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "optionSets",
			type = MenuItemOptionSetType.type.list().notNull(),
		).selections(groupSelections).build(),
		CompiledField.Builder(
			name = "photo",
			type = StringType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "subscribable",
			type = BooleanType.type,
		).build(),
		CompiledField.Builder(
			name = "subscribableBadgeUrl",
			type = LocalizedStringType.type,
		).selections(typenameLocalizedSelections).build()
	)

	/**
	 * Fields of one section, nesting items as a non-null list whose elements may be null.
	 */
	private val categorySelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "sortOrder",
			type = IntType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "name",
			type = LocalizedStringType.type.notNull(),
		).selections(localeNameSelections).build(),
		CompiledField.Builder(
			name = "items",
			type = CMenuItemTypeHolder.type.list().notNull(),
		).selections(itemSelections).build()
	)

	/**
	 * Fields of the menu itself: its id and the non-null sections list.
	 */
	private val menuSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "sections",
			type = CMenuSectionType.type.list().notNull(),
		).selections(categorySelections).build()
	)

	/**
	 * Root selection: getBrandLocationMenu takes brandLocationId from the operation variable of
	 * that name, so an operation using this tree must declare brandLocationId; Apollo resolves the
	 * argument from the variables when keying the field in its normalized cache.
	 */
	private val brandLocationMenuSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "getBrandLocationMenu",
			type = CMenuType.type.notNull(),
		).arguments(
			listOf(
				CompiledArgument.Builder(
					name = "brandLocationId",
					value = CompiledVariable("brandLocationId"),
				).build()
			)
		).selections(menuSelections).build()
	)

	/**
	 * Returns the same root list on every call; the tree is built once when the object
	 * initializes.
	 */
	val selections: List<CompiledSelection>
		get() = brandLocationMenuSelections
}
