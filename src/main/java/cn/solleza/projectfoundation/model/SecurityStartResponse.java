/*
 * Gson fills these fields from the JSON keys named in each @SerializedName; there are no setters,
 * so the values come only from parsing the reply.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of securityservice/start: the keys and token the login request is encrypted with.
 */
public class SecurityStartResponse {

    @SerializedName(value = "version")
    private String version;

    /**
     * JSON key spk lands in secPk, and tpk below lands in transferPk.
     */
    @SerializedName(value = "spk")
    private String secPk;

    @SerializedName(value = "token")
    private String token;

    @SerializedName(value = "tpk")
    private String transferPk;

    public String getVersion() {
        return version;
    }

    public String getSecPk() {
        return secPk;
    }

    public String getToken() {
        return token;
    }

    public String getTransferPk() {
        return transferPk;
    }
}
