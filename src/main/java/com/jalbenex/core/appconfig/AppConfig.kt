/*
 * Holds the build's feature switches as constructor values that never change afterwards. Each
 * function returns one stored flag unchanged, and isSocialApp and
 * authenticationOnAppOpeningDefault are second names for two of them. Callers pass the flags by
 * position, so a parameter inserted anywhere but the end shifts every later flag onto the wrong
 * name.
 */
package com.jalbenex.core.appconfig

/**
 * What the app build turns on. The flags are given positionally by BankAppConfigModule, so their
 * order here is the order of its booleans. The flags read as properties are public; the others
 * are read through their functions.
 */
class AppConfig(
    private val newCardsUiEnabled: Boolean,
    private val lydiaCardEnabled: Boolean,
    private val socialFeatureEnabled: Boolean,
    private val ibanEnabled: Boolean,
    private val checkpointsEnabled: Boolean,
    private val bonusPrimeEnabled: Boolean,
    private val widgetEnabled: Boolean,
    private val showHeaderFilters: Boolean,
    private val numberOfHpHistoryItemsEnabled: Boolean,
    private val mainLydiaCardEnabled: Boolean,
    private val socialPotFilterEnabled: Boolean,
    private val shareIbanEnabled: Boolean,
    val isPinAppWidgetActive: Boolean,
    val isOneTimePasswordEnabled: Boolean,
    private val objectiveEnabled: Boolean,
    private val giftCardEnabled: Boolean,
    private val moneyAlertEnabled: Boolean,
    private val membersEnabled: Boolean,
    val isLogoutEnabled: Boolean,
    private val donationEnabled: Boolean,
    private val linkCardEnabled: Boolean,
    private val insuranceEnabled: Boolean,
    val isInstantLoanEnabled: Boolean,
    private val flowV2Enabled: Boolean,
    private val splitTheBillEnabled: Boolean,
    private val displayLimitsEnabled: Boolean,
    private val daysSinceRegistrationEnabled: Boolean,
    private val ticketsEnabled: Boolean,
    private val p2PFiltersEnabled: Boolean,
    private val useNeutralBackground: Boolean,
    private val cardsEnabled: Boolean,
    private val lottieBiometryEnabled: Boolean,
    private val budgetEnabled: Boolean,
    private val scratchCardsEnabled: Boolean,
    private val displayCreateAccountFinished: Boolean,
    private val cardFlowEnabled: Boolean,
    private val remoteConfirmationEnabled: Boolean,
    private val animationEnabled: Boolean,
    val shouldShowEmailVerification: Boolean,
    private val bankStatementsEnabled: Boolean,
    private val accountStatementsEnabled: Boolean,
    private val accountCreationEnabled: Boolean,
    private val accountOrderEnabled: Boolean,
    private val authenticationOnAppOpeningEnabled: Boolean,
    /** Not among the 44 flags that BankAppConfigModule gives, so off unless a config sets it. */
    private val transactionMonitoringEnabled: Boolean = false,
) {
    // Getters come in three naming styles: is-prefixed, bare names like widgetEnabled, and verbs
    // like useNeutralBackground. Whatever the style, each returns its same-named constructor flag.
    fun isNewCardsUiEnabled(): Boolean = newCardsUiEnabled
    fun isLydiaCardEnabled(): Boolean = lydiaCardEnabled
    // Also returned by isSocialApp, so turning social features off also makes the app report that
    // it is not the social app.
    fun isSocialFeatureEnabled(): Boolean = socialFeatureEnabled
    // Independent of isShareIbanEnabled; each reads its own flag, so one can be on while the other
    // is off.
    fun isIbanEnabled(): Boolean = ibanEnabled
    fun isCheckpointsEnabled(): Boolean = checkpointsEnabled
    fun isBonusPrimeEnabled(): Boolean = bonusPrimeEnabled
    // The function and the private property share the name widgetEnabled, which Kotlin allows
    // because they are different kinds of member.
    fun widgetEnabled(): Boolean = widgetEnabled
    fun showHeaderFilters(): Boolean = showHeaderFilters
    // A Boolean switch only; no item count is held here.
    fun numberOfHpHistoryItemsEnabled(): Boolean = numberOfHpHistoryItemsEnabled
    fun mainLydiaCardEnabled(): Boolean = mainLydiaCardEnabled
    fun isSocialPotFilterEnabled(): Boolean = socialPotFilterEnabled
    fun isShareIbanEnabled(): Boolean = shareIbanEnabled
    fun isObjectiveEnabled(): Boolean = objectiveEnabled
    fun isGiftCardEnabled(): Boolean = giftCardEnabled
    fun isMoneyAlertEnabled(): Boolean = moneyAlertEnabled
    fun isMembersEnabled(): Boolean = membersEnabled
    fun isDonationEnabled(): Boolean = donationEnabled
    fun isLinkCardEnabled(): Boolean = linkCardEnabled
    fun isInsuranceEnabled(): Boolean = insuranceEnabled
    fun isFlowV2Enabled(): Boolean = flowV2Enabled
    fun isSplitTheBillEnabled(): Boolean = splitTheBillEnabled
    fun isDisplayLimitsEnabled(): Boolean = displayLimitsEnabled
    fun isDaysSinceRegistrationEnabled(): Boolean = daysSinceRegistrationEnabled
    fun isTicketsEnabled(): Boolean = ticketsEnabled
    fun isP2PFiltersEnabled(): Boolean = p2PFiltersEnabled
    // Reads like an action but only reports the flag and changes nothing.
    fun useNeutralBackground(): Boolean = useNeutralBackground
    // Read apart from isNewCardsUiEnabled and isCardFlowEnabled; nothing here ties the card flags
    // together.
    fun isCardsEnabled(): Boolean = cardsEnabled
    fun isLottieBiometryEnabled(): Boolean = lottieBiometryEnabled
    fun isBudgetEnabled(): Boolean = budgetEnabled
    fun scratchCardsEnabled(): Boolean = scratchCardsEnabled
    fun displayCreateAccountFinished(): Boolean = displayCreateAccountFinished
    fun isCardFlowEnabled(): Boolean = cardFlowEnabled
    fun isRemoteConfirmationEnabled(): Boolean = remoteConfirmationEnabled
    fun isAnimationEnabled(): Boolean = animationEnabled
    // Separate from isAccountStatementsEnabled, with its own constructor flag.
    fun isBankStatementsEnabled(): Boolean = bankStatementsEnabled
    fun isAccountStatementsEnabled(): Boolean = accountStatementsEnabled
    fun isAccountCreationEnabled(): Boolean = accountCreationEnabled
    fun accountOrderEnabled(): Boolean = accountOrderEnabled
    // Same value as authenticationOnAppOpeningDefault; both names read the one flag, so they
    // cannot disagree.
    fun isAuthenticationOnAppOpeningEnabled(): Boolean = authenticationOnAppOpeningEnabled
    // False for any caller that leaves out the last constructor argument, because of its default.
    fun isTransactionMonitoringEnabled(): Boolean = transactionMonitoringEnabled

    /** The social app is the one that has the social features. */
    fun isSocialApp(): Boolean = socialFeatureEnabled

    /** Default of the authentication on app opening preference, before the user sets it. */
    fun authenticationOnAppOpeningDefault(): Boolean = authenticationOnAppOpeningEnabled
}
