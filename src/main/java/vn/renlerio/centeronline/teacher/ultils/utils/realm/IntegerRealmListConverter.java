package vn.renlerio.centeronline.teacher.ultils.utils.realm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import io.realm.RealmList;

/**
 * Reads a JSON array of integers, e.g. [1, 2], into a RealmList of RealmInteger wrappers.
 */
public class IntegerRealmListConverter implements JsonDeserializer<RealmList<RealmInteger>> {

    @Override
    public RealmList<RealmInteger> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        RealmList<RealmInteger> list = new RealmList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            list.add(new RealmInteger(element.getAsInt()));
        }
        return list;
    }
}
