/*
 * Swaps a context's resources for a PhraseResources wrapper by writing into a field found through
 * reflection. findField locates the field by walking from a class up through its superclasses.
 * injectResources wraps the context's current resources, stores the wrapper in that field, then
 * restores the field's accessibility. Any failure during injection is logged as an error together
 * with the context and is not rethrown.
 */
package com.ixmevel.android.sdk.inject

import android.content.Context
import androidx.appcompat.widget.PhraseResources
import app.strings.NativeBootstrap
import com.ixmevel.android.sdk.PhraseLog
import java.lang.reflect.Field

/** Replace the resources of a context with [PhraseResources] by reflection. */
object PhraseReflection {
  /**
   * Runs once, when the object is first accessed, so it precedes either method.
   */
  init {
    NativeBootstrap.ensureInit()
  }

  /**
   * Find the declared field or the closest super declared field.
   *
   * @param clazz class to resolve
   * @return field
   */
  @JvmStatic
  fun findField(clazz: Class<*>): java.lang.reflect.Field {
    // Field name, assembled at run time.
    val nameChars = CharArray(10)
    // Each character is derived from one assigned earlier, so the order of these assignments
    // matters; the Long operands are narrowed to Int before the conversion to Char.
    nameChars[9] = (0xffff9a00 xor 0xffff9a73).toInt().toChar()
    nameChars[4] = (nameChars[9].code xor 0x1c).toChar()
    nameChars[8] = (nameChars[9].code xor 0x16).toChar()
    nameChars[0] = (nameChars[9].code xor 0x1e).toChar()
    nameChars[6] = (nameChars[4].code xor 0x1d).toChar()
    nameChars[1] = (nameChars[9].code xor 0x21).toChar()
    nameChars[7] = (nameChars[4].code xor 0xc).toChar()
    nameChars[2] = (nameChars[8].code xor 0).toChar()
    nameChars[5] = (nameChars[0].code xor 0x18).toChar()
    nameChars[3] = (nameChars[8].code xor 0x16).toChar()
    // Interned, so repeated calls yield the same String instance.
    val fieldName = String(nameChars).intern()
    // Looks only at fields declared on this exact class; inherited ones are reached through the
    // recursion below.
    try {
      return clazz.getDeclaredField(fieldName)
    } catch (nsfe: NoSuchFieldException) {
      // Climbs one superclass per level, and when a class with no superclass is reached that
      // level's NoSuchFieldException propagates through every caller. Example: for C extending B
      // extending Object with the field declared on B, C fails, B succeeds, and B's field is
      // returned.
      with(clazz.superclass) {
        if (null == this) throw nsfe
        return findField(this)
      }
    }
  }

