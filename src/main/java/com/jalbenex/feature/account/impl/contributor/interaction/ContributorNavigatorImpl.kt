/*
 * Opens the contributors screen for a given sub-account. It wraps the account in a
 * ContributorsActivityParams and sends it as an intent extra to ContributorsActivity, starting it
 * from the caller's activity.
 */
package com.jalbenex.feature.account.impl.contributor.interaction

import android.app.Activity
import com.jalbenex.feature.account.ContributorNavigator
import com.jalbenex.feature.account.impl.contributor.ContributorsActivity
import com.jalbenex.feature.account.impl.contributor.view.ContributorsActivityParams
import com.jalbenex.feature.account.model.v2.SubAccount
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class ContributorNavigatorImpl @Inject constructor() : ContributorNavigator {

    override fun openContributors(activity: Activity, account: SubAccount) {
        // The extra is stored under the key "PARAMS_CONTRIBUTORS", so the screen has to read it
        // back with that exact key.
        activity.startActivity<ContributorsActivity>("PARAMS_CONTRIBUTORS" to ContributorsActivityParams(account))
    }
}
