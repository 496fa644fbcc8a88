/*
 * Holds a chapter's start and end as floats, with equality and hashing written by hand.
 */
package com.telverio.androidsdk.internal.ui.trigger.model

import app.strings.NativeHelper

class ChapterValue(
    val start: Float, val end: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterValue ) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches Float.hashCode, so equal chapters hash alike.
        return start.compareTo(other.start) == 0 &&
                end.compareTo(other.end) == 0
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return NativeHelper.get(13823) + "$start, end=$end)"
    }
}
