/*
 * Titled, typed group of attributes with a tracked selection.
 */
package product

data class AttributeListItem (val title:String="",val type:String="",val attributes:List<AttributeItem> = listOf())

{
    /**
     * First attribute marked selected, or null if none or empty; equality ignores it.
     */
    var selectedAttribute:AttributeItem?=attributes.find{it.isSelected}

}
