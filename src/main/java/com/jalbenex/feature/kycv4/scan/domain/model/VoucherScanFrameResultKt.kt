@file:JvmName("VoucherScanFrameResultKt")

package com.jalbenex.feature.kycv4.scan.domain.model

// Drops every block up to and including the one holding the character at [index].
internal fun VoucherScanFrameResult.dropBlocksThrough(index: Int): VoucherScanFrameResult {
    val block: VoucherScanFrameBlock? = blockAt(index)
    // When no block holds index, this is -1, so next is 0 and nothing is dropped.
    val found = blocks.indexOf(block)
    val next = (found + 1).coerceIn(0, this.blocks.size)
    return this.copy(blocks = this.blocks.subList(next, this.blocks.size))
}
