package com.cyvilix.domain.models;

/**
 * A rule document: its name and the URL of its PDF.
 */
public class RuleDocument {

    private int id;
    private String name;
    private String url;

    public RuleDocument() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
