/*
 * Picks one of several fixed upgrade options from an offer and a soft or hard limit flag. Each
 * option holds string resource ids for its title, description and button text, an optional button
 * style, an optional promo text and the offer mode it leads to. Callers get the four upgrade items
 * through fromOffer. Continue is never returned by it and must be referenced directly. Soft and
 * hard variants share title and description strings but use different action text. Only the soft
 * variants set a promo description.
 */
package com.jalbenex.feature.limit.model

import androidx.annotation.StyleRes
import com.jalbenex.core.R
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.feature.limit.domain.model.LimitReached

/**
 * Data holder for an upgradable limit option,
 * used to provide the relevant output data to handle selected item properly:
 * @property offerMode offer the option stands for
 *
 * @property optionUpgradableTitle text for option title
 * @property optionUpgradableDescription text for option description
 * @property buttonStyle optional style for the button
 * @property buttonText text for button
 * @property promoDescription optional promo description
 */
sealed class LimitUpgradableItem(
    val optionUpgradableTitle: Int,
    val optionUpgradableDescription: Int,
    @StyleRes val buttonStyle: Int? = null,
    val buttonText: Int,
    val offerMode: LydiaOffer.OfferMode,
    val promoDescription: Int? = null
) {

    object SoftBlue : LimitUpgradableItem(
        R.string.softlimit_upgradable_option_upgrade_blue_title,
        R.string.softlimit_upgradable_option_upgrade_blue_description,
        com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Primary,
        R.string.softlimit_upgradable_option_upgrade_blue_action,
        offerMode = LydiaOffer.OfferMode.LYDIA_BLUE,
        promoDescription = R.string.softlimit_upgradable_option_upgrade_blue_promo_description
    )

    object SoftBlack : LimitUpgradableItem(
        R.string.softlimit_upgradable_option_upgrade_black_title,
        R.string.softlimit_upgradable_option_upgrade_black_description,
        com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Black,
        R.string.softlimit_upgradable_option_upgrade_black_action,
        offerMode = LydiaOffer.OfferMode.LYDIA_BLACK,
        promoDescription = R.string.softlimit_upgradable_option_upgrade_black_promo_description
    )

    /**
     * Reuses the soft Blue title and description, so only the action text and the missing promo
     * description tell it apart from SoftBlue.
     */
    object HardBlue : LimitUpgradableItem(
        R.string.softlimit_upgradable_option_upgrade_blue_title,
        R.string.softlimit_upgradable_option_upgrade_blue_description,
        com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Primary,
        R.string.hardlimit_upgradable_option_upgrade_blue_action,
        offerMode = LydiaOffer.OfferMode.LYDIA_BLUE
    )

    object HardBlack : LimitUpgradableItem(
        R.string.softlimit_upgradable_option_upgrade_black_title,
        R.string.softlimit_upgradable_option_upgrade_black_description,
        com.jalbenex.designsystem.R.style.Lydia_Button_Stacked_Black,
        R.string.hardlimit_upgradable_option_upgrade_black_action,
        offerMode = LydiaOffer.OfferMode.LYDIA_BLACK
    )

    /**
     * Passes no style, so buttonStyle stays null and the button gets no stacked style from this
     * item. Its offer mode is still LYDIA_BLUE.
     */
    object Continue : LimitUpgradableItem(
        R.string.hardlimit_upgradable_option_continue_title,
        R.string.hardlimit_upgradable_option_continue_description,
        buttonText = R.string.hardlimit_upgradable_option_continue_button_text,
        offerMode = LydiaOffer.OfferMode.LYDIA_BLUE

    )

    companion object {
        // Since hardLimit defaults to false, fromOffer(BLUE) returns SoftBlue, while
        // fromOffer(BLACK, hardLimit = true) reaches the fourth branch and returns HardBlack. Any
        // UpgradableOffer value other than BLUE or BLACK falls to the else branch and throws
        // IllegalArgumentException.
        fun fromOffer(offerId: LimitReached.UpgradableOffer, hardLimit: Boolean = false) = when {
            offerId == LimitReached.UpgradableOffer.BLUE && !hardLimit -> SoftBlue
            offerId == LimitReached.UpgradableOffer.BLACK && !hardLimit -> SoftBlack
            offerId == LimitReached.UpgradableOffer.BLUE && hardLimit -> HardBlue
            offerId == LimitReached.UpgradableOffer.BLACK && hardLimit -> HardBlack
            else -> throw IllegalArgumentException("Unknown upgradable offer id: $offerId")
        }
    }
}
