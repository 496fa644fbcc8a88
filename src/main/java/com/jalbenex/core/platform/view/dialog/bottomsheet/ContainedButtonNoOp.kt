/*
 * Shared empty view listener that does nothing when invoked.
 */
package com.jalbenex.core.platform.view.dialog.bottomsheet

import android.view.View

val ContainedButtonNoOp = { _: View -> }
