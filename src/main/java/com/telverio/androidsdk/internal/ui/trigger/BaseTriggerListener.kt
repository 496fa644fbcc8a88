/*
 * Callbacks for when a position is shown or hidden and when the trigger fires.
 */
package com.telverio.androidsdk.internal.ui.trigger

interface BaseTriggerListener {
    fun onPositionShown(position: Int)
    fun onTriggerFired()
    fun onPositionHidden(position: Int)
}
