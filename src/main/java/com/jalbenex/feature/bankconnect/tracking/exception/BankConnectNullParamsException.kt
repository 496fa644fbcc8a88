/*
 * Exception whose message is produced by NativeHelper.decode when constructed.
 */
package com.jalbenex.feature.bankconnect.tracking.exception

import app.strings.NativeHelper

class BankConnectNullParamsException : Exception(
    NativeHelper.decode(10316)
)
