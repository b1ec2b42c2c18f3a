/*
 * Keeps the given resolvers and a cache created by the lock provider.
 */
package sam

import storage.Cache
import locks.LockProvider

class SamResolverImpl(
		storageManager: LockProvider ,
		val samWithReceiverResolvers: Iterable<*>
	) : SamResolver {
	val cache: Cache = storageManager.createLock()
}
