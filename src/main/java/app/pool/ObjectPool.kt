package app.pool

private const val DEFAULT_MAX_POOL_SIZE = 256

/**
 * Fixed-size pool of recycled objects of type [T], so these instances can be reused instead of being allocated.
 */
open class ObjectPool<T : Any> {

    /**
     * Slots 0 until size hold pooled instances and the rest are null. acquire, put and release
     * work on the top slot like a stack.
     */
    var size: Int = 0
    /**
     * 0 comes from the default constructor and 1 from the sized one. Both branches of acquire pop
     * the top slot the same way.
     */
    val mode: Int
    val pool: Array<Any?>

    /**
     * Create an object pool.
     *
     * @param maxPoolSize Max number of elements in the pool.
     */
    constructor(maxPoolSize: Int) {
        mode = 1
        // A pool with zero or fewer slots could never hold anything, so it is rejected.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Create an object pool holding up to [DEFAULT_MAX_POOL_SIZE] elements.
     */
    constructor() {
        mode = 0
        pool = arrayOfNulls(DEFAULT_MAX_POOL_SIZE)
    }

    /**
     * Takes the most recently pooled instance out of the pool.
     *
     * @return The instance, or null if the pool is empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        when (mode) {
            0 -> return if (size > 0) {
                val index = size - 1
                val value = pool[index]
                // Clearing the slot means the array keeps no reference to an instance it has
                // handed out.
                pool[index] = null
                size--
                value as T?
            } else {
                null
            }

            else -> return if (size > 0) {
                val index = size - 1
                val value = pool[index] as T
                pool[index] = null
                size--
                value
            } else {
                null
            }
        }
    }

    /**
     * Add an instance to the pool if there is room left; otherwise the instance is dropped.
     *
     * @param instance The instance to be pooled.
     */
    fun put(instance: T) {
        // There is no duplicate check, so the same instance can be stored twice. A full pool drops
        // the instance.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Add an instance to the pool if there is room left.
     *
     * WARNING: This method is O(n), with n being the number of objects already in the pool.
     *
     * @param instance The instance to be pooled.
     * @return `true` if an element was put in this pool.
     * @throws IllegalStateException if the instance is already in the pool.
     */
    fun release(instance: T): Boolean {
        // Uses identity (===), so an equal but distinct object is still accepted.
        for (i in 0 until size) {
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        // The pool is full, and the instance is not kept.
        return false
    }
}
