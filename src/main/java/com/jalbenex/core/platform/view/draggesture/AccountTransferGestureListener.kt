/*
 * Declares an empty marker interface, generic over an Account type.
 */
package com.jalbenex.core.platform.view.draggesture

interface AccountTransferGestureListener<Account>
