/*
 * Fixes the parse type for upload replies as UploadFileApi.Bean.
 */
package com.example.chatbird.repository

import com.example.chatbird.http.api.UploadFileApi
import com.hjq.http.model.ResponseClass

class UploadFileResponse : ResponseClass<UploadFileApi.Bean>()
