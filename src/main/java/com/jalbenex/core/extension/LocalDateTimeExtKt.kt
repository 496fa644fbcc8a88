/*
 * Joda-Time extensions that format, parse and compare dates for display and for exchange with a
 * server. The formatters are built once as top-level immutable values and shared by the functions,
 * and several patterns appear twice under different names. Parse functions throw
 * IllegalArgumentException when the text does not match their pattern. The clock-based helpers
 * read the current time on each call, so their results depend on when they run. The default zone
 * is fixed to Europe/Paris.
 */
@file:JvmName("LocalDateTimeExtKt")

package com.jalbenex.core.extension

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Instant
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.Months
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.DateTimeFormatterBuilder
import org.joda.time.format.DateTimeParser
import org.joda.time.format.ISODateTimeFormat
import app.strings.NativeHelper

/**
 * The pattern is looked up through NativeHelper when this file's static state is initialized, and
 * only printWithDefaultFormat uses it.
 */
private val defaultFormat = DateTimeFormat.forPattern(NativeHelper.getString(11063))

private val dayMonthFullFormat = DateTimeFormat.forPattern("dd MMMM")

private val dayMonthYearFormat = DateTimeFormat.forPattern("dd MMMM yyyy")

private val dayMonthShortFormat = DateTimeFormat.forPattern("dd MMM")

private val dayMonthSlashFormat = DateTimeFormat.forPattern("dd/MM")

private val hourMinuteHFormat = DateTimeFormat.forPattern("HH'h'mm")

private val hourMinuteColonFormat = DateTimeFormat.forPattern("HH:mm")

private val monthShortFormat = DateTimeFormat.forPattern("MMM")

private val yearFormat = DateTimeFormat.forPattern("YYYY")

private val monthYearShortFormat = DateTimeFormat.forPattern("MMM YYYY")

private val monthYearFullFormat = DateTimeFormat.forPattern("MMMM YYYY")

private val dateSlashFormat = DateTimeFormat.forPattern("dd/MM/yyyy")

private val isoDateFormat = DateTimeFormat.forPattern("yyyy-MM-dd")

/**
 * The time and the Z are quoted literals, so every printed value ends in T00:00:00Z whatever the
 * time fields hold.
 */
private val isoMidnightUtcFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'00:00:00'Z'")

// Parses either dd/MM/yyyy or yyyy-MM-dd
private val flexibleDateParser = DateTimeFormatterBuilder().append(null, arrayOf<DateTimeParser>(dateSlashFormat.parser, isoDateFormat.parser)).toFormatter()

private val parisZone: DateTimeZone = DateTimeZone.forID("Europe/Paris")

/**
 * This is the same zone object as parisZone; getDefaultZone, nowInDefaultZone and zonedIsoFormat
 * all read it.
 */
private val defaultZone: DateTimeZone = parisZone

private val dateTimeSpaceFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")

/**
 * The Z is a quoted literal rather than an offset field, so no offset is parsed or printed.
 */
private val utcIsoFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()

/**
 * The pattern is identical to utcIsoFormat, but this formatter is bound to the default zone.
 */
private val zonedIsoFormat: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(defaultZone)

/**
 * The Z is unquoted here, so a numeric offset such as +0100 is expected in the text.
 */
private val isoOffsetFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")

private val dayMonthYearShortFormat = DateTimeFormat.forPattern("d MMM YYYY")

private val dayMonthYearTimeFormat = DateTimeFormat.forPattern("d MMM YYYY HH:mm")

private val dayMonthFormat = DateTimeFormat.forPattern("dd/MM")

private val hourFormat = DateTimeFormat.forPattern("HH")

private val monthYearLongFormat = DateTimeFormat.forPattern("MMMM YYYY")

/**
 * Parsing with this pattern fills only month and year, so the day defaults to 1; for example
 * "03/24" becomes 2024-03-01.
 */
private val monthYearSlashFormat = DateTimeFormat.forPattern("MM/YY")

fun LocalDateTime.printHourMinutesColons() = hourMinuteColonFormat.print(this)

fun LocalDateTime.printHourMinutesH() = hourMinuteHFormat.print(this)

fun DateTime.printMonthShort() = monthShortFormat.print(this)

fun LocalDateTime.printMonthYearLong() = monthYearFullFormat.print(this)

fun LocalDateTime.printNumberDayShortStringMonth() = dayMonthShortFormat.print(this)

fun LocalDateTime.printDayMonthSlash() = dayMonthSlashFormat.print(this)

fun LocalDateTime.printDayMonthLong() = dayMonthFullFormat.print(this)

fun LocalDate.printLocalDateIso() = toLocalDateTime(LocalTime.MIDNIGHT).printIsoDateTime()

fun LocalDateTime.printIsoDateTime() = ISODateTimeFormat.dateTime().print(this)

fun LocalDateTime.printDateTimeSpace() = dateTimeSpaceFormat.print(this)

fun LocalDate.printIsoDate() = isoDateFormat.print(this)

