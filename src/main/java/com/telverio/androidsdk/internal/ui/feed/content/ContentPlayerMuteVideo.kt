/*
 * Applies the stored video mute setting, with null treated as unmuted, to the controller and
 * player on the main thread.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun muteVideo(player: ContentPlayer) {
    val mute = player.viewModel.getVideoMuted() ?: false
    withContext(Dispatchers.Main) {
        player.playerController.mute = mute
        player.playerController.muteForced = mute
        player.updateMuteState(mute)
    }
}
