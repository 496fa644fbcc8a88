/*
 * Navigation contract for picking a cover picture for the account with the given id. onSuccess is
 * the last parameter, so it can be passed as a trailing lambda. onFailed defaults to doing
 * nothing.
 */
package com.jalbenex.feature.account

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.account.model.CoverPicture

interface CoverGalleryNavigator {
    fun pickCoverPicture(
        activity: FragmentActivity,
        accountId: Long,
        onFailed: () -> Unit = {},
        onSuccess: (CoverPicture) -> Unit
    )
}
