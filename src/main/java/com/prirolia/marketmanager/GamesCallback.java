package com.prirolia.marketmanager;

/**
 * The object MarketManager hands the YYB module at Init.
 */
public class GamesCallback {
}
