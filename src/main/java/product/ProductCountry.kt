/*
 * Holds a country's id and name, and copies both fields unchanged into a StoreProductCountry.
 */
package product

data class ProductCountry (
val id: String,
val name: String
)
{
    fun toStoreProductCountry(): StoreProductCountry
    {
        return StoreProductCountry(
            id = id,
            name= name
        )
    }
}
