/*
 * Thin wrappers over Compose state holders: int, float and Boolean mutable states plus read-only
 * float states. Each getter returns the holder's current value and each setter assigns a new one,
 * so reading through them inside composition is tracked exactly as a direct property read would
 * be. Several functions share the same body and differ only in name.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Readers and writers of the bank home screen states, called by its lambda classes. */

internal fun readFirstIndex(state: MutableIntState): Int = state.intValue

internal fun readSecondIndex(state: MutableIntState): Int = state.intValue

internal fun initialIndex(state: MutableIntState): Int = state.intValue

internal fun initialOffset(state: MutableIntState): Int = state.intValue

internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun isAccountOpen(state: MutableState<Boolean>): Boolean = state.value

internal fun readProgress(state: State<Float>): Float = state.value

internal fun readAlpha(state: State<Float>): Float = state.value

internal fun readOffset(state: State<Float>): Float = state.value

internal fun readRatio(state: State<Float>): Float = state.value

internal fun pullOffset(state: MutableFloatState): Float = state.floatValue

/**
 * Assigning floatValue notifies every reader of this state, which recomposes them on the next
 * frame.
 */
internal fun setPullOffset(state: MutableFloatState, value: Float) {
    state.floatValue = value
}

/**
 * Extension form of the same int read; the receiver is the state holder itself.
 */
internal fun MutableIntState.getOtherAccountsIndex(): Int = intValue

internal fun MutableIntState.setOtherAccountsIndex(index: Int) {
    intValue = index
}

internal fun MutableState<Boolean>.isOpen(): Boolean = value

internal fun MutableState<Boolean>.setOpen(open: Boolean) {
    value = open
}
