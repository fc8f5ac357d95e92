package com.talronor.clm.mobile.enoc.yes.base.ui.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Loads images into views through the app's Glide request manager. The callbacks configure the request
 * (placeholder, error image, transformation ...) before it starts.
 */
class Glider(private val context: Context) {

    @JvmOverloads
    fun load(
        url: String?,
        target: ImageView,
        options: ((GlideRequestBuilder<Drawable>) -> Unit)? = null,
        request: ((GlideRequestBuilder<Drawable>) -> Unit)? = null
    ) {
        val builder = GlideWith.with(context).load(url)
        options?.invoke(builder)
        request?.invoke(builder)
        builder.into(target)
    }

    @JvmOverloads
    fun loadImage(url: String?, target: ImageView, configure: ((GlideRequestBuilder<Drawable>) -> Unit)? = null) =
        load(url, target, configure)

    fun clear(target: ImageView) = GlideWith.with(context).clear(target)
}
