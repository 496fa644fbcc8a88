/*
 * Turns custom list tags into plain-text prefixes for Html.fromHtml. A "customli" item inside
 * "customol" gets a running number, and one inside the tag from O.a(24659) gets a bullet.
 * currentTag keeps only one enclosing list at a time, and listIndex holds the next number.
 */
package com.jalbenex.feature.humanbanking.bank.data.network.utils

import android.text.Editable
import android.text.Html
import app.strings.O
import org.xml.sax.XMLReader

class HtmlTagHandler : Html.TagHandler {

  companion object {}

  private var listIndex: Int = 1

  private var currentTag: String? = null

  override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
    val bulletListTag = O.a(24659)
    when (tag) {
      bulletListTag -> {
        // This runs on both opening and closing tags. The closing case is then cleared below.
        currentTag = tag
      }

      "customol" -> {
        currentTag = tag
      }

      "customli" -> {
        when (currentTag) {
          "customol" -> {
            if (opening) {
              // For example, the third item appends "\n\t3.\t ".
              output?.append("\n\t$listIndex.\t ")
              listIndex++
            }
          }

          bulletListTag -> {
            if (opening) {
              output?.append("\n\t\u2022\t ")
            }
          }
        }
      }
    }
    // A closing list tag ends the list, and closing "customol" restarts numbering at 1.
    if (!opening) {
      when (tag) {
        "customol" -> {
          listIndex = 1
          currentTag = null
        }

        bulletListTag -> {
          currentTag = null
        }
      }
    }
  }
}
