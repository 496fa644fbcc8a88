/*
 * Describes each setting row as a fixed object or, where the subtitle is only known at run time,
 * as a data class. Each row carries a StringOrRes title and an optional subtitle, built from
 * string resources through styledOrPlain. A row can also carry a prefKey and a tagId. Some rows
 * set their prefKey and toString text through NativeHelper lookups rather than literals.
 */
package com.jalbenex.feature.display.view.fragment.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.display.impl.R
import app.strings.NativeHelper

/**
 * subtitle is open so the data classes below can supply it per instance; prefKey and tagId default
 * to null, so rows that pass neither have no key or tag.
 */
sealed class DisplayPreferenceType(
    val title: StringOrRes,
    open val subtitle: StringOrRes?,
    val prefKey: String? = null,
    val tagId: Int? = null
) {
    data object AccountOrder : DisplayPreferenceType(
        title = R.string.profile_display_account_order_title.styledOrPlain(),
        subtitle = null
    ) {
        override fun toString(): String = NativeHelper.string(4015)
    }

    data object Cookies : DisplayPreferenceType(
        title = R.string.settings_row_cookies_title.styledOrPlain(),
        subtitle = null
    ) {
        override fun toString(): String = NativeHelper.string(5821)
    }

    /**
     * Objects here that do not override toString fall back to the data object default, which
     * prints the object's name.
     */
    data object DisplayPennies : DisplayPreferenceType(
        title = R.string.preference_cents_title.styledOrPlain(),
        subtitle = R.string.preference_cents_details.styledOrPlain(),
        prefKey = NativeHelper.string(21342)
    )

    data object Notifications : DisplayPreferenceType(
        title = R.string.settings_row_notifications_title.styledOrPlain(),
        subtitle = null
    ) {
        override fun toString(): String = NativeHelper.string(2716)
    }

    data object NumberOfHpHistoryItems : DisplayPreferenceType(
        title = R.string.settings_row_homepage_transactions_title.styledOrPlain(),
        subtitle = R.string.settings_row_homepage_transactions_details.styledOrPlain(),
        prefKey = NativeHelper.string(8090)
    )

    /**
     * This is the only type that passes a tagId.
     */
    data object ScratchCards : DisplayPreferenceType(
        title = R.string.settings_scratch_cards_title.styledOrPlain(),
        subtitle = R.string.settings_scratch_cards_description.styledOrPlain(),
        prefKey = NativeHelper.string(14088),
        tagId = R.id.qa_scratch_card_toggle
    )

    data object ShareHistoryLabelUpdate : DisplayPreferenceType(
        title = R.string.preference_share_history_label_title.styledOrPlain(),
        subtitle = R.string.preference_share_history_label_details.styledOrPlain(),
        prefKey = NativeHelper.string(22616)
    )

    /**
     * Its title and subtitle come from the core module's resources, not this feature's R.
     */
    data object Widget : DisplayPreferenceType(
        title = com.jalbenex.core.R.string.app_widget_pin_account_title.styledOrPlain(),
        subtitle = com.jalbenex.core.R.string.app_widget_pin_account_description.styledOrPlain()
    ) {
        override fun toString(): String = NativeHelper.string(13923)
    }

    /**
     * As a data class, equality and hashCode depend on subtitle, so two instances with different
     * subtitles are not equal.
     */
    data class P2PDestination(
        override val subtitle: StringOrRes?
    ) : DisplayPreferenceType(
        title = R.string.setting_p2p_destination_title.styledOrPlain(),
        subtitle = subtitle
    ) {
        /**
         * Joins the NativeHelper text, the subtitle's own toString and a closing parenthesis; a
         * null subtitle prints as "null".
         */
        override fun toString(): String = NativeHelper.string(14388) + subtitle + ")"
    }

    // The base subtitle stays null here; only the overriding property carries it.
    data class MainLydiaCard(
        override val subtitle: StringOrRes?
    ) : DisplayPreferenceType(
        title = R.string.settings_row_main_lydia_card_title.styledOrPlain(),
        subtitle = null,
        prefKey = NativeHelper.string(1738)
    )
}
