package unnamed;

import com.zensaza.app.StringCipher;

public interface EncodedStrings {
    
    String ENCODED_ONE = StringCipher.decrypt("");
    String ENCODED_TWO = StringCipher.decrypt("");
    
}
