/*
 * Empty base type that the beneficiary, default and account IBAN entities extend.
 */
package com.jalbenex.database.features.iban.entity

abstract class IbanDO
