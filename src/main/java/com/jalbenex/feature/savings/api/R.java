package com.jalbenex.feature.savings.api;

public final class R {

}
