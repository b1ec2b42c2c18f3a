package com.example.shared.virtual.memory

/** Where clearing a memory's "new" tag stands, per memory id. */
enum class ModifyStatus { MODIFYING, CLEARED, FAILED }

/** Where deleting a memory stands, per memory id. */
enum class DeleteStatus { HANDLING, DELETED, FAILED }
