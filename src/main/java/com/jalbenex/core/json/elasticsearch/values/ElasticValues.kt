/*
 * Maps enum constants to the exact field names, aggregation names and parameter strings sent in
 * Elasticsearch requests, so callers read .value instead of repeating literals. Some values are
 * dotted paths into nested objects and others are bare names. The constant name and its string are
 * separate, so renaming a constant leaves the JSON unchanged, while editing a string changes what
 * the request targets.
 */
package com.jalbenex.core.json.elasticsearch.values

enum class ElasticValues(val value: String) {
    ACCOUNTS("accounts"),

    /**
     * Dotted values such as amount.value.comma address nested fields in the indexed documents, so
     * they must match the index's field path exactly.
     */
    AMOUNT_COMMA("amount.value.comma"),
    AMOUNT_INTEGER("amount.value.integer"),
    AMOUNT_VALUE("amount.value"),

    BUSINESS_ID_PAYER("businessIdPayer"),

    CAGNOTTE_PAYMENT("cagnotte_payment"),
    CARD_ID("card.id"),
    CATEGORIES("categories"),
    CREATED_AT("createdAt"),
    CREDIT("credit"),

    DESCRIPTION("description"),

    EMITTER_ID("emitter.id"),
    EMITTER_TYPE("emitter.type"),

    ID("id"),

    LYDIA_CARD_MARQETA_PAYMENT("lydia_card_marqeta_payment"),
    LYDIA_CARD_PAYMENT("lydia_card_payment"),

    LYDIA_CARD_MARQETA_REFUND("lydia_card_marqeta_refund"),
    LYDIA_CARD_REFUND("lydia_card_refund"),

    LYDIA_IBAN_CREDIT("lydia_iban_credit"),

    MANDATE_ID("mandateId"),
    /**
     * These _KEY constants hold singular names that differ from the plural scopes and types values
     * further down, so the two sets are not interchangeable.
     */
    MOVEMENT_SCOPE_KEY("movement_scope"),
    MOVEMENT_TYPE_KEY("movement_type"),

    /**
     * MOVEMENT_SCOPES and SCOPES both carry the string scopes. A search through entries by value
     * returns MOVEMENT_SCOPES first, while valueOf by name still tells them apart.
     */
    MOVEMENT_SCOPES("scopes"),
    MOVEMENT_TYPES("types"),

    P2P_PAYMENT("p2p_payment"),
    P2P_PAYMENT_ACQUIRING("p2p_payment_acquiring"),

    PENDING("pending"),
    PFM_FILTERS("pfm_filters"),
    PFM_PAYMENT_LABEL_SHORTENED("pfm.paymentLabelShortened.value"),
    PFM_PAYMENT_PURPOSE_VALUE("pfm.paymentPurpose.value"),
    PFM_PAYMENT_RECIPIENT("pfm.paymentRecipient.value"),
    PFM_RECURRING_VALUE("pfm.recurring.value"),

    PAYER_ID("payer.id"),
    PAYER_IDS("payer_ids"),

    RECEIVER_ID("receiver.id"),
    ROULETTE_ELIGIBLE("roulette.eligible"),
    ROULETTE_REVEALED("roulette.revealed"),

    SCOPES("scopes"),
    SPENDINGS_WIDGET_WO_RECURRING("spendings_widget_wo_recurring"),
    SPENDINGS_WIDGET_W_RECURRING("spendings_widget_w_recurring"),
    SPENDINGS_SUMMARY_W_FILTERS_WEEK_WO_RECURRING("spendings_summary_w_filters_week_wo_recurring"),
    SPENDINGS_SUMMARY_W_FILTERS_MONTH_WO_RECURRING("spendings_summary_w_filters_month_wo_recurring"),
    SPENDINGS_SUMMARY_W_FILTERS_WEEK_W_RECURRING("spendings_summary_w_filters_week_w_recurring"),
    SPENDINGS_SUMMARY_W_FILTERS_MONTH_W_RECURRING("spendings_summary_w_filters_month_w_recurring"),
    SOUVENIR_PICTURE("souvenirPicture"),

    TITLE("title"),
    TITLE_KEYWORD("title.keyword"),
    TITLES("titles"),
    TOP_CONTRIBUTORS_WITHOUT_MEMBER_ID("top_contributors_without_member_id"),
    TOP_CONTRIBUTORS_WITH_MEMBER_ID("top_contributors_with_member_id"),

    TOP_STATS_PER_FILTER("top_stats_per_filter"),
    TOTAL_AMOUNT("total_amount"),
    TOTAL_EXPENSES("total_expenses"),

    TYPE("type"),

    USER_LABEL("userLabel"),
    USER_WINS("user_wins"),

    TO_DATE("to_date"),
    FROM_DATE("from_date"),

    WITH_ACCOUNTLESS_CARD_TRANSACTIONS("with_accountless_card_transactions"),
    WITH_ACCOUNTLESS_APPLE_PAY_TRANSACTIONS("with_accountless_apple_pay_transactions"),

    VERSION("version"),

    EXCLUDE_ALL("exclude_all"),
    TOTAL_SAVED("total_saved")
}
