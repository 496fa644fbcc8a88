/*
 * Holds either literal text or a string resource id with format arguments, and turns it into
 * displayable text only when resolve is given a Context. The private constructor is reached only
 * through the companion factories, and each of them sets exactly one of the id or the text, so
 * resolve always has a source. Format arguments may themselves be StringOrRes or StringPlurals,
 * and these are resolved with the same Context first.
 */
package com.jalbenex.core.platform.util

import android.content.Context
import androidx.annotation.StringRes

/**
 * Stores either a @stringId requiring `Context` classes from the client, or a
 * @string to be directly handled as it requires nor context neither resources from
 * the platform
 */
class StringOrRes private constructor(
    @StringRes
    private val stringId: Int?,
    private val string: CharSequence?,
    private val formatArgs: Array<out Any> = arrayOf(),
    private val styledText: Boolean = false,
) {
    
    /**
     * Nested arguments resolve recursively before formatting, so of(a, of(b)) yields a's template
     * filled with b's resolved text.
     */
    fun resolve(context: Context): CharSequence {
        val formatArguments = formatArgs.map { formatArg ->
            when (formatArg) {
                is StringOrRes -> formatArg.resolve(context)
                is StringPlurals -> formatArg.resolve(context)
                else -> formatArg
            }
        }.toTypedArray()
        // A resource id takes priority over literal text. getText keeps styling spans only when
        // there are no format arguments, because getString returns a plain String.
        val string = if (stringId!= null) {
            when {
                styledText && formatArguments.isEmpty() -> context.getText(stringId)
                formatArguments.isEmpty() -> context.getString(stringId)
                else -> context.getString(stringId, *formatArguments)
            }
        }
        else {
            null
        }
        // The text fallback is reached only for ofText instances, where string is never null.
        return string ?: this.string!!
    }
    
    override fun equals(other: Any?): Boolean {
        if (other !is StringOrRes) return false
        // Format arguments are compared element by element, not by array identity, so two separate
        // of(id, 1) calls are equal.
        return other.string == string &&
            other.stringId == stringId &&
            other.formatArgs.contentEquals(formatArgs)
    }
    
    /**
     * Uses the same three fields as equals; a null id or text hashes to 0.
     */
    override fun hashCode(): Int {
        var result = stringId.hashCode() * 31
        result = (result + string.hashCode()) * 31
        result += formatArgs.contentHashCode()
        
        return result
    }
    
    
    
    companion object {
        @JvmStatic
        fun ofText(string: CharSequence): StringOrRes {
            return StringOrRes(
               stringId = null,
               string = string
            )
        }
        
        @JvmStatic
        fun of(@StringRes  stringId: Int, vararg formatArgs: Any): StringOrRes {
            return StringOrRes(
                stringId = stringId,
                string = null,
                formatArgs = formatArgs,
            )
        }
        
        @JvmStatic
        fun fromText(string: CharSequence): StringOrRes = ofText(string)

        @JvmStatic
        fun fromRes(@StringRes stringId: Int, vararg formatArgs: Any): StringOrRes = of(stringId, *formatArgs)

        /**
         * Because this extension is a companion member, callers need the companion in scope or
         * imported.
         */
        fun Int.toStringOrRes(vararg formatArgs: Any): StringOrRes = of(this, *formatArgs)

        @JvmStatic
        fun ofStyled(@StringRes  stringId: Int, vararg formatArgs: Any): StringOrRes {
            return StringOrRes(
                stringId = stringId,
                string = null,
                formatArgs = formatArgs,
                styledText = true,
            )
        }
        
    }
    
}
