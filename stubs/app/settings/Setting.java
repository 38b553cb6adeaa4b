// Stand-in for a library setting that CallbackAdapter's text-size kind reads.
package app.settings;

public interface Setting {
    Object getValue();
}
