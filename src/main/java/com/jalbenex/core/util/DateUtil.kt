/*
 * Converts between Date values and the text formats the app shows or receives, with two
 * French-locale formatters shared by every call. formatUpdatedDate turns a server timestamp into a
 * "today", "yesterday" or full-date label from string resources. The parse helpers read text in
 * one zone, then format it and read it back with a second formatter. convertToParisTime ends by
 * calling parseDate, so its result depends on the pattern of frenchFormat.
 */
package com.jalbenex.core.util

import android.content.Context
import com.jalbenex.core.R
import app.strings.O
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /**
     * This pattern is reused by parseDate and parseInZone, so changing it changes what those
     * methods accept.
     */
    private val frenchFormat = SimpleDateFormat(O.a(14691), Locale.FRENCH)
    private val frenchDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH)

    @JvmStatic
    fun formatDate(d: Date): String {
        return frenchDateFormat.format(d)
    }

    @JvmStatic
    fun formatFrench(d: Date): String {
        return frenchFormat.format(d)
    }


    fun formatUpdatedDate(context: Context, dateUpdated: String, isUtcDate: Boolean = false): String {
        // Without isUtcDate the server text is read in the device's default zone.
        val dateFormatFromServer = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply {
            if (isUtcDate) {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }
        var date: Date? = null
        try {
            date = dateFormatFromServer.parse(dateUpdated)
        } catch (ignored: Exception) {
        }
        // Unparseable input is returned unchanged instead of failing.
        if (date == null) return dateUpdated

        val dayDisplay = SimpleDateFormat("dd/MM/yyyy").format(date)
        val hourDisplay = SimpleDateFormat("HH:mm").format(date)

        val dateFrom = Calendar.getInstance().apply { setTime(date) }
        val dateTo = Calendar.getInstance()
        // Yesterday is now minus one day, so Calendar takes care of month and year boundaries.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

        // today, then yesterday
        return if (dateFrom.get(Calendar.YEAR) == dateTo.get(Calendar.YEAR) &&
            dateFrom.get(Calendar.MONTH) == dateTo.get(Calendar.MONTH) &&
            dateFrom.get(Calendar.DAY_OF_MONTH) == dateTo.get(Calendar.DAY_OF_MONTH)
        ) {
            // Same calendar day as now: the recent template is filled with the "today" word and
            // the HH:mm time.
            context.getString(
                R.string.account_activity_updated_date_recent,
                context.getString(R.string.account_activity_updated_date_today),
                hourDisplay
            )
        } else if (dateFrom.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
            dateFrom.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
            dateFrom.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)
        ) {
            context.getString(
                R.string.account_activity_updated_date_recent,
                context.getString(R.string.account_activity_updated_date_yesterday),
                hourDisplay
            )
        } else {
            // Anything older than yesterday uses the full template with dd/MM/yyyy and HH:mm.
            context.getString(R.string.account_activity_updated_date, dayDisplay, hourDisplay)
        }
    }

    //parses a GMT date string, round-tripping it through GMT+1
    fun parseGmtPlusOne(dateAsString: String): Date {
        // Parse failures throw ParseException to the caller; the text must have seconds and no
        // zone suffix.
        val gmtSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT") }
        val initialDate = gmtSdf.parse(dateAsString)
        val gmtPlusOneSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("GMT+1") }
        // The GMT instant is written as GMT+1 text and read back with that same formatter.
        return gmtPlusOneSdf.parse(gmtPlusOneSdf.format(initialDate))
    }

    @JvmStatic
    fun parseDate(dateAsString: String?): Date? {
        // Null input and ParseException both give null; other exceptions propagate.
        return if (dateAsString == null) null else try {
            frenchFormat.parse(dateAsString)
        } catch (pe: ParseException) {
            null
        }
    }

    @Throws(ParseException::class)
    fun parseInZone(dateAsString: String, customTimeZone: String): Date { //e.g. customTimeZone = "Europe/Paris"
        // TimeZone falls back to GMT for an unknown zone ID.
        val sdf = SimpleDateFormat(frenchFormat.toPattern()).apply { timeZone = TimeZone.getTimeZone(customTimeZone) }
        val initialDate = sdf.parse(dateAsString)
        sdf.timeZone = TimeZone.getDefault()
        return sdf.parse(sdf.format(initialDate))
    }


    //formats a GMT timestamp in Paris time, then reads it back with parseDate
    @JvmStatic
    fun convertToParisTime(dateAsString: String?): Date? {
        if (dateAsString == null) return null
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        // Input needs milliseconds and a literal Z, e.g. ending in ".123Z"; anything else yields
        // null.
        val initialDateParsed = try {
            sdf.parse(dateAsString)
        } catch (pe: ParseException) {
            null
        }
        if (initialDateParsed == null) return null
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf2.timeZone = TimeZone.getTimeZone("Europe/Paris")
        // The Paris wall-clock text goes through parseDate, so null comes back unless frenchFormat
        // accepts yyyy-MM-dd HH:mm:ss text.
        return parseDate(sdf2.format(initialDateParsed))
    }
}
