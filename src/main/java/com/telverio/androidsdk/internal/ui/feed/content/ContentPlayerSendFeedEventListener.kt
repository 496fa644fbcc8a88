/*
 * Event listener that accepts a name and a value and ignores both.
 */
package com.telverio.androidsdk.internal.ui.feed.content

internal object ContentPlayerSendFeedEventListener : (String, String?) -> Unit {
    override fun invoke(name: String, value: String?) = Unit
}
