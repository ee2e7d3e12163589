package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of startClient. Configuration keeps it for MainActivity's upgrade prompt.
 */
public class UpgradeInfo {

    /**
     * 1 means a newer version is available.
     */
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "description")
    private String description;

    /**
     * 0 lets the user postpone the upgrade.
     */
    @SerializedName(value = "updateType")
    private int updateType;

    /**
     * Where the new version is downloaded from.
     */
    @SerializedName(value = "downloadUrl")
    private String downloadUrl;

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
