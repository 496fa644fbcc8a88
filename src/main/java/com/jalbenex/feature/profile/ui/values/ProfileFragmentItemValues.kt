/*
 * Defines the fixed set of profile rows as singleton subtypes of one sealed class, each pairing a
 * title string resource, a drawable icon and an accessibility type, with an optional feature
 * flipping. Because the hierarchy is sealed, an exhaustive when over these rows has to handle
 * every object, so adding a row makes each such when handle it. Only Invest and Analysis link a
 * feature flipping, and no row overrides isEnabled, so every row keeps the default of true.
 */
package com.jalbenex.feature.profile.ui.values

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.featureflipping.analysis.AnalysisInAccountFeatureFlipping
import com.jalbenex.core.featureflipping.investment.InvestmentAccountFlipping
import com.jalbenex.feature.profile.impl.R
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

/**
 * isEnabled is open so a subtype could override it, though none here does. featureFlipping
 * defaults to null, meaning the row names no flag. accessibilityType has no default, so every row
 * must pass one explicitly.
 */
sealed class ProfileFragmentItemValues(@StringRes val title: Int, @DrawableRes val icon: Int, open val isEnabled: Boolean = true, val featureFlipping: FeatureFlipping? = null, val accessibilityType: String) {
    /**
     * Each row is a data object, so there is exactly one instance, it compares equal only to
     * itself, and its toString is its bare name.
     */
    data object Accounts : ProfileFragmentItemValues(title = R.string.feature_profile_row_accounts_title, icon = com.jalbenex.designsystem.R.drawable.ic_purse, accessibilityType = O.a(2025))
    data object Iban : ProfileFragmentItemValues(title = R.string.feature_profile_row_iban_title, icon = com.jalbenex.designsystem.R.drawable.ic_bank_style_bank, accessibilityType = O.a(13261))
    data object Settings : ProfileFragmentItemValues(title = R.string.feature_profile_row_settings_title, icon = com.jalbenex.designsystem.R.drawable.ic_gear, accessibilityType = O.a(26077))
    data object Identity : ProfileFragmentItemValues(title = R.string.feature_profile_row_identity_title, icon = com.jalbenex.designsystem.R.drawable.ic_user_state_silhouette, accessibilityType = O.a(18855))
    data object Limits : ProfileFragmentItemValues(title = R.string.feature_profile_row_limits_title, icon = com.jalbenex.designsystem.R.drawable.ic_infinite, accessibilityType = O.a(4718))
    /**
     * Its title uses the plan string resource, not one named after the object.
     */
    data object LydiaOffer : ProfileFragmentItemValues(title = R.string.feature_profile_row_plan_title, icon = com.jalbenex.designsystem.R.drawable.ic_bolt_size_24, accessibilityType = O.a(3616))
    data object Security : ProfileFragmentItemValues(title = R.string.feature_profile_row_security_title, icon = com.jalbenex.designsystem.R.drawable.ic_lock_state_closed_check, accessibilityType = O.a(10887))
    data object Documents : ProfileFragmentItemValues(title = R.string.feature_profile_row_documents_title, icon = com.jalbenex.designsystem.R.drawable.ic_document, accessibilityType = O.a(3927))
    data object Insurance : ProfileFragmentItemValues(title = R.string.feature_profile_row_insurance_title, icon = com.jalbenex.designsystem.R.drawable.ic_shield_active, accessibilityType = O.a(23549))
    data object HomePageCustomization : ProfileFragmentItemValues(title = R.string.profile_home_custom_section_title, icon = com.jalbenex.designsystem.R.drawable.ic_pen_size_24, accessibilityType = O.a(24189))
    /**
     * One of only two rows with a feature flipping. The value is only stored here, for whatever
     * code reads featureFlipping.
     */
    data object Invest : ProfileFragmentItemValues(title = R.string.feature_profile_row_invest_title, icon = com.jalbenex.designsystem.R.drawable.ic_graph_arrow, featureFlipping = InvestmentAccountFlipping, accessibilityType = O.a(8877))
    data object Cards : ProfileFragmentItemValues(title = R.string.feature_profile_row_cards_title, icon = com.jalbenex.designsystem.R.drawable.ic_card_state_credit_card, accessibilityType = O.a(21914))
    data object Mandates : ProfileFragmentItemValues(title = R.string.feature_profile_row_mandates_title, icon = com.jalbenex.designsystem.R.drawable.ic_bank_style_out_bank, accessibilityType = O.a(8960))
    /**
     * The only row whose icon comes from the core module's resources rather than the design
     * system's. It is also the second row that carries a feature flipping.
     */
    data object Analysis : ProfileFragmentItemValues(title = R.string.feature_profile_row_analysis_title, icon = com.jalbenex.core.R.drawable.ic_stats, featureFlipping = AnalysisInAccountFeatureFlipping, accessibilityType = O.a(4562))
    data object Referrals : ProfileFragmentItemValues(title = R.string.feature_profile_row_referral_title, icon = com.jalbenex.designsystem.R.drawable.ic_two_users_state_both_outlined, accessibilityType = O.a(24624))
    data object Beneficiaries : ProfileFragmentItemValues(title = R.string.feature_profile_row_beneficiaries_title, icon = com.jalbenex.designsystem.R.drawable.ic_transfert, accessibilityType = O.a(17702))
    data object RemuneratedSavings : ProfileFragmentItemValues(title = R.string.feature_profile_row_remunerated_savings_title, icon = com.jalbenex.designsystem.R.drawable.ic_percentage, accessibilityType = O.a(23301))
    /**
     * Like every row except Invest and Analysis, it leaves featureFlipping null and isEnabled
     * true.
     */
    data object RecurringTransactions : ProfileFragmentItemValues(title = R.string.feature_profile_row_recurring_transactions_title, icon = com.jalbenex.designsystem.R.drawable.ic_calendar_recurring, accessibilityType = O.a(11391))
}
