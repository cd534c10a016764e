/*
 * Renders markdown into text views with Markwon. The constructor builds one Markwon instance with
 * two plugins: one sets CanvasWidthImageSizeResolver for sizing images, and the other loads images
 * through Coil. render then gives each view the string at the same index.
 */
package com.telvinia.store.ui.storeproductdetail.markdown

import android.content.Context
import android.widget.TextView
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.coil.CoilImagesPlugin

internal class MarkwonMarkdownRenderer(context: Context) : MarkdownRenderer {
    private val markwon: Markwon

    init {
        // one loader shared by the plugin and the requests it builds
        val imageLoader = ImageLoader.Builder(context).build()
        markwon = Markwon.builder(context)
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                    // An image with no explicit size is scaled to the full canvas width, and its
                    // height follows the aspect ratio.
                    builder.imageSizeResolver(CanvasWidthImageSizeResolver())
                }
            })
            .usePlugin(
                CoilImagesPlugin.create(
                    object : CoilImagesPlugin.CoilStore {
                        // Each image's destination becomes a Coil request that uses the shared
                        // loader's defaults and fades in when it loads.
                        override fun load(drawable: AsyncDrawable): ImageRequest {
                            return ImageRequest.Builder(context)
                                .defaults(imageLoader.defaults)
                                .data(drawable.destination)
                                .crossfade(true)
                                .build()
                        }

                        override fun cancel(disposable: Disposable) {
                            // Disposing stops the pending load when Markwon cancels an image.
                            disposable.dispose()
                        }
                    },
                    imageLoader,
                )
            )
            .build()
    }

    override fun render(textViews: Array<TextView>, markdownTexts: Array<String>) {
        // Arrays of different lengths throw IllegalStateException before any view is changed.
        check(textViews.size == markdownTexts.size)
        for (i in textViews.indices) {
            markwon.setMarkdown(textViews[i], markdownTexts[i])
        }
    }
}
