/*
 * A serializable holder for the fields of a JPush extras payload. PushMessageReceiver fills it
 * with JsonUtils.fromJson and routes on type: "1" opens a message detail, "2" and "3" open the
 * home screen, and "4" forces a logout.
 */
package com.pelrolio.judicature.exam.receiver;

import java.io.Serializable;

public class JPushMessageEntity implements Serializable{
    private String type;
    private String messageId;
    private String content;
    private String loginDeviceId;

    public String getContent() {
        return content;
    }

    public String getLoginDeviceId() {
        return loginDeviceId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLoginDeviceId(String loginDeviceId) {
        this.loginDeviceId = loginDeviceId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
