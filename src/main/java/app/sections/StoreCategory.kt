/*
 * Immutable store category record whose link info is optional and defaults to null.
 */
package app.sections

data class StoreCategory(val id: String,val name:String,val description:String,val url:String,val linkInfo:LinkInfo? = null)
