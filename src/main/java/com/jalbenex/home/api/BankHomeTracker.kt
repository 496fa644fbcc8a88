/*
 * Declares the analytics calls for the bank home screen, with one method per user action or screen
 * event, and most of them take no arguments. Taps that need context take a
 * BankHomeTrackingProperties, while the wallet design and background selections pass only a name
 * string. The empty companion object gives code a place to attach extension members to the
 * interface type.
 */
package com.jalbenex.home.api

interface BankHomeTracker {
    fun trackHomeViewed()

    fun trackAccountsTapped(properties: BankHomeTrackingProperties)

    fun trackAddMoneyTapped()

    fun trackTransferTapped(properties: BankHomeTrackingProperties)

    /**
     * Takes a plain name rather than a properties object, as trackBackgroundSelected also does.
     */
    fun trackWalletDesignSelected(walletDesignName: String)

    fun trackCardsViewed()

    fun trackStatementTapped(properties: BankHomeTrackingProperties)

    fun trackSettingsOpened()

    fun trackHelpTapped()

    fun trackNotificationsOpened()

    fun trackProfileOpened()

    fun trackSearchOpened()

    fun trackOfferTapped(properties: BankHomeTrackingProperties)

    fun trackInvestmentTapped(properties: BankHomeTrackingProperties)

    fun trackLoanTapped(properties: BankHomeTrackingProperties)

    fun trackCardTapped(properties: BankHomeTrackingProperties)

    fun trackRefreshed()

    fun trackPromotionTapped(properties: BankHomeTrackingProperties)

    fun trackBackPressed()

    fun trackDialogDismissed()

    fun trackOnboardingShown()

    fun trackTutorialCompleted()

    fun trackErrorShown()

    fun trackBannerTapped(properties: BankHomeTrackingProperties)

    fun trackRetryTapped()

    fun trackScrolled()

    fun trackBackgroundSelected(backgroundName: String)

    fun trackCardAccessClicked()

    fun trackCardsStateClick()

    fun trackVirtualCardClick()

    fun trackEphemeralClick()

    companion object
}
