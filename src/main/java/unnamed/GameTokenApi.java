package unnamed;

public class GameTokenApi {

    public static String getTokenUrl() {
        return "https://gamepay.cmcm.com/v1/thirdgame/getToken";
    }
}
