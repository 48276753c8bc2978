/*
 * Stand-in for the old Baidu map SDK, which can't be had: only the types and members the app
 * calls. It renders no map and runs no route service.
 */
package com.baidu.mapapi;

/** Something laid on a MapView; the stand-ins only hold their data and draw nothing. */
public abstract class Overlay {
}
