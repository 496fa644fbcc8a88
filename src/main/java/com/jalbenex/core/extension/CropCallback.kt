/*
 * Forwards Picasso load success and failure to optional lambdas; an event whose lambda is null
 * does nothing.
 */
package com.jalbenex.core.extension

import com.squareup.picasso.Callback

class CropCallback : Callback {

    var onSuccessCallback: (() -> Unit)? = null
    var onErrorCallback: ((Exception?) -> Unit)? = null

    override fun onError(e: Exception?) {
        onErrorCallback?.invoke(e)
    }

    override fun onSuccess() {
        onSuccessCallback?.invoke()
    }

}
