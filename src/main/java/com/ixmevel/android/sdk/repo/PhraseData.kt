package com.ixmevel.android.sdk.repo

/** Translations parsed from one cached file: strings and string arrays by resource name. */
internal class PhraseData(
    val strings: Map<String, CharSequence>,
    val arrays: Map<String, List<String>>,
)
