/*
 * Fixes the parse type for update info replies as UpgradeApi.Bean.
 */
package com.example.chatbird.repository

import com.example.chatbird.http.api.UpgradeApi
import com.hjq.http.model.ResponseClass

class GetAppUpdateInfoResponse : ResponseClass<UpgradeApi.Bean>()
