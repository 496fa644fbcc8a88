package com.jalbenex.feature.cookies.api;

public final class R {

}
