/*
 * Two states for a contributor setting update: Idle or Loading.
 */
package com.jalbenex.feature.members

sealed class ContributorSettingUpdateState {
    data object Idle : ContributorSettingUpdateState()
    data object Loading : ContributorSettingUpdateState()
}
