package com.telvinia.store.ui.storeproductdetail.markdown

import android.graphics.Rect
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSizeResolverDef

/**
 * Scales images without an explicit size to the full canvas width, keeping their aspect ratio in
 * both branches.
 */
class CanvasWidthImageSizeResolver : ImageSizeResolverDef() {
    override fun resolveImageSize(
        imageSize: ImageSize?,
        imageBounds: Rect,
        canvasWidth: Int,
        textSize: Float
    ): Rect {
        return if (imageSize == null && imageBounds.width() >= imageBounds.height()) {
            // no explicit image size provided
            // -> image is wider than it is high

            val width = canvasWidth
            // get image aspect ratio and calc resulting height
            val aspectRatio = imageBounds.width().toFloat() / imageBounds.height()
            // Example: bounds 400x200 on a canvas 1000 wide give ratio 2.0 and a 1000x500 rect.
            val height = (canvasWidth / aspectRatio).toInt()
            Rect(0, 0, width, height)
        } else if (imageSize == null && imageBounds.height() > imageBounds.width()) {
            // no explicit image size provided
            // -> image is higher than it is wide
            // we scale up to maximum canvasWidth
            val aspectRatio = canvasWidth.toFloat() / imageBounds.width()
            val width = canvasWidth
            // Example: bounds 200x400 on a canvas 1000 wide give scale 5.0 and a 1000x2000 rect;
            // tall images can exceed the screen height.
            val height = (imageBounds.height() * aspectRatio).toInt()
            Rect(0, 0, width, height)
        } else {
            // An explicit size from the markdown is left to the default resolver.
            super.resolveImageSize(imageSize, imageBounds, canvasWidth, textSize)
        }
    }
}
