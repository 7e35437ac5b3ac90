/*
 * Base class for Gson factories that patch JSON before binding. A subclass names the class and
 * overrides afterRead to edit the tree in place. create supplies an adapter only for that exact
 * raw class, and writing goes straight to the delegate, so serialisation is unchanged.
 */
package vn.renlerio.centeronline.teacher.API;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson factory for one class (and its parameterisations): the JSON is read as a tree, handed to
 * afterRead to be reshaped, then bound to the class by Gson's own adapter.
 */
public abstract class CustomizedTypeAdapterFactory<C> implements TypeAdapterFactory {
    private final Class<C> customizedClass;

    public CustomizedTypeAdapterFactory(Class<C> customizedClass) {
        this.customizedClass = customizedClass;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The match is exact rather than isAssignableFrom, so subclasses of the class are bound
        // normally and skip afterRead.
        if (type.getRawType() != customizedClass) return null;
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement tree = elementAdapter.read(in);
                // afterRead returns void, so it must change the tree in place; replacing the
                // element itself has no effect on what is bound.
                afterRead(tree);
                return delegate.fromJsonTree(tree);
            }
        };
    }

    protected void afterRead(JsonElement deserialized) {
    }
}
