/*
 * Reads a card photo with on-device text recognition and picks out a three-digit CVV, a
 * 16-character card number and a five-character date containing a slash, returning them in an
 * OCRResult. buildUseCaseObservable runs extractCardInfo, which resets the instance fields and
 * gets text blocks from detectText. It sends each block, or each of its parts, through
 * findCardInfoInString, which stores each match, and then groups the number into blocks of four.
 * The found values and the failed flag are instance state shared across calls, so the outcome is
 * read from failed right after each extraction, and the Single errors unless all three values were
 * found.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import io.reactivex.Single
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.math.min

class OCR @Inject constructor(@ApplicationContext val context: Context) :
    SingleUseCase<Bitmap, OCR.OCRResult>() {

    private var cvv: CharArray? = null
    private var cardNumbers: CharArray? = null
    private var cardDate: CharArray? = null
    /**
     * Set true at the start of each extraction and false only once all three values are non-empty;
     * buildUseCaseObservable reads it to choose between error and success.
     */
    var failed = false

    override fun buildUseCaseObservable(params: Bitmap?): Single<OCRResult> =
        Single.create { emitter ->
            val result = extractCardInfo(params!!)
            if (failed)
                emitter.onError(Exception())
            else
                emitter.onSuccess(result)

        }

    private fun extractCardInfo(bitmap: Bitmap): OCRResult {
        // Clears values left by a previous bitmap so they cannot make this extraction look
        // complete.
        failed = true
        cvv = null
        cardNumbers = null
        cardDate = null
        val values = recognizeText(bitmap)
        for (value in values) {
            // Only the text after the first colon is used, so "CVV: 123" yields "123", and "a:b:c"
            // yields "b"; a block with nothing after its colon is skipped.
            if (value.contains(":")) {
                val resultsSplit =
                    value.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                if (resultsSplit.size > 1) {
                    findCardInfoInString(resultsSplit[1].trim { it <= ' ' })
                }
            } else if (value.contains("\n")) {
                val resultSubsplit = value.split("\n")
                for (sub in resultSubsplit) {
                    findCardInfoInString(sub)
                }
            } else {
                findCardInfoInString(value)
            }
        }

        // A value counts as found only when it is non-null and non-empty.
        if (cvv?.isNotEmpty() == true && cardNumbers?.isNotEmpty() == true && cardDate?.isNotEmpty() == true) {
            failed = false
        } else {
            logError("ERROR OCCURED DURING OCR: CVV:$cvv\nNumbers: $cardNumbers\nDate:$cardDate")
        }
        // Groups the digits for display, e.g. "1234567812345678" becomes "1234 5678 1234 5678";
        // the capacity 16 + 16/4 + 1 = 21 covers the three separators with room to spare.
        cardNumbers?.let { sanitizedCardNumbers ->
            val stringBuilder = StringBuilder(sanitizedCardNumbers.size + sanitizedCardNumbers.size / chunkSize + 1)
            var separator = ""
            // Steps 0, 4, 8 and 12 for 16 digits; min keeps a shorter final chunk in range if the
            // length is not a multiple of four.
            for (block in sanitizedCardNumbers.indices step chunkSize) {
                stringBuilder.append(separator)
                stringBuilder.append(
                    String(sanitizedCardNumbers).substring(
                        block, min(block + chunkSize, sanitizedCardNumbers.size)
                    )
                )
                separator = " "
            }

            cardNumbers = stringBuilder.toString().toCharArray()
        }
        logInfo("cardCVV : $cvv\n cardNumbers : $cardNumbers\n cardDate : $cardDate")

        // Returned even when failed is true, with null for each value that was not found.
        return OCRResult(cvv, cardNumbers, cardDate)
    }

    /**
     * The tests run in order and the first match wins; a later string that matches overwrites the
     * value found earlier. The CVV test uses the raw text, the number test uses the text without
     * spaces and needs exactly 16 characters, and the date is any 5-character text with a slash,
     * e.g. "12/25".
     */
    private fun findCardInfoInString(result: String) {
        val resultNoSpaces = result.removeSpaces()
        logInfo("findCardInfoInString (length = ${result.length}, no space length = ${resultNoSpaces.length})")
        if (cvvPattern.matcher(result).matches()) {
            cvv = result.toCharArray()
        } else if (cardNumberPattern.matcher(resultNoSpaces).matches() && resultNoSpaces.length == 16) {
            cardNumbers = resultNoSpaces.toCharArray()
        } else if (result.contains("/") && result.length == 5) {
            cardDate = result.toCharArray()
        }
    }

    private fun recognizeText(bitmap: Bitmap): List<String> {
        return detectText(bitmap)
    }

    /**
     * A new recognizer is built on each call and released in finally, even if detect throws. When
     * it is not operational, registerReceiver with a null receiver returns the sticky low-storage
     * intent if there is one, and the result is only logged, so detection is still attempted.
     */
    private fun detectText(bitmap: Bitmap): List<String> {
        val textRecognizer = TextRecognizer.Builder(context).build()
        if (!textRecognizer.isOperational) {
            logInfo("Detector dependencies are not yet available.")
            val lowStorageFilter =
                IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            val hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null
            if (hasLowStorage) {
                logInfo("Low Storage")
            }
        }
        val frame = Frame.Builder().setBitmap(bitmap).build()
        val arrayList = ArrayList<String>()
        val sparseArray = try {
            textRecognizer.detect(frame)
        } finally {
            textRecognizer.release()
        }
        // The SparseArray is walked by position, and keyAt maps each position to its key, so
        // blocks come out in key order.
        for (index in 0 until sparseArray.size()) {
            val tBlock = sparseArray.get(sparseArray.keyAt(index))
            arrayList.add(tBlock.value)
        }
        logInfo("OCR with Google -> ${arrayList.size} text blocks")
        return arrayList
    }

    /**
     * Holds the raw character arrays and offers them as LCardInfo strings; each missing value is
     * shown as the string returned by O.a(24053).
     */
    class OCRResult(cvv: CharArray?, cardNumbers: CharArray?, cardDate: CharArray?) :
        LCardInfo {

        val cvvChars: CharArray? = cvv

        val cardDate: CharArray? = cardDate

        val cardNumbers: CharArray? = cardNumbers

        private val panText: String

        private val cvvText: String

        private val expirationText: String

        /**
         * String(CharArray) copies the characters, so later changes to the arrays do not reach
         * pan, cvv or expiration.
         */
        init {
            // Text values are built once, when the result is created
            val missingValue = O.a(24053)
            panText = if (cardNumbers != null) String(cardNumbers) else missingValue
            cvvText = if (cvv != null) String(cvv) else missingValue
            expirationText = if (cardDate != null) String(cardDate) else missingValue
        }

        override val pan: String
            get() = panText

        override val cvv: String
            get() = cvvText

        override val expiration: String
            get() = expirationText

    }

    companion object {
        /**
         * Matched against the number with spaces removed, together with the 16-character length
         * check; the CVV pattern accepts exactly three ASCII digits.
         */
        private val cardNumberPattern = Pattern.compile(O.a(1457))
        private val cvvPattern = Pattern.compile("^[0-9]{3}$")
        private const val chunkSize = 4
    }
}
