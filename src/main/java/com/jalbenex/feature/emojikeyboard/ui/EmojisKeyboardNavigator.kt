/*
 * A marker interface with no members, bound in EmojisKeyboardModule.
 */
package com.jalbenex.feature.emojikeyboard.ui

interface EmojisKeyboardNavigator {
}
