/*
 * Converts column types that Room cannot store into primitives: dates become epoch milliseconds,
 * string lists become one delimited string, and String-keyed maps become Gson JSON. Room picks the
 * converter pair by parameter and return type. The Joda converters go through the Date converters,
 * so the millisecond handling lives in one place.
 */
package com.jalbenex.database.config

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.strings.O

import java.util.Date

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class Converters {

    @TypeConverter
    fun dateToMillis(date: Date?) = date?.time

    @TypeConverter
    fun millisToDate(value: Long?): Date? = value?.let {
        return Date(value)
    }

    @TypeConverter
    fun stringToList(stringListString: String?): List<String>? = stringListString?.split(O.a(1651))?.map { it }

    @TypeConverter
    fun listToString(stringList: List<String>?) = stringList?.joinToString(",")

    // LOCAL DATE TIME //

    @TypeConverter
    fun millisToLocalDate(value: Long?): LocalDate? = value?.let {
        // fromDateFields reads the Date in the device's default time zone, so stored millis map
        // back to the same local day only in that zone.
        return LocalDate.fromDateFields(millisToDate(value) /* do not pass .toDate(), use the converter dedicated to Date object */)
    }

    @TypeConverter
    fun millisToLocalDateTime(value: Long?): LocalDateTime? = value?.let {
        return LocalDateTime.fromDateFields(millisToDate(value) /* do not pass .toDate(), use the converter dedicated to Date object */)
    }

    @TypeConverter
    fun localDateToMillis(date: LocalDate?) = dateToMillis(date?.toDate())

    @TypeConverter
    fun localDateTimeToMillis(date: LocalDateTime?) = dateToMillis(date?.toDate())

    // MAP STRINGS //

    @TypeConverter
    fun booleanMapToString(map: Map<String, Boolean>?): String? {
        val gson = Gson()
        // Gson writes a null map as the text "null", and fromJson turns that text back into null.
        return gson.toJson(map)
    }

    @TypeConverter
    fun stringMapToString(map: Map<String, String>?): String? {
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter
    fun stringToMapStringBoolean(mapString: String): Map<String, Boolean>? {
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, Boolean>?>() {}.type
        return gson.fromJson(mapString, mapType)
    }

    @TypeConverter
    fun stringToMapStringString(mapString: String): Map<String, String>? {
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, String>?>() {}.type
        return gson.fromJson(mapString, mapType)
    }
}
