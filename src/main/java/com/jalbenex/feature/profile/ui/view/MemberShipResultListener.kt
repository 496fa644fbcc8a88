package com.jalbenex.feature.profile.ui.view

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

private class MemberShipResultListener(
    private val requestCode: Int,
    private val fragment: ProfileFragment,
) : ActivityResultListener {

    /**
     * A null result is ignored.
     */
    override fun a(result: Result?) {
        result?.a()
    }

    /**
     * Only a result carrying this listener's request code triggers a refresh. Both branches still
     * call a(), and a null result is ignored.
     */
    override fun b(result: Result?) {
        if (result != null) {
            if (result.d() == requestCode) {
                result.a()
                fragment.triggerRefresh()
            } else {
                result.a()
            }
        }
    }
}
