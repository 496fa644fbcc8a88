/*
 * Runs the controller's endless volume-following loop, suspending until its coroutine is
 * cancelled.
 */
package com.telverio.androidsdk.internal.ui.feed.content

internal suspend fun startMuteState(controller: ContentPlayerController) {
    controller.updateAudioState()
}
