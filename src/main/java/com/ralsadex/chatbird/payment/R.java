package com.ralsadex.chatbird.payment;

public final class R {
    private R() {
    }
}