fun DateTime.printDateTimeSlash() = dateSlashFormat.print(this)

fun LocalDate.printLocalDateSlash() = dateSlashFormat.print(this)

fun LocalDateTime.printShortDate() = dateSlashFormat.print(this)

/**
 * For example, with prefix "at", this prints "05/03/2024 at 14h30".
 */
fun LocalDateTime.printDateSlashTimeWithPrefix(prefix: String): String =
    dateSlashFormat.print(this) + " " + prefix + " " + hourMinuteHFormat.print(this)

fun DateTime.printYear() = yearFormat.print(this)

fun LocalDateTime.printMonthYearShort() = monthYearShortFormat.print(this)

/**
 * Only the calendar fields are compared, so 23:59 and 00:00 on the next day count as different
 * days.
 */
fun LocalDateTime.isSameDay(other: LocalDateTime): Boolean =
    dayOfMonth == other.dayOfMonth && monthOfYear == other.monthOfYear && year == other.year

fun LocalDateTime.isSameMonthAndYear(other: LocalDateTime): Boolean =
    monthOfYear == other.monthOfYear && year == other.year

fun getDefaultZone(): DateTimeZone = defaultZone

fun LocalDateTime.toEpochMillisInZone(timeZone: DateTimeZone = DateTimeZone.UTC): Long =
    toDateTime(timeZone).millis

/**
 * Picks the shortest useful form: today gives "14:05", another day of the current year gives "05
 * Mar", and any other year gives "05/03/2023".
 */
fun LocalDateTime.printSmartDate(): String =
    if (dayOfYear == now().dayOfYear && year == now().year) printHourMinutesColons() else if (year == now().year) printNumberDayShortStringMonth() else printShortDate()

fun String.parseMonthYearSlash(): LocalDate = LocalDate.parse(this, monthYearSlashFormat)

fun String.parseIsoLocalDate() = LocalDate.parse(this, ISODateTimeFormat.localDateParser())

fun String.parseFlexibleDate() = LocalDate.parse(this, flexibleDateParser)

fun String.parseIsoOffsetDateTime() = LocalDateTime.parse(this, isoOffsetFormat)

fun String.parseUtcIsoDateTime() = LocalDateTime.parse(this, utcIsoFormat)

/**
 * For example, "2024-03-05 14:30:00" becomes "05/03/2024".
 */
fun String.formatServerDateShort(): String = toLocalDateTimeFromServer().printShortDate()

/**
 * The instant is read in the given zone, so the same millis give different wall times in UTC and
 * in Paris.
 */
fun Long.toLocalDateTimeFromMillis(timeZone: DateTimeZone): LocalDateTime =
    DateTime(Instant.ofEpochMilli(this), timeZone).toLocalDateTime()

/**
 * Keeps the date and sets the time to 00:00:00.000; ceilToMaximum below sets it to 23:59:59.999
 * instead.
 */
fun LocalDateTime.floorToMinimum(): LocalDateTime =
    hourOfDay().withMinimumValue().minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue().millisOfSecond().withMinimumValue()

fun LocalDateTime.ceilToMaximum(): LocalDateTime =
    hourOfDay().withMaximumValue().minuteOfHour().withMaximumValue().secondOfMinute().withMaximumValue().millisOfSecond().withMaximumValue()

fun String.parseIsoDateTimeDefault() = LocalDateTime.parse(this, ISODateTimeFormat.dateTimeParser())

/**
 * The parsers carry no time fields, so the result is always at midnight.
 */
fun String.parseFlexibleDateTime() = LocalDateTime.parse(this, flexibleDateParser)

fun String.parseIsoDateOnlyTime() = LocalDateTime.parse(this, isoDateFormat)

fun String.toLocalDateTimeFromServer() = LocalDateTime.parse(this, dateTimeSpaceFormat)

/**
 * Also moves to the first day of the month, so 2024-02-10T08:00 becomes 2024-02-01T00:00:00.000;
 * the variant below gives 2024-02-29T23:59:59.999.
 */
fun LocalDateTime.floorToMinimumVariant(): LocalDateTime =
    dayOfMonth().withMinimumValue().hourOfDay().withMinimumValue().minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue().millisOfSecond().withMinimumValue()

fun LocalDateTime.ceilToMaximumVariant(): LocalDateTime =
    dayOfMonth().withMaximumValue().hourOfDay().withMaximumValue().minuteOfHour().withMaximumValue().secondOfMinute().withMaximumValue().millisOfSecond().withMaximumValue()

fun DateTime.toMonthNameAndYear() = monthYearLongFormat.print(this)

/**
 * Goes through java.util.Date, so the fields are those of the JVM default zone.
 */
fun nowFromInstant(): LocalDateTime = LocalDateTime.fromDateFields(Instant.now().toDate())

fun now(): LocalDateTime = LocalDateTime.now()

fun nowUtc(): LocalDateTime = LocalDateTime.now(DateTimeZone.UTC)

fun nowParis(): LocalDateTime = LocalDateTime.now(parisZone)

