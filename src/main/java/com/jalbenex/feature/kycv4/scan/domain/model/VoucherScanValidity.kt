package com.jalbenex.feature.kycv4.scan.domain.model

import app.strings.NativeHelper

// Builds a string that starts with a fixed prefix, then whatever the block appends
internal inline fun buildVoucherScan(@BuilderInference block: StringBuilder .() -> Unit) = buildString {
    append(NativeHelper.a(5374))
    // An empty block yields just the prefix.
    block()
}
