/*
 * Parcelable sealed parameters for opening the help bot: whether to contact a human, and optional
 * starting text.
 */
package com.jalbenex.feature.helpbot.view.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class HelpBotParams : Parcelable {

    @Parcelize
    data class Params(
        val isContactHuman: Boolean,
        val initialText: String?
    ) : HelpBotParams()

    companion object
}
