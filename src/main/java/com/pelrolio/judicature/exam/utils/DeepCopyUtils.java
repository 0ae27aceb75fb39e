package com.pelrolio.judicature.exam.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies of lists whose elements are copied too (through their JSON form), so changing a copy
 * leaves the original untouched.
 */
public class DeepCopyUtils {

    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopyList(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> copy = new ArrayList<>(list.size());
        for (T item : list) {
            copy.add(item == null ? null : (T) JsonUtils.fromJson(JsonUtils.toJson(item), item.getClass()));
        }
        return copy;
    }
}
