/*
 * Binds the generic TransferGestureHelper to AccountViewItem and adds no behaviour.
 */
package com.jalbenex.feature.account.view.util

import com.jalbenex.core.platform.view.draggesture.TransferGestureHelper
import com.jalbenex.feature.account.view.adapter.item.AccountViewItem

class AccountV2TransferGestureHelper : TransferGestureHelper<AccountViewItem>()
