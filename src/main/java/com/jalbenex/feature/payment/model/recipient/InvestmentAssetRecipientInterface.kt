/*
 * Empty marker interface; it declares no members, so implementing it only tags a type.
 */
package com.jalbenex.feature.payment.model.recipient

interface InvestmentAssetRecipientInterface
