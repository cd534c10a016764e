/*
 * Holds one product attribute and derives a display name with the first character uppercased.
 */
package product

data class AttributeItem(
    val idAttribute: String,
    val position: Int,
    val attributeName: String,
    val attributeCode:String,

    val attributeGroup:String,
    val groupType:String,
    val isSelected: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode and toString ignore it; init sets it, e.g. "red"
     * gives "Red" and empty stays empty.
     */
    val nameFirstUppercase:String
    init{
        nameFirstUppercase= if(attributeName.isNotEmpty()){
            attributeName.replaceFirst(attributeName[0].toString(),attributeName[0].toString().uppercase())
        }else{
            attributeName
        }
    }

}
