/*
 * Gives callers a new empty HashMap for building request parameters.
 */
package com.prirevex.maxiu.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {

    public static Map<String, Object> getRequest() {

        return new HashMap<>();
    }

}
