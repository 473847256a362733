/* Stand-in for the media picker library's request: what kind of media, and how many. */
package com.quexin.pickmedialib.config;

public class MediaPickerParameter {

    private String type = "*/*";
    private int max = 1;

    public MediaPickerParameter image() {
        type = "image/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public String getType() {
        return type;
    }

    public int getMax() {
        return max;
    }
}
