package com.prirevex.maxiu.entity;

/**
 * A protocol text (user or privacy agreement) as HTML.
 */
public class protocolBena {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
