package unnamed;

public class DefaultSettingsStub extends AbstractAdPolicy {
}
