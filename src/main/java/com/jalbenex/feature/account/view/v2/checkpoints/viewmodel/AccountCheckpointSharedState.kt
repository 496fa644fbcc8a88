/*
 * Empty interface that the checkpoints view model implements as a marker type.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.viewmodel

interface AccountCheckpointSharedState {
}
