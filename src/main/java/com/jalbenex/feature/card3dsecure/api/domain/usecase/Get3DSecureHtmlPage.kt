/*
 * Use case contract that takes a Pay3DSHolder in Params and yields a Result carrying an HTML page
 * string.
 */
package com.jalbenex.feature.card3dsecure.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.card3dsecure.Pay3DSHolder

abstract class Get3DSecureHtmlPage : SingleUseCase<Get3DSecureHtmlPage.Params, Get3DSecureHtmlPage.Result>() {

    class Params(val holder: Pay3DSHolder)

    class Result(val html: String)
}
