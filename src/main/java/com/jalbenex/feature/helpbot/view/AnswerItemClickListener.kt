/*
 * Handles a tap on one of a bot action's answer buttons. It reads the tapped button's action
 * target from the buttons array and reports its name, type and id to the help-bot tracker. A
 * target named "##failure" exits the chat. Any other target sends the button's whole action object
 * back through ClustaarManager, and a "go_to_action" action is also tracked as a manual
 * human-banking opening.
 */
package com.jalbenex.feature.helpbot.view

import android.view.View
import android.widget.AdapterView
import com.jalbenex.feature.helpbot.model.ClustaarAction
import com.jalbenex.feature.helpbot.network.ClustaarManager
import com.jalbenex.feature.humanbanking.tracking.HumanBankingEvent
import com.jalbenex.feature.humanbanking.tracking.HumanBankingManualOpeningReason

internal class AnswerItemClickListener(
    private val action: ClustaarAction,
    private val activity: HelpBotReplyActivity
) : (AdapterView<*>, View, Int, Long) -> Unit {

    /**
     * Delegating invoke lets an instance be passed wherever an (AdapterView, View, Int, Long) ->
     * Unit item-click lambda is expected.
     */
    override fun invoke(parent: AdapterView<*>, clickedView: View, position: Int, id: Long) {
        onAnswerItemClicked(parent, clickedView, position, id)
    }

    fun onAnswerItemClicked(parent: AdapterView<*>, clickedView: View, position: Int, id: Long) {
        // With no buttons the tap is ignored entirely; otherwise position must index a button
        // whose action has a target with name, id and type, or the JSON getters throw.
        val buttons = action.buttons ?: return

        val target =
            buttons.getJSONObject(position).getJSONObject("action").getJSONObject("target")
        val targetName = target.getString("name")
        val targetId = target.getString("id")
        val targetType = target.getString("type")
        // Tracking runs before the branch, so every tapped button is reported, including the
        // "##failure" one that exits.
        activity.helpBotEventTracker.trackUserAction(
            targetName,
            targetType,
            targetId
        )
        if (
            buttons.getJSONObject(position).getJSONObject("action").getJSONObject("target")
                .getString("name") == "##failure"
        ) {
            activity.exitChat()
        } else {
            val alternativeActionSelected =
                buttons.getJSONObject(position).getJSONObject("action")
            // Only this type is tracked as a manual opening, but every non-failure action is still
            // sent below.
            if (alternativeActionSelected.getString("type") == "go_to_action") {
                activity.humanBankingEventTracker.track(
                    HumanBankingEvent.HumanBankingOpenManual(
                        HumanBankingManualOpeningReason.HELP_BOT
                    )
                )
            }
            ClustaarManager.getInstance(activity).sendJsonReply(alternativeActionSelected)
        }
    }
}
