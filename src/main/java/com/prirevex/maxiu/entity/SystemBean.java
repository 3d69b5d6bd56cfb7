/*
 * Holds one page of system or review messages as DataBean rows, each with just a title and text
 * string. Accessors store and return values with no checks.
 */
package com.prirevex.maxiu.entity;

import java.util.List;

/**
 * One page of system or review messages.
 */
public class SystemBean {
    /**
     * Null until setData runs. The list passed in is stored without copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A system or review message: its title and text.
     */
    public static class DataBean {
        private String messageTitle;
        private String messageDesc;

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageDesc() {
            return messageDesc;
        }

        public void setMessageDesc(String messageDesc) {
            this.messageDesc = messageDesc;
        }
    }
}
