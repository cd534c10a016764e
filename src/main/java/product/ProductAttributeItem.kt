package product

import com.telvinia.ui.widgets.tag.StoreTagInfo as TagInfo

/**
 * Tổ hợp thuộc tính của sản phẩm:
 * - Chứa danh sách attribute (AttributeItem).
 * - Có thể gắn nhãn (tag) riêng cho từng tổ hợp thuộc tính.
 * - Giá, số lượng và hình ảnh gắn trực tiếp theo tổ hợp.
 */
data class ProductAttributeItem(
    val id: String,
    val idProduct: String,
    val price: String = "",
    val finalPrice: String = "",
    val quantity: Int = 0,
    val images: List<String> = listOf(),
    val defaultOn: Boolean = false,
    val availableForOrder: Boolean = false,
    val tag: TagInfo?,
    val attributes: List<AttributeItem>
)
