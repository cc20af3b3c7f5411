/*
 * Parses a nested JSON object "message" that holds an "answer" string, and exposes only that
 * answer.
 */
package com.quamedex.app.model.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.response.ResultResponse;

public class RestorePasswordResponse extends ResultResponse {

    @Expose
    @SerializedName("message")
    private Message message;

    /**
     * Reads through the nested object, so a "message" object must have been present in the parsed
     * JSON.
     */
    public String getMessage() {
        return message.getAnswer();
    }

    private class Message {

        @Expose
        @SerializedName("answer")
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
