/*
 * Loads country lists from JSON asset files, caches each parsed list per list file, and picks one
 * country for a given name or code. selectCountry loads the list and tries findCountryByName. If
 * that finds nothing, it falls back to the device language and then to the entry coded FR. All
 * three methods are @Synchronized on the same object, so the shared cache is only touched under
 * one lock, and the nested calls re-enter that lock.
 */
package com.jalbenex.core.platform.util

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.jalbenex.core.extension.normalizeForSearch
import com.jalbenex.feature.country.model.CountryDisplay
import com.jalbenex.feature.country.model.CountryListFile
import java.util.Locale

internal object CountryUtil {
/*
 *****************************************************************************************************************************
 *                                                           PRIVATE ATTRIBUTS
 *****************************************************************************************************************************
 */

    private val countryCache: MutableMap<CountryListFile, List<CountryDisplay>> = mutableMapOf()

    @Synchronized
    internal fun selectCountry(
        context: Context,
        listFile: CountryListFile,
        countryName: String?
    ): CountryDisplay {
        return loadCountries(context, listFile).let { countriesFromJson ->
            // Falls back on the device language, then on France
            findCountryByName(context, listFile, countryName) ?: run {
                // Compares the device language code, for example fr, with each entry's code,
                // ignoring case. If nothing matches, first throws NoSuchElementException when the
                // list holds no FR entry.
                return countriesFromJson.firstOrNull { Locale.getDefault().language.equals(it.code, ignoreCase = true) }
                    ?: countriesFromJson.first { it.code == "FR" }
            }
        }
    }

/*
 *****************************************************************************************************************************
 *                                                     PRIVATE METHODS
 *****************************************************************************************************************************
 */

    @Synchronized
    fun loadCountries(context: Context, countryListFile: CountryListFile): List<CountryDisplay> {
        // On a cache hit the stored list is returned. On a miss the whole asset is read as UTF-8,
        // parsed by Gson into an array, and the list is stored before it is returned.
        return countryCache[countryListFile] ?: run {
            val inputStream = context.assets.open(countryListFile.fileName)
            val jsonString = inputStream.readBytes().toString(Charsets.UTF_8)
            val countriesArray = Gson().fromJson(jsonString, Array<CountryDisplay>::class.java)
            return countriesArray.toList().also { countryCache[countryListFile] = it }
        }
    }

    @Synchronized internal fun findCountryByName(context: Context, listFile: CountryListFile, countryName: String?): CountryDisplay? {
        for (country in loadCountries(context, listFile)) {
            // A null or blank name never matches, so the loop runs to the end and null is
            // returned.
            if (countryName != null && !countryName.isBlank()) {
                if ((country.nameFr.normalizeForSearch() == countryName.normalizeForSearch()) ||
                    (country.nameEn.normalizeForSearch() == countryName.normalizeForSearch()) ||
                    (country.code == countryName.uppercase())
                    ) {
                    return country
                }
            }
        }
        return null
    }
}
