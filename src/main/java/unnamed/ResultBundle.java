package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultBundle {
    public ArrayList<String> keys = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
}
