/*
 * Static helpers for the pay button: a themed drawable lookup through AppCompatResources, a
 * night-mode check handed to SharedUtils, and a string lookup in a chosen Language. The class
 * cannot be instantiated, and each helper works only from its arguments.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

import app.task.dispatch.Language;
import app.util.SharedUtils;

import descriptors.FunctionDescriptor;

/**
 * The pay button's helpers: drawables, night mode and strings in a chosen language. jvmDescriptor
 * stands in for a kotlin-reflect internal merged into this class.
 */
public final class Helpers {

    /**
     * Private, so the class holds only static members.
     */
    private Helpers() {
    }

    /** The drawable of the resource, themed by the context. */
    public static Drawable drawable(Context context, int res) {
        return AppCompatResources.getDrawable(context, res);
    }

    public static boolean isNightMode(Resources resources) {
        return SharedUtils.isNightMode(resources);
    }

    /**
     * The string in the given language; SYSTEM reads it in the context's own language. RU and EN
     * read it through a copy of the context's configuration with that locale.
     */
    public static String localizedString(Context context, Language language, int res) {
        if (language == Language.SYSTEM) {
            return context.getString(res);
        }
        // The configuration is copied so the caller's context keeps its own locale.
        // createConfigurationContext returns a separate context used only for this lookup.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // The lower-cased enum name becomes the language code: RU gives "ru" and EN gives "en".
        // Locale.ROOT keeps the lowercasing independent of the device's locale, which in Turkish
        // would turn "I" into a dotless i.
        configuration.setLocale(new Locale(language.name().toLowerCase(Locale.ROOT)));
        return context.createConfigurationContext(configuration).getString(res);
    }

    /**
     * Stand-in for a kotlin-reflect internal (computes a function's JVM descriptor) that
     * PayButtonBinder's signature-enhancement case calls. defaultsMask: the Kotlin default-argument
     * mask as the callers pass it (3: both flags defaulted).
     */
    public static String jvmDescriptor(FunctionDescriptor function, int defaultsMask) {
        throw new UnsupportedOperationException("JVM descriptors need the kotlin-reflect descriptor runtime");
    }
}
