/*
 * Gson model holding the message field of a JSON error body.
 */
package cn.solleza.foundation.http.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

}
