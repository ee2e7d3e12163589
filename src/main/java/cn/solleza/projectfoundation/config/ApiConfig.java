package cn.solleza.projectfoundation.config;

import cn.solleza.projectfoundation.api.ApiEndpoints;

/**
 * ApiEndpoints under the name the login screens use.
 */
public class ApiConfig extends ApiEndpoints {
}
