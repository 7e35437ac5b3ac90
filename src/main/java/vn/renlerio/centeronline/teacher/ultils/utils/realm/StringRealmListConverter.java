package vn.renlerio.centeronline.teacher.ultils.utils.realm;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import io.realm.RealmList;

/**
 * Reads a JSON array of strings into a RealmList of RealmString wrappers.
 */
public class StringRealmListConverter implements JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        RealmList<RealmString> list = new RealmList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            list.add(new RealmString(element.getAsString()));
        }
        return list;
    }
}
