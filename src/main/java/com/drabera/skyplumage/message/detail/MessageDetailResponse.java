/*
 * Gson target for the message-detail reply; the base response supplies the success flag, error
 * text and data field that MessageDetailCallback reads, with data typed as the nested message
 * record.
 */
package com.drabera.skyplumage.message.detail;

import com.drabera.skyplumage.base.BaseResponse;

import java.io.Serializable;

class MessageDetailResponse extends BaseResponse<MessageDetailResponse.MessageDetail> {

    /**
     * 数据
     */
    class MessageDetail implements Serializable {

        /**
         * 标题
         */
        String title;
        /**
         * 发送时间
         */
        String sendTime;
        /**
         * 内容
         */
        String content;
        /**
         * 消息ID
         */
        String messageId;
    }
}
