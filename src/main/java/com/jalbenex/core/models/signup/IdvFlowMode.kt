/*
 * Lists three signup flow modes; the constants carry no values or behaviour.
 */
package com.jalbenex.core.models.signup

enum class IdvFlowMode {
    TO_INIT,
    MANDATORY,
    CLASSIC
}
