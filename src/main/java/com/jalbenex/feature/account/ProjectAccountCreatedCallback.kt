/*
 * Callback run after a confirmation. It either opens sub-account creation with the project
 * category preselected, or opens the onboarding flow with the project-pot reason. In both cases it
 * then runs the optional extra callback.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingReason

internal class ProjectAccountCreatedCallback(
    private val createAccount: Boolean,
    private val navigator: AccountNavigator,
    private val activity: Activity,
    private val trackOnCreate: Boolean,
    private val params: AccountCreationTrackingParams,
    private val callback: (() -> Unit)?
) : (Boolean) -> Unit {
    /**
     * The confirm argument is not read here; the branch depends only on createAccount.
     */
    override fun invoke(confirm: Boolean) {
        if (createAccount) {
            navigator.navigateToCreateSubAccount(
                activity = activity as BaseActivity,
                canMultipleCreation = true,
                trackOnCreate = trackOnCreate,
                trackingParams = params,
                categorySelected = SubAccountCategoryItem.PROJECT
            )
        } else {
            navigator.onboardingSumeriaPlusNavigator.openOnboarding(
                activity,
                SumeriaPlusOnboardingReason.PROJECT_POT_CREATION
            )
        }

        // Runs after either branch, and is skipped only when it is null.
        callback?.invoke()
    }
}
