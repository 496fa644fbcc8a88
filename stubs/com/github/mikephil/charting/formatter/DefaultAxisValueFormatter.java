// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay:MPAndroidChart, not served by any registry): only the members the app calls; not the real library.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultAxisValueFormatter extends ValueFormatter {
    /**
     * Fixed pattern with at most one optional decimal; the library's formatter takes a digit count
     * and always prints exactly that many decimals.
     */
    private final DecimalFormat mFormat = new DecimalFormat("###,###,###,##0.#");

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
