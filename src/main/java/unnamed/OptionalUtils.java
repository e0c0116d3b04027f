package unnamed;

import java.util.NoSuchElementException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Optional工具类，用于处理空对象
 */
public final class OptionalUtils {

    private OptionalUtils() {
        throw new AssertionError("shouldn't be instantiated");
    }

    /**
     * 若对象非空，执行map代码，否则返回null
     */
    public static <T, U> U map(T nullOrValue, Function<? super T, ? extends U> mapper) {
        return nullOrValue == null ? null : mapper.apply(nullOrValue);
    }

    /**
     * 若对象非空，执行action，否则不处理
     */
    public static <T> void ifPresent(T nullOrValue, Consumer<? super T> action) {
        if (isPresent(nullOrValue)) {
            action.accept(nullOrValue);
        }
    }

    /**
     * 若对象非空，返回该对象，否则抛出异常
     */
    public static <T, X extends Throwable> T orElseThrow(T nullOrValue, Supplier<? extends X> exceptionSupplier) throws X {
        if (nullOrValue != null) {
            return nullOrValue;
        } else {
            throw exceptionSupplier.get();
        }
    }

    /**
     * 若对象非空且满足条件，返回该对象，否则返回null
     */
    public static <T> T filter(T nullOrValue, Predicate<? super T> predicate) {
        if (nullOrValue == null) {
            return null;
        } else {
            return predicate.test(nullOrValue) ? nullOrValue : null;
        }
    }

    /**
     * 若对象非空，返回该对象，否则抛出NoSuchElementException
     */
    public static <T> T get(T nullOrValue) {
        if (nullOrValue == null) {
            throw new NoSuchElementException("No value present");
        }
        return nullOrValue;
    }

    /**
     * 若对象非空，返回该对象，否则返回supplier提供的值
     */
    public static <T> T orElseGet(T nullOrValue, Supplier<? extends T> supplier) {
        return nullOrValue == null ? supplier.get() : nullOrValue;
    }

    /**
     * 若对象非空，返回该对象，否则返回other
     */
    public static <T> T orElse(T nullOrValue, T other) {
        return nullOrValue == null ? other : nullOrValue;
    }

    /**
     * 判断对象是否非空
     */
    @EnsuresNonNullIf(expression = "#1", result = true)
    public static boolean isPresent(Object nullOrValue) {
        return nullOrValue != null;
    }

}
