package vn.renlerio.centeronline.teacher;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's {@link AppGlideModule} implementation.
 *
 * <p>In each Application including generated API that it wishes to use it should include one or
 * more classes annotated with @{@link GlideModule}.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    /**
     * Left empty, so the default components in the registry stay unchanged. The annotated module
     * is still needed for the typed request classes in this package.
     */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
