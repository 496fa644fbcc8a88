/*
 * Shows the objective-setup screen for a project sub-account and routes its two buttons according
 * to the Params carried by the launching intent. Each helper re-reads those Params from the intent
 * on every call, so absent or mistyped extras fall back to defaults: not onboarding, redirect
 * enabled, no account. In the onboarding flow both buttons start account creation through the
 * lazily resolved AccountNavigator. Otherwise they act only when an account was passed, either
 * closing with a confirmation or opening the objective-amount step.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.impl.view.screen.SetupObjectiveScreen
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SubAccount
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SetupObjectiveActivity : Hilt_SetupObjectiveActivity() {

    /**
     * Passed in the intent under PARAMS; every field is read back through getActivityParams().
     */
    @Parcelize
    data class Params constructor(
        val accountName: String,
        val account: SubAccount?,
        val isFromSumeriaPlusOnboarding: Boolean,
        val isRedirectUserToAccountCreated: Boolean,
    ) : Parcelable

    /**
     * Lazy defers resolving the navigator until the first get(), which only happens inside a
     * button handler.
     */
    @Inject
    lateinit var accountNavigator: Lazy<AccountNavigator>

    companion object {
        // Intent extra key that getActivityParams() reads the Params from.
        private const val PARAMS = "PARAMS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back closes the screen, both during the onboarding flow and outside it
        onBackPressedDispatcher.addCallback(
            onBackPressed = {
                finish()
            },
        )
        setContent {
            ElectrumTheme {
                // The in-screen back button is hidden during onboarding, leaving only system back,
                // which the callback above turns into finish().
                SetupObjectiveScreen(
                    onBackClicked = ::onBackPressed,
                    showBackButton = !isFromSumeriaPlusOnboarding(),
                    onSetupObjectiveButtonClicked = ::onSetupObjectiveButtonClicked,
                    onLaterButtonClicked = ::onLaterButtonClicked,
                )
            }
        }
    }

    /**
     * On failure only the progress dialog is dismissed, and this activity stays open.
     */
    fun createProjectAccount() {
        accountNavigator.get().navigateToCreateAccount(
            context = this@SetupObjectiveActivity,
            accountName = getAccountName(),
            accountType = SubAccount.AccountType.PROJECT,
            existingPhysicalCardList = null,
            onError = {
                dismissProgressDialog()
            },
        )
    }

    private fun getAccount(): SubAccount? {
        return getActivityParams()?.account
    }

    /**
     * Falls back to the O.a(13606) string when no Params are present.
     */
    private fun getAccountName(): String {
        return getActivityParams()?.accountName
            ?: O.a(13606)
    }

    private fun getActivityParams(): Params? {
        // API 33 added the typed overload; on older releases the untyped call is used, and the
        // safe cast yields null if the extra is not a Params.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAMS, Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PARAMS) as? Params
        }
    }

    private fun isFromSumeriaPlusOnboarding(): Boolean {
        return getActivityParams()?.isFromSumeriaPlusOnboarding ?: false
    }

    /**
     * Defaults to true, so without Params the created-account screen is still shown, whereas the
     * onboarding flag defaults to false.
     */
    private fun shouldRedirectToAccountCreated(): Boolean {
        return getActivityParams()?.isRedirectUserToAccountCreated ?: true
    }

    private fun onLaterButtonClicked() {
        if (isFromSumeriaPlusOnboarding()) {
            createProjectAccount()
        } else {
            val account = getAccount()
            // Outside onboarding, a missing account makes this button do nothing.
            if (account != null) {
                // finish() only schedules the close, so this activity can still serve as the
                // context for the toast and navigation below.
                finish()

                val accountCategoryItem = SubAccountCategoryItem.PROJECT
                accountCategoryItem.confirmationCreationToast?.let {
                    showToastResId(it, Toast.LENGTH_SHORT)
                }

                // isAnonymous is true only when the account type is present and its isMoneyPot()
                // returns true.
                if (shouldRedirectToAccountCreated()) {
                    accountNavigator.get().navigateToAccountCreated(
                        context = this,
                        accountModel = account,
                        isAnonymous = account.accountType?.isMoneyPot() == true,
                        accountCategoryItem = accountCategoryItem,
                    )
                }
            }
        }
    }

    private fun onSetupObjectiveButtonClicked() {
        if (isFromSumeriaPlusOnboarding()) {
            accountNavigator.get().navigateToCreateSharedAccount(
                context = this,
                mainAccountName = getAccountName(),
                onSuccess = {
                    dismissProgressDialog()
                },
            )
        } else {
            val account = getAccount()
            if (account != null) {
                // This activity is closed through onClosed by the objective-amount step rather
                // than here, and that step receives the same redirect flag.
                accountNavigator.get().navigateToChooseAccountObjectiveAmount(
                    context = this,
                    model = account,
                    categoryItem = SubAccountCategoryItem.PROJECT,
                    isRedirectUserToAccountCreated = shouldRedirectToAccountCreated(),
                    onClosed = { finish() },
                )
            }
        }
    }

}
