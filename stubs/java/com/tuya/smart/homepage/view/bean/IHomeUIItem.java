// Stand-in for the home page library's list item type: anything the home device list shows.
package com.tuya.smart.homepage.view.bean;

public interface IHomeUIItem {
}
