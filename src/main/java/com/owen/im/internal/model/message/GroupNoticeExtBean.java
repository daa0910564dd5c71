/*
 * Two plain holders: an outer bean with a single extra string, and a static nested bean pairing
 * content with its translated content. The nested class can be created without an outer instance,
 * and neither class fills or parses the other.
 */
package com.owen.im.internal.model.message;

public class GroupNoticeExtBean {
    /**
     * Package-private, so code in this package can also read it directly, besides the accessors.
     */
    String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public static class GroupNoticeExtInnerBean {
        private String content;
        private String translateContent;

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }
    }


}
