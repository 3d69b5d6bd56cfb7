package com.prirevex.maxiu.entity;

/**
 * About-us page: the company name and the page content as HTML.
 */
public class AboutUsBean {
    private String company;
    private String content;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
