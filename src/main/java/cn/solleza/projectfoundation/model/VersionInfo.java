package cn.solleza.projectfoundation.model;

/**
 * SecurityStartResponse under the name the register flow uses.
 */
public class VersionInfo extends SecurityStartResponse {
}
