/*
 * Tooltip states for the video face scan overlay. Each state's anchorId is the string resource for
 * its tooltip text, except None, which returns null.
 */
package com.jalbenex.feature.mfp.domain.model

import androidx.annotation.StringRes
import com.jalbenex.feature.mfp.impl.R
import com.jalbenex.feature.mfp.sharedui.model.OverlayTooltipState

sealed interface MfpTooltipStateImpl : OverlayTooltipState {
    
    data object None : MfpTooltipStateImpl {
        override val anchorId: Int? = null
    }
    
    data object CenterFace : MfpTooltipStateImpl {
        override val anchorId: Int
            @StringRes
            get() = R.string.mfp_video_scan_center_tooltip
    }
    
    data object NoLight : MfpTooltipStateImpl {
        override val anchorId: Int
            @StringRes
            get() = R.string.mfp_video_scan_center_no_light_tooltip
    }
    
    data object SeveralFaces : MfpTooltipStateImpl {
        override val anchorId: Int
            @StringRes
            get() = R.string.mfp_video_scan_several_faces_tooltip
    }
    
}
