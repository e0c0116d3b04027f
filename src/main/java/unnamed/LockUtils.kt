package unnamed

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

private inline fun <T> ReentrantReadWriteLock.withWriteLock(block: () -> T): T {
    val r = readLock()
    var readCount = 0
    if (writeHoldCount == 0) {
        readCount = readHoldCount
    }
    repeat(readCount) {
        r.unlock()
    }
    val w = writeLock()
    w.lock()
    try {
        return block()
    } finally {
        repeat(readCount) {
            r.lock()
        }
        w.unlock()
    }
}

private inline fun <T> ReentrantReadWriteLock.withReadLock(block: () -> T): T {
    val r = readLock()
    r.lock()
    try {
        return block()
    } finally {
        r.unlock()
    }
}

private inline fun <T> Lock.withLock(block: () -> T): T {
    lock()
    try {
        return block()
    } finally {
        unlock()
    }
}
