package app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A heat target found in a frame's intelligent (IVS) data.
 */
public class HeatInfo {
    public final JSONObject target;

    private HeatInfo(JSONObject target) {
        this.target = target;
    }

    /** The targets of a JSON array text; none when the text is empty or not an array. */
    public static List<HeatInfo> parse(String json) {
        List<HeatInfo> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(new HeatInfo(array.getJSONObject(i)));
            }
        } catch (JSONException | NullPointerException e) {
            list.clear();
        }
        return list;
    }
}
