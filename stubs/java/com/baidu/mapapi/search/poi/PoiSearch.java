/*
 * Plain stand-in for Baidu Map's PoiSearch, written for this app's callers: only releasing it is
 * called.
 */
package com.baidu.mapapi.search.poi;

/**
 * A place search; holds nothing to release here.
 */
public class PoiSearch {

    public void destroy() {
    }
}
