/*
 * Shows the user's investment portfolio screen: a tab pager, an optional time-range selector,
 * pull-to-refresh syncing, two header toolbar actions and an incentive popup. Account data reaches
 * the screen through the view model's account LiveData, which drives the creation date, the
 * close-account link, the key-figures action and the pending-registration banner. Feature-flag
 * changes and each resume re-check whether investment is enabled. When it is not, the disabled
 * content replaces the main content and the toolbar actions are removed. The binding is inflated
 * in onCreateView before onViewCreated and onResume use it.
 */
package com.jalbenex.feature.investment.view.portfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.header.addRightToolbarAction
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.featureflipping.Historization
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.FragmentInvestmentBinding
import com.jalbenex.feature.investment.registerInvestSync
import com.jalbenex.feature.investment.selectCurrentTimeRange
import com.jalbenex.feature.investment.setUpTimeRange
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import com.jalbenex.designsystem.R as DesignSystemR

@AndroidEntryPoint
class InvestmentFragment : Hilt_InvestmentFragment() {

    /**
     * Assigned in onCreateView; any access before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentInvestmentBinding
    @Inject lateinit var investmentNavigator: InvestmentNavigatorImpl
    @Inject lateinit var investTracker: InvestTracker
    @Inject lateinit var registrationStateManager: InvestmentRegistrationStateManager
    @Inject lateinit var accountNavigator: AccountNavigator
    @Inject lateinit var lydiaOfferNavigator: LydiaOfferNavigator
    @Inject lateinit var prefs: SharedPreferencesManager
    @Inject lateinit var flippingState: FlippingState
    @Inject lateinit var footerAdapter: InvestmentAccountFooterAdapter
    @Inject lateinit var legacyPrefs: SharedPreferencesManager

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes and
     * backs every observer registered below.
     */
    private val viewModelDelegate by viewModels<InvestmentPortfolioViewModel>()

    /**
     * The order here is the order the pages appear in the tab pager.
     */
    private val tabPages = listOf(
        InvestTabPage.COMPOSITION,
        InvestTabPage.FOLLOWED,
        InvestTabPage.ACTIVITY
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvestmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume because the enabled state may change while the screen is in
        // the background; the enabled case leaves the views untouched.
        if (!viewModelDelegate.isInvestmentEnabled()) showDisabledState()
        // Re-applies the selected time range each time the screen comes back to the foreground.
        binding.timeRange.selectCurrentTimeRange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabs()
        observeIncentivePopup()

        // The flag flow is turned into LiveData so it can go through the same lifecycle-aware
        // observe helper as the view-model streams.
        observe(flippingState.observeFlipping().asLiveData(), ::onFlippingStateChanged)

        observe(viewModelDelegate.investAccountLiveData, ::onAccount)

        initPullToRefresh()

        // Added hidden; onAccount shows it only for an account whose isFunded() is false.
        binding.investPortfolioHeader.addRightToolbarAction(
            actionId = "IC_KEY_FIGURE",
            iconDrawable = R.drawable.ic_invest_universe_key_figures,
            iconColor = DesignSystemR.color.text_primary,
            visible = false,
        ) { investmentNavigator.openKeyFigures(requireContext()) }

        binding.investPortfolioHeader.addRightToolbarAction(
            actionId = "IC_CATALOG",
            iconDrawable = DesignSystemR.drawable.ic_search_size_thick,
            iconColor = DesignSystemR.color.text_primary,
            visible = true,
        ) { investmentNavigator.navigateToInvest(requireContext(), useInvestCatalog = true) }
    }
    private fun initPullToRefresh() {

        // Mirrors the view model's syncing flag onto the refresh indicator, so the spinner stops
        // when the sync triggered below finishes.
        observe(viewModelDelegate.syncingState) {
            binding.root.setPullToRefreshLoading(it)
        }

        // A pull gesture only asks the view model to sync; the loading state comes back through
        // syncingState above.
        binding.root.installPullToRefresh {
            viewModelDelegate.syncInvestAccount()
        }
    }
    private fun setupTabs() {
        binding.tabPagerLayout.setPages(this, tabPages)
        // The hosting activity's intent must carry an InvestTabPage under this key, because the
        // non-null cast throws if the extra is missing.
        val tabToNavigateTo = activity?.intent?.getSerializableExtra("PARAM_TAB_TO_NAVIGATE_TO") as InvestTabPage
        binding.tabPagerLayout.selectPage(tabToNavigateTo) // Sets the state to navigate to

        registerInvestSync(viewModelDelegate, false)

        binding.timeRange.setUpTimeRange(
            viewModelDelegate,
            binding.mainContent,
        )

        // The feature flag is read once at setup, so a later flag change does not toggle this
        // frame.
        binding.timeRangeFrameLayout.visibility = if (flippingState.isFeatureEnabled(Historization)) VISIBLE else GONE
    }

