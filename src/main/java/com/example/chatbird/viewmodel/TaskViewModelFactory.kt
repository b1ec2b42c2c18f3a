/*
 * Creates TaskViewModel instances for ViewModelProvider, all sharing the repository passed in; a
 * class not assignable from TaskViewModel triggers IllegalArgumentException.
 */
package com.example.chatbird.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.chatbird.repository.TaskRepository

/**
 * 任务页面 ViewModel 的 Factory
 */
class TaskViewModelFactory(private val taskRepository: TaskRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TaskViewModel::class.java)) {
            return TaskViewModel(taskRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
