/*
 * Hilt-injected singleton implementation of EmojisKeyboardNavigator, declared with no body of its
 * own.
 */
package com.jalbenex.feature.emojiskeyboard.ui

import com.jalbenex.feature.emojikeyboard.ui.EmojisKeyboardNavigator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmojisKeyboardNavigatorImpl @Inject constructor() : EmojisKeyboardNavigator
