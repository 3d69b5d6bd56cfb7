/*
 * Wraps one saved search keyword as a single string field, null until set.
 */
package com.prirevex.maxiu.entity;

/**
 * One saved search keyword.
 */
public class SearchHistoryBean {
    private String searchContent;

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