  /**
   * Replace the resources reference of [context] with [PhraseResources].
   *
   * @param context context to modify
   */
  fun injectResources(context: Context) {
    // Log message prefix, assembled at run time.
    val debugChars = CharArray(33)
    // Derived the same way as the field name: each entry depends on an earlier one, so order
    // matters.
    debugChars[0] = (0xffffe330 xor 0xffffe379).toInt().toChar()
    debugChars[30] = (debugChars[0].code xor 0x26).toChar()
    debugChars[15] = (debugChars[30].code xor 0xa).toChar()
    debugChars[3] = (debugChars[30].code xor 0xa).toChar()
    debugChars[2] = (debugChars[30].code xor 5).toChar()
    debugChars[19] = (debugChars[30].code xor 0x1c).toChar()
    debugChars[13] = (debugChars[2].code xor 0xb).toChar()
    debugChars[20] = (debugChars[30].code xor 0).toChar()
    debugChars[12] = (debugChars[13].code xor 0x13).toChar()
    debugChars[6] = (debugChars[20].code xor 6).toChar()
    debugChars[10] = (debugChars[3].code xor 0x35).toChar()
    debugChars[5] = (debugChars[19].code xor 7).toChar()
    debugChars[28] = (debugChars[12].code xor 0x1c).toChar()
    debugChars[25] = (debugChars[10].code xor 0x23).toChar()
    debugChars[29] = (debugChars[3].code xor 0x11).toChar()
    debugChars[23] = (debugChars[30].code xor 0xc).toChar()
    debugChars[24] = (debugChars[12].code xor 0x17).toChar()
    debugChars[14] = (debugChars[10].code xor 0x23).toChar()
    debugChars[27] = (debugChars[19].code xor 0x1a).toChar()
    debugChars[9] = (debugChars[6].code xor 0x49).toChar()
    debugChars[31] = (debugChars[13].code xor 0x5b).toChar()
    debugChars[32] = (debugChars[6].code xor 0x49).toChar()
    debugChars[17] = (debugChars[12].code xor 0x20).toChar()
    debugChars[26] = (debugChars[17].code xor 0x72).toChar()
    debugChars[4] = (debugChars[14].code xor 0x10).toChar()
    debugChars[21] = (debugChars[28].code xor 0x1b).toChar()
    debugChars[16] = (debugChars[24].code xor 0x45).toChar()
    debugChars[7] = (debugChars[6].code xor 7).toChar()
    debugChars[22] = (debugChars[27].code xor 0x1b).toChar()
    debugChars[11] = (debugChars[17].code xor 0x3a).toChar()
    debugChars[1] = (debugChars[7].code xor 0).toChar()
    debugChars[8] = (debugChars[29].code xor 0x13).toChar()
    debugChars[18] = (debugChars[12].code xor 0x17).toChar()
    val debugPrefix = String(debugChars).intern()
    try {
      // Logged before touching the context, so the attempt is recorded even when the swap fails.
      PhraseLog.instance.debug(debugPrefix + context)
      // Built from the resources the context returns now, before its field is replaced.
      val phrasePreResources = PhraseResources(context.resources)
      // Uses the runtime class, so a field declared on any ancestor is found; accessibility is
      // opened only for the write.
      val phraseField: Field = findField(context::class.java).apply { isAccessible = true }
      // Writes to this context instance only; other instances of the same class keep their
      // resources.
      phraseField.set(context, phrasePreResources)
      // Restores the field's accessibility after the write.
      phraseField.isAccessible = false
    } catch (exc: Throwable) {
      // Error message prefix, assembled at run time.
      val errorChars = CharArray(40)
      // Any Throwable is caught, such as a field that is never found or a rejected write, so
      // injection failure never reaches the caller; the context keeps its prior resources when the
      // failure comes before the write.
      errorChars[0] = (0x5ba1 xor 0x5be2).toChar()
      errorChars[33] = (errorChars[0].code xor 0x63).toChar()
      errorChars[4] = (errorChars[33].code xor 0x44).toChar()
      errorChars[22] = (errorChars[33].code xor 0x45).toChar()
      errorChars[19] = (errorChars[0].code xor 0x31).toChar()
      errorChars[6] = (errorChars[4].code xor 0xa).toChar()
      errorChars[28] = (errorChars[4].code xor 0x11).toChar()
      errorChars[20] = (errorChars[4].code xor 5).toChar()
      errorChars[16] = (errorChars[6].code xor 0x4e).toChar()
      errorChars[2] = (errorChars[4].code xor 0x11).toChar()
      errorChars[24] = (errorChars[16].code xor 0x72).toChar()
      errorChars[11] = (errorChars[4].code xor 0xa).toChar()
      errorChars[38] = (errorChars[6].code xor 0x54).toChar()
      errorChars[9] = (errorChars[2].code xor 0x55).toChar()
      errorChars[35] = (errorChars[24].code xor 0x3c).toChar()
      errorChars[15] = (errorChars[9].code xor 0x54).toChar()
      errorChars[26] = (errorChars[38].code xor 0x49).toChar()
      errorChars[14] = (errorChars[16].code xor 0x43).toChar()
      errorChars[29] = (errorChars[22].code xor 0x17).toChar()
      errorChars[8] = (errorChars[16].code xor 0x54).toChar()
      errorChars[10] = (errorChars[6].code xor 7).toChar()
      errorChars[31] = (errorChars[24].code xor 0x37).toChar()
      errorChars[25] = (errorChars[14].code xor 6).toChar()
      errorChars[27] = (errorChars[29].code xor 0x1d).toChar()
      errorChars[30] = (errorChars[8].code xor 0x17).toChar()
      errorChars[32] = (errorChars[22].code xor 0x16).toChar()
      errorChars[23] = (errorChars[15].code xor 0x54).toChar()
      errorChars[3] = (errorChars[33].code xor 0x4c).toChar()
      errorChars[18] = (errorChars[10].code xor 1).toChar()
      errorChars[1] = (errorChars[27].code xor 0).toChar()
      errorChars[21] = (errorChars[16].code xor 0x53).toChar()
      errorChars[36] = (errorChars[31].code xor 0x11).toChar()
      errorChars[39] = (errorChars[36].code xor 0x54).toChar()
      errorChars[17] = (errorChars[36].code xor 0x24).toChar()
      errorChars[13] = (errorChars[38].code xor 0x5f).toChar()
      errorChars[34] = (errorChars[6].code xor 7).toChar()
      errorChars[12] = (errorChars[29].code xor 0x18).toChar()
      errorChars[5] = (errorChars[2].code xor 0x55).toChar()
      errorChars[7] = (errorChars[16].code xor 0x4f).toChar()
      errorChars[37] = (errorChars[39].code xor 0x4f).toChar()
      // Logs the error prefix, then the context, and passes along the cause.
      PhraseLog.instance.error(
          String(errorChars).intern() + context,
          exc,
      )
    }
  }
}
