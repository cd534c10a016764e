/*
 * Holds one gift card's GraphQL fragment result as immutable data classes, implementing Apollo's
 * Fragment.Data. Nested classes mirror each selected sub-object, and nullable properties are
 * fields that may come back absent.
 */
package app.order

import app.graphql.types.GiftCardStatus
import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

/**
 * amount and initialAmount are typed Any, so callers must check or cast their runtime type before
 * doing arithmetic with them.
 */
data class GiftCard(val id: String, val sender: Sender, val anonymousSender: Boolean, val receiver: Receiver?, val created: DateTime, val code: String, val country: Country, val imageUrl: ImageUrl, val giftCardOrder: GiftCardOrder, val status: GiftCardStatus, val currency: Currency, val message: String?, val name: Name2?, val brand: Brand?, val redeemedOn: DateTime?, val amount: Any, val initialAmount: Any, val shareUrl: String?) : Fragment.Data { 
    data class Sender(val id: String, val firstName: String, val lastName: String, val email: String?) { 
         
     } 

    data class Receiver(val id: String, val firstName: String, val lastName: String, val email: String?) { 
         
     } 

    data class Country(val id: String, val name: Name) { 
         
     } 

    /**
     * Localized text where en is never null but ar and tr may be, so a fallback to en always has a
     * value; Name, Name1, Name2 and Name3 share this shape.
     */
    data class ImageUrl(val en: String, val ar: String?, val tr: String?) { 
         
     } 

    data class GiftCardOrder(val paymentMethod: PaymentMethod, val shortCode: String, val receiverEmail: String?) { 
         
     } 

    /**
     * Pairs the __typename string with the CurrencyFields object that holds the currency's data.
     */
    data class Currency(val __typename: String, val currencyFields: CurrencyFields) { 
         
     } 

    data class Name2(val en: String, val ar: String?, val tr: String?) { 
         
     } 

    data class Brand(val name: Name3, val favicon: String?) { 
         
     } 

    data class Name(val en: String, val ar: String?, val tr: String?) { 
         
     } 

    data class PaymentMethod(val name: Name1) { 
         
     } 

    data class Name1(val en: String, val ar: String?, val tr: String?) { 
         
     } 

    data class Name3(val en: String, val ar: String?, val tr: String?) { 
         
     } 
}
