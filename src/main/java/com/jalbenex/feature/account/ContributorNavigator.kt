/*
 * Navigation contract for opening the contributor screen of a sub account.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.feature.account.model.v2.SubAccount

interface ContributorNavigator {
    fun openContributors(activity: Activity, account: SubAccount)
}
