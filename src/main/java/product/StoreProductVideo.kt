package product

import app.image.ImageSource

/**
 * Video sản phẩm:
 * - Gồm tiêu đề và URL.
 * - Thumbnail và videoId có thể không có.
 */
data class StoreProductVideo(
    val title: String,
    val url: String,
    val thumbnail: ImageSource? = null,
    val videoId: String? = null
)
