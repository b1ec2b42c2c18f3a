package com.example.shared.virtual.memory

/**
 * The memory page's data source; VirtualMemoryApiImpl serves it from the virtual-person memory API.
 */
interface MemoryRepository {
    suspend fun getMemoryList(pid: String, offset: Int): Result<List<MemoryBean>?>

    suspend fun updateUserNickname(pid: String, userNickName: String): Result<String?>

    suspend fun getUserImpression(pid: String): Result<NickNameImpressionBean?>

    suspend fun clearNewFlag(pid: String, ids: List<Int>): Result<String?>

    suspend fun deleteMemory(pid: String, ids: List<Int>): Result<String?>

    suspend fun setMemorySwitch(pid: String, enableMemory: Boolean): Result<String?>
}
