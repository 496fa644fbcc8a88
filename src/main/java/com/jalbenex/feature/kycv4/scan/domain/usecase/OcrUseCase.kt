package com.jalbenex.feature.kycv4.scan.domain.usecase

import android.graphics.Rect

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kycv4.scan.domain.model.OcrType

import java.util.Locale
import java.util.MissingResourceException

abstract class OcrUseCase<Params, Type> : SingleUseCase<Params, Type>() {

  /**
   * Built once per instance from every installed locale. A locale whose ISO3 lookup throws adds an
   * empty entry instead of failing construction.
   */
  private val countryCodes =
    Locale.getAvailableLocales().map { locale ->
      try {
        locale.isO3Country
      } catch (e: MissingResourceException) {
        ""
      }
    }
  /**
   * The country code is read from index + 2 up to index + 5, three characters after the prefix
   * match.
   */
  val codeRange = 2..5

  /**
   * Searches for the given prefix and validates if the 3-letter codes immediately following it are valid country codes.
   * @param text The input text to search within.
   * @param prefix The prefix to search for.
   * @return The index of the first occurrence of the valid prefix, or -1 if not found.
   */
  fun findMrzIndexForPrefix(text: String, prefix: String): Int {
    // The prefix is compiled as a regex, so any metacharacters in it are not literal.
    val regex = Regex(prefix)
    val indices = regex.findAll(text).map { it.range.first }

    // codeRange.count() is 4, so requiring length > index + 4 keeps substring(index + 2, index +
    // 5) in bounds. For "IDFRA" at 0, this checks "FRA".
    return indices.firstOrNull { index ->
      text.length > index + codeRange.count() &&
        isKnownCountryCode(text.substring(index + codeRange.first, index + codeRange.last))
    } ?: -1
  }

  /**
   * Searches for any of the given prefixes and validates if the 3-letter codes immediately following them are valid country codes.
   * @param text The input text to search within.
   * @param prefixes The list of prefixes to search for, ordered by priority.
   * @return The index of the first occurrence of the valid prefix, or -1 if none are found.
   */
  fun indexOfAnyPrefix(text: String, prefixes: List<String>): Int {
    // A later prefix is searched only when no earlier prefix yields a known country code.
    for (prefix in prefixes) {
      val index = findMrzIndexForPrefix(text, prefix)

      if (index >= 0) return index
    }

    return -1
  }

  /**
   * Computes the rectangle for the OCR frame based on the identified OCR type.
   */
  fun computeFrameCropRect(frameRect: Rect, ocrType: OcrType.Identified) =
    (frameRect.width() * 0.9)
      .toInt()
      .times(ocrType.aspectRatio)
      .toInt()
      .let { height ->
        val top = (frameRect.height() - height) / 2
        // Width 1000, height 2000 and aspectRatio 0.63 give a height of 567 and a top of 716, so
        // Rect(50, 716, 950, 1284).
        Rect(
          (frameRect.width() * 0.05).toInt(),
          top,
          (frameRect.width() * 0.95).toInt(),
          frameRect.height() - top,
        )
      }

  fun isKnownCountryCode(countryCode: String): Boolean {
    return countryCodes.any { it == countryCode }
  }

  companion object
}
