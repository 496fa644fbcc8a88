/*
 * Turns home-screen interaction callbacks from the BankHomeTracker interface into analytics. Most
 * methods build one BankHomeTrackingEvent subclass and hand it to track with the application
 * context. That subclass wraps either a fresh empty BankHomeTrackingProperties or the caller's
 * properties. The subclass chosen, not the method's name, fixes the event name that is sent. Two
 * methods instead write an Amplitude user property through Identify on the default Amplitude
 * instance. The class holds no state besides the context, so calls can come in any order.
 */
package com.jalbenex.home.bank.tracking

import android.content.Context
import com.amplitude.api.Amplitude
import com.amplitude.api.Identify
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.api.BankHomeTrackingProperties
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt keeps one instance in its singleton component, and the context it injects is the
 * application context, so keeping it for the singleton's whole lifetime does not hold on to an
 * Activity.
 */
@Singleton
class BankHomeTrackerImpl @Inject constructor(
    @ApplicationContext private val context: Context
): BankHomeTracker {

    /**
     * Sends homepage_create_account_clicked with empty properties; as with every no-argument
     * method here, a new BankHomeTrackingProperties is built on each call.
     */
    override fun trackBackPressed() {
        BankHomeTrackingEvent.HomepageCreateAccountClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackHomeViewed() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetShowNotMainCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Sends homepage_credit_section_clicked.
     */
    override fun trackAddMoneyTapped() {
        BankHomeTrackingEvent.HomepageCreditSectionClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackCardsViewed() {
        BankHomeTrackingEvent.HomepagePullToRefresh(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Uses the same event class as trackVirtualCardClick, so both calls send
     * homepage_wallet_consult_existing_subscription_card and can't be told apart by name
     * downstream.
     */
    override fun trackSettingsOpened() {
        BankHomeTrackingEvent.HomepageWalletConsultExistingSubscriptionCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Shares HomepageWalletBottomSheetShowAllCards with trackCardAccessClicked; changing the class
     * here changes only this method's output.
     */
    override fun trackHelpTapped() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetShowAllCards(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Shares HomepageWalletBottomSheetSubscriptionCards with trackCardsStateClick.
     */
    override fun trackNotificationsOpened() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetSubscriptionCards(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackProfileOpened() {
        BankHomeTrackingEvent.HomepageOtherAccountsSectionClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackSearchOpened() {
        BankHomeTrackingEvent.HomepageWalletClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackDialogDismissed() {
        BankHomeTrackingEvent.HomepageHelpAndMessagesClicked(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Shares HomepageWalletBottomSheetCreateOnePaymentCard with trackEphemeralClick.
     */
    override fun trackOnboardingShown() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetCreateOnePaymentCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Sends homepage_accounts_reorder_saved, which is also built with empty properties.
     */
    override fun trackRefreshed() {
        BankHomeTrackingEvent.HomepageAccountsReorderSaved(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackTutorialCompleted() {
        BankHomeTrackingEvent.HomepageProfileAndSettingsClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackRetryTapped() {
        BankHomeTrackingEvent.HomepageArchivedAccountsSection(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackErrorShown() {
        BankHomeTrackingEvent.HomepageHistoryClicked(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackScrolled() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetShowMainCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Second caller of HomepageWalletBottomSheetShowAllCards, after trackHelpTapped.
     */
    override fun trackCardAccessClicked() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetShowAllCards(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackCardsStateClick() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetSubscriptionCards(BankHomeTrackingProperties())
            .track(context)
    }

    override fun trackVirtualCardClick() {
        BankHomeTrackingEvent.HomepageWalletConsultExistingSubscriptionCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * Second caller of HomepageWalletBottomSheetCreateOnePaymentCard, after trackOnboardingShown.
     */
    override fun trackEphemeralClick() {
        BankHomeTrackingEvent.HomepageWalletBottomSheetCreateOnePaymentCard(BankHomeTrackingProperties())
            .track(context)
    }

    /**
     * From here on, methods pass the caller's properties through unchanged instead of building an
     * empty instance; for example, trackOfferTapped(p) sends home_customisation_screen_opened
     * carrying p.
     */
    override fun trackOfferTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomeCustomisationScreenOpened(properties)
            .track(context)
    }

    override fun trackBannerTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageTransferClicked(properties)
            .track(context)
    }

    override fun trackCardTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageBackgroundNewAppearanceSelected(properties)
            .track(context)
    }

    /**
     * Sends no event: it sets the user property last_selected_background_appearance to
     * backgroundName on the default Amplitude instance, so a later call replaces the earlier
     * value.
     */
    override fun trackBackgroundSelected(backgroundName: String) {
        val identify = Identify()
        Amplitude.getInstance().identify(identify.set("last_selected_background_appearance", backgroundName))
    }

    /**
     * Same pattern as trackBackgroundSelected, but with the user property
     * last_selected_wallet_appearance.
     */
    override fun trackWalletDesignSelected(walletDesignName: String) {
        val identify = Identify()
        Amplitude.getInstance().identify(identify.set("last_selected_wallet_appearance", walletDesignName))
    }

    override fun trackAccountsTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageTradingAccountClicked(properties)
            .track(context)
    }

    override fun trackInvestmentTapped(properties: BankHomeTrackingProperties) {
        // Sends payment_source_updated, the only name used here that has no home prefix.
        BankHomeTrackingEvent.PaymentSourceUpdated(properties)
            .track(context)
    }

    override fun trackLoanTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageAccountsReorderReached(properties)
            .track(context)
    }

    override fun trackPromotionTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageAccountCreated(properties)
            .track(context)
    }

    override fun trackStatementTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageWalletNewAppearanceSelected(properties)
            .track(context)
    }

    /**
     * Sends homepage_wallet_initials_toggled with the caller's properties.
     */
    override fun trackTransferTapped(properties: BankHomeTrackingProperties) {
        BankHomeTrackingEvent.HomepageWalletInitialsToggled(properties)
            .track(context)
    }

    companion object
}
