package com.jalbenex.feature.styleguide.api;

public final class R {

}
