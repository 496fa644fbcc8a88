package com.jalbenex.feature.roulette

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.jalbenex.core.extension.shareFile
import com.jalbenex.core.extension.showDialogWithMessage
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.util.FileUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import app.strings.O
import java.util.Locale

class RouletteUtil {
    companion object {
        // Picasso holds its target weakly; this keeps the share's target until one callback runs.
        private var shareTarget: Target? = null

        /**
         * The progress dialog is dismissed on both load and failure, so every call must reach one
         * callback.
         */
        fun shareRouletteImage(context: BaseActivity, amount: Float) {
            context.showProgressDialog()

            // The amount is formatted by Float.toString, for example 5f becomes "5.0". The
            // language is the device code, for example "fr".
            val url =
                "https://api.payments.example/roulette/image?amount=$amount&lang=${Locale.getDefault().language}"

            Picasso.get().load(url).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    shareTarget = null
                    context.dismissProgressDialog()
                    // A null bitmap still dismisses progress, but nothing is shared.
                    bitmap?.let {
                        FileUtil.saveBitmapToFile(context, bitmap, O.a(5633)).shareFile(context)
                    }

                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    shareTarget = null
                    context.dismissProgressDialog()
                    // The message may be null when the error is.
                    context.showDialogWithMessage(e?.localizedMessage)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }
            }.also { shareTarget = it })
        }
    }
}
