/*
 * Stand-in for the Cheetah mini-game SDK's native library (libnative-gamesdk.so, closed), which
 * LoginManager loads in its constructor. It is empty: the one native call, the request signer, is
 * stood in for in Java (com.gm.commonlib.gpvm). build/prepare-android.sh builds it into target/native,
 * which is java.library.path for the tests and the start command.
 */
