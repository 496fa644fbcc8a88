/*
 * Defines the closed set of analytics events for the bank home screen as a sealed hierarchy over
 * TrackingEvent. Every subclass but HomepageWalletChangeAppearanceReached hard-codes one
 * snake_case event name and forwards the properties it receives. Because of this, the class that
 * BankHomeTrackerImpl picks fully decides the name that is sent. The base turns a null name into a
 * string with orEmpty before passing it up, and it carries properties as Any?, while subclasses
 * narrow the properties to a non-null BankHomeTrackingProperties.
 */
package com.jalbenex.home.bank.tracking

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.home.api.BankHomeTrackingProperties

/**
 * The options are declared once on the sealed base: the amplitude flag is true and the other three
 * flags are false.
 */
@TrackingEventOptions(
    amplitude = true,
    appsFlyer = false,
    braze = false,
    vero = false
)
/**
 * The name is nullable so that a subclass may pass null; orEmpty makes sure TrackingEvent never
 * receives null as the name.
 */
sealed class BankHomeTrackingEvent(
    name: String?,
    properties: Any?
) : TrackingEvent(
    name.orEmpty(),
    properties
){

    /**
     * Sent only by trackSearchOpened.
     */
    class HomepageWalletClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_clicked",
        properties
    )

    /**
     * Sent by two tracker methods, trackNotificationsOpened and trackCardsStateClick.
     */
    class HomepageWalletBottomSheetSubscriptionCards(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_bottomsheet_subscription_cards",
        properties
    )

    /**
     * Sent by two tracker methods, trackHelpTapped and trackCardAccessClicked.
     */
    class HomepageWalletBottomSheetShowAllCards(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_bottomsheet_show_all_cards",
        properties
    )

    class HomepageWalletBottomSheetShowMainCard(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_bottomsheet_show_main_card",
        properties
    )

    class HomepageWalletBottomSheetShowNotMainCard(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_bottomsheet_show_not_main_card",
        properties
    )

    /**
     * Sent by two tracker methods, trackOnboardingShown and trackEphemeralClick.
     */
    class HomepageWalletBottomSheetCreateOnePaymentCard(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_bottomsheet_create_one_payment_card",
        properties
    )

    /**
     * Sent by two tracker methods, trackSettingsOpened and trackVirtualCardClick.
     */
    class HomepageWalletConsultExistingSubscriptionCard(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_consult_existing_subscription_card",
        properties
    )

    class HomepageWalletNewAppearanceSelected(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_new_appearance_selected",
        properties
    )

    class HomepageWalletInitialsToggled(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_wallet_initials_toggled",
        properties
    )

    class HomepageBackgroundNewAppearanceSelected(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_background_new_appearance_selected",
        properties
    )

    class HomepageHelpAndMessagesClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_help_and_messages_clicked",
        properties
    )

    class HomepageTradingAccountClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_trading_account_clicked",
        properties
    )

    class HomepageTransferClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_transfer_clicked",
        properties
    )

    class HomepageOtherAccountsSectionClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_other_accounts_section_clicked",
        properties
    )

    class HomepageArchivedAccountsSection(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_archived_accounts_section",
        properties
    )

    class HomepagePullToRefresh(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_pull_to_refresh",
        properties
    )

    class HomepageProfileAndSettingsClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_profile_and_settings_clicked",
        properties
    )

    class HomepageCreateAccountClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_create_account_clicked",
        properties
    )

    /**
     * Sent from trackInvestmentTapped with the caller's properties; its name lacks the home prefix
     * that its sibling events carry.
     */
    class PaymentSourceUpdated(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "payment_source_updated",
        properties
    )

    class HomepageHistoryClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_history_clicked",
        properties
    )

    class HomepageCreditSectionClicked(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_credit_section_clicked",
        properties
    )

    class HomepageAccountCreated(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_account_created",
        properties
    )

    /**
     * Passes null for both name and properties, so the name reaches TrackingEvent through orEmpty;
     * its constructor is protected in a final class, so only code inside this class can build it.
     */
    class HomepageWalletChangeAppearanceReached protected constructor() : BankHomeTrackingEvent(
        null,
        null
    )

    /**
     * Sent from trackOfferTapped; the only name here that starts with home_customisation.
     */
    class HomeCustomisationScreenOpened(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "home_customisation_screen_opened",
        properties
    )

    class HomepageAccountsReorderSaved(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_accounts_reorder_saved",
        properties
    )

    /**
     * Sent from trackLoanTapped; its sibling HomepageAccountsReorderSaved is sent from
     * trackRefreshed instead.
     */
    class HomepageAccountsReorderReached(properties: BankHomeTrackingProperties) : BankHomeTrackingEvent(
        "homepage_accounts_reorder_reached",
        properties
    )

    /**
     * Empty companion object with no constants or factories.
     */
    companion object
}
