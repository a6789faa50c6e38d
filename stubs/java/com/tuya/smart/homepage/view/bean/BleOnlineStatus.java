// Stand-in for the home page library's Bluetooth link state of a card's device.
package com.tuya.smart.homepage.view.bean;

public enum BleOnlineStatus {
    BLE_ONLINE, BLE_OFFLINE
}
