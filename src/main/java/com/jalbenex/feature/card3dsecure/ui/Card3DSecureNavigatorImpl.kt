/*
 * Launches Validate3DSecureActivity for a result and passes the HTML, the alternative-path flag,
 * the holder and the enrollment flag as extras. The outcome is routed to the caller's lambdas. An
 * OK result that carries a Pay3DSHolder goes to onSuccess. A failure, a missing result or any
 * other result code goes to onCancel, if one was given.
 */
package com.jalbenex.feature.card3dsecure.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder
import com.jalbenex.feature.card3dsecure.api.ui.Card3DSecureNavigator
import com.jalbenex.feature.card3dsecure.ui.activity.Validate3DSecureActivity
import app.strings.O
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.intentFor

/**
 * Holds no state, so one shared instance can serve every caller; each call's callbacks live only
 * in the listener created for that launch.
 */
@Singleton
class Card3DSecureNavigatorImpl @Inject constructor() : Card3DSecureNavigator {
    override fun open(
        context: AppCompatActivity,
        html: String,
        enableAlternativePath: Boolean,
        pay3DSHolder: Pay3DSHolder,
        isEnrollment: Boolean,
        onSuccess: (Pay3DSHolder) -> Unit,
        onCancel: (() -> Unit)?
    ) {
        InlineActivityResult.startForResult(
            context,
            RequestFabric.create(
                context.intentFor<Validate3DSecureActivity>(
                    "p-3dsecure-html" to html,
                    "p-altpath" to enableAlternativePath,
                    "PARAM_3DS_HOLDER" to pay3DSHolder,
                    "PARAM_IS_ENROLLMENT" to isEnrollment
                ),
                null
            ),
            object : ActivityResultListener {
                override fun onFailed(result: Result?) {
                    result?.data
                    onCancel?.invoke()
                }

                override fun onSuccess(result: Result?) {
                    // A null result or any code other than RESULT_OK, such as RESULT_CANCELED, is
                    // handled the same way as a failure and reported through onCancel.
                    if (result == null || result.resultCode != Activity.RESULT_OK) {
                        result?.data
                        onCancel?.invoke()
                    } else {
                        result.data?.let { intentResult ->
                            val holder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // From Android 13 the typed overload is used; older versions use
                                // the deprecated untyped call with a safe cast, so an extra of
                                // another type yields null.
                                intentResult.getParcelableExtra(O.a(23934), Pay3DSHolder::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                intentResult.getParcelableExtra<Parcelable>(O.a(23934)) as? Pay3DSHolder
                            }

                            // If the OK result has no data or no holder under that key, neither
                            // onSuccess nor onCancel is called.
                            if (holder != null) {
                                onSuccess(holder)
                            }
                        }
                    }
                }
            }
        )
    }
}
