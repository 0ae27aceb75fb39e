/*
 * Converts objects to and from JSON with one Gson instance, which is created on first use and then
 * shared by both methods.
 */
package com.pelrolio.judicature.exam.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSOn工具类
 */
public class JsonUtils {
    private static Gson gson;

    //把一个对象转成json的字符串
    public static <T> String toJson(T t) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(t);
    }

    //把一个json字符串转成T对象
    public static <T> T fromJson(String json, Type type) {
        if (gson == null) {
            gson = new Gson();
        }
        T list = null;

        // A JSON syntax error is printed and swallowed, so the caller gets null instead of an
        // exception. Other exceptions still propagate.
        try {
            list = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            // error happens
            e.printStackTrace();
        }
        return list;
    }
}
