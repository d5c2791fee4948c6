/*
 * Gson deserializer that turns a JSON object into one of two Content subtypes by probing for a
 * distinguishing key, then hands the same element back to the context to parse as the chosen
 * subtype.
 */
package com.obrinex.iconchanger.theme.widget.data.model.template;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDeserializer implements JsonDeserializer<Content> {

    // Chooses the concrete content type by which key the JSON object carries.
    @Override
    public Content deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        // getAsJsonObject throws if the element is an array or primitive, so only objects reach
        // the key checks.
        JsonObject jsonObject = json.getAsJsonObject();
        // background is tested first, so an object holding both background and text becomes
        // ImageContent.
        if (jsonObject.has("background")) {
            Object imageContent = context.deserialize(json, Content.ImageContent.class);
            Intrinsics.checkNotNullExpressionValue(imageContent, "deserialize(...)");
            return (Content) imageContent;
        }
        if (jsonObject.has("text")) {
            Object textContent = context.deserialize(json, Content.TextContent.class);
            Intrinsics.checkNotNullExpressionValue(textContent, "deserialize(...)");
            return (Content) textContent;
        }
        // An object with neither key fails the whole parse, and the offending JSON is put into the
        // message.
        throw new JsonParseException("Unknown content type: " + json);
    }

}
