package com.jalbenex.feature.budgetcenter.sharedui.utils

/**
 * Method to get the indices of the amount string changes
 *
 * @param initialAmount initial amount of the string
 * @param finalAmount final amount of the string
 *
 * @return indices list of the changing amount
 */
fun getIndicesFromFirstDifference(
    initialAmount: String,
    finalAmount: String
): List<Int> {

    /**
     * Return an empty list when the two amounts string are equal
     */
    if (initialAmount == finalAmount) return emptyList()

    /**
     * Replace period with a zero so that every character can be compared as a digit.
     */
    val initialAmountChars = initialAmount.replace(".", "0")
    val finalAmountChars = finalAmount.replace(".", "0")

    /**
     * Get the first index at which the two string characters are not matching
     */
    val indexFirstDiff = initialAmountChars.indices.firstOrNull {
        // Both strings may hold only digits and periods, or digitToInt throws, and finalAmount
        // must be at least as long as initialAmount. Example: "12.50" to "12.75" first differs at
        // index 3, giving [3, 4].
        finalAmountChars[it].digitToInt() != initialAmountChars[it].digitToInt()
    } ?: -1

    /**
     * return the indices list of the changing characters amount
     */
    return (indexFirstDiff until initialAmount.length).toList()
}
