/*
 * Holds one page of video sentences as Gson reads it from JSON. The outer object carries the
 * paging numbers count, itemsPerPages and page, and data holds the entries. Each entry is a
 * VideoSentenceDto with an id, a locale and the sentence text. Both classes compare, hash and
 * print by value over all their fields, and the outer equals compares data element by element
 * through the inner equals.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

internal class GetVideoSentencesDto {
  @SerializedName("count")
  var count: Int = 0
  @SerializedName("data")
  lateinit var data: List<VideoSentenceDto>
  @SerializedName("itemsPerPages")
  var itemsPerPages: Int = 0
  @SerializedName("page")
  var page: Int = 0

  class VideoSentenceDto {
    @SerializedName("id")
    lateinit var id: String
    @SerializedName("locale")
    lateinit var locale: String
    @SerializedName("sentence")
    lateinit var sentence: String

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VideoSentenceDto) return false

      if (id != other.id) return false
      if (locale != other.locale) return false
      if (sentence != other.sentence) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + locale.hashCode()
      result = 31 * result + sentence.hashCode()
      return result
    }

    override fun toString(): String {
      // The leading text comes from NativeHelper.getString, and the three fields follow it.
      return "${NativeHelper.getString(17406)}$id, locale=$locale, sentence=$sentence)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetVideoSentencesDto) return false

    if (count != other.count) return false
    if (data != other.data) return false
    if (itemsPerPages != other.itemsPerPages) return false
    if (page != other.page) return false

    return true
  }

  override fun hashCode(): Int {
    var result = count
    // Each step multiplies by 31 and adds the next field. For example, count 2, itemsPerPages 10
    // and page 1 give ((2*31 + data hash)*31 + 10)*31 + 1.
    result = 31 * result + data.hashCode()
    result = 31 * result + itemsPerPages
    result = 31 * result + page
    return result
  }

  override fun toString(): String {
    // Prints the list under the label sentences, not under its JSON key data.
    return "${NativeHelper.getString(740)}$count, " +
        "sentences=$data, itemsPerPages=$itemsPerPages, page=$page)"
  }
}
