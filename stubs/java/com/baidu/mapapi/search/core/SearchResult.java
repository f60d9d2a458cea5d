/*
 * Plain stand-in for Baidu Map's SearchResult, written for this app's callers.
 */
package com.baidu.mapapi.search.core;

/**
 * Base of the search results: {@link #error} tells whether the search found anything.
 */
public class SearchResult {

    /** The outcome of a search. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND
    }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
