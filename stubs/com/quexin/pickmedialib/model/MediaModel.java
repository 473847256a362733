/* Stand-in for the media picker library's result: the picked item's path. */
package com.quexin.pickmedialib.model;

public class MediaModel {

    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
