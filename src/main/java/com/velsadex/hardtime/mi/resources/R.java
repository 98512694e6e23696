package com.velsadex.hardtime.mi.resources;

public final class R {
    private R() { }

    public static final class xml {
           public static final int network_security_config = 0x7f0e0002;

        private xml() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0b000d;

        private string() {
        }
    }
}
