/*
 * Lists the two ready states a bottom panel can be in: video or picture.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

enum class BottomPanelState {
    VIDEO_READY,
    PICTURE_READY,
}
