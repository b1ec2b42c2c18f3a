/*
 * Null-tolerant list helpers: a first-match search by a caller-supplied predicate, emptiness
 * checks, and joining items with newlines.
 */
package com.example.chatbird.util;

import java.util.List;

public class ListHelper {

    public interface Condition<E> {
        boolean filter(E item);
    }

    /**
     * Returns the first index whose item passes condition, or -1 when the list is null, empty or
     * has no match; condition is never called on an empty list.
     */
    public static <E> int findItemIndex(List<E> list,Condition<E> condition) {
        if (isNotNull(list)) {
            for (int index = 0; index < list.size(); index++) {
                if (condition.filter(list.get(index))) {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * True only when the list is non-null and has at least one item.
     */
    public static <E> boolean isNotNull(List<E> list) {
        return !isNullOrEmpty(list);
    }

    public static <E> boolean isNullOrEmpty(List<E> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Puts "\n" between items but not after the last, so [a, b] becomes "a\nb"; null items print
     * as "null".
     */
    public static <E> String listToString(List<E> list) {
        if (isNullOrEmpty(list)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i=0;i<list.size();i++) {
            E e = list.get(i);
            if (i == list.size()-1) {
                sb.append(e);
            } else {
                sb.append(e).append("\n");
            }
        }
        return sb.toString();
    }
}
