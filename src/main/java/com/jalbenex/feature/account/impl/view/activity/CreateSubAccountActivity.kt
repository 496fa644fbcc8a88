/*
 * Hosts the Compose screen for creating a sub-account and turns its callbacks into navigation,
 * tracking and paywall sheets. The screen reads view-model state collected with the lifecycle,
 * while the activity owns all side effects through injected trackers and navigators. Budget and
 * project categories are treated as locked: their manual-page links are tracked before opening,
 * and their interstitial path shows a paywall sheet whose buttons lead to a subscription flow or
 * the category's manual page.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.navigateToUrl
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.viewmodel.CreateSubAccountViewModel
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.view.bottomsheet.showAccountInterstitial
import com.jalbenex.feature.account.view.model.interstitial.AccountInterstitial
import com.jalbenex.feature.account.view.screen.createsubaccount.CreateSubAccountScreen
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent.Reason
import com.jalbenex.feature.lydiaoffer.tracking.OfferType
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class CreateSubAccountActivity : Hilt_CreateSubAccountActivity() {

    @Inject
    lateinit var tracker: LydiaOfferTracker

    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    @Inject
    lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    @Inject
    lateinit var accountTracker: AccountTracker

    private val viewModel by viewModels<CreateSubAccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The Hilt base class performs field injection here, so the lateinit trackers and
        // navigator must not be read before this call returns.
        super.onCreate(savedInstanceState)

        setContent {

            // The default UiState is shown until the first emission, and collection pauses while
            // the activity is below STARTED.
            val state = viewModel.uiState.collectAsStateWithLifecycle(CreateSubAccountViewModel.UiState())

            // The category callback reads isUserOnboarded from state.value when it is clicked, not
            // when it is composed. Its paywall callback finishes the activity, then tracks the
            // promotion with the lowercased sub-account type name, or null when the type is null.
            CreateSubAccountScreen(
                state = state,
                onBackClick = { finish() },
                onClickRedirectToUrl = {
                    navigateToUrl(url = getString(it))
                },
                onOpenKyc = {
                    navigators.kycNavigator.navigateToKycWithResult(context = this)
                },
                onAccountCategorySelected = { subAccountCategory, trackingParams ->
                    navigators.accountNavigator.navigateFromSubAccountCategoryItem(
                        activity = this,
                        subAccountCategoryItem = subAccountCategory,
                        trackingParams = trackingParams,
                        isUserOnboarded = state.value.isUserOnboarded,
                        true,
                        onPaywallValidated = {
                            finish()
                            bankHomeTracker.trackPromotionTapped(BankHomeTrackingProperties(accountType = subAccountCategory.subAccountType?.name?.lowercase()))
                        },
                    )
                },
                onClickAccountUrl = { url, accountCategory ->
                    onOpenManualPageRelatedToAccount(url, accountCategory)
                },
                onAccountCategoryInterstitial = {
                    onSubscribeToSumeriaPlus(it)
                },
            )
        }
    }

    /**
     * The category string is compared against enum names. "BUDGET" records BUDGET_POT on both
     * trackers with isLocked set to true, while null or any other value records nothing.
     */
    private fun onOpenManualPageRelatedToAccount(url: String, accountCategory: String?) {
        when (accountCategory) {
            SubAccountCategoryItem.BUDGET.name -> {
                val reason = Reason.BUDGET_POT
                tracker.trackPlanDiscoveryManual(reason.value, OfferType.SUMERIA_PLUS)
                accountTracker.trackCreateSubAccountClicked(reason.value, isLocked = true)
            }
            SubAccountCategoryItem.PROJECT.name -> {
                val reason = Reason.PROJECT_POT
                tracker.trackPlanDiscoveryManual(reason.value, OfferType.SUMERIA_PLUS)
                accountTracker.trackCreateSubAccountClicked(reason.value, isLocked = true)
            }
        }
        // The URL opens for every category, tracked or not.
        navigateToUrl(url)
    }

    /**
     * Only PROJECT and BUDGET do anything. Any other item returns without tracking or showing a
     * sheet.
     */
    private fun onSubscribeToSumeriaPlus(subAccountCategoryItem: SubAccountCategoryItem) {
        if (subAccountCategoryItem in arrayOf(SubAccountCategoryItem.PROJECT, SubAccountCategoryItem.BUDGET)) {
            // Because of the guard above, each else branch below can only mean PROJECT.
            val interstitial = when (subAccountCategoryItem) {
                SubAccountCategoryItem.BUDGET -> AccountInterstitial.BudgetAccountPaywallInterstitial
                else -> AccountInterstitial.ProjectAccountPaywallInterstitial
            }
            val reason = when (subAccountCategoryItem) {
                SubAccountCategoryItem.BUDGET -> Reason.BUDGET_POT.value
                else -> Reason.PROJECT_POT.value
            }
            val redirectUrl = when (subAccountCategoryItem) {
                SubAccountCategoryItem.BUDGET -> getString(R.string.budget_account_manual_page_url)
                else -> getString(R.string.project_account_manual_page_url)
            }
            // The click is tracked before the sheet appears, so it counts even if the user
            // dismisses the sheet.
            accountTracker.trackCreateSubAccountClicked(reason, isLocked = true)
            // The primary button starts the subscription flow with the category's reason as its
            // tracking event. The hyperlink opens the manual-page URL resolved above for the same
            // category.
            showAccountInterstitial(
                accountInterstitial = interstitial,
                onPrimaryButtonClicked = { _ ->
                    lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                        context = this,
                        offer = O.a(14819),
                        offerTrackingEvent = reason,
                    )
                },
                onHyperlinkButtonClicked = {
                    navigateToUrl(url = redirectUrl)
                },
            )
        }
    }
}
