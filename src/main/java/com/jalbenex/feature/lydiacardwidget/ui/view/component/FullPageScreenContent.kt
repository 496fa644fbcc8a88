/*
 * Draws LydiaCardWidgetFullPageScreen once with hard-coded arguments and no-op callbacks, so the
 * screen shows without a view model. The offer state is loaded with no card offers, no invite
 * input and no tooltip. The cards state is loaded with no virtual cards, no physical card or
 * offer, and no preorder route. The balance is visible and the manage-design sheet flag is true.
 */
package com.jalbenex.feature.lydiacardwidget.ui.view.component

import androidx.compose.runtime.Composable
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.lydiacardwidget.domain.model.LydiaCardsWidgetState
import com.jalbenex.feature.lydiacardwidget.domain.model.OfferState
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

class FullPageScreenContent {

	@Composable
	fun renderContent() {
		// Each composition calls nowInDefaultZone for the account's payment date, so that is the
		// only argument not fixed by a literal. Every handler passed here ignores its input and
		// does nothing.
		LydiaCardWidgetFullPageScreen(
			isBalanceVisible = true,
			lydiaCardWidgetWalletDesign = null,
			isManageDesignBottomSheetShown = true,
			offerState = OfferState.Loaded(
				inviteCodeString = null,
				inviteCode = "vocent",
				isInviteHelpTooltipShown = false,
				currentDesign = LydiaCardWidgetWalletDesign.Design1,
				isInviteInputVisible = false,
				cardOffers = listOf()
			),
			lidyaCardsWidgetScreenState = LydiaCardsWidgetState.Loaded(
				lydiaVirtualCards = listOf(),
				hasPhysicalCard = false,
				hasPhysicalCardOffer = false,
				buyPhysicalCardOffer = listOf(),
				profileViewModel = null,
				lydiaDesignViewModel = null,
				mainAccount = MainAccount(
					id = 1898,
					type = "Alex Martin",
					loanType = null,
					collection = 2.3f,
					name = "theophrastus",
					billingType = "ante",
					clientReference = "netus",
					endValidityDate = "indoctum",
					iban = 9295,
					audit = null,
					contributor = Contributor(
						deletable = false,
						editable = false,
						leavable = false,
						limitUsageEnable = false,
						name = "Sam Carter",
						contributorCount = 3891,
						currentClient = false,
						pro = false,
						reimbursable = false,
						role = "Robin Lane",
						siteUrl = "https://search.yahoo.com/search?p=affert",
						ordererReference = "nonumes",
						smsNotification = null,
						emailNotification = null
					),
					pending = false,
					deletable = false,
					trusted = false,
					ppoAccounts = listOf(),
					beneficiaries = listOf(),
					paymentDate = nowInDefaultZone()
				),
				selectedDesign = Design.SUMERIA_BLACK,
				physicalSubscriptionState = false,
				preorderCardRoute = null
			),
			onSwipe = {},
			onBackClicked = {},
			onBuyCardClicked = {},
			onPreorderCardClicked = {},
			onSwipeSuccess = { provider, _, _ -> },
		)
	}

}
