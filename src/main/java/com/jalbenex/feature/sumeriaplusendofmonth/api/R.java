package com.jalbenex.feature.sumeriaplusendofmonth.api;

public final class R {

}
