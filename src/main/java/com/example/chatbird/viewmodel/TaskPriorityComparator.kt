/*
 * Orders task entries by ascending priority, so the lowest priority value sorts first.
 */
package com.example.chatbird.viewmodel

import com.example.chatbird.http.api.TaskApi

class TaskPriorityComparator : Comparator<TaskApi.TaskData> {
    override fun compare(a: TaskApi.TaskData, b: TaskApi.TaskData): Int {
        // If priority can be null, compareValues puts nulls before any value.
        return compareValues(a.priority, b.priority)
    }
}
