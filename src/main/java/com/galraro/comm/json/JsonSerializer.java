package com.galraro.comm.json;

import com.alibaba.fastjson.JSON;

/**
 * JSON through fastjson, property names from the getters.
 */
public class JsonSerializer {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }
}
