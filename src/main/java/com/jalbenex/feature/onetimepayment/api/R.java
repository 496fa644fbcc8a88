package com.jalbenex.feature.onetimepayment.api;

public final class R {
}
