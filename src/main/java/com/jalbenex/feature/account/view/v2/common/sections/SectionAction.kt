/*
 * Names the user actions raised from account sections; an IBAN click is the only one defined.
 */
package com.jalbenex.feature.account.view.v2.common.sections

enum class SectionAction {
    IBAN_CLICKED;
}
