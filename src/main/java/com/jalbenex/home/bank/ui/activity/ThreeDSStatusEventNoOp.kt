/*
 * Builds a new callback on each call that does nothing when invoked.
 */
package com.jalbenex.home.bank.ui.activity

inline fun ThreeDSStatusEventNoOp(): () -> Unit =
    {
        /* No-op */
    }
