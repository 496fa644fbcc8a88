/*
 * Takes a piece of text and looks for the first entry from a country string array and from a type
 * string array that appears inside it. The text and each entry are lowercased with the default
 * locale, then stripped of spaces and diacritics before comparing, so case, spacing and accents
 * are ignored. The search is a plain substring test. Either result is null when nothing matches.
 */
package com.jalbenex.core.platform.camera

import android.content.Context
import android.util.Pair
import com.jalbenex.core.R
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.removeDiacritics
import com.jalbenex.core.extension.removeSpaces
import java.util.Locale

class TextDetectorUtils {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun matchCountryAndType(context: Context, text: String, typesArrayId: Int = -1): Pair<String?, String?> {
            var country: String? = null
            var type: String? = null
            val countries = context.resources.getStringArray(R.array.id_scan_country)
            val textToMatch = text.lowercase(Locale.getDefault()).removeSpaces().removeDiacritics()
            // any stops at the first hit, so array order decides the winner. For example, "New
            // Zealand" matches the text "NEW ZEALAND PASSPORT" because both reduce to
            // "newzealand…".
            countries.toList().any { countryS ->
                if (textToMatch.contains(countryS.lowercase(Locale.getDefault()).removeSpaces().removeDiacritics())) {
                    logInfo(" OK COUNTRY")
                    country = countryS
                    true
                } else {
                    false
                }
            }
            // -1 is the default that selects the built-in type array. Any other value is read as a
            // string-array resource id.
            val types = if (typesArrayId == -1) {
                context.resources.getStringArray(R.array.id_scan_type)
            } else {
                context.resources.getStringArray(typesArrayId)
            }
            types.toList().any { typeS ->
                if (textToMatch.contains(typeS.lowercase(Locale.getDefault()).removeSpaces().removeDiacritics())) {
                    logInfo(" OK TYPE")
                    type = typeS
                    true
                } else {
                    false
                }
            }
            // Entries are returned as written in the resource, not in their normalized form.
            return Pair(country, type)
        }
    }
}
