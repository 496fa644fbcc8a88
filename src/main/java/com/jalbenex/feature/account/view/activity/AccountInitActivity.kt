/*
 * Shows an introductory screen before creating a sub-account, built from the interstitial
 * parameters of the AccountEmptyStateType passed in the intent. initType lazily turns those
 * parameters into a SingleInitType for BaseInitActivity. Confirming stores false under the
 * presentation flag, opens account creation for the matching account type with the same tracking
 * data and chosen item, then finishes. Params are read from the intent on each access.
 */
package com.jalbenex.feature.account.view.activity

import android.os.Bundle
import android.os.Parcelable
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class AccountInitActivity : Hilt_AccountInitActivity() {

    /**
     * Each interstitialParams access uses !!, so the empty state type must carry interstitial
     * parameters or the first access throws; a missing Lottie or image id becomes -1.
     */
    override val initType: BaseInitActivity.InitType by lazy {
        BaseInitActivity.SingleInitType(
            titleString = getString(params.emptyStateType.interstitialParams!!.initTitleId),
            descriptionStringId = params.emptyStateType.interstitialParams!!.initDescriptionId,
            lottieRawId = params.emptyStateType.interstitialParams!!.initLottieId ?: -1,
            buttonStringId = R.string.recurring_transaction_presentation_button,
            faqUrlStringId = R.string.shared_account_init_manual_url,
            lottieImagesFolder = params.emptyStateType.interstitialParams!!.initLottieImagesFolder,
            imgId = params.emptyStateType.interstitialParams!!.imageResId ?: -1
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        confirmButton.setOnClickListener {
            SharedPreferencesManager.getInstance(this).putBoolean(SHOW_SHARED_ACCOUNT_INIT, false)
            navigator.accountNavigator.navigateToAccountCreation(
                this,
                type = requireNotNull(SubAccount.AccountType.fromEmptyStateType(params.emptyStateType)),
                trackingParams = params.trackingParams,
                fromChosenItem = params.fromChosenItem
            )
            // Finishing removes this screen from the back stack, so leaving account creation does
            // not return here.
            finish()
        }
    }

    private val params: Params
        get() = intent.getParcelableExtra<Params>(PARAMS_ACCOUNT_INIT)!!

    @Parcelize
    data class Params(
        val emptyStateType: AccountEmptyStateType,
        val trackingParams: AccountCreationTrackingParams,
        val fromChosenItem: SubAccountCategoryItem?
    ) : Parcelable

    companion object {
        const val PARAMS_ACCOUNT_INIT = "PARAMS_ACCOUNT_INIT"
        private const val SHOW_SHARED_ACCOUNT_INIT = "shouldDisplaySharedAccountPresentation"
    }
}
