package unnamed

/**
 * 假tab
 */
object FakeTabModuleApi {
    const val CLIENT_CONFIG_PATH = "tool-appbase-service/api/fakeTabModule/getClientFakeTabModuleConfig"
}
