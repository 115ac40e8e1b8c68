package com.sr.raadan.bean;

/**
 * A menu or grid entry: a title and the drawable id of its icon.
 */
public class Item {

    private final String name;
    /**
     * An R.drawable id, not image data.
     */
    private final int image;

    public Item(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
