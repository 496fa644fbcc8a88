/*
 * Maps each kind of account that can be shown in an empty state to the static resources used to
 * draw it. Every entry has a card title and a privacy flag. Each entry also has exactly one of ad
 * content or placeholder content, and three entries add interstitial content. The credit-line and
 * cashback entries expose a feature flag through `featureFlipping`. The enum and its nested
 * parameter classes are `@Parcelize` Parcelables, so a value can be put into a Bundle or Intent as
 * a whole.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.featureflipping.cashback.MonthlyCashback
import com.jalbenex.core.featureflipping.credit.CreditLineFlipping
import com.jalbenex.core.platform.util.AnimOrDrawable
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import kotlinx.parcelize.Parcelize

/**
 * `cardParams` and `isPrivate` have no defaults, so every entry must set both. The three optional
 * parameter groups default to null, so an entry only names the groups it uses. A null group is how
 * callers can tell which kind of content an entry offers.
 */
@Parcelize
enum class AccountEmptyStateType(
        val cardParams: AccountEmptyStateCardParams,
        val adParams: AccountEmptyStateAdParams? = null,
        val placeHolderParams: AccountEmptyStatePlaceHolderParams? = null,
        val interstitialParams: AccountEmptyStateInterstitialParams? = null,
        val isPrivate: Boolean
) : Parcelable {
    /**
     * Ad-style entry with a title and description and default ad styling. It is marked private.
     */
    BANK(
            cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_bank_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_bank_title, R.string.accounts_fragment_empty_state_bank_description),
            isPrivate = true),

    /**
     * Placeholder entry with no ad; `isPrivate` is false. Only the title, the button text and the
     * emoji are set, so the subtitle, info-button and warning-button ids stay null.
     */
    MONEY_POT(
            cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_money_pot),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_money_pot_title,
                    buttonTextId = R.string.accounts_fragment_placeholder_money_pot_button,
                    emoji = "🎁"
            ),
            isPrivate = false),

    /**
     * Same placeholder shape as `MONEY_POT`, plus an interstitial. The interstitial uses a
     * drawable via `imageResId`; its Lottie fields keep their null defaults.
     */
    JOINT(
            cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_shared_account),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_joint_title,
                    buttonTextId = R.string.accounts_fragment_placeholder_joint_button,
                    emoji = "❤️"
            ),
            interstitialParams = AccountEmptyStateInterstitialParams(R.string.shared_account_init_title, R.string.shared_account_init_description, imageResId = R.drawable.interstitial_duo),
            isPrivate = false),

    /**
     * One of only three entries with interstitial content. Here it is paired with ad content
     * rather than a placeholder.
     */
    GROUP(cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_group_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_group_title, R.string.accounts_fragment_empty_state_group_description),
            interstitialParams = AccountEmptyStateInterstitialParams(R.string.group_account_init_title, R.string.group_account_init_description, imageResId = R.drawable.interstitial_group),
            isPrivate = false),

    /**
     * Carries exactly the same card, ad and interstitial resources as `GROUP`. The two entries
     * differ only in enum identity, so any code that must treat them differently has to check the
     * enum value itself.
     */
    SHARED(cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_group_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_group_title, R.string.accounts_fragment_empty_state_group_description),
            interstitialParams = AccountEmptyStateInterstitialParams(R.string.group_account_init_title, R.string.group_account_init_description, imageResId = R.drawable.interstitial_group),
                    isPrivate = false),
    /**
     * This entry, `SAVING` and `PROJECT` share one pattern: an ad-only entry marked private, with
     * default ad styling.
     */
    PIGGY_BANK(cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_sub_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_piggy_title, R.string.accounts_fragment_empty_state_piggy_description),
                    isPrivate = true),
    SAVING(cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_saving_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_saving_title, R.string.accounts_fragment_empty_state_saving_description),
                    isPrivate = true),
    PROJECT(cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_project_account),
            adParams = AccountEmptyStateAdParams(R.string.accounts_fragment_empty_state_project_title, R.string.accounts_fragment_empty_state_project_description),
            isPrivate = true),

    /**
     * First of six credit-line entries. All six share the card title, the placeholder title and
     * the emoji; they differ only in which text ids are set. This base state sets just the main
     * button text.
     */
    CREDIT_LINE_ACCOUNT(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    buttonTextId = R.string.accounts_fragment_placeholder_credit_line_state_none_button,
                    emoji = "💰"
            ),
            isPrivate = true),

    /**
     * The main button text id comes from a string whose resource name says sub_title, while
     * `subTitleId` itself is null. The warning button is also set, so this state renders a button
     * plus a warning action.
     */
    CREDIT_LINE_ACCOUNT_STARTED(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    subTitleId = null,
                    buttonTextId = R.string.accounts_fragment_placeholder_credit_line_state_started_sub_title,
                    warningButtonTextId = R.string.accounts_fragment_placeholder_credit_line_state_started_warning_button,
                    emoji = "💰"

            ),
            isPrivate = true),

    /**
     * Same field layout as the started state: main button text and warning button, with no
     * subtitle and no info button.
     */
    CREDIT_LINE_ACCOUNT_PROCESSING(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    subTitleId = null,
                    buttonTextId = R.string.accounts_fragment_placeholder_credit_line_state_processing_subtitle,
                    warningButtonTextId = R.string.accounts_fragment_placeholder_credit_line_state_processing_info_button,
                    emoji = "💰"
            ),
            isPrivate = true),

    /**
     * Swaps the warning button for an info button. Its main button text is the same string
     * resource as the processing state's.
     */
    CREDIT_LINE_ACCOUNT_SUSPENDED(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    subTitleId = null,
                    buttonTextId = R.string.accounts_fragment_placeholder_credit_line_state_processing_subtitle,
                    infoButtonTextId = R.string.accounts_fragment_placeholder_credit_line_state_suspended_info_button,
                    emoji = "💰"
            ),
            isPrivate = true),

    /**
     * Identical in shape to the suspended state; only the `infoButtonTextId` string differs.
     */
    CREDIT_LINE_ACCOUNT_CLOSED(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    subTitleId = null,
                    buttonTextId = R.string.accounts_fragment_placeholder_credit_line_state_processing_subtitle,
                    infoButtonTextId = R.string.accounts_fragment_placeholder_credit_line_state_closed_info_button,
                    emoji = "💰"
            ),
            isPrivate = true),

    /**
     * The only credit-line entry that sets `subTitleId` and leaves `buttonTextId` null. It
     * therefore offers a subtitle and a warning button but no main button text.
     */
    CREDIT_LINE_ACCOUNT_WAITING_FOR_DOCUMENTS(
            cardParams = AccountEmptyStateCardParams(R.string.credit_line_home_carrousel_title),
            placeHolderParams = AccountEmptyStatePlaceHolderParams(
                    titleId = R.string.accounts_fragment_placeholder_credit_line_title,
                    subTitleId = R.string.accounts_fragment_placeholder_credit_line_state_started_sub_title,
                    buttonTextId = null,
                    warningButtonTextId = R.string.accounts_fragment_placeholder_credit_line_state_started_warning_button,
                    emoji = "💰"
            ),
            isPrivate = true),

    /**
     * The only entry that overrides the ad styling defaults. It sets light text, a custom
     * background drawable and a corner image, where the other ad entries keep dark text and null
     * drawables.
     */
    CASHBACK(
            cardParams = AccountEmptyStateCardParams(R.string.account_fragment_empty_state_cashback_account),
            adParams = AccountEmptyStateAdParams(
                    titleId = R.string.accounts_fragment_empty_state_cashback_title,
                    descriptionId = R.string.accounts_fragment_empty_state_cashback_description,
                    isTextLight = true,
                    adBackgroundId = R.drawable.background_blue_80_radius_8,
                    imageCornerId = R.drawable.account_features_carousel_cashback),
            isPrivate = true);


    /**
     * A computed getter, not a constructor property, so it is not written into the parcel and is
     * re-evaluated by the `when` on every access. For example, `CREDIT_LINE_ACCOUNT_CLOSED` yields
     * `CreditLineFlipping`, `CASHBACK` yields `MonthlyCashback`, and the eight other entries yield
     * null.
     */
    val featureFlipping: FeatureFlipping? get() =
            when (this) {
                // The `else` branch means a credit-line entry added to the enum but not listed
                // here silently gets null instead of `CreditLineFlipping`.
                CREDIT_LINE_ACCOUNT,
                CREDIT_LINE_ACCOUNT_STARTED,
                CREDIT_LINE_ACCOUNT_PROCESSING,
                CREDIT_LINE_ACCOUNT_CLOSED,
                CREDIT_LINE_ACCOUNT_SUSPENDED,
                CREDIT_LINE_ACCOUNT_WAITING_FOR_DOCUMENTS -> CreditLineFlipping
                // Cashback is the only non-credit-line entry that has a flag.
                CASHBACK -> MonthlyCashback
                else -> null
            }

    /**
     * Only `titleId` is required. No entry sets `cardAnimOrDrawable`, so it is null for all
     * current values.
     */
    @Parcelize
    data class AccountEmptyStateCardParams(
            @StringRes val titleId: Int,
            val cardAnimOrDrawable: AnimOrDrawable? = null) : Parcelable

    /**
     * The defaults are dark text and no custom background or corner image. Only `CASHBACK`
     * overrides them.
     */
    @Parcelize
    data class AccountEmptyStateAdParams(
            @StringRes val titleId: Int,
            @StringRes val descriptionId: Int,
            val isTextLight: Boolean = false,
            @DrawableRes val adBackgroundId: Int? = null,
            @DrawableRes val imageCornerId: Int? = null) : Parcelable

    /**
     * No entry sets `initLottieId` or `initLottieImagesFolder`, and every entry with an
     * interstitial supplies `imageResId`. `initLottieImagesFolder` is a `var`. Because each
     * instance here is held by a singleton enum entry, assigning it changes the value every reader
     * of that entry sees in the process.
     */
    @Parcelize
    data class AccountEmptyStateInterstitialParams(
            @StringRes val initTitleId: Int,
            @StringRes val initDescriptionId: Int,
            @RawRes val initLottieId: Int? = null,
            var initLottieImagesFolder: String? = null,
            @DrawableRes val imageResId: Int? =null) : Parcelable


    /**
     * Only `titleId` and `emoji` are required; every other text id defaults to null. The explicit
     * `subTitleId = null` arguments in the credit-line entries are therefore the same as omitting
     * them.
     */
    @Parcelize
    data class AccountEmptyStatePlaceHolderParams(
            @StringRes val titleId: Int,
            @StringRes val buttonTextId: Int? = null,
            @StringRes val subTitleId: Int? = null,
            @StringRes val infoButtonTextId: Int? = null,
            @StringRes val warningButtonTextId: Int? = null,
            val emoji: String
    ) : Parcelable
}
