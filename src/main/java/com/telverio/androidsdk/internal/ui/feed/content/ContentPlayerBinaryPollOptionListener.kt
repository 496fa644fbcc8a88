/*
 * Handles a tap on a binary poll option by sending the chosen index to the player's view model and
 * then updating the poll view with that answer.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.BinaryPollInteractionData
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView

internal class ContentPlayerBinaryPollOptionListener(
    private val player: ContentPlayer,
    private val interaction: BinaryPollInteraction,
    private val view: BinaryPollView,
    private val data: BinaryPollInteractionData,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        player.viewModel.sendPollResponse(interaction.id, index)
        // The view changes right after the send call returns. showPercentageAnswers decides how
        // the answer is shown.
        view.applyResponse(data.showPercentageAnswers, interaction.id, index)
    }
}
