package com.sr.raadan.bean;

/**
 * Pairs a long id with a name, and both are set together by the constructor.
 */
public class TwoValues {

    private long Id;
    private String Name;

    public TwoValues(long id, String name) {
        this.Id = id;
        this.Name = name;
    }

    public long getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    /**
     * Takes an int that is widened to long. Ids above Integer.MAX_VALUE can therefore only be set
     * through the constructor, not through this setter.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }
}
