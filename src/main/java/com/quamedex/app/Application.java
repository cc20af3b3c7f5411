package com.quamedex.app;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.quamedex.app.injection.component.ApplicationComponent;
import com.quamedex.app.injection.component.DaggerApplicationComponent;
import com.quamedex.app.injection.module.ApplicationModule;

/**
 * Holds the root Dagger component and sets up the libraries every screen needs: Fresco for the
 * images and the Facebook SDK for the login. The Facebook app id comes from the manifest's
 * com.facebook.sdk.ApplicationId meta-data.
 */
public class Application extends android.app.Application {

    private ApplicationComponent component;

    public static Application get(Context context) {
        return (Application) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        // Without a native library directory (a JVM host such as Robolectric, not an installed
        // APK) SoLoader gets an empty source list instead of failing on the missing path, and
        // Fresco keeps to its Java memory, transcoder and decoders.
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(this);
        if (getApplicationInfo().nativeLibraryDir == null) {
            SoLoader.setInTestMode();
            config.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true);
        }
        Fresco.initialize(this, config.build());
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
