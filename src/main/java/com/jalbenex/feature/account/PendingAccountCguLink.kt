/*
 * Resolves the shared_account_cgu_link string through activity and passes it, along with activity,
 * to openWebLink when invoked.
 */
package com.jalbenex.feature.account

import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.extension.openWebLink

class PendingAccountCguLink(
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        openWebLink(
            activity = activity,
            linkUrl = activity.getString(com.jalbenex.core.R.string.shared_account_cgu_link)
        )
    }
}
