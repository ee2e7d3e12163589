/*
 * Groups an activity name, the names of the parameters it requires, and a Guard, all as public
 * mutable fields.
 */
package cn.solleza.projectfoundation.model;

import cn.solleza.projectfoundation.interceptor.Guard;

import java.util.List;

public class ContentBundle {
    public String activityName;
    public List<String> requiredParameters;
    public Guard guard;
}
