/*
 * Pairs a title string with an int image value for simple lists.
 */
package com.sr.raadan.bean;

public class SimpleItems {
    private String Title;
    private int Image;

    /**
     * The arguments come title first, then image. The assignment order inside the constructor has
     * no effect.
     */
    public SimpleItems(String title,int image) {
        this.Image = image;
        this.Title = title;
    }

    public int getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setImage(int image) {
        Image = image;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