    private fun observeIncentivePopup() {
        observeEvents(viewModelDelegate.showIncentivePopupEvent) { shouldShowIncentivePopup ->
            if (shouldShowIncentivePopup) {
                // Stores false under this preference key before the popup is built, so the stored
                // value is cleared even if the popup is never shown.
                prefs.putBoolean(O.a(6515), false)
                requireContext().apply {
                    LydiaPopup.create(this, null).also {
                        it.addTitle(
                            styledOrPlain(R.string.invest_portfolio_incentive_popup_title),
                            description = styledOrPlain(R.string.invest_portfolio_incentive_popup_description)
                        )
                        // The primary button opens the invest flow and then dismisses the popup
                        // itself.
                        it.button(styledOrPlain(R.string.invest_portfolio_incentive_popup_start_invest)) { _ ->
                            investmentNavigator.navigateToInvest(requireContext())
                            it.dismiss()
                        }
                        it.addButton(styledOrPlain(R.string.invest_portfolio_incentive_popup_close))
                    }.let {
                        // A null activity counts as not finishing because of the != true test; the
                        // isShowing check prevents a second show of the same popup.
                        if (getAppCompatActivity()?.isFinishing != true && !it.isShowing) it.show()
                    }
                }
            }
        }
    }

    private fun onAccount(investAccountOptional: Optional<InvestAccount>) {
        // When investment is disabled, account updates are ignored entirely, leaving the disabled
        // state from showDisabledState in place.
        if (!viewModelDelegate.isInvestmentEnabled()) return

        // An absent account hides the label, and so does any failure while formatting or loading
        // the string.
        investAccountOptional.orNull()?.openedAt?.let {
            try {
                binding.investPortfolioCreationDate.text = requireContext().getString(
                    R.string.account_activity_created,
                    it.printDateSlash()
                )
            } catch (exception: Exception) {
                binding.investPortfolioCreationDate.hide()
            }
        } ?: run { binding.investPortfolioCreationDate.hide() }

        // Close account action, only shown for accounts that are not funded
        binding.investPortfolioCloseAccount.setOnClickListener(::onCloseAccountClick)
        // Gone unless the account is present and isFunded() is false. For example, an absent
        // account gives null != false, which is true, so the link is hidden.
        binding.investPortfolioCloseAccount.isGone = investAccountOptional.orNull()?.isFunded() != false

        // Handle visibility of our toolbar action (key figures)
        binding.investPortfolioHeader.findRightToolbarAction("IC_KEY_FIGURE")?.setVisible(
            investAccountOptional.orNull()?.isFunded() == false
        )

        // Shown only when the account is present and isFunded() returns true; an absent account
        // gives null == true, which is false, so the banner stays hidden.
        binding.pendingRegistrationBinding.root.isVisible = investAccountOptional.orNull()?.isFunded() == true
        binding.pendingRegistrationBinding.root.setOnClickListener {
            onOpenInvestClick(it)
        }
    }

    /**
     * The flag map itself is not read; any change simply triggers a re-check of the view model's
     * enabled state.
     */
    private fun onFlippingStateChanged(flippingMap: FlippingMap) {
        // If invest is disabled, we show the disabled content
        if (!viewModelDelegate.isInvestmentEnabled()) {
            showDisabledState()
        }
    }

    private fun showDisabledState() {
        // Hides the main content, shows the disabled panel and clears every header action,
        // including the catalog search. Nothing here restores them if investment is enabled again.
        binding.mainContent.isGone = true
        binding.disabledContent.isVisible = true
        binding.investPortfolioHeader.clearRightToolbarActions()
    }

    /**
     * Shows an informational popup whose single button carries no action of its own. The same
     * finishing and isShowing guard as the incentive popup applies.
     */
    private fun onCloseAccountClick(view: View) {
        requireContext().let { context ->
            LydiaPopup.create(context, null).also {
                it.addTitle(
                    StringOrRes.of(R.string.invest_portfolio_close_account_popup_title),
                    description = StringOrRes.of(R.string.invest_portfolio_close_account_popup_description)
                )
                it.addButton(StringOrRes.of(R.string.invest_portfolio_close_account_popup_cta))
            }.let {
                if (context.getAppCompatActivity()?.isFinishing != true && !it.isShowing) it.show()
            }
        }
    }

    /**
     * The pending-registration banner leads to the invest catalog with a loader shown.
     */
    private fun onOpenInvestClick(view: View) {
        investmentNavigator.openInvestCatalog(requireContext(), showLydiaLoader = true)
    }

    companion object
}
