/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package com.jalbenex.feature.reward

class RewardUtil {
    companion object
}
