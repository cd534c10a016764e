/*
 * Lets Braze load in-app message, push and content card images through one shared Coil
 * ImageLoader. The two bitmap getters go through fetchBitmap, which waits for the image and
 * returns it. The two render methods instead queue a request, and Coil places the result straight
 * into the given ImageView.
 */
package com.solbenex.application

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import com.appboy.models.cards.Card
import com.braze.images.IBrazeImageLoader
import com.braze.models.inappmessage.IInAppMessage
import kotlinx.coroutines.runBlocking
import com.braze.enums.BrazeViewBounds
import timber.log.Timber

class CoilBrazeImageLoader(private val imageLoader: ImageLoader): IBrazeImageLoader {

    private fun fetchBitmap(context: Context, imageUrl: String): Bitmap? {
        return try {
            // runBlocking holds the caller's thread for the whole download. The method returns
            // null when Coil's result has no drawable.
            runBlocking {
                val request = ImageRequest.Builder(context)
                    .data(imageUrl)
                    .build()
                val result = imageLoader.execute(request)
                result.drawable?.toBitmap()
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Failed to retrieve bitmap at url: $imageUrl")
            null
        }
    }

    override fun getInAppMessageBitmapFromUrl(context: Context, inAppMessage: IInAppMessage, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? {
        return fetchBitmap(context, imageUrl)
    }

    override fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap? {
        return fetchBitmap(context, imageUrl)
    }

    override fun renderUrlIntoInAppMessageView(context: Context, inAppMessage: IInAppMessage, imageUrl: String, inAppMessageImageView: ImageView, viewBounds: BrazeViewBounds?) {
        // enqueue returns at once. The request uses the view's own context and targets the view,
        // so Coil sets the drawable on that view when loading ends.
        imageLoader.enqueue(
            ImageRequest.Builder(inAppMessageImageView.context)
                .data(imageUrl)
                .target(inAppMessageImageView)
                .build()
        )
    }

    override fun renderUrlIntoCardView(context: Context, card: Card, imageUrl: String, contentCardImageView: ImageView, viewBounds: BrazeViewBounds?) {
        imageLoader.enqueue(
            ImageRequest.Builder(contentCardImageView.context)
                .data(imageUrl)
                .target(contentCardImageView)
                .build()
        )
    }

    /**
     * Braze's offline flag has no effect here, and Coil requests go ahead either way.
     */
    override fun setOffline(isOffline: Boolean) {
    //    nothing here
    }

}
