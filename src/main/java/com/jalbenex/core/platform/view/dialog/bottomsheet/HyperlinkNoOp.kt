/*
 * Shared empty action that does nothing when invoked.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

val HyperlinkNoOp: () -> Unit = {}
