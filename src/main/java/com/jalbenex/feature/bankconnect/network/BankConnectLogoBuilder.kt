/*
 * Builds a bank logo image URL by sanitizing a provider or bank name and inserting it, with a .png
 * suffix, into a fixed hosted image path.
 */
package com.jalbenex.feature.bankconnect.network

import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.model.BankConnect

// Logo file names use underscores in place of any non-alphanumeric character.
fun String.sanitizeLogoName() = replace(Regex("[^A-Za-z0-9]"), "_")
/**
 * Inserts the receiver unescaped, so callers sanitize first; e.g. "Crédit Agricole" becomes
 * "Cr_dit_Agricole.png", since é falls outside A-Z.
 */
private fun String.buildLogoUrl(): String {
    return "https://res.cloudinary.com/sample-company/image/upload/v1623067022/Bank%20logos/$this.png"
}

fun BIProvider.bankLogoUrl(): String {
    return name.sanitizeLogoName().buildLogoUrl()
}

/**
 * Uses parentName rather than name, so banks sharing a parent resolve to the same logo.
 */
fun BankConnect.bankLogoUrl(): String {
    return parentName.sanitizeLogoName().buildLogoUrl()
}
