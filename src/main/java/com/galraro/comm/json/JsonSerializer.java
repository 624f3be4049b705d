package com.galraro.comm.json;

import com.alibaba.fastjson.JSON;

/**
 * JSON through fastjson, property names from the getters.
 */
public class JsonSerializer {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T fromJson(String json, Class<T> type) throws JSONFormatExcetion {
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            throw new JSONFormatExcetion(e.getMessage());
        }
    }
}
