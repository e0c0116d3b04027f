// Stand-in for MobTech MCL's result callback (closed SDK; the copy in the app names it in its own
// package).
package unnamed;

public interface BooleanCallback<T> {
    void onResult(T result);
}