/**
 * Both bounds are exclusive; with this on Mar 1, start 0 and end 7, the check is true from just
 * after Mar 1 at this time until just before Mar 8 at the same time.
 */
fun LocalDateTime.isWithinDayRange(start: Int, end: Int): Boolean =
    plusDays(start).isBefore(now()) && plusDays(end).isAfter(now())

/**
 * Stays true while the current time is before this plus the given number of days.
 */
fun LocalDateTime.isWithinDaysFromNow(days: Int): Boolean = plusDays(days).isAfter(now())

fun LocalDateTime.isTomorrow(): Boolean = now().plusDays(1).isSameDay(this)

/**
 * When both dates are equal, otherDate is returned.
 */
fun LocalDateTime.maxOf(otherDate: LocalDateTime): LocalDateTime = if (!isAfter(otherDate)) otherDate else this

/**
 * Both sides are truncated to midnight and the absolute value is taken, so past and future dates
 * count alike; for example, now Mar 5 10:00 against Mar 2 23:00 gives 3.
 */
fun LocalDateTime.daysFromToday(): Int =
    Math.abs(Days.daysBetween(LocalDateTime.now().withTime(0, 0, 0, 0), withTime(0, 0, 0, 0)).days)

/**
 * Both sides are truncated to midnight and only whole months are counted, as an absolute value.
 */
fun LocalDateTime.monthsFromToday(): Int =
    Math.abs(Months.monthsBetween(LocalDateTime.now().withTime(0, 0, 0, 0), withTime(0, 0, 0, 0)).months)

fun DateTime.printMonthYearSlash() = monthYearSlashFormat.print(this)

fun DateTime.printDayMonthSlashZoned() = dayMonthFormat.print(this)

fun LocalDateTime.printDayMonthSlashLocal() = dayMonthFormat.print(this)

/**
 * Prints the local fields as yyyy-MM-ddTHH:mm:ss followed by a literal Z, for example
 * "2024-03-05T14:30:00Z".
 */
fun LocalDateTime.printIsoOffset() = utcIsoFormat.print(this)

fun LocalDateTime.printDayMonthWithPrefix(prefix: String): String =
    dayMonthFullFormat.print(this) + " " + prefix + " " + hourMinuteHFormat.print(this)

fun LocalDateTime.printWithDefaultFormat() = defaultFormat.print(this)

fun LocalDateTime.printDayMonthYearTimeWithPrefix(prefix: String): String =
    dayMonthYearFormat.print(this) + " " + prefix + " " + hourMinuteHFormat.print(this)

fun LocalDateTime.printDayMonthYear() = dayMonthYearFormat.print(this)

fun DateTime.printHour() = hourFormat.print(this)

/**
 * Current date and time in the default zone.
 */
fun nowInDefaultZone(): LocalDateTime = LocalDateTime.now(defaultZone)

/**
 * toDateTime() with no argument places the fields in the JVM default zone.
 */
fun LocalDateTime.toEpochMillis(): Long = toDateTime().millis

/**
 * Ignores the time of day and compares against the caller's own idea of today.
 */
fun LocalDateTime.isToday(today: LocalDateTime): Boolean = isSameDay(today)

fun LocalDateTime.printDateSlash() = dateSlashFormat.print(this)

fun LocalDateTime.printHourMinutesColons2() = hourMinuteColonFormat.print(this)

fun LocalDateTime.printServerDateNoTimeZone() = dateTimeSpaceFormat.print(this)

fun DateTime.printMonthYearLongZoned() = monthYearLongFormat.print(this)

fun printDayMonth(date: LocalDateTime) = dayMonthFormat.print(date)

fun printFullYearlyDateWithoutHourPrefix(date: LocalDateTime) = dayMonthYearFormat.print(date)

/**
 * Prints in the ElasticSearch format, with a literal Z, in the default zone.
 */
fun LocalDateTime.printElasticSearchFormatEscapedZ() = zonedIsoFormat.print(this)

/**
 * Without this JVM name, Java would see two static methods that take one LocalDateTime and share
 * the same name as the extension above.
 */
@JvmName("printElasticSearchFormatEscapedZOf")
fun printElasticSearchFormatEscapedZ(date: LocalDateTime) = date.printElasticSearchFormatEscapedZ()

fun String.toLocalDateTimeElasticSearch(): LocalDateTime = LocalDateTime.parse(this, zonedIsoFormat)

/**
 * The ISO parser accepts a date alone or a date with a time and an optional offset.
 */
fun String.toLocalDateTimeFromISOString(): LocalDateTime = parseIsoDateTimeDefault()

/**
 * Parses a server date ("yyyy-MM-dd HH:mm:ss"); throws on any other shape.
 */
fun String.parseServerDateTime(): LocalDateTime? = toLocalDateTimeFromServer()

/**
 * Parses a "dd/MM/yyyy" date; throws on any other shape.
 */
fun String.toLocalDateShort(): LocalDate = LocalDate.parse(this, dateSlashFormat)
