/*
 * Three call-to-action formats, each carrying a lowercase string value.
 */
package com.jalbenex.core.platform.util.braze.models

enum class BrazeCTAFormat(val value: String) {
    NONE("none"),
    BIG_CTA("big_cta"),
    ARROW("arrow"),
}
