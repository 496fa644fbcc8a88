package com.jalbenex.feature.bankstatement.api;

public final class R {
}
