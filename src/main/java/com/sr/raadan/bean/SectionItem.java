/*
 * A list entry that marks a section heading and holds the heading text.
 */
package com.sr.raadan.bean;

public class SectionItem extends ListItem {

    private String section;
    public String getSection() {
        return section;
    }

    /**
     * Always returns TYPE_SECTION, which lets code that checks getType tell this entry apart from
     * other ListItem kinds.
     */
    @Override
    public int getType() {
        return TYPE_SECTION;
    }

    public void setSection(String section) {
        this.section = section;
    }
}
