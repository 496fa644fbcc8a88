package com.jalbenex.core.extension

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class StartActivityResultListener : ActivityResultListener {

    @JvmField
    var requestCode: Int = 0

    lateinit var onSuccessCallback: (Intent?) -> Unit

    lateinit var onFailureCallback: (Intent?) -> Unit

    override fun onFailed(result: Result?) {
        onFailureCallback(result?.data)
    }

    /**
     * Only a result.resultCode equal to requestCode counts as success. A null result or any other value
     * goes to onFailureCallback. Both callbacks must be assigned before a result arrives.
     */
    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            onSuccessCallback(result.data)
        } else {
            onFailureCallback(result?.data)
        }
    }
}
