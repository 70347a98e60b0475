/*
 * Public fields filled by the JSON parser, with no logic, so paging decisions rest with the code
 * reading numberOfPages.
 */
package com.app.fitplus.ui.messaging.models;

import com.app.fitplus.db.entity.Message;

import java.util.List;

/**
 * One page of getMessages: the page's messages and the totals of the whole chat.
 */
public class MessageApiResponse {
    public int numberOfPages;
    public int totalCount;
    public List<Message> messages;
}
