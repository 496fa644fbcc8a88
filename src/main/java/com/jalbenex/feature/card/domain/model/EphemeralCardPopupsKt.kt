/*
 * Decides whether to show an info popup before a card number is displayed or copied, shows it, and
 * keeps its state in shared preferences. showEphemeralCardInfoPopup records the opening time
 * first, so shouldShowEphemeralCardInfoPopup returns false for one day after any opening. The
 * second button also clears the can-show flag, which hides the popup for good. Both buttons run
 * the caller's onContinue with the same action before dismissing.
 */
package com.jalbenex.feature.card.domain.model

import android.content.Context
import android.view.Gravity
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import org.joda.time.DateTime
import org.joda.time.Duration

fun Context.disableEphemeralCardInfoPopup() {
    val preferences: SharedPreferencesManager = SharedPreferencesManager.getInstance(this)
    preferences.putBoolean("EPHEMERAL_CARD_INFO_POPUP_CAN_SHOW", false)
}

fun Context.shouldShowEphemeralCardInfoPopup(): Boolean {
    val preferences: SharedPreferencesManager = SharedPreferencesManager.getInstance(this)
    val popupLastOpened: Long =
        preferences.getLong("EPHEMERAL_CARD_INFO_POPUP_LAST_OPEN_TIME")
    // true while the last opening plus the waiting period is still ahead of now
    val lessThanOneDay: Boolean =
        if (popupLastOpened > 0) {
            // Example: if the popup opened at 10:00, isAfterNow stays true until 10:00 the next
            // day, so the popup stays hidden until then.
            DateTime(popupLastOpened).withDurationAdded(Duration.standardDays(1L), 1)
                .isAfterNow()
        }
        else {
            // Only a positive stored time starts the waiting period, so zero or less counts as
            // never opened.
            false
        }

    // The flag defaults to true, so the popup shows until it is turned off. It also needs the
    // one-day wait to have passed.
    return preferences.getBoolean(
        "EPHEMERAL_CARD_INFO_POPUP_CAN_SHOW",
        true
    ) && !lessThanOneDay
}

fun Context.showEphemeralCardInfoPopup(
    cardPanAction: InternetCardViewItemState.CardPanAction,
    onContinue: (InternetCardViewItemState.CardPanAction) -> Unit
) {
    // The time is stamped before the dialog is built, so the one-day pause starts even when show
    // is skipped below.
    recordPopupOpenTime()
    val dialog = LydiaPopup.create(this, null)
    dialog
        .addTitle(title = R.string.ephemeral_card_info_popup_title.styledOrPlain(),
            description = R.string.ephemeral_card_info_popup_description.styledOrPlain()
        )
    // The when picks wording for viewing or for copying the number, one pair for each
    // CardPanAction value.
    val (
        continueStringId,
        continueAndNeverShowAgainStringId
        ) = when (cardPanAction) {
            InternetCardViewItemState.CardPanAction.DISPLAY_NUMBERS ->
                Pair<StringOrRes, StringOrRes>(
                    R.string.ephemeral_card_info_popup_continue_see.styledOrPlain(),
                    R.string.ephemeral_card_info_popup_continue_see_never_show_again.styledOrPlain()
                )
            InternetCardViewItemState.CardPanAction.COPY_NUMBERS ->
                Pair<StringOrRes, StringOrRes>(
                    R.string.ephemeral_card_info_popup_continue_copy.styledOrPlain(),
                    R.string.ephemeral_card_info_popup_continue_copy_never_show_again.styledOrPlain()
                )
        }
    dialog
        .addItem(
            LydiaDialogItem.Button(
                continueStringId.resolve(dialog.context),
                textGravity = Gravity.CENTER,
                blueColor = true
            ).setOnClick { continueView ->
                onContinue(cardPanAction)
                dialog.dismiss()
            }
        )
    dialog
        .addItem(
            LydiaDialogItem.Button(
                continueAndNeverShowAgainStringId.resolve(dialog.context),
                textGravity = Gravity.CENTER,
                blueColor = false
            ).setOnClick { continueView ->
                onContinue(cardPanAction)
                // After this, shouldShowEphemeralCardInfoPopup returns false whatever the last
                // open time.
                disableEphemeralCardInfoPopup()
                dialog.dismiss()
            }
        )

    // A null activity lookup still lets the dialog show. Only a finishing activity or a dialog
    // already showing stops it.
    if (getAppCompatActivity(this)?.isFinishing != true && !dialog.isShowing) {
        dialog.show()
    }
}

/**
 * This is the millisecond value that shouldShowEphemeralCardInfoPopup adds one day to.
 */
fun Context.recordPopupOpenTime() {
    val preferences: SharedPreferencesManager = SharedPreferencesManager.getInstance(this)
    preferences.putLong(
        "EPHEMERAL_CARD_INFO_POPUP_LAST_OPEN_TIME",
        System.currentTimeMillis()
    )
}
