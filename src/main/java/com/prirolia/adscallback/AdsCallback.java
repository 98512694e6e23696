/*
 * Channel ad modules receive one at init to report events back.
 */
package com.prirolia.adscallback;

import java.util.List;

/**
 * Receives every ad event of a channel's ad module, with the event's name and its arguments.
 */
public interface AdsCallback {

    void callback(String methodName, List<Object> params);
}
