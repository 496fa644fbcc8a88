/*
 * Stores country phone codes through CountryDao and reads them back, falling back to a JSON asset
 * bundled with the app when the table is empty. The read path picks the database or the asset as
 * its source. It then pushes the result into the legacy DataManager singleton before returning it,
 * so DataManager reflects the data only after that call has run. Saving replaces the stored rows
 * with the given list.
 */
package com.jalbenex.feature.country.data.local

import android.content.Context
import com.jalbenex.core.util.FileUtil
import com.jalbenex.database.features.country.dao.CountryDao
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.country.model.CountryListFile
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import org.json.JSONArray
import org.json.JSONException
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CountryLocalRepository @Inject constructor(
    @ApplicationContext val context: Context,
    val countryDao: CountryDao,
) : CountryRepository {

    override suspend fun saveCountriesPhones(list: List<CountryPhone>) {
        countryDao.replaceAll(list.map { it.toCountryDO() })
    }

    override suspend fun fetchCountriesPhones(): List<CountryPhone> {
        TODO()
    }

    override suspend fun loadCountriesPhones(): List<CountryPhone> {
        // First load from database, then update DataManager.
        val countryList = countryDao.loadAll()
        // A non-empty table takes priority: for example, 200 stored rows become 200 CountryPhone
        // objects, and the asset is never opened.
        val countries = when {
            countryList.isNotEmpty() -> {
                countryList.map { CountryPhone.fromEntity(it) }
            }
            else -> {
                // database is empty: load from file assets

                // Copies the JSON file included in the app's asset directory to the files
                // directory and parses it.
                CountryListFile.PHONE.let { countryPhoneFile ->
                    val output = File(context.filesDir, countryPhoneFile.fileName).also {
                        // Nothing here writes the parsed list back to the database, so every load
                        // that finds the table empty repeats this copy.
                        val input = context.assets.open(countryPhoneFile.fileName)
                        FileUtil.copyStream(it, input)
                    }
                    // Parsing reads the copied file, not the asset stream, so the copy has to
                    // finish first.
                    parseCountries(JSONArray(FileUtil.readFileText(output)))
                }
            }
        }

        // Update DataManager
        DataManager.getInstance(context).replaceCountryPhones(countries)
        return countries
    }

    /**
     * Builds one CountryPhone per array element, in array order. A null argument becomes the text
     * "null", which JSONArray rejects, so that case ends in the JSONException branch and returns
     * an empty list.
     */
    fun parseCountries(jsonFlux: JSONArray?): List<CountryPhone> {
        val countries: MutableList<CountryPhone> = ArrayList()
        val dataJsonArray: JSONArray
        try {
            dataJsonArray = JSONArray(jsonFlux.toString())
            val dataLength = dataJsonArray.length()
            for (i in 0 until dataLength) {
                val code = dataJsonArray.optJSONObject(i)
                // optJSONObject yields null for an element that is not an object, and that null
                // goes to the CountryPhone constructor as is.
                countries.add(CountryPhone(code))
            }
            return countries
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Reached only after a caught exception, the list holds whatever was added before it, or
        // nothing if the text failed to parse.
        return countries
    }
}
