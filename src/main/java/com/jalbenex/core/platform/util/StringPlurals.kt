/*
 * Resolves a plurals resource for a quantity against a Context, and can substitute a separate text
 * when the quantity is zero.
 */
package com.jalbenex.core.platform.util

import android.content.Context
import androidx.annotation.PluralsRes

/**
 * Strings based on @PluralsRes
 */
class StringPlurals private constructor(
    @PluralsRes
    private val pluralsId: Int,
    private val quantity: Int,
    private val zeroRes: StringOrRes?,
) {
    
    fun resolve(context: Context): CharSequence {
        // The zero text applies only when it was supplied; otherwise zero goes through the plurals
        // resource like any other count.
        return if (zeroRes != null && quantity == 0) {
            zeroRes.resolve(context)
        }
        else {
            // Quantity is both the plural selector and the single format argument, so a %d in the
            // pattern shows the count.
            context.resources.getQuantityString(pluralsId, quantity, quantity)
        }
        
    }
    
    
    
    companion object {
        @JvmStatic
        fun of(@PluralsRes pluralsId: Int, quantity: Int, zeroRes: StringOrRes?): StringPlurals {
            return StringPlurals(
                pluralsId = pluralsId,
                quantity = quantity,
                zeroRes = zeroRes,
            )
        }
    }
    
}
