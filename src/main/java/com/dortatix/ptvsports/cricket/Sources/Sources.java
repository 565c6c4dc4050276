/*
 * Serializable holder of a source's name, image, URL and browser strings, which lets source lists
 * travel in intent extras. It has no setters, and the constructor takes name before image, unlike
 * the field order.
 */
package com.dortatix.ptvsports.cricket.Sources;

import java.io.Serializable;

public final class Sources implements Serializable {
    private String Image;
    private String Url;
    private String Name;
    private String Browser;

    public Sources(String name, String image, String url, String browser) {
        this.Name = name;
        this.Image = image;
        this.Url = url;
        this.Browser = browser;
    }

    public final String getImage() {
        return this.Image;
    }

    public final String getName() {
        return this.Name;
    }


    public final String getUrl() {
        return this.Url;
    }

    public final String getBrowser() {
        return this.Browser;
    }

}
