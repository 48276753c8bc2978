/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It draws no map tiles, only its overlays (routes as straight lines, the user's place),
 * and runs no route service.
 */
package com.baidu.mapapi;

/** A search result type the listener names; its members come with the map screen. */
public class MKBusLineResult {
}
