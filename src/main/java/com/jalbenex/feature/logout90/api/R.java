package com.jalbenex.feature.logout90.api;

public final class R {

}
