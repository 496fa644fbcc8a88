/*
 * Bundles seven corner-radius steps into one immutable value type, each step stored as a raw Dp
 * beside a ready RoundedCornerShape. Equality, hashing and the text form all walk the fourteen
 * properties in the same fixed order. Two instances compare equal only when every size and every
 * shape match.
 */
package com.jalbenex.designsystem.electrum.atoms

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Nothing here derives a shape from its paired Dp, so the caller must keep each size and its shape
 * in agreement.
 */
@Immutable
class ElectrumRadius(
    val s: Dp,
    val sShape: RoundedCornerShape,
    val xs: Dp,
    val xsShape: RoundedCornerShape,
    val sm: Dp,
    val smShape: RoundedCornerShape,
    val m: Dp,
    val mShape: RoundedCornerShape,
    val ml: Dp,
    val mlShape: RoundedCornerShape,
    val l: Dp,
    val lShape: RoundedCornerShape,
    val xl: Dp,
    val xlShape: RoundedCornerShape
) {
    /**
     * Compares field by field and stops at the first difference; shapes use RoundedCornerShape's
     * own equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectrumRadius) return false

        // The order follows the constructor; a new field must also be added here, in hashCode and
        // in toString.
        if (s != other.s) return false
        if (sShape != other.sShape) return false
        if (xs != other.xs) return false
        if (xsShape != other.xsShape) return false
        if (sm != other.sm) return false
        if (smShape != other.smShape) return false
        if (m != other.m) return false
        if (mShape != other.mShape) return false
        if (ml != other.ml) return false
        if (mlShape != other.mlShape) return false
        if (l != other.l) return false
        if (lShape != other.lShape) return false
        if (xl != other.xl) return false
        if (xlShape != other.xlShape) return false

        return true
    }

    /**
     * Folds the fourteen field hashes in declaration order as result = 31 * result + next; for two
     * fields hashing to 2 and 3, this gives 31 * 2 + 3 = 65. Int overflow simply wraps, which
     * hashing tolerates.
     */
    override fun hashCode(): Int {
        var result = s.hashCode()
        result = 31 * result + sShape.hashCode()
        result = 31 * result + xs.hashCode()
        result = 31 * result + xsShape.hashCode()
        result = 31 * result + sm.hashCode()
        result = 31 * result + smShape.hashCode()
        result = 31 * result + m.hashCode()
        result = 31 * result + mShape.hashCode()
        result = 31 * result + ml.hashCode()
        result = 31 * result + mlShape.hashCode()
        result = 31 * result + l.hashCode()
        result = 31 * result + lShape.hashCode()
        result = 31 * result + xl.hashCode()
        result = 31 * result + xlShape.hashCode()
        return result
    }

    /**
     * Names every field in declaration order and relies on the Dp and shape types' own text forms.
     */
    override fun toString(): String {
        return "ElectrumRadius(s=$s, sShape=$sShape, xs=$xs, " +
                "xsShape=$xsShape, sm=$sm, smShape=$smShape, " +
                "m=$m, mShape=$mShape, ml=$ml, mlShape=$mlShape, " +
                "l=$l, lShape=$lShape, xl=$xl, xlShape=$xlShape)"
    }
}
