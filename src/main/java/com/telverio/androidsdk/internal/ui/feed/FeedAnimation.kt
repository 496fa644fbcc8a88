/*
 * Contract for animating a feed view in and out, each taking a completion callback.
 */
package com.telverio.androidsdk.internal.ui.feed

interface FeedAnimation {
    fun animateIn(onFinish: () -> Unit)
    fun animateOut(onFinish: () -> Unit)
}
