package unnamed;

public final class StaticHolder {

    private StaticHolder() {
    }
}
