/*
 * A sealed IOException hierarchy of PKI errors, which PkiErrorResolver dispatches on by subclass.
 */
package com.jalbenex.feature.pki.api.domain.model

import app.strings.NativeHelper
import java.io.IOException

//PKI exception list
sealed class PkiErrors(message: String) : IOException(message) {
    class PkiEnrollRequired : PkiErrors(NativeHelper.a(3501))
    class PkiRefreshRequired : PkiErrors(NativeHelper.a(17226))
}
