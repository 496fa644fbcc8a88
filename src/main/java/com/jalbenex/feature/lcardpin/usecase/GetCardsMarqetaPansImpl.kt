/*
 * Fetches card number, CVV and expiry for each card in the params and returns them as a map keyed
 * by card. When the Banking flag is on, each card first goes through the PAN use case. Any error
 * other than a PKI error falls back to an OCR path, and with the flag off that path is used
 * directly. The OCR path gets a token for the card id, then blocks its worker thread while the
 * main thread loads a local page with that token into the shared web view, runs OCR on the result
 * and completes an emitter.
 */
package com.jalbenex.feature.lcardpin.usecase

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.jalbenex.core.featureflipping.lydiacard.MarqetaFlipping
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lcardpin.model.LCardInfoImpl
import com.jalbenex.feature.lydiacard.network.usecase.GetCardMarqetaToken
import com.jalbenex.feature.lydiacard.network.usecase.OCR
import com.jalbenex.feature.lydiacard.util.MarqetaUtil
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pincode.usecase.GetCardsMarqetaPans
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import app.strings.O
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class GetCardsMarqetaPansImpl @Inject constructor(
    private val flippingState: FlippingState,
    private val getCardMarqetaPan: GetCardMarqetaPanV2,
    private val getCardMarqetaToken: GetCardMarqetaToken,
    private val ocr: OCR
) : GetCardsMarqetaPans() {

    override fun buildUseCaseObservable(params: Params?): Single<Map<LydiaCardV2, LCardInfo>> {
        // checkNotNull throws IllegalStateException straight to the caller when params is null,
        // before any Single is built.
        val i = checkNotNull(params)
        // flatMapSingle subscribes to every card without waiting for the previous one, so entries
        // arrive in completion order; an empty card list yields an empty map, and for equal cards
        // the entry that finishes last wins in toMap.
        return Flowable.fromIterable(i.cards)
            .flatMapSingle { card ->
                if (flippingState.isFeatureEnabled(MarqetaFlipping.Banking)) {
                    getCardMarqetaPan.buildUseCaseObservable(GetCardMarqetaPanV2.Params(card.token))
                        .onErrorResumeNext { error ->
                            // PKI errors are propagated, anything else falls back to the web view OCR
                            if (error is PkiErrors) {
                                Single.error(error)
                            } else {
                                fallbackOcr(card.id, i.webView)
                            }
                        }
                } else {
                    fallbackOcr(card.id, i.webView)
                }.map { card to it }
            }.toList().map { it.toMap() }
    }

    /**
     * The blocking OCR call runs inside map, so it occupies whichever thread the token Single
     * emits on.
     */
    private fun fallbackOcr(cardId: String, webView: WebView): Single<LCardInfo> {
        return getCardMarqetaToken.buildUseCaseObservable(cardId).map { token ->
            ocr(token, webView)
        }
    }

    // Blocks the calling thread until the card rendered in the web view has been read by OCR
    private fun ocr(cardToken: String, webView: WebView): LCardInfo {
        // The emitter is completed from a task posted to the main looper, so calling this on the
        // main thread would wait forever for a task that cannot run.
        return Single
            .create<LCardInfo> { e ->
                postWebViewLoadToMainThread(webView, cardToken, e)
            }
            .blockingGet()
    }

    private fun postWebViewLoadToMainThread(
        webView: WebView,
        cardToken: String,
        e: SingleEmitter<LCardInfo>
    ) {
        // Android requires WebView calls on the UI thread, hence the post instead of a direct
        // call.
        Handler(Looper.getMainLooper())
            .post {
                runWebViewOcr(webView, cardToken, e)
            }
    }

    private fun runWebViewOcr(
        webView: WebView,
        cardToken: String,
        e: SingleEmitter<LCardInfo>
    ) {
        // Null character arrays from OCR become empty strings, and a failed page load fails the
        // emitter with a fixed message.
        with(MarqetaUtil) { webView.loadCardOnWebView(
            "file:///android_asset/webview.html?token=" + cardToken,
            { b ->
                ocr.executeWithFunctions(b, { result ->
                    e.onSuccess(
                        LCardInfoImpl(
                            String(result.cardNumbers ?: charArrayOf()),
                            String(result.cvvChars ?: charArrayOf()),
                            String(result.cardDate ?: charArrayOf())
                        )
                    )
                }, onError = e::onError)
            },
            { e.onError(Exception(O.a(22670))) }
        ) }
    }
}
