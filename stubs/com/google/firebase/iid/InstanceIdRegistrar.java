// Stand-in for Google's instance-ID service (Play services / firebase-iid), which hands out the device's push
// token from Google's servers: here the device makes and keeps its own token, so FirebaseMessaging.getToken()
// answers and the app's login goes on. Registered as a Firebase component in the manifest.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class InstanceIdRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.builder(FirebaseInstanceIdInternal.class)
                .add(Dependency.required(Context.class))
                .factory(c -> new InstanceId(c.get(Context.class)))
                .build());
    }

    static class InstanceId implements FirebaseInstanceIdInternal {
        private final SharedPreferences prefs;

        InstanceId(Context context) {
            prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        }

        @Override
        public String getId() {
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            return id;
        }

        @Override
        public String getToken() {
            return "device-" + getId();
        }

        @Override
        public Task<String> getTokenTask() {
            return Tasks.forResult(getToken());
        }

        @Override
        public void deleteToken(String senderId, String scope) {
            // senderId and scope are ignored here. Dropping the id makes the next getToken answer
            // a new one.
            prefs.edit().remove("id").apply();
        }

        /**
         * Never calls the listener, unlike the real service, which reports each new token through
         * it.
         */
        @Override
        public void addNewTokenListener(NewTokenListener listener) {
        }
    }
}
