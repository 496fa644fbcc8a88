/*
 * Static helpers for formatting money, dates, card numbers and phone numbers, for choosing the
 * user's currency and country, and for converting units. getUserCurrency returns the member's
 * currency, or EUR when there is no member. isUkUser checks that currency for members and the SIM
 * or locale country otherwise; getCurrencyName, formatAmountHtml and buildFormattedAmount use it
 * to pick the pound or euro symbol. Amount strings may use a dot or comma decimal separator, and
 * commas are normalized to dots before Float parsing. countryLocales is shared static state that
 * loadCountryLocales must fill before getCountryName can be used.
 */
package com.jalbenex.core.platform.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.jalbenex.core.R;
import com.jalbenex.core.platform.view.misc.CustomTypefaceSpan;
import com.jalbenex.feature.account.model.Account;
import com.jalbenex.feature.member.MemberManager;

import app.strings.NativeHelper;

import java.io.File;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MappingManager {

    /**
     * Maps upper-case ISO 3166 three-letter codes to country-only locales; it is null until
     * loadCountryLocales runs and is replaced wholesale on each load.
     */
    public static Map<String, Locale> countryLocales;

    public  static String accountsCacheKey  = "CACHE_ACCOUNTS";
    public  static String historyCacheKey   = "CACHE_HISTORY";
    public  static String cardsCacheKey     = "CACHE_CARDS";

    /**
     * Compiled once at class load from a NativeHelper string; matchesValidationPattern tests whole
     * strings against it.
     */
    public static final Pattern validationPattern = Pattern.compile(NativeHelper.getString(16223)); //$NON-NLS

    public static String formatAmountForCurrency(Float amount, String currencyCode) {
        // The locale depends on the currency: euro amounts use the device locale, and any other
        // code uses English conventions.
        return formatCurrencyWithLocale(amount, currencyCode, localeForCurrency(currencyCode));
    }

    public static String formatAmountStringForCurrency(String amount, String currencyCode) {
        // Commas become dots before parsing, so "12,5" formats as 12.5. Text with both separators,
        // such as "1,234.5", becomes "1.234.5", and Float.valueOf then throws
        // NumberFormatException.
        return formatAmountForCurrency(Float.valueOf(amount.replace(",", ".")), currencyCode);
    }

    public static Float parseAmount(String amount) {
        // A trailing comma, such as the one in "12," while the user is still typing, is cut so the
        // value parses as 12.
        if (amount.endsWith(",")) {
            amount = amount.substring(0, amount.length() - 1);
        }
        amount = amount.replace(",", ".");
        try {
            return Float.parseFloat(amount);
        } catch (NumberFormatException e) {
            // Unparseable text yields 0 instead of an error, while a null amount throws at
            // endsWith.
            return 0f;
        }
    }

    public static String formatAmountDecimal(float amount) {
        // The default locale may print a comma decimal, as in "3,46" for 3.456, so commas are
        // turned back into dots to give "3.46".
        return String.format(Locale.getDefault(), "%.2f", amount).replace(",", ".");
    }

    /**
     * Whether the device locale writes the currency symbol before the amount, as in "€12.00"
     * rather than "12,00 €": the formatted value then starts with something other than a digit.
     */
    public static boolean currencyBeforeAmount() {
        String formatted = NumberFormat.getCurrencyInstance(Locale.getDefault()).format(1);
        // The empty check guards charAt(0).
        return !formatted.isEmpty() && !Character.isDigit(formatted.charAt(0));
    }

    public static Locale localeForCurrency(String currencyCode) {
        Locale locale;
        // Locale.FRANCE's currency code is EUR, so only euros keep the device locale; "GBP" or
        // "USD" get Locale.ENGLISH.
        if (currencyCode.equals(Currency.getInstance(Locale.FRANCE).getCurrencyCode())) {
            locale = Locale.getDefault();
        } else {
            locale = Locale.ENGLISH;
        }
        return locale;
    }

    public static String getUserCurrency(Context context) {
        // Defaults to EUR without a member; with a member, returns whatever currency the member
        // record holds.
        String userCurrency = "EUR";
        if (MemberManager.obtain(context).hasMember()) {
            userCurrency = MemberManager.obtain(context).getMember().getCurrency();
        }
        return userCurrency;
    }

    public static String getCountryCode(Context context) {
        final TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM country is preferred and upper-cased, so "fr" returns "FR"; the configuration
        // locale is the fallback.
        if ( (tm.getSimCountryIso() != null) && (!tm.getSimCountryIso().isEmpty()) ) {
            return tm.getSimCountryIso().toUpperCase();
        }

        // The map is rebuilt on every fallback call because getCountryName reads from it.
        loadCountryLocales();

        Locale locale = context.getResources().getConfiguration().locale;
        // The three-letter code, such as "FRA", is converted back to "FR" through countryLocales.
        String iso = locale.getISO3Country();
        return getCountryName(iso);
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".provider". It must match a FileProvider
        // declared with that authority, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    public static void loadCountryLocales() {
        String[] countries = Locale.getISOCountries();
        countryLocales = new HashMap<>(countries.length);

        for (String countryCode : countries) {
            Locale locale = new Locale("", countryCode);
            String iso = locale.getISO3Country();
            // Keys are upper-cased ISO3 codes, so lookups with getISO3Country results match.
            countryLocales.put(iso.toUpperCase(), locale);
        }
    }

    public static Boolean isUkUser(Context context) {
        // Members are judged by currency alone: "GBP" gives true, while "EUR" and every other code
        // give false. Without a member, the country from getCountryCode decides, and only "GB"
        // gives true.
        if(MemberManager.obtain(context).hasMember()) {
            String currency = getUserCurrency(context);
            if (currency.equals("GBP")) {
                return true;
            } else if (currency.equals("EUR")) {
                return false;
            }
            return false;
        } else {
            String countryCode = getCountryCode(context);
            return countryCode.equals("GB");
        }
    }

    public static boolean matchesValidationPattern(String val)
    {
        // matches() requires the whole string to fit the pattern; a matching substring is not
        // enough.
        Matcher matcher = validationPattern.matcher(val);
        return matcher.matches();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network returns null, which is treated as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static String getCountryName(String iso) {
        // Returns the two-letter country code, not a display name. countryLocales must be loaded
        // and contain iso; otherwise get returns null and this line throws NullPointerException.
        return countryLocales.get(iso).getCountry();
    }

    public static float pxToSp(float px) {
        float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Reads the system display metrics: with a scaled density of 3, 48 px gives 16 sp.
        return px / scaledDensity;
    }

    public static String getCurrencyName(Context context) {
        if (isUkUser(context)) {
            return context.getString(R.string.pound_currency);
        }
        return context.getString(R.string.euro_currency);
    }

    public static String getCurrencyNameForCode(Context context, String code) {
        // Only "GBP" yields the pound string; any other code, including "USD", yields the euro
        // string.
        if (code.equals("GBP")) {
            return context.getString(R.string.pound_currency);
        }
        return context.getString(R.string.euro_currency);
    }

    public static Drawable scaleDrawable(Drawable drawable, Context context) {
        // Only bitmap drawables are scaled; null and other drawable types are returned unchanged.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) drawable).getBitmap();
            TypedValue typedValue = new TypedValue();
            context.getResources().getValue(R.dimen.scaleFactor, typedValue, true);
            // The scale factor is a float dimension resource. With a factor of 1.5, a 100x50
            // drawable becomes 150x75, resampled without filtering.
            float scaleFactor = typedValue.getFloat();
            Bitmap bitmapResized = Bitmap.createScaledBitmap(b,
                    Math.round(drawable.getIntrinsicWidth() * scaleFactor),
                    Math.round(drawable.getIntrinsicHeight() * scaleFactor),
                    false);
            return new BitmapDrawable(context.getResources(), bitmapResized);
        }
        return drawable;
    }

    public static String getDecimalSeparator() {
        // Formats 1.2 as currency in the default locale and returns a comma if one appears, as in
        // "1,20 €"; otherwise returns a dot.
        String amount = NumberFormat.getCurrencyInstance().format(1.2);
        if (amount.contains(","))  {
            return ",";
        }
        return ".";
    }

    // comparing 1 EUR with localized currency to check if the currency is after or before amount
    public static Boolean isCurrencySymbolAfterAmount() {
        NumberFormat fmt = NumberFormat.getCurrencyInstance();
        fmt.setCurrency(Currency.getInstance("EUR"));
        String amount = fmt.format(1.0);
        // A result starting with "1", such as "1,00 €", gives false; a leading symbol, as in
        // "€1.00", gives true.
        if (amount.startsWith("1"))  {
            return false;
        }
        return true;
    }

    public static String getCurrencyCode2(Context context) {
        // Stays "error" when there is no member and the country is neither GB nor FR;
        // Currency.getInstance throws IllegalArgumentException for that value.
        String currencyCode = "error";
        if (MemberManager.obtain(context).hasMember()) {
            currencyCode = MemberManager.obtain(context).getMember().getCurrency();
        } else {
            String country = getCountryCode(context);
            if (country.equalsIgnoreCase("GB")) {
                currencyCode = "GBP";
            } else if (country.equalsIgnoreCase("FR")) {
                currencyCode = "EUR";
            }
        }
        return currencyCode;
    }

    /**
     * ---Do not use, use sp or dp instead depepending of what scaling is needed---
     */
    @Deprecated
    public static int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates: 10.5 dp at density 2.75 is 28.875, which gives 28.
        return (int) (dp * density);
    }

    /**
     * This function formats any string in the decimal format to a thousands separated value,
     * along with the currency symbol.
     * If the input does not have a decimal part, two zeros will be appended at the
     * end of the formatted amount.
     */

    public static SpannableStringBuilder formatAmount(Context context, String cAmount, float textSize) {
        /*
         * Default decimal display set to true
         */
        return formatAmountWithDecimals(context, cAmount, textSize, true);
    }

    /**
     * This method is similar to the above method but let the caller decide to show or hide the decimal value
     */
    public static SpannableStringBuilder formatAmountWithDecimals(Context context, String cAmount, float textSize, boolean showDecimals) {
        // Always shows the currency symbol.
        return buildFormattedAmount(context, cAmount, textSize, showDecimals, true);
    }

    public static SpannableStringBuilder buildFormattedAmount(Context context, String cAmount, float textSize, boolean showDecimals, boolean displayCurrencySymbol) {
        // The account mask placeholder is returned as it is, with no spans and no currency.
        if (Account.MASK_PLACEHOLDER.equals(cAmount)) {
            return SpannableStringBuilder.valueOf(Account.MASK_PLACEHOLDER);
        }

        Typeface font = ResourcesCompat.getFont(context, com.jalbenex.designsystem.R.font.proxima_nova_bold);
        Typeface fontSemibold = ResourcesCompat.getFont(context, com.jalbenex.designsystem.R.font.proxima_nova_semibold);
        String amountSeprator;
        String decimalSeperator = getDecimalSeparator();
        String numberFormatted = cAmount;

        // Default the decimals to become 00
        String decimalPart = "00";
        // Fetch the decimal value if the cAmount has decimals
        if (cAmount.split("\\.").length == 2) {
            decimalPart = cAmount.split("\\.")[1];
            numberFormatted = cAmount.split("\\.")[0];
        }

        amountSeprator = decimalSeperator;
        if (!showDecimals) {
            //Customer does not want to see decimals
            decimalPart = "";
            amountSeprator = "";
        }
        // parseInt limits the integer part to the int range, and the grouping follows the default
        // locale, as in "1,234" for English.
        String numberFormattedWithComma = String.format(Locale.getDefault(), "%,d", Integer.parseInt(numberFormatted));

        SpannableStringBuilder spannable = null;

        //Code to show currency symbol also
        if (displayCurrencySymbol) {
            // Uses the euro unless isUkUser returns true, regardless of the amount's own currency.
            String currency = context.getString(R.string.euro_currency);
            if (MappingManager.isUkUser(context)) {
                currency = context.getString(R.string.pound_currency);
            }
            // True means the symbol leads, giving "€ " followed by the number, the separator and
            // the decimals.
            if (isCurrencySymbolAfterAmount()) {
                currency = currency + " ";
                String tempString = currency + numberFormattedWithComma + amountSeprator + decimalPart + "";
                spannable = new SpannableStringBuilder(tempString);
                // Spans are set by index: the symbol and the decimals are semibold at 9 sp below
                // the amount's size, and the integer part is bold at full size. With textSize 48
                // px and a scaled density of 3, "€ 1,234.5" shows "1,234" at 16 sp and "€ " and
                // ".5" at 7 sp.
                spannable.setSpan(new CustomTypefaceSpan(fontSemibold, pxToSp(textSize) - 9), 0, currency.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                spannable.setSpan(new CustomTypefaceSpan(font, pxToSp(textSize)), (currency.length()), (currency.length() + numberFormattedWithComma.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                spannable.setSpan(new CustomTypefaceSpan(fontSemibold, pxToSp(textSize)-9), (currency.length() + numberFormattedWithComma.length()), spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                currency = " " + currency;
                String tempString = numberFormattedWithComma + amountSeprator + decimalPart + currency;
                spannable = new SpannableStringBuilder(tempString);
                // The symbol trails here, so everything after the integer part (separator,
                // decimals and " €") shares one smaller semibold span.
                spannable.setSpan(new CustomTypefaceSpan(font, pxToSp(textSize)), 0, numberFormattedWithComma.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannable.setSpan(new CustomTypefaceSpan(fontSemibold, pxToSp(textSize) - 9), numberFormattedWithComma.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        //Code to show only formatted number and not the currency symbol
        else {
            // Without a symbol, no spans are applied.
            spannable = new SpannableStringBuilder(numberFormattedWithComma + amountSeprator + decimalPart);
        }
        return spannable;
    }

    public static String formatDate(Context context, String date) {
        return formatDateWithPrefix(context, date, context.getString(R.string.prefix_date));
    }

    public static String formatDateWithPrefix(Context context, String cDate, String prefix) {
        // Null or empty input yields an empty string, and so does a parse failure below.
        if (cDate == null || cDate.isEmpty()) {
            return "";
        }
        //the date is of the following format, in the Europe/Paris timezone
        //yyyy-MM-dd HH:mm:ss
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        originalFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
        Date date  = null;
        try {
            // Stored times are parsed as Europe/Paris time and shown in the device's zone, so
            // 12:00 Paris time appears as 11:00 on a device one hour behind Paris.
            date = originalFormat.parse(cDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // Checking the current timezone, we need this for displaying time in accordance with the current timezone
        // It can be anything GMT+2 GMT+5 GMT-5
        Calendar calendar2 = new GregorianCalendar();
        TimeZone timeZone = calendar2.getTimeZone();
        // Text placed directly in a SimpleDateFormat pattern would have its letters read as
        // pattern fields. The placeholders use only underscores and digits, which pass through
        // literally, and are replaced after formatting.
        DateFormat formatter = new SimpleDateFormat("__1__ dd/MM/yyyy __2__ HH:mm");
        formatter.setTimeZone(timeZone);
        String tempDate = formatter.format(date);
        cDate = tempDate.replace("__1__", prefix);
        cDate = cDate.replace("__2__", context.getString(R.string.prefix_time));
        return cDate;
    }

    public static String formatCardNumber(String number) {
        if ( !number.contains(" ") ) {
            // The capacity covers the digits plus one space per four characters. For example,
            // "1234567890123" becomes "1234 5678 9012 3", and input that already contains a space
            // is only upper-cased.
            StringBuilder ret = new StringBuilder(number.length() + number.length() / 4 + 1);
            String separator = "";
            for (int pos = 0; pos < number.length(); pos += 4) {
                ret.append(separator).append(number, pos, Math.min(pos + 4, number.length()));
                separator = " ";
            }

            return ret.toString().toUpperCase();
        }

        return number.toUpperCase();
    }

    public static String formatFrenchPhoneNumber(String input) {
        return formatPhoneNumber(input, "FR");
    }

    public static String formatPhoneNumber(String input, String iso) {

        // Spaces are stripped before formatting; if PhoneNumberUtils returns null, the original
        // input comes back with its spaces.
        String output = PhoneNumberUtils.formatNumber(input.replace(" ", ""), iso);

        if(output == null) {
            return input;
        }
        return output;
    }

    public static String formatAmountHtml(Context context, String cAmount) {
        String currency = context.getString(R.string.euro_currency); //$NON-NLS
        if (MappingManager.isUkUser(context)) {
            currency = context.getString(R.string.pound_currency); //$NON-NLS
        }
        String amount = cAmount;
        // The dot is tried before the comma: "12.50" gives "12.<small>50</small>", "12,50" gives
        // the same form with a comma, and anything else stays as it is.
        if (amount.split("\\.").length == 2) {	 //$NON-NLS
            String[] components = cAmount.split("\\.");		 //$NON-NLS
            amount = components[0] + ".<small>" + components[1] + "</small>"; //$NON-NLS
        } else if (amount.split(",").length == 2) {	 //$NON-NLS
            String[] components = cAmount.split(",");		 //$NON-NLS
            amount = components[0] + ",<small>" + components[1] + "</small>"; //$NON-NLS
        }

        // When true, the symbol leads, wrapped in superscript and small tags.
        if (MappingManager.isCurrencySymbolAfterAmount()) {
            return "<sup><small><small>" + currency + "</small></small></sup>" + amount; //$NON-NLS
        } else {
            return amount + "<sup><small><small>" + currency + "</small></small></sup>"; //$NON-NLS
        }
    }

    public static String formatUserCurrency(Context context, Float amount) {
        String currency = getUserCurrency(context);
        return formatCurrency(amount, currency);
    }

    public static String formatUserCurrencyString(Context context, String amount) {
        return formatUserCurrency(context, Float.valueOf(amount.replace(",", ".")));
    }

    public static String formatAmount(Context context, int amount) {
        // The int is widened to float, so amounts above 16,777,216 can lose precision; for
        // example, 16,777,217 becomes 16,777,216.
        return formatUserCurrency(context, (float) amount);
    }

    public static String formatEuro(Float amount) {
        return formatCurrency(amount, "EUR"); //$NON-NLS
    }

    /**
     * The amount with its currency symbol. The loan and credit amounts shown with it are in euros.
     */
    public static String formatWithCurrency(float amount) {
        return formatEuro(amount);
    }

    public static String formatCurrency(Float amount, String currency) {
        // Always uses the device locale, unlike formatAmountForCurrency, which picks the locale
        // from the currency.
        return formatCurrencyWithLocale(amount, currency, Locale.getDefault());
    }

    public static String formatEuroString(String amount) {
        return formatCurrency(Float.valueOf(amount.replace(",", ".")), "EUR"); //$NON-NLS
    }

    public static String formatCurrencyString(String amount, String currencyCode) {
        return formatCurrency(Float.valueOf(amount.replace(",", ".")), currencyCode);
    }

    public static String formatCurrencyWithLocale(Float amount, String currency, Locale locale) {
        NumberFormat fmt = NumberFormat.getCurrencyInstance(locale);
        // Currency.getInstance throws IllegalArgumentException for codes it does not know, such as
        // "error".
        fmt.setCurrency(Currency.getInstance(currency));
        // A null amount throws at floatValue.
        return fmt.format(amount.floatValue());
    }

    public static String formatAmountSmart(Float amount) {
        // Only amounts with no fractional part, such as 12.0, take the whole-unit format; 12.5
        // keeps its decimals.
        if (amount % 1 == 0) {
            return formatWholeEuros(amount);
        }

        return formatCurrency(amount, "EUR");
    }

    public static String formatWholeEuros(float amount) {
        return formatWholeCurrency(amount, "EUR");
    }

    public static String formatIntEuros(int amount) {
        return formatWholeCurrency((float) amount, "EUR");
    }

    public static String formatWholeUserCurrency(Context context, int amount) {
        return formatWholeCurrency((float) amount, getUserCurrency(context));
    }

    public static String formatWholeCurrency(Float amount, String currency)  {
        NumberFormat fmt = NumberFormat.getCurrencyInstance();
        // Fraction digits are capped at zero before the currency is set; formatAmountSmart sends
        // only whole amounts here, so nothing is cut on that path.
        fmt.setMaximumFractionDigits(0);
        fmt.setCurrency(Currency.getInstance(currency));

        return fmt.format(amount);
    }

    public static String formatWholeEuroString(String amount) {
        return formatWholeCurrency(Float.valueOf(amount.replace(",", ".")), "EUR");
    }

    public enum Destination {
        DEST_PENDING_TRANSACTION
    }

}
