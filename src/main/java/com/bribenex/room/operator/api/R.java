package com.bribenex.room.operator.api;

public final class R {

    private R() {}

}
