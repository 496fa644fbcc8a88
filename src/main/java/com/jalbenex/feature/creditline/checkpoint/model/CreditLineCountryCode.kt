package com.jalbenex.feature.creditline.checkpoint.model

/**
 * Each code matches its constant name, so code and name give the same text.
 */
enum class CreditLineCountryCode(val code: String) {
    FR("FR"), //France
    EU("EU"); //Autres pays de la zone EU


    /**
     * The companion has no members, but it lets extension functions be declared on
     * CreditLineCountryCode.Companion.
     */
    companion object
}
