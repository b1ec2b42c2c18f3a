/*
 * Fixes the parse type for task fetch replies as TaskApi.TaskResponse.
 */
package com.example.chatbird.repository

import com.example.chatbird.http.api.TaskApi
import com.hjq.http.model.ResponseClass

class FetchTaskResponse : ResponseClass<TaskApi.TaskResponse>()
