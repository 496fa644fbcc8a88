/*
 * Lists known banks, each with the exact uppercase name that lookups compare against.
 */
package com.jalbenex.core.models.creditcard

enum class CardBank(val bankName: String) {
    AXA_BANQUE("AXA BANQUE"),
    BANQUE_POPULAIRE("BANQUE POPULAIRE"),
    BANQUE_POSTALE("LA BANQUE POSTALE"),
    BNP_PARIBAS("BNP PARIBAS"),
    BOURSORAMA("BOURSORAMA"),
    CAISSE_D_EPARGNE("CAISSE D'EPARGNE"),
    CAIXA_GERAL_DE_DEPOSITOS("CAIXA GERAL DE DEPOSITOS"),
    CIC("CIC"),
    CREDIT_AGRICOLE("CREDIT AGRICOLE"),
    CREDIT_COOPERATIF("CREDIT COOPERATIF"),
    CREDIT_LYONNAIS("CREDIT LYONNAIS"),
    CREDIT_MUTUEL("CREDIT MUTUEL"),
    CREDIT_NORD("CREDIT DU NORD"),
    FORTUNEO("FORTUNEO"),
    HELLOBANK("HELLOBANK"),
    HSBC("HSBC"),
    MONABANQUE("MONABANQUE"),
    N26("N26"),
    NEUFLIZE_BANQUE("NEUFLIZE BANQUE"),
    ONEY("ONEY"),
    REVOLUT("REVOLUT"),
    SOCIETE_GENERALE("SOCIETE GENERALE");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or unknown names give null; e.g. "LA
         * BANQUE POSTALE" gives BANQUE_POSTALE, while "BANQUE POSTALE" gives null.
         */
        fun fromBankName(bankName: String?): CardBank? = entries.find { it.bankName == bankName }
    }
}
