/*
 * Launches the cover gallery for one account and reports the picked picture back through two
 * callbacks. pickCoverPicture builds an intent carrying the account id under "params:account_id"
 * and starts it through InlineActivityResult. The anonymous listener then receives the outcome
 * once the gallery closes and decides which callback, if any, runs.
 */
package com.jalbenex.feature.account.impl

import android.app.Activity.RESULT_OK

import androidx.fragment.app.FragmentActivity

import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.feature.account.CoverGalleryNavigator
import com.jalbenex.feature.account.impl.view.activity.CoverGalleryActivity
import com.jalbenex.feature.account.model.CoverPicture

import app.strings.O

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.internals.AnkoInternals

@Singleton
class CoverGalleryNavigatorImpl @Inject constructor() : CoverGalleryNavigator {
    override fun pickCoverPicture(activity: FragmentActivity, accountId: Long, onFailed: () -> Unit, onSuccess: (CoverPicture) -> Unit) {
        InlineActivityResult.startForResult(activity, RequestFabric.create(AnkoInternals.createIntent(activity, CoverGalleryActivity::class.java, arrayOf("params:account_id" to accountId)), null), object :
            ActivityResultListener {
            override fun onSuccess(resultIntent: Result?) {
                // Success needs both a non-null result and RESULT_OK; a cancelled or otherwise
                // non-OK result falls into the else branch and calls onFailed.
                if (resultIntent != null && resultIntent.resultCode == RESULT_OK) {
                    // An OK result with no data, or with no CoverPicture extra, calls neither
                    // callback.
                    resultIntent.data?.let {
                        it.getParcelableExtra<CoverPicture>(O.a(1786))?.let {
                            onSuccess.invoke(it)
                        }
                    }
                } else {
                    resultIntent?.data
                    onFailed.invoke()
                }
            }

            // The library calls this for requests that fail; it is always forwarded to onFailed.
            override fun onFailed(resultIntent: Result?) {
                resultIntent?.data
                onFailed.invoke()
            }
        })
    }
}
