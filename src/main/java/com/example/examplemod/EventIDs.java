/*
 * Six named event identifiers carrying no fields or behaviour.
 */
package com.example.examplemod;

public enum EventIDs {
    INV_FULL,
    TRADE_IN,
    TRADE_OUT,
    COIN_COUNT,
    SERVER_REBOOT,
    HIGH_PING
}
