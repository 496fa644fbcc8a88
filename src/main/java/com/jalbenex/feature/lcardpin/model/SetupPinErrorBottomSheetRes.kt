/*
 * Setup PIN error sheet texts with overridable defaults; it shares the sealed interface with the
 * blocked-card variant, so code holding that interface can show either.
 */
package com.jalbenex.feature.lcardpin.model

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.lcardpin.impl.R

data class SetupPinErrorBottomSheetRes(
    override val title: StringOrRes = StringOrRes.of(R.string.setup_pin_bottom_sheet_title),
    override val description: StringOrRes = StringOrRes.of(R.string.setup_pin_bottom_sheet_description),
    override val action: StringOrRes = StringOrRes.of(R.string.setup_pin_bottom_sheet_action_button),
    override val skip: StringOrRes = StringOrRes.of(R.string.setup_pin_bottom_sheet_close_button)
) : PinCodeRevealErrorBottomSheetRes
