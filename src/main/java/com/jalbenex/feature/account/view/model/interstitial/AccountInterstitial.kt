/*
 * Describes each account interstitial screen as a fixed set of string and drawable resource ids,
 * which a screen reads through the abstract properties of one sealed type. Five singleton variants
 * cover budget, project and group accounts. Budget and project each have a paywall twin that
 * differs only in its primary call to action. Being Parcelable, any variant can travel in a Bundle
 * or navigation argument, and as data objects each variant is a single instance compared by type.
 */
package com.jalbenex.feature.account.view.model.interstitial

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalbenex.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class AccountInterstitial : Parcelable {

    /**
     * String resource ids for the argument lines. Each variant builds a new three-element list on
     * every read, so compare contents rather than references.
     */
    abstract val argumentResIds: List<Int>

    @get:StringRes
    abstract val primaryCtaResId: Int

    /**
     * The nullable CTA, subtitle and hyperlink ids let a variant omit that element. In all five
     * variants the secondary CTA, tertiary CTA and subtitle are null.
     */
    @get:StringRes
    abstract val secondaryCtaResId: Int?

    @get:StringRes
    abstract val tertiaryCtaResId: Int?

    @get:DrawableRes
    abstract val pictureResId: Int

    @get:StringRes
    abstract val titleResId: Int

    @get:StringRes
    abstract val subtitleResId: Int?

    @get:StringRes
    abstract val hyperlinkResId: Int?

    @Parcelize
    data object BudgetAccountInterstitial : AccountInterstitial() {
        override val argumentResIds: List<Int>
            get() = listOf(
                R.string.budget_account_interstitial_argument_1,
                R.string.budget_account_interstitial_argument_2,
                R.string.budget_account_interstitial_argument_3,
            )
        override val primaryCtaResId: Int
            get() = R.string.budget_account_interstitial_primary_cta

        override val secondaryCtaResId: Int?
            get() = null

        override val tertiaryCtaResId: Int?
            get() = null

        override val pictureResId: Int
            get() = R.drawable.spending_envelop_account_interstitial_picture

        override val titleResId: Int
            get() = R.string.budget_account_interstitial_title

        override val subtitleResId: Int?
            get() = null

        // Narrows the parent's Int? to Int, so code holding this object's own type gets a non-null
        // hyperlink. Through AccountInterstitial it is still typed as nullable.
        override val hyperlinkResId: Int
            get() = R.string.budget_account_interstitial_hyperlink
    }

    @Parcelize
    data object ProjectAccountInterstitial : AccountInterstitial() {
        override val argumentResIds: List<Int>
            get() = listOf(
                R.string.project_account_interstitial_argument_1,
                R.string.project_account_interstitial_argument_2,
                R.string.project_account_interstitial_argument_3,
            )
        override val primaryCtaResId: Int
            get() = R.string.project_account_interstitial_primary_cta

        override val secondaryCtaResId: Int?
            get() = null

        override val tertiaryCtaResId: Int?
            get() = null

        override val pictureResId: Int
            get() = R.drawable.saving_envelop_account_interstitial_picture

        override val titleResId: Int
            get() = R.string.project_account_interstitial_title

        override val subtitleResId: Int?
            get() = null

        override val hyperlinkResId: Int
            get() = R.string.project_account_interstitial_hyperlink
    }

    /**
     * Uses the same resources as BudgetAccountInterstitial except the primary CTA, which points to
     * the subscribe label. Shared texts have to be changed in both objects.
     */
    @Parcelize
    data object BudgetAccountPaywallInterstitial : AccountInterstitial() {
        override val argumentResIds: List<Int>
            get() = listOf(
                R.string.budget_account_interstitial_argument_1,
                R.string.budget_account_interstitial_argument_2,
                R.string.budget_account_interstitial_argument_3,
            )
        override val primaryCtaResId: Int
            get() = R.string.budget_account_interstitial_subscribe_primary_cta

        override val secondaryCtaResId: Int?
            get() = null

        override val tertiaryCtaResId: Int?
            get() = null

        override val pictureResId: Int
            get() = R.drawable.spending_envelop_account_interstitial_picture

        override val titleResId: Int
            get() = R.string.budget_account_interstitial_title

        override val subtitleResId: Int?
            get() = null

        override val hyperlinkResId: Int
            get() = R.string.budget_account_interstitial_hyperlink
    }

    /**
     * Paywall twin of ProjectAccountInterstitial: only primaryCtaResId differs, using the project
     * subscribe label, while the picture, title, arguments and hyperlink are identical.
     */
    @Parcelize
    data object ProjectAccountPaywallInterstitial : AccountInterstitial() {
        override val argumentResIds: List<Int>
            get() = listOf(
                R.string.project_account_interstitial_argument_1,
                R.string.project_account_interstitial_argument_2,
                R.string.project_account_interstitial_argument_3,
            )
        override val primaryCtaResId: Int
            get() = R.string.project_account_interstitial_subscribe_primary_cta

        override val secondaryCtaResId: Int?
            get() = null

        override val tertiaryCtaResId: Int?
            get() = null

        override val pictureResId: Int
            get() = R.drawable.saving_envelop_account_interstitial_picture

        override val titleResId: Int
            get() = R.string.project_account_interstitial_title

        override val subtitleResId: Int?
            get() = null

        override val hyperlinkResId: Int
            get() = R.string.project_account_interstitial_hyperlink
    }

    /**
     * The group variant takes its texts and picture from duo_group resources and has no paywall
     * twin in this hierarchy.
     */
    @Parcelize
    data object GroupAccountInterstitial : AccountInterstitial() {
        override val argumentResIds: List<Int>
            get() = listOf(
                R.string.duo_group_account_interstitial_argument_1,
                R.string.duo_group_account_interstitial_argument_2,
                R.string.duo_group_account_interstitial_argument_3,
            )
        override val primaryCtaResId: Int
            get() = R.string.duo_group_account_interstitial_primary_cta

        override val secondaryCtaResId: Int?
            get() = null

        override val tertiaryCtaResId: Int?
            get() = null

        override val pictureResId: Int
            get() = R.drawable.duo_group_account_interstitial_picture

        override val titleResId: Int
            get() = R.string.duo_group_account_interstitial_title

        override val subtitleResId: Int?
            get() = null

        override val hyperlinkResId: Int
            get() = R.string.duo_group_account_interstitial_hyperlink
    }
}
