/*
 * Contract for contact models: each implementer supplies a ContactViewItem.
 */
package com.jalbenex.feature.recipient.model

import com.jalbenex.feature.recipient.view.adapter.ContactViewItem

interface ContactV2 {
    val viewItem: ContactViewItem
}
