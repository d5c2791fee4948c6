/*
 * Glide configuration that lets Glide turn an InstalledAppInfo model into a Bitmap through an
 * AppIconLoaderFactory built with the context.
 */
package com.obrinex.iconchanger.theme.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo;

import appicon.AppIconLoaderFactory;

@com.bumptech.glide.annotation.GlideModule
public final class GlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // append places this loader after any loaders already registered for the same model and
        // resource types.
        registry.append(InstalledAppInfo.class, Bitmap.class, new AppIconLoaderFactory(context));
    }
}
