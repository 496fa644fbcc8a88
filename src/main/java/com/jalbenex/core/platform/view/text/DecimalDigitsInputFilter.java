/*
 * Restricts an edit field to a decimal number. Each edit is applied to a copy of the current text,
 * and the edit is kept only if the whole result still matches the pattern.
 */
package com.jalbenex.core.platform.view.text;

import android.text.InputFilter;
import android.text.Spanned;

import app.strings.O;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    public final Pattern pattern;

    public DecimalDigitsInputFilter(final int digitsBeforeZero, final int digitsAfterZero) {
        // After the integer part, the pattern allows an optional dot or comma followed by at most
        // digitsAfterZero digits, and it must end there.
        pattern = Pattern.compile(
                O.a(14832) + digitsBeforeZero + "}" +
                        "([\\.,](\\d{0," + digitsAfterZero + "})?)?$");
    }

    @Override
    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        // Rebuilds the text as it would read after the edit, replacing dest between dstart and
        // dend with the typed range; e.g. dest "12" with "5" typed at 2 gives "125".
        final String result =
                dest.toString().substring(0, dstart) +
                        source.toString().substring(start, end) +
                        dest.toString().substring(dend);

        final Matcher matcher = pattern.matcher(result);

        // An empty string drops the typed input, while null keeps it unchanged.
        if (!matcher.matches()) return "";

        return null;
    }
}
