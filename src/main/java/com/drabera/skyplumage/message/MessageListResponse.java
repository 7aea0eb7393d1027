/*
 * Gson target for the message list response: data holds the page's MessageItem rows, each read
 * into its four string fields.
 */
package com.drabera.skyplumage.message;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 消息列表接口返回内容
 */
/*package*/ class MessageListResponse extends BaseResponse<ArrayList<MessageListResponse.MessageItem>> {
    /**
     * 消息条目
     */
    class MessageItem implements Serializable {
        String messageId;
        String title;
        String content;
        String sendTime;
    }
}
