/*
 * Converts a brand record between JSON and CommonBrandFields, along with its nested name,
 * description and reward objects. StoreAdapter reads fields by their position in responseNames and
 * hands nested objects to NameAdapter, BrandDescriptionAdapter and RewardsAdapter, each wrapped
 * with obj(true). Those three nested adapters first pick out __typename, then rewind the reader
 * and let an adapter from TemplateAdapters or RewardAdapters read the same object again for its
 * own fields. On write, every adapter here emits names and values only, and the enclosing braces
 * come from the obj wrapper or the caller.
 */
package app.order

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CommonBrandFieldsAdapters{

	/**
	 * Reads one reward object in two passes: __typename first, then the whole object again through
	 * RewardAdapters.ConversionAdapter.
	 */
	object RewardsAdapter:Adapter<CommonBrandFields.Reward>{
		override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):CommonBrandFields.Reward{
			var typename:String?=null
			// selectName can return 0 only for __typename, so the loop stops at the first other
			// result, such as the end of the object; a repeated __typename overwrites the earlier
			// value.
			while(reader.selectName(responseNames)==0){
				typename=StringAdapter.fromJson(reader,customScalarAdapters)
			}
			// read the same object again for the fragment's own fields
			reader.rewind()
			// The rewind only works on a reader that can replay the object, which obj(true) in
			// StoreAdapter provides by buffering each reward before this adapter sees it.
			val newCommonReward=RewardAdapters.ConversionAdapter.fromJson(reader,customScalarAdapters)
			// typename!! throws a NullPointerException when the object had no __typename key.
			return CommonBrandFields.Reward(
				__typename = typename!!,
				commonReward = newCommonReward
			)
		}
		/**
		 * Writes __typename and then lets ConversionAdapter add its fields into the same object,
		 * so one JSON object carries both, matching the two reads in fromJson.
		 */
		override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:CommonBrandFields.Reward){
			writer.name("__typename")
			StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
			RewardAdapters.ConversionAdapter.toJson(writer,customScalarAdapters,value.commonReward)
		}
		/**
		 * Index 0 is the only match the read loop accepts.
		 */
		val responseNames=listOf("__typename")
	}

	/**
	 * Follows the same two-pass pattern as RewardsAdapter, with LocalizedNameAdapter reading the
	 * fields after the rewind.
	 */
	object BrandDescriptionAdapter:Adapter<CommonBrandFields.BrandDescription>{
		override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):CommonBrandFields.BrandDescription{
			var typename:String?=null
			while(reader.selectName(responseNames)==0){
				typename=StringAdapter.fromJson(reader,customScalarAdapters)
			}
			// read the same object again for the fragment's own fields
			reader.rewind()
			val newLocalized=TemplateAdapters.LocalizedNameAdapter.fromJson(reader,customScalarAdapters)
			return CommonBrandFields.BrandDescription(
				__typename = typename!!,
				localized = newLocalized
			)
		}
		/**
		 * The localized fields are written into the same object right after __typename.
		 */
		override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:CommonBrandFields.BrandDescription){
			writer.name("__typename")
			StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
			TemplateAdapters.LocalizedNameAdapter.toJson(writer,customScalarAdapters,value.localized)
		}
		val responseNames=listOf("__typename")
	}

	/**
	 * Identical in shape to BrandDescriptionAdapter; both hand the rest of the object to
	 * LocalizedNameAdapter.
	 */
	object NameAdapter:Adapter<CommonBrandFields.Name>{
		override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):CommonBrandFields.Name{
			var typename:String?=null
			while(reader.selectName(responseNames)==0){
				typename=StringAdapter.fromJson(reader,customScalarAdapters)
			}
			// read the same object again for the fragment's own fields
			reader.rewind()
			val newLocalized=TemplateAdapters.LocalizedNameAdapter.fromJson(reader,customScalarAdapters)
			return CommonBrandFields.Name(
				__typename = typename!!,
				localized = newLocalized
			)
		}
		override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:CommonBrandFields.Name){
			writer.name("__typename")
			StringAdapter.toJson(writer,customScalarAdapters,value.__typename)
			TemplateAdapters.LocalizedNameAdapter.toJson(writer,customScalarAdapters,value.localized)
		}
		val responseNames=listOf("__typename")
	}

	/**
	 * Reads and writes the top-level brand object whose fields are listed in responseNames.
	 */
	object StoreAdapter:Adapter<CommonBrandFields>{
		override fun fromJson(reader:JsonReader,customScalarAdapters:CustomScalarAdapters):CommonBrandFields{
			// Every field starts as null so that a missing key can be detected after the loop;
			// only the required ones are checked with !! when the result is built.
			var idValue:String?=null
			var name:CommonBrandFields.Name?=null
			var brandDescriptionValue:CommonBrandFields.BrandDescription?=null
			var faviconValue:String?=null
			var profilePhoto:String?=null
			var carouselImageValue:String?=null
			var deliveryFee:Any?=null
			var expressDeliveryFee:Any?=null
			var minimumDeliveryOrderAmountValue:Any?=null
			var minimumExpressDeliveryOrderAmountValue:Any?=null
			var heroPhotoValue:String?=null
			var profileVideo:String?=null
			var rewards:List<CommonBrandFields.Reward>?=null
			var isSubscriptionAvailable:Boolean?=null
			var subscriptionTypeIconUrl:Any?=null
			// A key that appears twice keeps its last value.
			while(true){
				// The returned index is a position in responseNames, so these branch numbers must
				// follow that list's order; for example, "rewards" is index 12. Any result outside
				// 0 to 14 ends the loop.
				when(reader.selectName(responseNames)){
					0->idValue=StringAdapter.fromJson(reader,customScalarAdapters)
					// name is read through a non-nullable object adapter, while brandDescription
					// below also accepts a JSON null.
					1->name=NameAdapter.obj(true).fromJson(reader,customScalarAdapters)
					2->brandDescriptionValue=BrandDescriptionAdapter.obj(true).nullable().fromJson(reader,customScalarAdapters)
					3->faviconValue=NullableStringAdapter.fromJson(reader,customScalarAdapters)
					4->profilePhoto=NullableStringAdapter.fromJson(reader,customScalarAdapters)
					5->carouselImageValue=NullableStringAdapter.fromJson(reader,customScalarAdapters)
					// deliveryFee and expressDeliveryFee use the non-null AnyAdapter, unlike the
					// two minimum amounts read with NullableAnyAdapter.
					6->deliveryFee=AnyAdapter.fromJson(reader,customScalarAdapters)
					7->expressDeliveryFee=AnyAdapter.fromJson(reader,customScalarAdapters)
					8->minimumDeliveryOrderAmountValue=NullableAnyAdapter.fromJson(reader,customScalarAdapters)
					9->minimumExpressDeliveryOrderAmountValue=NullableAnyAdapter.fromJson(reader,customScalarAdapters)
					10->heroPhotoValue=NullableStringAdapter.fromJson(reader,customScalarAdapters)
					11->profileVideo=NullableStringAdapter.fromJson(reader,customScalarAdapters)
					// Each list element goes through obj(true), which buffers it so that
					// RewardsAdapter can rewind within it.
					12->rewards=RewardsAdapter.obj(true).list().fromJson(reader,customScalarAdapters)
					13->isSubscriptionAvailable=NullableBooleanAdapter.fromJson(reader,customScalarAdapters)
					14->subscriptionTypeIconUrl=NullableAnyAdapter.fromJson(reader,customScalarAdapters)
				else->break
				}
			}
			// id, name, deliveryFee, expressDeliveryFee and rewards must have been present, and a
			// missing one throws NullPointerException here; every other field may stay null.
			return CommonBrandFields(
				id = idValue!!,
				name = name!!,
				brandDescription = brandDescriptionValue,
				favicon = faviconValue,
				profilePhoto = profilePhoto,
				carouselImage = carouselImageValue,
				deliveryFee = deliveryFee!!,
				expressDeliveryFee = expressDeliveryFee!!,
				minimumDeliveryOrderAmount = minimumDeliveryOrderAmountValue,
				minimumExpressDeliveryOrderAmount = minimumExpressDeliveryOrderAmountValue,
				heroPhoto = heroPhotoValue,
				profileVideo = profileVideo,
				rewards = rewards!!,
				isSubscriptionAvailable = isSubscriptionAvailable,
				subscriptionTypeIconUrl = subscriptionTypeIconUrl
			)
		}
		/**
		 * Writes all fifteen names in responseNames order, including null values, without opening
		 * or closing the object itself.
		 */
		override fun toJson(writer:JsonWriter,customScalarAdapters:CustomScalarAdapters,value:CommonBrandFields){
			writer.name("id")
			StringAdapter.toJson(writer,customScalarAdapters,value.id)
			writer.name("name")
			// The obj(true) wrapper supplies the braces around the nested object that NameAdapter
			// writes into.
			NameAdapter.obj(true).toJson(writer,customScalarAdapters,value.name)
			writer.name("brandDescription")
			BrandDescriptionAdapter.obj(true).nullable().toJson(writer,customScalarAdapters,value.brandDescription)
			writer.name("favicon")
			NullableStringAdapter.toJson(writer,customScalarAdapters,value.favicon)
			writer.name("profilePhoto")
			NullableStringAdapter.toJson(writer,customScalarAdapters,value.profilePhoto)
			writer.name("carouselImage")
			NullableStringAdapter.toJson(writer,customScalarAdapters,value.carouselImage)
			writer.name("deliveryFee")
			AnyAdapter.toJson(writer,customScalarAdapters,value.deliveryFee)
			writer.name("expressDeliveryFee")
			AnyAdapter.toJson(writer,customScalarAdapters,value.expressDeliveryFee)
			writer.name("minimumDeliveryOrderAmount")
			NullableAnyAdapter.toJson(writer,customScalarAdapters,value.minimumDeliveryOrderAmount)
			writer.name("minimumExpressDeliveryOrderAmount")
			NullableAnyAdapter.toJson(writer,customScalarAdapters,value.minimumExpressDeliveryOrderAmount)
			writer.name("heroPhoto")
			NullableStringAdapter.toJson(writer,customScalarAdapters,value.heroPhoto)
			writer.name("profileVideo")
			NullableStringAdapter.toJson(writer,customScalarAdapters,value.profileVideo)
			writer.name("rewards")
			RewardsAdapter.obj(true).nullable().list().toJson(writer,customScalarAdapters,value.rewards)
			writer.name("isSubscriptionAvailable")
			NullableBooleanAdapter.toJson(writer,customScalarAdapters,value.isSubscriptionAvailable)
			writer.name("subscriptionTypeIconUrl")
			NullableAnyAdapter.toJson(writer,customScalarAdapters,value.subscriptionTypeIconUrl)
		}
		/**
		 * The order of this list defines the indices matched in fromJson.
		 */
		val responseNames=listOf("id","name","brandDescription","favicon","profilePhoto","carouselImage","deliveryFee","expressDeliveryFee","minimumDeliveryOrderAmount","minimumExpressDeliveryOrderAmount","heroPhoto","profileVideo","rewards","isSubscriptionAvailable","subscriptionTypeIconUrl")
	}

}
