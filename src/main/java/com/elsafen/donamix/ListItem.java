/*
 * Holds a title and url pair; only the url can be read back.
 */
package com.elsafen.donamix;

public class ListItem {
    private String title;
    private String url;

    public ListItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
