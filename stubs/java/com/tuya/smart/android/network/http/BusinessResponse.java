package com.tuya.smart.android.network.http;

/**
 * Stand-in for the SDK's cloud response envelope; the app reads nothing from it.
 */
public class BusinessResponse {
}
