package com.prirolia.adscallback;

public final class R {
    private R() { }

    public static final class string {
        public static final int app_name = 0x7f0b000d;

        private string() {
        }
    }
}
