/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It renders no map and runs no route service.
 */
package com.baidu.mapapi;

/** A search result type the listener names; its members come with the map screen. */
public class MKSuggestionResult {
}
