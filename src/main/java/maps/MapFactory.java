package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts a tracker's event parameters: two key/value pairs in a map that keeps their order and
 * takes more entries afterwards.
 */
public final class MapFactory {

    private MapFactory() {
    }

    public static Map<String, Object> createMap(String key1, Object value1, String key2, Object value2) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
