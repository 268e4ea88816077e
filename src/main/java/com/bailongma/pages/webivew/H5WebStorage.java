package com.bailongma.pages.webivew;

/**
 * One key and value kept for an H5 page's web storage.
 */
public class H5WebStorage {
    private Long id;
    private String key;
    private String value;

    public Long getId() {
        return id;
    }

    /**
     * id is null until the row is inserted; the DAO then sets it from the SQLite row id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
