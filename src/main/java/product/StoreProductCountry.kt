package product

/**
 * Quốc gia của sản phẩm:
 * - Lưu ID và tên quốc gia.
 */
data class StoreProductCountry(
    val id: String,
    val name: String
)
