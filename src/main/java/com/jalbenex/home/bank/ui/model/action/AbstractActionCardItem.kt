package com.jalbenex.home.bank.ui.model.action

import java.util.UUID

/**
 * The uuid is set in the class body, so data-class equality and copy() ignore it; equal items
 * still carry different uuids.
 */
abstract class AbstractActionCardItem : ActionCardItem {
    // unique id for each instance
    val uuid: String = UUID.randomUUID().toString()
}
