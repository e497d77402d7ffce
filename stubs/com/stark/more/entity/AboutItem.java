package com.stark.more.entity;

/**
 * Stands in for the maker's about row: its title.
 */
public class AboutItem {
    private final String title;

    public AboutItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
