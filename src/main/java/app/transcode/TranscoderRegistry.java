package app.transcode;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds source and target class pairs with their transcoders. Every method is synchronized on the
 * registry, so registration and lookup may run on different threads.
 */
public class TranscoderRegistry {
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Lookup order is identity first, when the source already fits the target, then the first
     * matching entry. Earlier registrations win over later ones.
     */
    public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
            Class<Z> fromClass,
            Class<R> toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            // Z is assignable to R, so the resource can be passed through unchanged.
            return (ResourceTranscoder<Z, R>) (ResourceTranscoder<?, ?>) IdentityTranscoder.identity();
        }
        for (Entry<?, ?> entry : entries) {
            if (entry.matches(fromClass, toClass)) {
                // The entry matched both classes, so its transcoder fits these types.
                @SuppressWarnings("unchecked")
                ResourceTranscoder<Z, R> result = (ResourceTranscoder<Z, R>) entry.transcoder;
                return result;
            }
        }
        // Finding no match is an error here, whereas getTranscodeClasses returns an empty list
        // instead.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + fromClass + " to " + toClass);
    }

    /**
     * Returns a list of matching {@link Class Classes} capable of being transcoded via
     * {@link #getTranscoder(Class, Class)} from the given resource class to any of the given
     * transcode classes.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> resourceClass,
            Class<R> transcodeClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // This is the same shortcut as getTranscoder. A source that already fits yields only the
        // requested class, and entries are not consulted.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }

        for (Entry<?, ?> entry : entries) {
            // Each matching target class is added once, in registration order. For example, two
            // entries that both produce String add String a single time.
            if (entry.matches(resourceClass, transcodeClass)
                    && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add((Class<R>) entry.toClass);
            }
        }
        return transcodeClasses;
    }

    /**
     * Entries are appended and never replaced. If the same pair is registered twice, lookups keep
     * using the first transcoder.
     */
    public synchronized <Z, R> void register(
            Class<Z> fromClass,
            Class<R> toClass,
            ResourceTranscoder<Z, R> transcoder) {
        entries.add(new Entry<>(fromClass, toClass, transcoder));
    }

    /**
     * One registration, holding a transcoder together with the source and target classes it was
     * registered for.
     */
    public static final class Entry<Z, R> {
        public final Class<Z> fromClass;
        public final Class<R> toClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public Entry(
                Class<Z> fromClass,
                Class<R> toClass,
                ResourceTranscoder<Z, R> transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean matches(
                Class<?> fromClass,
                Class<?> toClass) {
            // The entry accepts subtypes of its source class and produces a subtype of the
            // requested class.
            return this.fromClass.isAssignableFrom(fromClass)
                    && toClass.isAssignableFrom(this.toClass);
        }
    }
}
