package unnamed

/**
 * Backing key set
 */
class BackingKeySet<E>(
    private val backing: BackingMap<E, *>
) : AbstractMutableSet<E>(), kotlin.collections.MutableSet<E> {
    constructor() : this(backing = BackingMap<E, Any>())
    constructor(initialCapacity: Int) : this(backing = BackingMap<E, Any>(initialCapacity = initialCapacity))

    override fun add(element: E): Boolean {
        return backing.addKey(key = element) >= 0
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super<AbstractMutableSet>.addAll(elements = elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return backing.keysIterator()
    }

    override fun remove(element: E): Boolean {
        return backing.removeKey(key = element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super<AbstractMutableSet>.removeAll(elements = elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super<AbstractMutableSet>.retainAll(elements = elements)
    }

    override val size: Int get() = backing.size
    override fun contains(element: E): Boolean = backing.containsKey(key = element)
    override fun isEmpty(): Boolean = backing.isEmpty()
    fun seal(): Set<E> {
        backing.build()
        return this
    }
}
