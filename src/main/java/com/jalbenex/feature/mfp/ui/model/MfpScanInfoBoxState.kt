/*
 * Describes the guidance box shown during a face scan as a fixed set of singleton states. Each
 * state maps to a title string, an optional description string and an optional raw animation. The
 * three head-direction states supply all three, while Finished supplies only a title.
 */
package com.jalbenex.feature.mfp.ui.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes

import com.jalbenex.feature.mfp.impl.R

/**
 * MFP scan info box states.
 */
public sealed interface MfpScanInfoBoxState {
    @get:StringRes
    public val title: Int

    /**
     * This is nullable only for Finished. The direction states narrow it to a non-null Int, so
     * code holding a concrete direction state needs no null check.
     */
    @get:StringRes
    public val description: Int?

    @get:RawRes
    public val animationRes: Int?

    /**
     * User is moving his head to the right.
     */
    public object TurnRight : MfpScanInfoBoxState {
        override val title: Int
            get() = R.string.mfp_video_scan_info_right_title

        override val description: Int
            get() = R.string.mfp_video_scan_info_right_description

        override val animationRes: Int
            get() = R.raw.mfp_face_right
    }

    /**
     * User is moving his head to the left.
     */
    public object TurnLeft : MfpScanInfoBoxState {
        override val title: Int
            get() = R.string.mfp_video_scan_info_left_title

        override val description: Int
            get() = R.string.mfp_video_scan_info_left_description

        override val animationRes: Int
            get() = R.raw.mfp_face_left
    }

    /**
     * User is facing straight.
     */
    public object CenterFace : MfpScanInfoBoxState {
        override val title: Int
            get() = R.string.mfp_video_scan_info_center_title

        override val description: Int
            get() = R.string.mfp_video_scan_info_center_description

        override val animationRes: Int
            get() = R.raw.mfp_face_center
    }

    /**
     * Scanning is finished.
     */
    public object Finished : MfpScanInfoBoxState {
        override val title: Int
            get() = R.string.mfp_video_scan_info_success

        /**
         * These are stored as null rather than computed by a getter. Code that reads through the
         * interface type must handle both a missing description and a missing animation.
         */
        override val description: Int? = null

        override val animationRes: Int? = null
    }
}
