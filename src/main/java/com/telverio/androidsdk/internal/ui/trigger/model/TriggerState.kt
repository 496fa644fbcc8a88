/*
 * Models the load states of a list of trigger values: loading, empty, a loaded list, or an error
 * message paired with a list.
 */
package com.telverio.androidsdk.internal.ui.trigger.model

import app.strings.NativeHelper

internal sealed interface TriggerState {
    data object Loading : TriggerState {
        override fun toString(): String = NativeHelper.get(20738)
    }
    data object Empty : TriggerState {
        override fun toString(): String = NativeHelper.get(11589)
    }
    data class Success(val stories: List<TriggerValue>) : TriggerState
    data class Error(val stories: List<TriggerValue>, val message: String) : TriggerState
}
