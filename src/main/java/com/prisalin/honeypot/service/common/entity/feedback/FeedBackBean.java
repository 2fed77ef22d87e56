/*
 * Feedback request built once from a type, a contact, the content and an image list; it keeps the
 * caller's list reference, so later edits to that list show here.
 */
package com.prisalin.honeypot.service.common.entity.feedback;

import java.util.List;

public class FeedBackBean {

    private String type;
    private String contact;
    private String content;
    private List<String> images;

    public FeedBackBean(String type, String contact, String content, List<String> images) {
        this.type = type;
        this.contact = contact;
        this.content = content;
        this.images = images;
    }
}
