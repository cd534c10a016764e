// Stand-in for Braze's image loader interface (com.braze.images.IBrazeImageLoader).
package com.braze.images

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.appboy.models.cards.Card
import com.braze.enums.BrazeViewBounds
import com.braze.models.inappmessage.IInAppMessage

interface IBrazeImageLoader {
    fun getInAppMessageBitmapFromUrl(context: Context, inAppMessage: IInAppMessage, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap?
    fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, viewBounds: BrazeViewBounds?): Bitmap?
    fun renderUrlIntoInAppMessageView(context: Context, inAppMessage: IInAppMessage, imageUrl: String, inAppMessageImageView: ImageView, viewBounds: BrazeViewBounds?)
    fun renderUrlIntoCardView(context: Context, card: Card, imageUrl: String, contentCardImageView: ImageView, viewBounds: BrazeViewBounds?)
    fun setOffline(isOffline: Boolean)
}
