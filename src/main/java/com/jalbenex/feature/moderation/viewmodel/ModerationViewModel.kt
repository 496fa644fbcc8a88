/*
 * Declares no members; ModerationViewModelImpl is the implementation.
 */
package com.jalbenex.feature.moderation.viewmodel

interface ModerationViewModel {

}
