/*
 * Wraps a context so that resource lookups return one PhraseResources built over the base
 * context's resources. Class initialization runs NativeBootstrap.ensureInit once, before any
 * instance is built, and each construction logs the wrapped context. The wrapper resources are
 * created on the first getResources call and reused after that.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.widget.PhraseResources
import app.strings.NativeBootstrap
import com.ixmevel.android.sdk.PhraseLog

/**
 * Override [Context.getResources] to provide wrapped resources.
 *
 * @param base Context to wrap
 */
class PhraseContextWrapper(base: Context) : ContextWrapper(base) {
  /**
   * Runs on each construction and logs a fixed prefix followed by the base context's string form.
   */
  init {
    // Log message prefix, assembled at run time.
    val prefix = CharArray(28)
    // Each entry is derived from one assigned earlier, so these assignments must keep their order.
    prefix[2] = (0x7fe4 xor 0x7f81).toChar()
    prefix[0] = (prefix[2].code xor 0x26).toChar()
    prefix[27] = (prefix[2].code xor 0x45).toChar()
    prefix[25] = (prefix[2].code xor 0x17).toChar()
    prefix[7] = (prefix[27].code xor 0x63).toChar()
    prefix[18] = (prefix[2].code xor 0x15).toChar()
    prefix[16] = (prefix[27].code xor 0x52).toChar()
    prefix[14] = (prefix[25].code xor 0x52).toChar()
    prefix[12] = (prefix[16].code xor 0xa).toChar()
    prefix[23] = (prefix[18].code xor 0x16).toChar()
    prefix[4] = (prefix[0].code xor 0x37).toChar()
    prefix[6] = (prefix[23].code xor 0x46).toChar()
    prefix[15] = (prefix[0].code xor 0x14).toChar()
    prefix[26] = (prefix[18].code xor 0x4a).toChar()
    prefix[24] = (prefix[14].code xor 0x4f).toChar()
    prefix[8] = (prefix[14].code xor 0x4f).toChar()
    prefix[9] = (prefix[26].code xor 0x54).toChar()
    prefix[17] = (prefix[24].code xor 0xe).toChar()
    prefix[19] = (prefix[2].code xor 0x15).toChar()
    prefix[22] = (prefix[0].code xor 0x63).toChar()
    prefix[11] = (prefix[12].code xor 0x1d).toChar()
    prefix[13] = (prefix[26].code xor 0x4e).toChar()
    prefix[20] = (prefix[25].code xor 0x17).toChar()
    prefix[5] = (prefix[4].code xor 0x11).toChar()
    prefix[3] = (prefix[9].code xor 0xf).toChar()
    prefix[21] = (prefix[15].code xor 0x25).toChar()
    prefix[10] = (prefix[16].code xor 6).toChar()
    prefix[1] = (prefix[20].code xor 0x17).toChar()
    PhraseLog.instance.debug(String(prefix).intern() + base)
  }

  /**
   * Built on first access rather than in the constructor; the default lazy is synchronized, so
   * concurrent first calls still share a single instance.
   */
  private val phraseResources: Resources by lazy {
    PhraseResources(super.getResources())
  }

  override fun getResources(): Resources = phraseResources

  companion object {
    /**
     * Runs once when the class is initialized, before any instance init block.
     */
    init {
      NativeBootstrap.ensureInit()
    }
  }
}
